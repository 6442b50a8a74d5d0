/*
 * Loads every link into the WebView it came from and returns true to mark it handled, so
 * navigation stays in the same view.
 */
package com.cysarex.ixlarex.goodsdetail;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the links of a detail pager page inside its WebView.
 */
class ContentWebViewClient extends WebViewClient {
    final WebViewContentFragment fragment;

    ContentWebViewClient(WebViewContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
