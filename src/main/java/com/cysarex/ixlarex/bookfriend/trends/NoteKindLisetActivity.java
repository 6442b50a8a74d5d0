/*
 * Shows a paged list of notes for one category, whose title and id come in as intent extras.
 * Paging runs on the inherited page and nextPage fields: pull-down refresh sets page to 1,
 * load-more copies nextPage into page, and showNewsList and onErrorLoadingList branch on whether
 * page is 1. Likes, comments, deletions and reload requests made on other screens arrive as
 * NoteKindLiseEvent and patch the adapter's list in place. A like made here is sent to the other
 * note screens as events.
 */
package com.cysarex.ixlarex.bookfriend.trends;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fingdo.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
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

public class NoteKindLisetActivity extends BaseActivity<TrendsPresenterImpl> implements StateLayout.OnViewRefreshListener, BaseQuickAdapter.RequestLoadMoreListener
        , TrendsContract.TrendsView, OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.stateLayout)
    StateLayout mStateLayout;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    /**
     * Created in bindListeners; the click, like and event handlers all index into its list.
     */
    private TrensAdapter adapter;
    /**
     * Position of the last child click, stored before the clicked view is checked.
     */
    private int selectedPosition;
    /**
     * Id of the note last sent for a like; onLikeSuccess puts this id into the events it posts.
     */
    private int likedNewsId;

    //分类ID
    private String categoryId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_note_kind_liset;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's views; they stay null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    public void bindListeners() {
        mRecycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        mSmartRefresh.setOnRefreshListener(this);
        mStateLayout.setRefreshListener(this);
        // Starts from an empty list, so the first load can replace it with setNewData or append
        // with addData.
        adapter = new TrensAdapter(new ArrayList<TrendsListInfo.ResultBean.NewsListBean>());
        mRecycler.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnLoadMoreListener(this, mRecycler);
        presenter = new TrendsPresenterImpl(this);
        // Needs categoryId from initViews; a missing "id" extra reads as null and is passed on as
        // null.
        presenter.loadNews(page, categoryId);
    }

    @Override
    public void initViews() {
        // getStringExtra returns null for an absent key, so a missing title or id does not throw
        // here.
        String title = getIntent().getStringExtra("title_name");
        categoryId = getIntent().getStringExtra("id");
        setToolbar(title);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Goes back to page 1. showNewsList replaces the whole list when page is 1 and
        // appends otherwise.
        page = 1;
        presenter.loadNews(page, categoryId);
    }

    @Override
    public void refreshClick() {
        // Repeats the request for whatever page the page field holds now.
        presenter.loadNews(page, categoryId);
    }

    @Override
    public void showNewsList(TrendsListInfo mInfo) {
        // A null or empty news_list on page 1 leads to the empty view rather than replacing the
        // rows.
        TrendsListInfo.ResultBean result = mInfo.getResult();
        List<TrendsListInfo.ResultBean.NewsListBean> news_list = result.getNews_list();
        // Page 1 is a fresh load: the refresh spinner stops and any error view gives way to the
        // content view.
        if (page == 1) {
            mSmartRefresh.finishRefresh();
            mStateLayout.showContentView();
            if (news_list != null && news_list.size() != 0) {
                page = 1;
                adapter.setNewData(news_list);
                // After page 1 the next page to ask for is 2. onLoadMoreRequested copies
                // nextPage into page.
                nextPage = 2;
            } else {
                adapter.setEmptyView(getDefaultEmptyView(mRecycler));
            }
        } else {
            // Later pages append and move nextPage on. For example, after page 1 nextPage is 2;
            // loading page 2 appends and leaves nextPage at 3.
            adapter.addData(news_list);
            nextPage++;
            adapter.loadMoreComplete();
        }
        // Ends load-more once the page just shown reaches totalPage. With totalPage 3, showing
        // page 3 stops further requests, and a first page with totalPage 1 ends it at once.
        if (page >= result.getTotalPage()) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onLikeSuccess(int selectedPosition) {
        // Uses the position the presenter passed back. It adds one to the like count and sets
        // haslike to 1, so onItemChildClick ignores a second tap.
        TrendsListInfo.ResultBean.NewsListBean newsListBean = adapter.getData().get(selectedPosition);
        newsListBean.setLikes_num(newsListBean.getLikes_num() + 1);
        newsListBean.setHaslike(1);
        adapter.notifyDataSetChanged();
        // State 0 tells the mine-notes screen and the home feed that likedNewsId was liked, so
        // their copies can update.
        EventBus.getDefault().post(new MineNoteEvent(0, likedNewsId));
        EventBus.getDefault().post(new NoteHomeEvent(0, likedNewsId));
    }

    @Override
    public void onErrorLoadingList(Throwable e) {
        // On page 1 the whole list gives way to the error view, whose retry calls refreshClick. On
        // later pages only load-more is marked failed, and the rows already shown stay.
        super.onErrorLoadingList(e);
        if (page == 1) {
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
     * repeatedly. For example, five images lead to two removals and leave indices 0 to 2; a null
     * list is skipped.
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

    @Subscribe
    public void onEventMainThread(NoteKindLiseEvent event) {
        // State 0 adds a like and state 1 adds a comment to the matching row. State 2 reloads from
        // page 1, and state 3 removes the row; any other state is ignored.
        int newsID = event.id;
        if (event.state == 0 | event.state == 1) {
            /** 0：点赞  1：评论  */
            for (int i = 0; i < adapter.getData().size(); i++) {
                TrendsListInfo.ResultBean.NewsListBean tNewsListBean = adapter.getData().get(i);
                // Only the first row with the event's id changes, because each branch breaks after
                // updating it.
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
            page = 1;
            // nextPage is reset as well, so a later load-more asks for page 2 even if the reload
            // brings no rows.
            nextPage = 2;
            presenter.loadNews(page, categoryId);
        } else if (event.state == 3) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).getNews_id() == newsID) {
                    adapter.remove(i);
                    break;
                }
            }
            // Removing the last row would otherwise leave a blank list, so the empty view is set.
            if (adapter.getData().size() == 0) {
                adapter.setEmptyView(getDefaultEmptyView(mRecycler));
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
        selectedPosition = position;
        if (view.getId() == R.id.tv_book_good) {
            TrendsListInfo.ResultBean.NewsListBean newsListBean = adapter.getData().get(position);
            // A note already marked liked sends no request.
            if (newsListBean.getHaslike() == 1) {
                return;
            }
            likedNewsId = newsListBean.getNews_id();
            //请求网络
            presenter.likeNews(newsListBean.getNews_id(), position);
        } else if (view.getId() == R.id.fl_content) {
            int news_id = adapter.getData().get(position).getNews_id();
            Intent intent = new Intent(activity, NoteDetailActivity.class);
            intent.putExtra("news_id", news_id);
            // The detail screen gets the id and position. Because it is opened with startActivity,
            // it returns no result to this screen.
            intent.putExtra("position", position);
            startActivity(intent);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Asks for the page counted by nextPage. Any value above 1 makes showNewsList append.
        page = nextPage;
        presenter.loadNews(page, categoryId);
    }
}
