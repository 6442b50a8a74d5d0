/*
 * Shows the page at the URL passed in the intent under EXTRA_URL, with a title bar and a back
 * button. ChildWindowChromeClient places windows the page opens into the child layout.
 * ActivityWebViewClient copies each finished page's title into titleView, and BackClickListener
 * first closes a child window, then goes back in history, then finishes. When destroyed it sets
 * MainActivity.shouldRefresh to true.
 */
package com.cysarex.app.c2c.ui.main;

import android.annotation.SuppressLint;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.base.BaseActivity;
import com.cysarex.app.c2c.util.ChildWindowChromeClient;

/**
 * @Description : 展示intent中传入的url的WebView页面
 */
public class WebViewActivity extends BaseActivity {

    /**
     * These fields are package-private so that ActivityWebViewClient and BackClickListener can
     * reach them.
     */
    TextView           titleView;
    WebView            webView;
    ChildWindowChromeClient chromeClient;

    public static final String EXTRA_URL = "url";

    @Override
    public int getLayoutId() {
        return R.layout.activity_c2c_web;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainActivity.shouldRefresh = true;
    }

    /**
     * 初始化控件
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initViews() {
        ImageView backIv = findViewById(R.id.iv_c2c_webview_back);
        titleView = findViewById(R.id.tv_c2c_webview_title);
        webView = findViewById(R.id.web_view_c2c);
        RelativeLayout browserLayout = findViewById(R.id.rl_c2c_mainBrowserLayout);
        RelativeLayout childLayout = findViewById(R.id.rl_c2c_mainAdChildLayout);
        String url = getIntent().getStringExtra(EXTRA_URL);
        WebSettings webSettings;
        webSettings = webView.getSettings();
        // setMixedContentMode only exists from API 21, so older devices keep their default
        // mixed-content handling.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setAllowFileAccess(true);
        // Local files may load, but from API 16 scripts in file URLs cannot read other files or
        // other origins.
        if (Build.VERSION.SDK_INT >= 16) {
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
        }
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Letting scripts open windows and turning on multiple windows lets the chrome client
        // receive window-open requests and show them as child views.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setUseWideViewPort(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setGeolocationEnabled(false);
        webSettings.setSupportMultipleWindows(true);
        // The chrome client gets the child and main layouts so it can put a child window's view
        // into the child layout.
        chromeClient = new ChildWindowChromeClient(this,childLayout,browserLayout);
        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(new ActivityWebViewClient(this,this));
        webView.loadUrl(url);
        // The back icon reads chromeClient and webView, so it is wired only after both are set.
        backIv.setOnClickListener(new BackClickListener(this));
    }




}
