/*
 * Search entry screen: a text field plus a tag list of past keywords managed by
 * SearchHistoryPresenter. The search action, the search button and a tag tap all go through
 * search(). search() saves the keyword, then opens StoreGoodsActivity when a store id was passed
 * in and SearchResultActivity otherwise. The presenter reports back through showHistory,
 * onHistorySaved and onHistoryCleared, and each of these rebuilds the tag adapter from the history
 * list.
 */
package com.cysarex.app.c2c.ui.search;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.base.BaseActivity;
import com.cysarex.app.c2c.ui.search.contract.SearchContract;
import com.cysarex.app.c2c.ui.search.presenter.SearchHistoryPresenter;
import com.cysarex.app.c2c.ui.store.StoreGoodsActivity;
import com.cysarex.libcommon.util.ClearEditText;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity<SearchHistoryPresenter> implements SearchContract.SearchView,
        TagFlowLayout.OnTagClickListener, TextView.OnEditorActionListener {

    private TagFlowLayout tagLayout;
    /**
     * Starts empty. showHistory replaces it with the presenter's list, while onHistorySaved and
     * onHistoryCleared change whichever list it holds in place.
     */
    private List<String> history = new ArrayList<>();
    private HistoryAdapter adapter;
    /**
     * Package-private so SearchClickListener can read its text.
     */
    ClearEditText searchEdit;
    public static final String EXTRA_STORE_ID = "store_id";

    /**
     * Holds 0 when no store id extra is passed, which makes search() open the general result
     * screen.
     */
    private int storeId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_c2c_search;
    }

    @Override
    public void initViews() {
        tagLayout = findViewById(R.id.id_flowlayout_c2c_search);
        searchEdit = findViewById(R.id.edt_c2c_search_toolbar_search);
        searchEdit.setOnEditorActionListener(this);
        storeId = getIntent().getIntExtra(EXTRA_STORE_ID, 0);

        ImageView imageView = findViewById(R.id.iv_c2c_search_toolbar_back);
        TextView tv = findViewById(R.id.tv_c2c_search);
        TextView tv1 = findViewById(R.id.tv_c2c_search_delete);
        imageView.setOnClickListener(new BackClickListener(this));
        tv.setOnClickListener(new SearchClickListener(this));
        tv1.setOnClickListener(new DeleteClickListener(this));

        // Runs after tagLayout is assigned, because the history callbacks write into it.
        presenter.loadHistory();
    }

    @Override
    protected SearchHistoryPresenter createPresenter() {
        return new SearchHistoryPresenter(this, this);
    }

    @Override
    public void onHistorySaved(String keyword) {

        // Appended even if already present, so two searches for the same word give two tags. The
        // adapter is rebuilt and the tag listener set again on each call.
        history.add(keyword);
        adapter = new HistoryAdapter(history);
        tagLayout.setAdapter(adapter);
        tagLayout.setOnTagClickListener(this);
    }

    static class HistoryAdapter extends TagAdapter<String> {
        private LayoutInflater inflater;

        public HistoryAdapter(List<String> list) {
            super(list);
            // Inflates with the application context from Utils.getApp() rather than with the
            // activity.
            inflater = LayoutInflater.from(Utils.getApp());
        }

        @Override
        public View getView(FlowLayout parent, int i, String s) {
            TextView textView = (TextView) inflater.inflate(R.layout.item_c2c_search_history_children,
                    parent, false);
            textView.setText(s);
            return textView;
        }
    }

    @Override
    public void showHistory(List<String> history) {
        // Keeps the presenter's list object itself, so later add and clear calls act on that list.
        this.history = history;
        adapter = new HistoryAdapter(history);
        tagLayout.setAdapter(adapter);
        tagLayout.setOnTagClickListener(this);
    }

    @Override
    public void onHistoryCleared() {
        // Cleared in place, which also empties the list object that showHistory stored.
        history.clear();
        adapter = new HistoryAdapter(this.history);
        tagLayout.setAdapter(adapter);
        tagLayout.setOnTagClickListener(this);
    }

    @Override
    public boolean onTagClick(View view, int i, FlowLayout flowLayout) {
        // Checks the index against the current list. With 3 entries, positions 0 to 2 run a search
        // and position 3 returns false.
        if (history.size() - 1 >= i) {
            search(history.get(i));
            return true;
        } else return false;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            // Trimmed so a field of only spaces becomes empty and search() ignores it.
            search(searchEdit.getText().toString().trim());
            return true;
        }
        return false;
    }

    final void search(String s) {
        // Empty or null input returns before anything is saved or started.
        if (TextUtils.isEmpty(s))
            return;
        // History is saved before navigating, for both targets.
        presenter.saveHistory(s);
        if (storeId != 0) {
            startActivity(new Intent(this, StoreGoodsActivity.class)
                    .putExtra("keyword", s)
                    .putExtra("store_id", storeId)
            );
        } else {
            // Only the keyword is passed. GoodsResultFragment therefore reads its category id
            // default of 0.
            startActivity(new Intent(this, SearchResultActivity.class).putExtra("keyword", s));
        }
    }
}
