package com.cysarex.app.c2c.ui.main;

import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import com.cysarex.app.c2c.util.ChildWebViewClient;

class ActivityWebViewClient extends ChildWebViewClient {

    final WebViewActivity activity2;


    ActivityWebViewClient(WebViewActivity ac, AppCompatActivity context) {
        super(context);
        activity2 = ac;

    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The superclass runs first; the activity's title bar is then set to the title of the page
        // that just finished loading.
        super.onPageFinished(view, url);
        activity2.titleView.setText(view.getTitle());
    }

}
