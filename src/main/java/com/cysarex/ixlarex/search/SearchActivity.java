/*
 * Hosts a search screen that swaps a history fragment and a results fragment inside
 * R.id.fl_content. The history fragment is added once in bindListeners and stays; each submitted
 * search creates a new results fragment, hides the history and blocks further submits. Going back,
 * tapping the field in result mode or clearing the text removes the results and reopens history
 * with the keyboard. searchEnabled and listFragment together mark which mode is showing.
 */
package com.cysarex.ixlarex.search;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.libcommon.util.ClearEditText;
import com.cysarex.libcommon.util.InputUtils;

public class SearchActivity extends BaseActivity implements TextView.OnEditorActionListener, TextWatcher {

    /**
     * Of these, only STATE_HISTORY is read here, as the default for the state extra.
     */
    public static final int STATE_HISTORY = 1;
    public static final int STATE_SEARCHING = 2;
    public static final int STATE_RESULT = 3;
    public static final int STATE_ERROR = 5;
    /**
     * Read in bindListeners and handed to the history fragment as its showTabs flag.
     */
    public static final String EXTRA_FROM_HOME = "is_frome_home";

    @BindView(R.id.edt_search_content)
    ClearEditText mEdtSearchContent;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.iv_back)
    ImageView mIvBack;


    /**
     * The fragment switchFragment last showed; switching to it again does nothing.
     */
    private Fragment currentFragment;

    private FragmentManager fragmentManager;
    private SearchListFragment listFragment;
    private SearchHistoryFragment historyFragment;

    /**
     * False while results show: submits are ignored and tapping the field returns to history.
     */
    private boolean searchEnabled = true;
    /**
     * Set only in initHistoryFragment; switchFragment and showHistory need bindListeners to have
     * run first.
     */
    private FragmentManager transactionManager;
    private int state = STATE_HISTORY;
    private boolean fromHome = true;


    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // keyEvent can be null for IME actions, hence the check; a hardware Enter also submits.
        if (i == EditorInfo.IME_ACTION_SEND || ((keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent
                .getKeyCode()))) {
            submitSearch();
            return true;
        }
        return false;
    }

    /**
     * 显示历史
     */
    private void showHistory() {
        // Callers run this only when listFragment is non-null; history is shown before the results
        // fragment is removed, then the field becomes editable with the cursor at its end.
        switchFragment(listFragment, historyFragment);
        transactionManager.beginTransaction().remove(listFragment).commitAllowingStateLoss();
        listFragment = null;
        searchEnabled = true;
        mTvSearch.setVisibility(View.VISIBLE);
        String s = mEdtSearchContent.getText().toString();
        mEdtSearchContent.setCursorVisible(true);
        if (!TextUtils.isEmpty(s)) {
            mEdtSearchContent.setSelection(s.length());
        }
        InputUtils.openInput(mEdtSearchContent);
        historyFragment.reloadHistory();
    }


    /**
     * 返回或者 结束
     */
    private void backOrFinish() {
        if (listFragment != null) {
            showHistory();
        } else {
            finish();
        }
    }

    /**
     * 提交搜索
     */
    private void submitSearch() {
        // Blank text and result mode do nothing; without the history fragment there is no type to
        // search with.
        if (!searchEnabled) return;
        String s = mEdtSearchContent.getText().toString().trim();
        if (TextUtils.isEmpty(s)) return;
        if (historyFragment != null) {
            int type = historyFragment.getSearchType();
            showSearchResult(s, type);
        }
    }

    @Override
    public void bindListeners() {
        mEdtSearchContent.setOnEditorActionListener(this);
        InputUtils.openInput(mEdtSearchContent);
        mEdtSearchContent.addTextChangedListener(this);
        // The state extra, default 1, becomes the history fragment's initial search type.
        state = getIntent().getIntExtra("state", STATE_HISTORY);
        fromHome = getIntent().getBooleanExtra(EXTRA_FROM_HOME, true);
        fragmentManager = getSupportFragmentManager();
        initHistoryFragment();
    }

    private void initHistoryFragment() {
        if (null == historyFragment) {
            historyFragment = SearchHistoryFragment.newInstance(fromHome, state);
            currentFragment = historyFragment;
            transactionManager = getSupportFragmentManager();
            transactionManager.beginTransaction().add(R.id.fl_content, currentFragment).commitAllowingStateLoss();
        }
    }

    public void switchFragment(Fragment from, Fragment to) {
        // A target not yet added is added after hiding the source; an added one is just shown.
        if (currentFragment != to) {
            currentFragment = to;
            if (!to.isAdded()) {
                transactionManager.beginTransaction().hide(from).add(R.id.fl_content, to).commitAllowingStateLoss();
            } else {
                transactionManager.beginTransaction().hide(from).show(to).commitAllowingStateLoss();
            }
        }
    }


    @OnClick({R.id.iv_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_search:
                submitSearch();
                break;
        }
    }


    /**
     * 若当前在搜索结果界面则点击输入框回到搜索历史界面
     */
    @OnClick({R.id.edt_search_content})
    public void onViewClicked() {
        if (!searchEnabled) {
            showHistory();
        }
    }

    public void showSearchResult(String s, int type) {
        // A new results fragment each time, so switchFragment always adds it.
        listFragment = SearchListFragment.newInstance(type, s);
        switchFragment(historyFragment, listFragment);
        if (null != historyFragment) {
            historyFragment.saveHistory(s);
        }
        searchEnabled = false;
        mTvSearch.setVisibility(View.GONE);
        mEdtSearchContent.setCursorVisible(false);
        // setText fires onTextChanged: a non-blank key keeps the results, but a blank key from a
        // tag would return straight to history.
        mEdtSearchContent.setText(s);
        InputUtils.closeInput(this);
    }

    @Override
    public void onBackPressed() {
        if (listFragment != null) {
            showHistory();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Clearing the field while results show goes back; e.g. deleting the last character of "a"
        // leaves empty text and calls onBackPressed.
        String trim = charSequence.toString().trim();
        if (TextUtils.isEmpty(trim) && null != listFragment) {
            onBackPressed();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
