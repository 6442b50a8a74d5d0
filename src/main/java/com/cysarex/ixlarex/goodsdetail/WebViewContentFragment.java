/*
 * Shows one web page inside the goods detail pager. The factory stores the URL in the arguments,
 * and init reads it back to configure and load the bound WebView. ButterKnife binding in
 * onCreateView must happen before init touches mWebView, and it is undone in onDestroyView.
 */
package com.cysarex.ixlarex.goodsdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseFragment;

public class WebViewContentFragment extends BaseFragment {

    /**
     * Use this factory: init reads the "url" argument, and getArguments() would be null on a
     * fragment built without it.
     */
    public static WebViewContentFragment newInstance(String mUrl) {
        WebViewContentFragment fragment = new WebViewContentFragment();
        Bundle args = new Bundle();
        args.putString("url", mUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.webView)
    WebView mWebView;

    WebSettings settings;

    @Override
    public void init() {
        String mUrl = getArguments().getString("url");
        // JavaScript is on and zoom is off; overview mode scales the page to fit the view's width.
        settings = mWebView.getSettings();
        //是否应该支持使用其屏幕缩放控件和手势缩放,默认false
        settings.setSupportZoom(false);
        //是否允许执行js,默认false
        settings.setJavaScriptEnabled(true);
        //是否使用概览模式加载页面,默认false
        settings.setLoadWithOverviewMode(true);
        mWebView.loadUrl(mUrl);
        mWebView.setWebViewClient(new ContentWebViewClient(this));
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goods_detail_webview;
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The unbinder is kept so onDestroyView can clear the WebView reference.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
