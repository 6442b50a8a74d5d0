/*
 * Shows the paged note feed in a fragment with a toolbar, and a top image sized to the status bar
 * when the show_menu argument is true. Views are bound in onCreateView and released in
 * onDestroyView. The adapter, listeners, presenter and first request are all set up in onLazyLoad.
 * Paging uses the inherited page and nextPage fields: refresh goes back to startPage, and
 * load-more copies nextPage into page. Note changes from other screens arrive as NoteHomeEvent,
 * and a deletion reported as the detail screen's result removes the row.
 */
package com.cysarex.ixlarex.bookfriend.trends;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fingdo.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cysarex.app.c2c.view.LogoRefreshHeader;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseFragment;
import com.cysarex.ixlarex.bookfriend.notedetail.NoteDetailActivity;
import com.cysarex.ixlarex.bookfriend.trends.contract.TrendsContract;
import com.cysarex.ixlarex.bookfriend.trends.presenter.TrendsPresenterImpl;
import com.cysarex.ixlarex.event.MineNoteEvent;
import com.cysarex.ixlarex.event.NoteHomeEvent;
import com.cysarex.ixlarex.event.NoteKindLiseEvent;
import com.cysarex.ixlarex.info.TrendsListInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @function  笔记动态
 *
 */
public class TrendsFragment extends BaseFragment<TrendsPresenterImpl> implements StateLayout.OnViewRefreshListener,
        TrendsContract.TrendsView, OnRefreshListener
, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.stateLayout)
    StateLayout mStateLayout;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_bg)
    ImageView mIvBg;
    //分页：开始页
    private final int startPage = 1;
    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView to clear the bound
     * views.
     */
    Unbinder unbinder;
    /**
     * Created in onLazyLoad; the list, click and event handlers index into it after that.
     */
    private TrensAdapter adapter;
    /**
     * Row last clicked; onActivityResult removes this row when the detail screen reports a
     * deletion.
     */
    private int selectedPosition;
    /**
     * Note id sent with the last like request and carried in the events that onLikeSuccess posts.
     */
    private int likedNewsId;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_friend_trends;
    }

    @Override
    public void init() {
        setupToolbar(getString(R.string.book_friend_title_text));
        // Arguments must be present, as newInstance ensures; a missing key reads as false.
        boolean show_menu = getArguments().getBoolean("show_menu", false);
        if (show_menu) {
            // When true, the top image is resized to the status bar height.
            registerEventBus();
        }
    }

    /**
     * 加载动态接口
     */
    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // Setup waits for the lazy-load call, so the presenter, the adapter and the first request
        // do not exist before it.
        mRecycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        adapter = new TrensAdapter(new ArrayList<TrendsListInfo.ResultBean.NewsListBean>());
        mRecycler.setAdapter(adapter);
        mStateLayout.setRefreshListener(this);
        // Replaces the refresh layout's default header with the logo header.
        mSmartRefresh.setRefreshHeader(new LogoRefreshHeader(activity));
        mSmartRefresh.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, mRecycler);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        presenter = new TrendsPresenterImpl(this);
        // Asks for the current page with an empty category string, unlike the per-category list,
        // which passes an id.
        presenter.loadNews(page, "");
    }

    /**
     * Stores show_menu in the arguments that init reads.
     */
    public static TrendsFragment newInstance(boolean show_menu) {
        TrendsFragment newFragment = new TrendsFragment();
        Bundle args = new Bundle();
        args.putBoolean("show_menu", show_menu);
        newFragment.setArguments(args);
        return newFragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches both detail launches below. State 5 with RESULT_OK removes the
        // row at selectedPosition, and an emptied list then shows the empty view.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                int state = data.getIntExtra("state", 0);
                if (state == 5) {
                    //被删除了
                    adapter.remove(selectedPosition);
                    if (adapter.getData().size() == 0) {
                        adapter.setEmptyView(getEmptyView((ViewGroup) mRecycler));
                    }
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the views once the base class has created them, and keeps the Unbinder for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone; the binding throws if asked to
        // unbind twice.
        unbinder.unbind();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Goes back to the first page. showNewsList replaces the list when page equals
        // startPage.
        page = startPage;
        presenter.loadNews(page, "");
    }

    @Override
    public void refreshClick() {
        // Repeats the request for whatever page the page field holds, for example after a failed
        // first load.
        presenter.loadNews(page, "");
    }

    @Override
    public void showNewsList(TrendsListInfo mInfo) {
        TrendsListInfo.ResultBean result = mInfo.getResult();
        List<TrendsListInfo.ResultBean.NewsListBean> news_list = result.getNews_list();
        // A fresh load: the spinner stops and content shows, then the rows are replaced, or the
        // empty view is set when the list is null or empty.
        if (page == startPage) {
            mSmartRefresh.finishRefresh();
            mStateLayout.showContentView();
            if (news_list != null && news_list.size() != 0) {
                page = startPage;
                adapter.setNewData(news_list);
                // After the first page the next page is 2. onLoadMoreRequested copies nextPage
                // into page.
                nextPage = 2;
            } else {
                adapter.setEmptyView(getEmptyView(mRecycler));
            }
        } else {
            // Later pages append and move nextPage on; for example, loading page 2 leaves nextPage
            // at 3 for the next load-more.
            adapter.addData(news_list);
            nextPage++;
            adapter.loadMoreComplete();
        }
        // Ends load-more when page reaches totalPage; for example, page 2 with totalPage 2 stops
        // further requests.
        if (page >= result.getTotalPage()) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onErrorLoadingList(Throwable e) {
        super.onErrorLoadingList(e);
        // On the first page the full error view replaces the list. Later pages only mark load-more
        // failed and keep the rows shown.
        if (page == startPage) {
            mSmartRefresh.finishRefresh();
            mStateLayout.showErrorView();
        } else {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void loginClick() {
    }

    /**
     * Trims each note's image list in place to its first three entries by removing index 3
     * repeatedly. For example, five images lead to two removals; a null list is skipped.
     */
    private List<TrendsListInfo.ResultBean.NewsListBean> limitImages(List<TrendsListInfo.ResultBean.NewsListBean> newsListBeans) {
        int size = newsListBeans.size();
        for (int i = 0; i < size; i++) {
            List<TrendsListInfo.ResultBean.NewsListBean.ImagesBean> images = newsListBeans.get(i).getImages();
            if (images != null) {
                int num = images.size();
                if (num > 3) {
                    for (int j = 0; j < num - 3; j++) {
                        images.remove(3);
                    }
                }
            }
        }
        return newsListBeans;
    }

    @Override
    public void onLikeSuccess(int selectedPosition) {
        // Updates the row at the position returned by the presenter. Setting haslike to 1 makes
        // later taps on its like button send nothing.
        TrendsListInfo.ResultBean.NewsListBean newsListBean = adapter.getData().get(selectedPosition);
        newsListBean.setLikes_num(newsListBean.getLikes_num() + 1);
        newsListBean.setHaslike(1);
        adapter.notifyDataSetChanged();
        // State 0 tells the mine-notes screen and the category list that likedNewsId was liked.
        EventBus.getDefault().post(new MineNoteEvent(0, likedNewsId));
        EventBus.getDefault().post(new NoteKindLiseEvent(0, likedNewsId));
    }

    @Subscribe
    public void onEventMainThread(NoteHomeEvent event) {
        // State 0 adds a like and state 1 adds a comment to the first matching row. State 2
        // reloads from startPage, and state 3 removes the matching row; any other state is
        // ignored.
        int newsID = event.id;
        if (event.state == 0 | event.state == 1) {
            /** 0：点赞  1：评论  */
            for (int i = 0; i < adapter.getData().size(); i++) {
                TrendsListInfo.ResultBean.NewsListBean tNewsListBean = adapter.getData().get(i);
                if (tNewsListBean.getNews_id() == newsID) {
                    if (event.state == 0) {
                        int likes_num = tNewsListBean.getLikes_num();
                        tNewsListBean.setLikes_num(likes_num + 1);
                        tNewsListBean.setHaslike(1);
                        adapter.notifyDataSetChanged();
                        break;
                    } else if (event.state == 1) {
                        int comment_num = tNewsListBean.getComment_num();
                        tNewsListBean.setComment_num(comment_num + 1);
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        } else if (event.state == 2) {
            page = startPage;
            // nextPage is reset too, so a later load-more after this reload asks for page 2.
            nextPage = 2;
            presenter.loadNews(page, "");
        } else if (event.state == 3) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).getNews_id() == newsID) {
                    adapter.remove(i);
                    break;
                }
            }
            // An emptied list shows the empty view instead of blank space.
            if (adapter.getData().size() == 0) {
                adapter.setEmptyView(getEmptyView((ViewGroup) mRecycler));
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
        // Stored on every child click, so onActivityResult knows which row the detail screen was
        // opened for.
        selectedPosition = position;
        if (view.getId() == R.id.tv_book_good) {
            TrendsListInfo.ResultBean.NewsListBean newsListBean = adapter.getData().get(position);
            if (newsListBean.getHaslike() == 1) {
                return;
            } else {
                likedNewsId = newsListBean.getNews_id();
                presenter.likeNews(newsListBean.getNews_id(), position);
            }
        } else if (view.getId() == R.id.fl_content) {
            int news_id = adapter.getData().get(position).getNews_id();
            Intent intent = new Intent(activity, NoteDetailActivity.class);
            intent.putExtra("news_id", news_id);
            intent.putExtra("position", position);
            // Request code 1 routes a deletion result back to onActivityResult.
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        // A whole-row click opens the same detail screen as the content click, with the same
        // request code, and also records the row.
        selectedPosition = position;
        int news_id = adapter.getData().get(position).getNews_id();
        Intent intent = new Intent(activity, NoteDetailActivity.class);
        intent.putExtra("news_id", news_id);
        intent.putExtra("position", position);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onLoadMoreRequested() {
        // Asks for the page counted by nextPage. Any value above startPage makes showNewsList
        // append.
        page = nextPage;
        presenter.loadNews(page, "");
    }


    /**
     * Sets the top image height to the status bar height when isKitKatOrAbove holds, and to 0
     * otherwise. It needs mIvBg to be bound already.
     */
    public void registerEventBus() {
        int statusBarHeight = getStatusBarHeight();
        mIvBg.getLayoutParams().height = isKitKatOrAbove() ? statusBarHeight : 0;
    }
}
