/*
 * Binds and clears the fragment's WebView field. The constructor looks up R.id.webView in the
 * inflated view, and unbind nulls the field again.
 */
package com.cysarex.ixlarex.goodsdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.ixlarex.R;

public class WebViewContentFragment_ViewBinding<T extends WebViewContentFragment> implements Unbinder {
    protected T target;

    @UiThread
    public WebViewContentFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id or it is not a WebView.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call fails here, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mWebView = null;

        this.target = null;
    }
}
