package com.cysarex.app.c2c.util;

import android.support.v7.app.o;
import android.webkit.WebViewClient;

/**
 * Webview client for child windows.
 */
public class ChildWebViewClient extends WebViewClient
{
	private o activity;

	/**
	 * The default WebViewClient behaviour keeps child-window navigation inside the child WebView.
	 */
	public ChildWebViewClient(o activity)
	{
		this.activity = activity;
	}
}
