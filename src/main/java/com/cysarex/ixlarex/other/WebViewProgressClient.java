/*
 * Mirrors WebView load progress onto WebViewActivity's mPbHelpBar, showing the current percentage
 * and hiding the bar when loading completes.
 */
package com.cysarex.ixlarex.other;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebViewProgressClient extends WebChromeClient {
    final WebViewActivity activity;

    WebViewProgressClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {

        // Only exactly 100 hides the bar; any lower value, such as 40, shows the bar filled to 40.
        if (newProgress == 100) {
            activity.mPbHelpBar.setVisibility(View.GONE);
        } else {
            activity.mPbHelpBar.setVisibility(View.VISIBLE);
            activity.mPbHelpBar.setProgress(newProgress);
        }

    }
}
