/*
 * Ad data source for the splash screen, holding a context through ContextHolder; loadAd takes a
 * callback for an AdInfo result.
 */
package com.cysarex.ixlarex.splash;

import com.cysarex.app.c2c.base.ContextHolder;
import com.cysarex.ixlarex.info.AdInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

public class AdModel extends ContextHolder {

    public void loadAd(final BaseCallback<AdInfo> callback) {
    }
}
