/*
 * WebViewClient for pop-up child web views; it keeps the activity but overrides nothing, so
 * default behavior applies.
 */
package com.cysarex.app.c2c.util;

import android.support.v7.app.AppCompatActivity;
import android.webkit.WebViewClient;

/**
 * Webview client for child windows.
 */
public class ChildWebViewClient extends WebViewClient
{
	private AppCompatActivity activity;

	public ChildWebViewClient(AppCompatActivity activity)
	{
		this.activity = activity;
	}
}
