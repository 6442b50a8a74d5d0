/*
 * Handles link loads and the page lifecycle for the book WebView. Every clicked URL is loaded into
 * the same view and reported as handled. Image downloads are blocked from page start until page
 * finish through the WebSettings passed in, which must belong to that same WebView for the toggle
 * to take effect.
 */
package com.cysarex.ixlarex.goodsdetail;

import android.graphics.Bitmap;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the book page's links inside its WebView, and holds the page's images back until the text
 * has loaded.
 */
class BookWebViewClient extends WebViewClient {
    final BookWebViewContentFragment fragment;
    final WebSettings settings;

    BookWebViewClient(BookWebViewContentFragment fragment, WebSettings settings) {
        this.fragment = fragment;
        this.settings = settings;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        settings.setBlockNetworkImage(true);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        settings.setBlockNetworkImage(false);
    }
}
