/*
 * Hosts windows that a page asks to open inside an overlay. onCreateWindow builds a new WebView,
 * puts it full-size into webContainer, hands it back to WebView through the transport message and
 * slides childContainer up. closeChildWebView plays the slide-down, after which AnimationEndHider
 * makes childContainer invisible, which isChildWebViewVisible then reports.
 */
package com.cysarex.app.c2c.util;

import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.cysarex.app.c2c.R;

public class ChildWindowChromeClient extends WebChromeClient
{
	RelativeLayout				childContainer;
	RelativeLayout				webContainer;
	AppCompatActivity					activity;

	public ChildWindowChromeClient(AppCompatActivity activity,
			RelativeLayout childContainer, RelativeLayout webContainer)
	{
		this.activity = activity;
		this.childContainer = childContainer;
		this.webContainer = webContainer;
	}

	public void closeChildWebView()
	{
		Log.v("MyWebChromeClient", "Closing Child WebView");
		Animation slideDown = AnimationUtils.loadAnimation(this.activity,
				R.anim.slide_down);
		this.childContainer.startAnimation(slideDown);
		slideDown.setAnimationListener(new AnimationEndHider(this));
	}

	public boolean isChildWebViewVisible()
	{
		return this.childContainer.getVisibility() == View.VISIBLE;
	}

	@Override
	public boolean onCreateWindow(WebView view, boolean isDialog,
								  boolean isUserGesture, Message resultMsg)
	{
		// Drops any earlier child WebView so only one pop-up is held at a time.
		this.webContainer.removeAllViews();

		this.childContainer.setVisibility(View.VISIBLE);

		WebView w = new WebView(this.activity);
		WebSettings ws = w.getSettings();
		ws.setJavaScriptEnabled(true);
		ws.setAllowFileAccess(true);
		ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
		ws.setDomStorageEnabled(true);
		ws.setGeolocationEnabled(true);
		ws.setJavaScriptCanOpenWindowsAutomatically(true);
		ws.setSupportMultipleWindows(true);
		ws.setUseWideViewPort(false);

		w.setWebViewClient(new ChildWebViewClient(this.activity));

		// Make webview full bleed
		RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		w.setLayoutParams(layout);

		this.webContainer.addView(w);

		// resultMsg.obj is a WebViewTransport; sending the message after setWebView lets WebView
		// load the requested page into the new view.
		WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
		transport.setWebView(w);
		resultMsg.sendToTarget();

		Animation slideUp = AnimationUtils
				.loadAnimation(this.activity, R.anim.slide_up);
		this.childContainer.startAnimation(slideUp);

		// True reports that the host created the window; false would tell WebView that no window
		// was made.
		return true;
	}
}
