/*
 * Starts the ad load through the inherited presenter field, passing an AdModelCallback that sends
 * the result back to this presenter's view.
 */
package com.cysarex.ixlarex.splash;

import android.content.Context;

import com.cysarex.app.c2c.base.PresenterHolder;

public class AdPresenter extends PresenterHolder<AdModel, AdContract.AdView> {

    public AdPresenter(AdContract.AdView _view, Context _context) {
        super(_view, _context);
    }

    public void loadAd() {
        presenter.loadAd(new AdModelCallback(this));
    }
}
