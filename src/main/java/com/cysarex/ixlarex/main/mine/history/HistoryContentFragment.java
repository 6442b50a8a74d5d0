/*
 * Shows one tab of browse history or favourites as a paged list and lets the user open or delete
 * entries. init reads the tab id and the showCollect flag from the arguments and builds the
 * presenter and adapter, and onLazyLoad then asks the presenter for the current page. showRecords
 * fills or appends rows, and onErrorLoadingList shows the error state. The inherited page and
 * nextPage counters and the position field are shared state: clicks and long clicks store
 * position, which the delete dialog, the delete result and onActivityResult later use to pick the
 * row to remove. CollectEvent broadcasts remove matching rows from outside the screen.
 */
package com.cysarex.ixlarex.main.mine.history;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fingdo.statelayout.StateLayout;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseFragment;
import com.cysarex.ixlarex.constants.Constants;
import com.cysarex.ixlarex.event.CollectEvent;
import com.cysarex.ixlarex.info.HistoryListInfo;
import com.cysarex.ixlarex.lesson.LessonActivity;
import com.cysarex.ixlarex.main.elecbook.ElecBookDetailActivity;
import com.cysarex.ixlarex.main.mine.history.adapter.HistoryMulItemAdatper;
import com.cysarex.ixlarex.main.mine.history.adapter.HistoryMultiItem;
import com.cysarex.ixlarex.main.mine.history.contract.HistoryContract;
import com.cysarex.ixlarex.main.mine.history.presenter.HistoryPresenter;
import com.cysarex.libcommon.mvp.BaseResultInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的收藏 / 我的浏览 列表fragment
 */
