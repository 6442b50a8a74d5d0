/*
 * Declares the splash ad view, which receives a loaded AdInfo and, through ErrorCallback, load
 * errors.
 */
package com.cysarex.ixlarex.splash;

import com.cysarex.app.c2c.base.ErrorCallback;
import com.cysarex.ixlarex.info.AdInfo;

public class AdContract {

    public interface AdView extends ErrorCallback {

        void showAd(AdInfo info);

    }
}
