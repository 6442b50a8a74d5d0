/*
 * Shows one web page in a fragment. newInstance stores the page address in the arguments under
 * "url", and init reads it back, sets up mWebView (no zoom, JavaScript on, overview mode) and
 * loads it when it is not empty. onCreateView binds mWebView to the root view from the base class
 * and keeps the Unbinder, which onDestroyView releases.
 */
package com.cysarex.ixlarex.goodsdetail;

import android.os.Bundle;
import android.text.TextUtils;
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

/**
 * 图书网页内容
 */
public class BookWebViewContentFragment extends BaseFragment {
    @BindView(R.id.webView)
    WebView mWebView;
    /**
     * Returned by ButterKnife.bind in onCreateView and used once in onDestroyView to clear the
     * bound mWebView field.
     */
    Unbinder unbinder;


    public BookWebViewContentFragment() {
    }

    /**
     * The only factory for this fragment that puts a "url" argument, which init reads under the
     * same key.
     */
    public static BookWebViewContentFragment newInstance(String url){
        BookWebViewContentFragment fragment = new BookWebViewContentFragment();
        Bundle args = new Bundle();
        args.putString("url",url);
        fragment.setArguments(args);
        return  fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goods_detail_book;
    }

    @Override
    public void init() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setSupportZoom(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);


        try {

            // If reading the argument throws, for example when the fragment was built without
            // newInstance, the exception is swallowed and no page is loaded.
            String content = getArguments().getString("url");
            if (!TextUtils.isEmpty(content)) {
                mWebView.loadUrl(content);
            }
        } catch (Exception e) {
        }
        mWebView.setWebViewClient(new BookWebViewClient(this,webSettings));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, root);
        return root;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
