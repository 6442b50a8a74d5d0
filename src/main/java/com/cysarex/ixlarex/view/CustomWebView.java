/*
 * A WebView subclass that adds only the two constructors, one for code and one for XML inflation
 * with attributes.
 */
package com.cysarex.ixlarex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class CustomWebView extends WebView {
    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
