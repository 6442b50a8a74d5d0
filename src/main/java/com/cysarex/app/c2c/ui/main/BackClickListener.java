package com.cysarex.app.c2c.ui.main;

import android.view.View;

/**
 * This listener reads the activity's chromeClient and webView, so it must be attached only after
 * initViews has assigned them.
 */
class BackClickListener implements View.OnClickListener {

    final WebViewActivity activity;

    BackClickListener(WebViewActivity ac) {
        activity = ac;
    }

    @Override
    public void onClick(View view) {
        // close an open child window first, then step back in history, else leave the page
        if (activity.chromeClient.isChildWebViewVisible()) {
            activity.chromeClient.closeChildWebView();
        } else if (activity.webView.canGoBack()) {
            activity.webView.goBack();
        } else {
            activity.finish();
        }
    }
}
