/*
 * Search screen over the same ticket-check history as CheckTicketDetailActivity, filtered by a
 * typed keyword for the activity and show ids passed in. Nothing loads until a search runs.
 * searchKeyword is started by the search button or by the keyboard's send or Enter key; it resets
 * page to 1 and calls verifyTicket. showCheckRecords then fills or extends the list, and load-more
 * asks for nextPage with the same keyword. Clearing the box empties the list and forgets the
 * keyword. keyword, page and nextPage are shared by all these paths.
 */
package com.cysarex.ixlarex.main.mine.actioncheck;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.info.ActionCheckDateInfo;
import com.cysarex.ixlarex.info.ActionCheckRecordListInfo;
import com.cysarex.ixlarex.info.CheckTicketHomeInfo;
import com.cysarex.ixlarex.main.mine.actioncheck.adapter.CheckTicketDetailAdapter;
import com.cysarex.ixlarex.main.mine.actioncheck.contract.ActionCheckContract.ActionCheckView;
import com.cysarex.ixlarex.main.mine.actioncheck.presenter.ActionCheckPresenter;
import com.cysarex.libcommon.util.ClearEditText;
import com.cysarex.libcommon.util.InputUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchTicketActivity extends BaseActivity<ActionCheckPresenter> implements ActionCheckView, BaseQuickAdapter.RequestLoadMoreListener,
        TextView.OnEditorActionListener, TextWatcher {

    /**
     * The keyword of the last search that ran. It is empty until then, and again after the box is
     * cleared, and load-more reuses it so that later pages match the first.
     */
    private String keyword = "";
    private boolean searchPending = false;
    /**
     * Read from CheckTicketDetailActivity's extras in bindListeners, and 0 if absent.
     */
    private int activityId, showId;
    private CheckTicketDetailAdapter adapter;

    @BindView(R.id.edt_search_content)
    ClearEditText mEdtSearchContent;

    @BindView(R.id.tv_search)
    TextView mTvSearch;

    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    @Override
    public void showCheckRecords(ActionCheckRecordListInfo info) {
        ActionCheckRecordListInfo.ResultBean result = info.getResult();
        // A reply without a result is ignored.
        if (result == null) return;

        List<ActionCheckRecordListInfo.ResultBean.HistoryListBean> history_list = result.getHistory_list();
        if (page == 1) {
            if (history_list == null || history_list.size() == 0) {
                // An empty first page first clears the rows left by a previous search, so old
                // results do not stay under the new keyword.
                adapter.setNewData(new ArrayList<>());
                adapter.setEmptyView(getDefaultEmptyView(mRecycler));
                return;
            }
            // searchKeyword resets page but not nextPage, so nextPage is reset here. For example,
            // after a search reached page 3, nextPage is 4; a new search loads page 1 and sets
            // nextPage back to 2.
            nextPage = 2;
            adapter.setNewData(history_list);
        } else {
            adapter.addData(history_list);
            adapter.loadMoreComplete();
            nextPage++;
        }

        // With totalPage 2, loading page 2 ends load-more, while page 1 leaves it open.
        if (page >= result.getTotalPage()) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void showTicketHome(CheckTicketHomeInfo info) {

    }

    @Override
    public void showShowDates(ActionCheckDateInfo info) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only a fully cleared box does anything. keyword resets to empty so that the same text
        // typed again counts as a new search, the list empties and the keyboard reopens; other
        // edits wait for a search.
        if (TextUtils.isEmpty(s.toString())) {
            keyword = "";
            adapter.setNewData(new ArrayList<>());
            adapter.setEmptyView(getDefaultEmptyView(mRecycler));
            InputUtils.openInput(mEdtSearchContent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Accepts the IME send action or an Enter key event; event can be null for editor actions,
        // hence the null check before reading its key code. Returning true consumes the action.
        if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            searchKeyword();
            return true;
        }
        return false;
    }

    @Override
    public void onErrorLoadingList(Throwable e) {
        super.onErrorLoadingList(e);
        // Only a failed later page marks load-more as failed, so its footer offers a retry.
        if (page > 1)
            adapter.loadMoreFail();
    }

    @Override
    public void onLoadMoreRequested() {
        // Reuses keyword so that later pages stay filtered by the current search.
        page = nextPage;
        presenter.verifyTicket(page, activityId, showId, keyword);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public void showStringList(List<String> strings) {

    }

    private void searchKeyword() {
        String text = mEdtSearchContent.getText().toString().trim();
        // Blank input, or the same trimmed text as the current keyword, returns without a request.
        // For example, typing " abc " after a search for "abc" trims to "abc" and does nothing.
        if (TextUtils.isEmpty(text) || TextUtils.equals(text, keyword))
            return;

        keyword = text;
        // page must be 1 before the request so that showCheckRecords replaces the list instead of
        // appending to it.
        page = 1;
        InputUtils.closeInput(this);
        presenter.verifyTicket(page, activityId, showId, keyword);
    }

    @Override
    public void initViews() {

    }

    @OnClick({R.id.iv_back, R.id.tv_search})
    public void onViewClicked(View view) {
        // Handles the two clicks listed in @OnClick by view id.
        switch (view.getId()) {
            case R.id.tv_search:
                searchKeyword();
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void bindListeners() {
        activityId = getIntent().getIntExtra(CheckTicketDetailActivity.EXTRA_ACTIVITY_ID, 0);
        showId = getIntent().getIntExtra(CheckTicketDetailActivity.EXTRA_SHOW_ID, 0);
        mEdtSearchContent.addTextChangedListener(this);
        // The keyboard opens right away, because the list stays empty until a search runs.
        InputUtils.openInput(mEdtSearchContent);
        // The presenter is created here, and searchKeyword and onLoadMoreRequested both depend on
        // it.
        presenter = new ActionCheckPresenter(this);
        adapter = new CheckTicketDetailAdapter(new ArrayList<>());
        mRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter.setOnLoadMoreListener(this, mRecycler);
        mEdtSearchContent.setOnEditorActionListener(this);
        mRecycler.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_ticket;
    }
}
