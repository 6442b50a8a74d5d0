/*
 * Shows search history for one of three search types as clickable tags, with optional tabs to pick
 * the type. The presenter loads, saves and clears history for the current type and calls back
 * showTags or showLoadComplete to refresh the tag layout. SearchActivity reads the type through
 * getSearchType, asks this fragment to save a key when it shows results, and receives tag clicks
 * as new searches.
 */
package com.cysarex.ixlarex.search;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cysarex.ixlarex.App;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseFragment;
import com.cysarex.ixlarex.search.contract.SearchContract;
import com.cysarex.ixlarex.search.presenter.SearchPresenter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史搜索 条件
 */

public class SearchHistoryFragment extends BaseFragment<SearchPresenter> implements TagFlowLayout
        .OnTagClickListener, SearchContract.View2, TabLayout.OnTabSelectedListener {

    @BindView(R.id.id_flowlayout)
    TagFlowLayout mIdFlowlayout;
    @BindView(R.id.tv_search_delete)
    TextView mTvSearchDelete;
    @BindView(R.id.tablayout)
    TabLayout mTablayout;

    Unbinder unbinder;

    private List<String> historyList = new ArrayList<>();

    private SearchHistoryAdapter adapter;

    /**
     * Search type 1 to 3, one per tab; the tab index is type minus one.
     */
    private int type = 1;

    private String[] tabTitles = new String[]{"视频课程", "音频课程", "电子书"};

    private boolean showTabs = true;

    /**
     * The "state" argument stores showTabs, not a state constant.
     */
    public static SearchHistoryFragment newInstance(boolean showTabs, int type) {
        SearchHistoryFragment fragment = new SearchHistoryFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putBoolean("state", showTabs);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_content;
    }

    private void initTabs(){
        if (null != getArguments()) {
            showTabs = getArguments().getBoolean("state");
            type = getArguments().getInt("type");
        }
        if (showTabs) {
            for (int i = 0; i < 3; i++) {
                // Tab i is marked selected when i equals type - 1: type 2 marks the middle tab,
                // and a type outside 1 to 3 marks none here.
                mTablayout.addTab(mTablayout.newTab().setText(tabTitles[i]), i == type - 1);
            }
            // Added after the tabs so building them triggers no reload; init loads the first
            // history itself.
            mTablayout.addOnTabSelectedListener(this);
        } else {
            mTablayout.setVisibility(View.GONE);
        }
    }
    @Override
    public void init() {
        initTabs();
        // initTabs runs first so type holds the argument value for the first load.
        presenter = new SearchPresenter(this);
        presenter.loadHistory(type);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void showResult(int type, Object result) {

    }

    @Override
    public void showTags(int type, List<String> tags) {
        // The same list backs the adapter and onTagClick, so a tag position indexes this list.
        historyList = tags;
        adapter = new SearchHistoryAdapter(tags);
        mIdFlowlayout.setAdapter(adapter);
        mIdFlowlayout.setOnTagClickListener(this);
    }

    /**
     * 选中标签时切换查询类型
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Positions 0, 1, 2 map to types 1, 2, 3; history reloads only when the type changes.
        int type = tab.getPosition();
        switch (type) {
            case 0:
                type = 1;
                break;
            case 1:
                type = 2;
                break;
            case 2:
                type = 3;
                break;
            default:
                type = 0;
                break;
        }
        //切换 查询类型
        if (type != this.type) {
            this.type = type;
            presenter.loadHistory(this.type);
        }

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void showLoadComplete() {
        // Empties historyList in place and rebinds an adapter over it, leaving no tags.
        historyList.clear();
        adapter = new SearchHistoryAdapter(historyList);
        mIdFlowlayout.setAdapter(adapter);
        mIdFlowlayout.setOnTagClickListener(this);
    }

    public void saveHistory(String key){
        // Passes the current type and key to the presenter's search.
        presenter.search(this.type, key);
    }


    static class SearchHistoryAdapter extends TagAdapter<String> {


        /**
         * Tags are inflated with the application instance, not the fragment's context.
         */
        private LayoutInflater inflater = LayoutInflater.from(App.getInstance());

        public SearchHistoryAdapter(List<String> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, String s) {
            TextView view = (TextView) inflater.inflate(R.layout.item_search_history_children,
                    parent, false);
            view.setText(s);
            return view;
        }

    }


    /**
     * 清空搜索历史 记录
     */
    @OnClick(R.id.tv_search_delete)
    public void onViewClicked() {
        // Clears history for the current type only.
        presenter.clearHistory(this.type);
    }

    public int getSearchType(){
        return this.type;
    }

    public void reloadHistory() {
        presenter.loadHistory(this.type);
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // With 3 tags, position 3 fails this check, returns false and starts no search.
        if((historyList.size()-1) >= position) {
            String key = historyList.get(position);
            ((SearchActivity) activity).showSearchResult(key, this.type);
            return true;
        } else {
            return false;
        }
    }



}
