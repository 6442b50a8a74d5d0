/*
 * Points WebViewActivity's progress bar and web view fields at views found by id under the given
 * root. findRequiredViewAsType fails if either view is missing or of another type. unbind nulls
 * both fields and drops the target, so a second call throws IllegalStateException.
 */
package com.cysarex.ixlarex.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.ixlarex.R;

public class WebViewActivity_ViewBinding<T extends WebViewActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WebViewActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mPbHelpBar = Utils.findRequiredViewAsType(source, R.id.pb_help_bar, "field 'mPbHelpBar'", ProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPbHelpBar = null;
    target.mWebView = null;

    this.target = null;
  }
}
