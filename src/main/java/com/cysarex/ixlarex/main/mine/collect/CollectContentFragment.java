/*
 * One favorites tab that loads its list page by page through CollectPresenterImpl and shows it in
 * a multi-type RecyclerView inside a StateLayout. The first page replaces the content or shows the
 * empty view. Later pages are appended when the adapter asks for more, and loading stops once
 * total_page is reached. The paging fields page and nextPage come from BaseFragment, and both the
 * first load and every load-more use the tab id that newInstance stores.
 */
package com.cysarex.ixlarex.main.mine.collect;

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
import com.cysarex.ixlarex.info.CollectListInfo;
import com.cysarex.ixlarex.main.mine.collect.adapter.CollectMulItemAdapter;
import com.cysarex.ixlarex.main.mine.collect.adapter.CollectMultiItem;
import com.cysarex.ixlarex.main.mine.collect.contract.CollectContract;
import com.cysarex.ixlarex.main.mine.collect.presenter.CollectPresenterImpl;

import java.util.ArrayList;
import java.util.List;

/*
          我的收藏内容
 */
public class CollectContentFragment extends BaseFragment<CollectPresenterImpl> implements CollectContract.CollectView, StateLayout.OnViewRefreshListener, BaseQuickAdapter.OnItemChildLongClickListener,BaseQuickAdapter.RequestLoadMoreListener{


    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.stateLayout)
    StateLayout mStateLayout;
    /**
     * Holds the ButterKnife bindings from onCreateView until onDestroyView releases them.
     */
    Unbinder binder;

    private CollectMulItemAdapter adapter;

    /**
     * Read from the arguments in onLazyLoad and sent with every page request.
     */
    private int tabId;

    @Override
    public void init() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_collect;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();

        // Reads the id that newInstance put in the arguments Bundle, for example 6 for the first
        // favorites tab.
        tabId = getArguments().getInt("tabid");

        // Presenter, adapter and first request are set up here, and page is passed as the page
        // number, so it must already hold the first page.
        presenter = new CollectPresenterImpl(this);

        adapter = new CollectMulItemAdapter(new ArrayList<>());
        mRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter.setOnItemChildLongClickListener(this);
        mStateLayout.setRefreshListener(this);
        mRecycler.setAdapter(adapter);
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested as the list scrolls
        // near its end.
        adapter.setOnLoadMoreListener(this,mRecycler);

        presenter.loadCollectList(tabId,page);


    }

    /**
     * Stores the id under tabid so it is read back in onLazyLoad.
     */
    public static CollectContentFragment newInstance(int id){
        CollectContentFragment fragment = new CollectContentFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("tabid",id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void refreshClick() {

    }

    @Override
    public void loginClick() {

    }

    /**
     * Set on a long click and read in onDialogEnter to find the row.
     */
    private int longClickPosition;
    @Override
    public boolean onItemChildLongClick( BaseQuickAdapter adapter, View view, int position) {
        longClickPosition = position;

        showCheckDialogWithContent("确认删除收藏记录");

        // Returning false leaves the long click unconsumed.
        return false;
    }
    @Override
    protected void onDialogEnter() {
        super.onDialogEnter();
        // The row at the saved position is a whole-page row from buildItems, not a single
        // favorite.
        CollectMultiItem multiItem = this.adapter.getData().get(longClickPosition);
        multiItem.getItemType();
    }

    @Override
    public void showCollectList(CollectListInfo collectListInfo, int newDataViewType) {
        // Only the first page switches the StateLayout to content; later pages leave it as it is.
        if (page == 1) {
            mStateLayout.showContentView();
        }
        CollectListInfo.ResultBean result = collectListInfo.getResult();
        if (result != null) {
            List<CollectListInfo.ResultBean.DataBean> items = result.getData();
            if (page == 1) {
                // An empty or null first page shows the empty view and returns before the
                // total_page check.
                if (items == null || items.size() == 0) {
                    adapter.setEmptyView(getEmptyView(mRecycler));
                    return;
                }
                adapter.setNewData(buildItems(items, newDataViewType));
            } else {


                // Each later page adds one more row, because buildItems wraps the whole page into
                // a single entry.
                adapter.addData(buildItems(items, newDataViewType));
                adapter.loadMoreComplete();
                // nextPage advances only here, after a later page is appended. A load-more whose
                // result never reaches this method therefore asks for the same page again.
                nextPage++;
            }
            // Example: with total_page 3, appending page 3 ends loading; with total_page 1,
            // loading ends right after the first page.
            if (page >= result.getTotal_page()) {
                adapter.loadMoreEnd();
            }
        }
    }

    /**
     * Wraps all items into one row of type newDataViewType for 4, 7 or 6; any other type gives an
     * empty list. The caller sets or appends the rows.
     */
    private List<CollectMultiItem> buildItems(List<CollectListInfo.ResultBean.DataBean> items, int newDataViewType) {

        List<CollectMultiItem> multiItems = new ArrayList<>();
        // These ids match the ones CollectActivity gives its tabs; any other id gives an empty
        // list.
        if(newDataViewType == 4){
            multiItems.add(new CollectMultiItem(4,items));
        }else if(newDataViewType == 7){
            multiItems.add(new CollectMultiItem(7,items));
        }else if(newDataViewType == 6){
            multiItems.add(new CollectMultiItem(6,items));
        }

        return multiItems;
    }

    @Override
    public void onLoadMoreRequested() {
        // The next page number comes from nextPage.
        page = nextPage;
        // The request uses the same tabId as the first page, so pages of one tab never mix with
        // another tab's pages.
        presenter.loadCollectList(tabId,page);

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, so no view callback may touch them.
        binder.unbind();
    }
}
