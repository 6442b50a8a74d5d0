/*
 * Connects BookWebViewContentFragment to its layout. The constructor finds the view with id
 * webView in the given root and stores it in the fragment's mWebView. unbind clears both that
 * field and target, so a second call throws IllegalStateException.
 */
package com.cysarex.ixlarex.goodsdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.ixlarex.R;

public class BookWebViewContentFragment_ViewBinding<T extends BookWebViewContentFragment> implements Unbinder {
    protected T target;

    @UiThread
    public BookWebViewContentFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mWebView = null;

        this.target = null;
    }
}
