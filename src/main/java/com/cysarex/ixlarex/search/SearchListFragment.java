/*
 * Shows one search tab's results as a list that can load more pages. newInstance stores the tab id
 * and keyword, and init reads them back. init then builds the adapter and presenter and requests
 * the first page. The presenter answers through showResult or onErrorLoadingList. Each reply is
 * wrapped as a single SearchMultiItem row: a SearchListInfo page for tabs below 5 and a
 * BookListInfo page otherwise. Clicks on video and audio rows come back through onLessonClicked,
 * which opens LessonActivity after a login check.
 */
package com.cysarex.ixlarex.search;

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
import com.cysarex.ixlarex.info.BookListInfo;
import com.cysarex.ixlarex.info.SearchListInfo;
import com.cysarex.ixlarex.lesson.LessonActivity;
import com.cysarex.ixlarex.search.adapter.SearchMulitemListAdapter;
import com.cysarex.ixlarex.search.adapter.SearchMultiItem;
import com.cysarex.ixlarex.search.contract.SearchContract;
import com.cysarex.ixlarex.search.presenter.SearchPresenter;
import com.cysarex.ixlarex.utils.LoginUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchListFragment extends BaseFragment<SearchPresenter> implements StateLayout.OnViewRefreshListener, SearchContract.View2, BaseQuickAdapter.OnItemChildClickListener, SearchMulitemListAdapter.LessonClickListener {

    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.stateLayout)
    StateLayout mStateLayout;


    /**
     * Search text from the "content" argument, sent unchanged with every loadTab call.
     */
    private String keyword;
    /**
     * Created in init; showResult replaces or appends its rows.
     */
    private SearchMulitemListAdapter adapter;
    /**
     * Backing list handed to the adapter at construction; later updates go through setNewData and
     * addData.
     */
    private List<SearchMultiItem> items = new ArrayList<>();

    /**
     * Tab from the "tabid" argument; it picks the row type in buildItems and the lesson type in
     * onLessonClicked.
     */
    private int tabId = 0;
    /**
     * Result of ButterKnife.bind in onCreateView, released in onDestroyView.
     */
    Unbinder binding;

    /**
     * The "tabid" and "content" keys must match the ones init reads; creating the fragment any
     * other way leaves getArguments() null.
     */
    public static SearchListFragment newInstance(int tabId, String content) {
        SearchListFragment fragment = new SearchListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tabid", tabId);
        bundle.putString("content", content);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A whole page becomes one row. Tab 0 maps to item type 6, and any other tab id is used as the
     * type directly. For example, tab 2 gives TYPE_VIDEO and tab 3 gives TYPE_EBOOK.
     */
    private List<SearchMultiItem> buildItems(List<SearchListInfo.ResultBean.DataBean> data) {
        List<SearchMultiItem> list = new ArrayList<>();
        list.add(new SearchMultiItem(tabId == 0 ? 6 : tabId, data));

        return list;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_list;
    }

    @Override
    public void init() {
        // Fails unless the fragment came from newInstance, since the arguments bundle is otherwise
        // null.
        tabId = getArguments().getInt("tabid");
        keyword = getArguments().getString("content");
        mStateLayout.setRefreshListener(this);
        mRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        mRecycler.setNestedScrollingEnabled(false);
        // The adapter must exist before setAdapter and before any presenter reply reaches
        // showResult.
        adapter = new SearchMulitemListAdapter(items);
        adapter.setLessonClickListener(this);
        mRecycler.setAdapter(adapter);
        mStateLayout.showContentView();
        // The presenter is built here, after the views and adapter are ready, because loadTab
        // below can answer at once.
        presenter = new SearchPresenter(this);
        adapter.setOnItemChildClickListener(this);
        // page comes from BaseFragment and is passed through unchanged; showResult treats 1 as the
        // first load.
        presenter.loadTab(tabId, page, keyword);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
    }

    @Override
    public void loginClick() {

    }

    @Override
    public void refreshClick() {
        // Retries the same page after the error view's refresh; this is what page 1 failures lead
        // to.
        presenter.loadTab(tabId, page, keyword);
    }

    @Override
    public void showTags(int tab, List<String> labels) {

    }

    @Override
    public void showResult(int tab, Object resultModel) {
        mStateLayout.showContentView();
        // The tab decides the model class, so a model of the other type here throws
        // ClassCastException. For example, tab 5 (TYPE_BOOK) takes the BookListInfo branch.
        if (tab < 5) {
            SearchListInfo moodsListInfo = (SearchListInfo) resultModel;
            SearchListInfo.ResultBean bean = moodsListInfo.getResult();
            // A null result skips any update, so the content view shown above stays as it is.
            if (bean != null) {
                List<SearchListInfo.ResultBean.DataBean> list = bean.getData();
                // page == 1 is the first load and replaces the data. Any other value
                // appends a row and counts nextPage up.
                if (page == 1) {
                    // Returning here skips the loadMoreEnd check for an empty first page.
                    if (list == null || list.size() == 0) {
                        adapter.setEmptyView(getEmptyViewWithIcon(mRecycler, R.mipmap.ic_empty_search));
                        return;
                    } else {
                        adapter.setNewData(buildItems(list));
                    }
                } else {
                    adapter.addData(buildItems(list));
                    adapter.loadMoreComplete();
                    //更新页码
                    nextPage++;
                }
                // Load-more closes once page reaches total_page. For example, with
                // total_page 1 it closes right after the first load.
                if (page >= bean.getTotal_page()) {
                    adapter.loadMoreEnd();
                }
            }
        } else {
            BookListInfo moodsListInfo = (BookListInfo) resultModel;
            BookListInfo.ResultBean bean = moodsListInfo.getResult();
            if (bean != null) {
                List<BookListInfo.ResultBean.DataBean> list = bean.getData();
                if (page == 1) {
                    if (list == null || list.size() == 0) {
                        adapter.setEmptyView(getEmptyViewWithIcon(mRecycler, R.mipmap.ic_empty_search));
                        return;
                    } else {
                        List<SearchMultiItem> bookList = new ArrayList<>();
                        // Book pages always become a TYPE_BOOK row, whatever the tab id.
                        bookList.add(new SearchMultiItem(list));
                        adapter.setNewData(bookList);
                    }
                } else {
                    List<SearchMultiItem> bookList = new ArrayList<>();
                    bookList.add(new SearchMultiItem(list));
                    adapter.addData(bookList);
                    adapter.loadMoreComplete();
                    nextPage++;
                }

                // Same end rule as the SearchListInfo branch: with total_page 3, load-more ends
                // once page reaches 3.
                if (page >= bean.getTotal_page()) {
                    adapter.loadMoreEnd();
                }
            }
        }


    }

    @Override
    public void showLoadComplete() {

    }

    @Override
    public void onErrorLoadingList(Throwable throwable) {
        super.onErrorLoadingList(throwable);
        // A first-page failure replaces the screen with the error view, which refreshClick can
        // retry. Later failures only mark load-more as failed and keep the rows already shown.
        if (page == 1) {
            mStateLayout.showErrorView();
        } else {
            adapter.loadMoreFail();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class inflates the view, so the bound fields exist before
        // init uses them.
        binding = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears mRecycler and mStateLayout; calling it twice on one binding throws.
        binding.unbind();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
    }

    /**
     * 视频点击回调
     */
    @Override
    public void onLessonClicked(int id, String name, String face) {
        // If requireLogin returns false, nothing opens.
        boolean isLogined = LoginUtils.requireLogin();
        if (!isLogined) {
            return;
        }
        Intent intent = new Intent(activity, LessonActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("lesson_name", name);
        intent.putExtra("goods_face", face);
        // Tab 1 sends 6, tab 2 sends 7, tab 3 sends 4, and every other tab sends 0. For example, a
        // click on the tab 1 list opens LessonActivity with lesson type 6.
        int lesson_type = 0;
        if(tabId ==1){
            lesson_type = 6;
        }else if(tabId ==2){
            lesson_type = 7;
        }else if(tabId ==3){
            lesson_type = 4;
        }
        intent.putExtra(Constants.LESSON_TYPE,lesson_type);
        startActivity(intent);
    }
}
