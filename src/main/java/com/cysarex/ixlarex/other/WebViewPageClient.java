/*
 * Loads every link tapped in the page into the same WebView instead of handing it to another app.
 */
package com.cysarex.ixlarex.other;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the links of the shown page inside the activity's WebView.
 */
class WebViewPageClient extends WebViewClient {
    final WebViewActivity activity;

    WebViewPageClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // Returning true tells the WebView the URL is handled, since loadUrl above already started
        // it.
        return true;
    }
}