public class HistoryContentFragment extends BaseFragment<HistoryPresenter>
        implements HistoryContract.HistoryView, StateLayout.OnViewRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemLongClickListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.stateLayout)
    StateLayout mStateLayout;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    private HistoryMulItemAdatper adapter;
    /**
     * One of 6, 7 or 4, supplied by HistoryActivity; convertToItems and onItemClick branch on it.
     */
    private int tabId;
    private List<HistoryMultiItem> items = new ArrayList<>();
    /**
     * Overwritten in init from the state argument, which defaults to false when absent.
     */
    private boolean showCollect = true;

    private final int firstPage = 1;
    /**
     * Stores the tab id under tabid and the flag under state; init reads them back with the same
     * keys.
     */
    public static HistoryContentFragment newInstance(int tabId,boolean showCollect) {
        HistoryContentFragment fragment = new HistoryContentFragment();
        Bundle args = new Bundle();
        args.putInt("tabid", tabId);
        args.putBoolean("state",showCollect);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history;
    }

    /**
     * Every row gets an item type equal to tabId. For any tabId other than 4, 7 or 6 the list
     * comes back empty: for example, tabId 5 with three beans gives no rows.
     */
    private List<HistoryMultiItem> convertToItems(List<HistoryListInfo.ResultBean.DataBean> temp) {
        List<HistoryMultiItem> items = new ArrayList<>();
        for (int i = 0; i < temp.size(); i++) {
            HistoryListInfo.ResultBean.DataBean bean = temp.get(i);
            if (tabId == 4) {
                items.add(new HistoryMultiItem(4, bean));
            } else if (tabId == 7) {
                items.add(new HistoryMultiItem(7, bean));
            } else if (tabId == 6) {
                items.add(new HistoryMultiItem(6, bean));
            }
        }
        return items;
    }

    /**
     * A retry from the state layout's error view re-requests the current page.
     */
    @Override
    public void refreshClick() {
        presenter.loadRecords(tabId,showCollect,page);
    }

    @Override
    public void init() {
        // Arguments come from newInstance; without them getArguments() is null and init throws.
        tabId = getArguments().getInt("tabid");
        showCollect = getArguments().getBoolean("state",false);
        presenter = new HistoryPresenter(this);
        mStateLayout.setRefreshListener(this);
        adapter = new HistoryMulItemAdatper(items,showCollect);
        // Load-more is bound to the RecyclerView, so reaching the end of the list triggers
        // onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, mRecycler);
        mRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter.setOnItemLongClickListener(this);
        adapter.setOnItemClickListener(this);
        mRecycler.setAdapter(adapter);
    }

    /**
     * Row index of the last clicked or long-clicked item. The later dialog confirmation, delete
     * result and activity result all act on this index, so a tap on another row in between changes
     * which row they touch.
     */
    private int position;
    private final String collectDeleteTip = "确认删除收藏记录";
    private final String browseDeleteTip = "确认删除浏览记录";

    @Override
    protected void onDialogEnter() {
        super.onDialogEnter();
        // The record id is turned into a string by concatenation before it is sent for deletion.
        String recordId = "" + adapter.getData().get(position).getBean().getRecord_id();
        presenter.deleteRecords(recordId,showCollect);
    }

    @Override
    public void loginClick() {
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        presenter.loadRecords(tabId,showCollect,page);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches startActivityForResult in onItemClick. RESULT_OK from the detail
        // screen removes the opened row, and a list left empty gets the empty view.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            adapter.remove(position);
            if (adapter.getData().size() == 0)
                adapter.setEmptyView(getEmptyView(mRecycler));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onErrorLoadingList(Throwable e) {
        super.onErrorLoadingList(e);
        // A failed first page replaces the list with the error view, whose refresh calls
        // refreshClick. A failed later page only marks load-more as failed, so the user can retry.
        if (page == 1) {
            mStateLayout.showErrorView();
        } else {
            adapter.loadMoreFail();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CollectEvent event) {
        if(event.state==1){
            //取消收藏
            int id = event.id;
            int position = -1;
            // Linear search that compares each row's data_id, parsed as an int, with the event id.
            // Only the first match is removed, and a miss leaves the list unchanged;
            // Integer.parseInt throws if a data_id is not numeric.
            int size = adapter.getData().size();
            for (int i = 0; i < size; i++) {
                if (Integer.parseInt(adapter.getData().get(i).getBean().getData_id()) == id) {
                    position = i;
                    break;
                }
            }
            if(position!=-1){
                adapter.remove(position);
                if(adapter.getData().size()==0){
                    adapter.setEmptyView(getEmptyView(mRecycler));
                }
            }
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.position = position;
        int dataId = Integer.parseInt(this.adapter.getData().get(position).getBean().getData_id());
        Intent intent = new Intent();
        // Tab 4 opens ElecBookDetailActivity; any other tab opens LessonActivity with lesson type
        // 7 for tab 7 and 6 otherwise. Both get the data id under id and report back with request
        // code 1.
        if (tabId == 4){
            intent.setClass(activity, ElecBookDetailActivity.class);
        }else{
            intent.setClass(activity, LessonActivity.class);
            intent.putExtra(Constants.LESSON_TYPE, tabId ==7?7:6);
        }
        intent.putExtra("id", dataId);
        startActivityForResult(intent, 1);
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        this.position = position;
        // A true showCollect shows the browse-record prompt and a false one the collect-record
        // prompt; confirming either reaches onDialogEnter.
        showCheckDialogWithContent(showCollect?browseDeleteTip:collectDeleteTip);
        // Returning false leaves the long click unconsumed.
        return false;
    }

    /**
     * 上拉加载下一页
     */
    @Override
    public void onLoadMoreRequested() {
        // nextPage advances only after a later page succeeds, so a failed request retries the same
        // page number. For example, with nextPage 2 the page becomes 2, and if that request
        // succeeds nextPage becomes 3.
        page = nextPage;
        presenter.loadRecords(tabId,showCollect,page);
    }

    @Override
    public void showRecords(HistoryListInfo historyListInfo, int tabIdTemp) {
        // Results tagged with another tab id are ignored; a null result is ignored too and leaves
        // the state layout unchanged.
        if (tabIdTemp == tabId) {
            HistoryListInfo.ResultBean result = historyListInfo.getResult();
            if (result!=null) {
                List<HistoryListInfo.ResultBean.DataBean> temp = result.getData();
                // Page 1 replaces all rows; an empty or missing list shows the empty view and
                // returns before the load-more end check.
                if (page == 1) {
                    mStateLayout.showContentView();
                    if (temp == null || temp.size() == 0) {
                        adapter.setEmptyView(getEmptyView(mRecycler));
                        return;
                    }
                    adapter.setNewData(convertToItems(temp));
                } else {
                    nextPage++;
                    adapter.addData(convertToItems(temp));
                    adapter.loadMoreComplete();
                }

                // Once page reaches total_page, for example page 3 of 3, load-more is closed so no
                // further requests fire.
                if (page >= result.getTotal_page()) {
                    adapter.loadMoreEnd();
                }
            }
        }

    }

    @Override
    public void showDeleteResult(BaseResultInfo resultInfo) {
        showMessage(resultInfo.getMessage());
        // Removes the row at the stored position and shows the empty view when no rows remain.
        adapter.remove(position);
        if (adapter.getData().size() == 0)
            adapter.setEmptyView(getEmptyView(mRecycler));
    }
}
