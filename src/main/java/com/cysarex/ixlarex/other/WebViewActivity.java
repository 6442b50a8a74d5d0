/*
 * Shows web content in one reusable screen, picking the source from the launch intent. It shows
 * raw HTML when is_load_data is true, otherwise the url extra, otherwise a fixed help page chosen
 * by the type extra. URL loads go through loadPage, which attaches WebViewProgressClient to drive
 * mPbHelpBar. Back presses and finish() step back through the WebView history before closing, and
 * a new intent carrying a url reloads in place.
 */
package com.cysarex.ixlarex.other;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;

/**
 * 用于复用的webview类，帮助与反馈、协议等内容都使用同一个类
 */
public class WebViewActivity extends BaseActivity {

    /**
     * When IS_LOAD_DATA_KEY is true, DATA_CONTENT_KEY must hold the HTML to show, and the url
     * extra is then ignored.
     */
    public static final String IS_LOAD_DATA_KEY = "is_load_data";
    public static final String DATA_CONTENT_KEY = "data_content";
    /**
     * Values of the type extra that getHelpUrl maps to help pages. Any other value yields an empty
     * URL.
     */
    public static final int TYPE_HELP_MAIN = 1;
    public static final int TYPE_SUBPAGE_ZCXY = 2;
    public static final int TYPE_SUBPAGE_GPBZ = 3;
    public static final int TYPE_SUBPAGE_HDYP = 4;
    @BindView(R.id.pb_help_bar)
    ProgressBar mPbHelpBar;
    @BindView(R.id.webView)
    WebView mWebView;
    WebSettings webSettings;
    private String imageStyleHead = "<head><style>img{max-width:100%;height:auto!important;}</style></head>";

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }


    private void loadPage(String url) {
        mWebView.loadUrl(url);
        mWebView.setWebChromeClient(new WebViewProgressClient(this));
        mWebView.setWebViewClient(new WebViewPageClient(this));
    }

    /**
     * Every finish() call goes back one page while history exists, so the activity closes only
     * from the first page.
     */
    @Override
    public void finish() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.finish();
        }
    }

    /**
     * Child views are removed before destroy, and only if the view was bound.
     */
    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mWebView.removeAllViews();
            mWebView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String url = intent.getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            // Resetting the bar to visible at 0 makes the new load's progress start fresh.
            mPbHelpBar.setVisibility(View.VISIBLE);
            mPbHelpBar.setProgress(0);
            loadPage(url);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // pauseTimers affects JavaScript timers for all WebViews in the process, so onResume must
        // resume them.
        mWebView.pauseTimers();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mWebView.resumeTimers();
    }

    @Override
    public void bindListeners() {
        // Zoom is off and JavaScript is on for every source, because these settings are applied
        // before any load below.
        webSettings = mWebView.getSettings();
        webSettings.setSupportZoom(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);

        String url = getIntent().getStringExtra("url");
        boolean isContentData = getIntent().getBooleanExtra(IS_LOAD_DATA_KEY, false);
        if (isContentData) {
            String dataContent = getIntent().getStringExtra(DATA_CONTENT_KEY);

            // The content is loaded as-is, without URL decoding, using UTF-8.
            mWebView.loadDataWithBaseURL(null, dataContent, "text/html", "UTF-8", null);
        } else {
            if (TextUtils.isEmpty(url)) {
                // With neither HTML nor url, the type extra defaults to 0, which matches no help
                // page.
                int type = getIntent().getIntExtra("type", 0);
                loadPage(getHelpUrl(type));// 根据类型加载特定页面

            } else {
                if (!url.contains("http")) {
                    url = "http://" + url;
                }
                loadPage(url);
            }
        }
    }

    @Override
    public void initViews() {
        // The title falls back to the often_problem string when title_name is missing or empty.
        String toolbarName = getIntent().getStringExtra("title_name");
        boolean isHidenToolBar = getIntent().getBooleanExtra("is_show_toolbar", true);
        setToolbar(TextUtils.isEmpty(toolbarName) ? getString(R.string.often_problem) : toolbarName);
    }


    //根据类型改变url地址
    private String getHelpUrl(int type) {
        // The three subpages share one page and differ only by the data_key query value.
        if (type == TYPE_HELP_MAIN) {
            return"http://www.demoshop.example/wap/member/apphelp.html";
        }else if (type == TYPE_SUBPAGE_ZCXY) {
            return"http://www.demoshop.example/wap/member/apphelp_details.html?data_key=zcxy";
        }else if (type == TYPE_SUBPAGE_GPBZ) {
            return"http://www.demoshop.example/wap/member/apphelp_details.html?data_key=gpbz";
        }else if (type == TYPE_SUBPAGE_HDYP) {
            return"http://www.demoshop.example/wap//member/apphelp_details.html?data_key=hdyp";
        }
        return "";
    }
}
