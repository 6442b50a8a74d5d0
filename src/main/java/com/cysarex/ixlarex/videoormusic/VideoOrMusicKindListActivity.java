/*
 * Shows a two-column grid of the items in one video or music category and pages through them with
 * load-more. bindListeners reads the category id and the is_video flag from the Intent, wires the
 * StateLayout, adapter and presenter, and requests the first page. The presenter answers through
 * showKindList or onErrorLoadingList. The inherited page and nextPage counters decide whether a
 * response replaces the list or is appended. The type sent to the presenter is 1 for video and 2
 * for music. Tapping an item opens LessonActivity only when LoginUtils.requireLogin returns true.
 */
package com.cysarex.ixlarex.videoormusic;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fingdo.statelayout.StateLayout;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.constants.Constants;
import com.cysarex.ixlarex.info.VideoOrMusicHotListInfo;
import com.cysarex.ixlarex.info.VideoOrMusicKindInfo;
import com.cysarex.ixlarex.info.VideoOrMusicListInfo;
import com.cysarex.ixlarex.lesson.LessonActivity;
import com.cysarex.ixlarex.utils.LoginUtils;
import com.cysarex.ixlarex.videoormusic.adapter.VideoOrMusicKindListAdapter;
import com.cysarex.ixlarex.videoormusic.presenter.VideoOrMusicPresenter;
import com.cysarex.ixlarex.videoormusic.contract.VideoOrMusicContract;
import com.cysarex.libcommon.divier.GridItemDecoration;

import java.util.ArrayList;

/**
 * 视频或音乐分类下的列表
 */
public class VideoOrMusicKindListActivity extends BaseActivity<VideoOrMusicPresenter> implements StateLayout.OnViewRefreshListener, VideoOrMusicContract.View2, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.stateLayout)
    StateLayout mStateLayout;
    private VideoOrMusicKindListAdapter kindAdapter;
    /**
     * Category id from the "id" Intent extra, sent with every loadKindList call.
     */
    private String contentId;
    /**
     * Read from the "is_video" extra and false when that extra is absent; it selects request type
     * 1 or 2 and lesson type 6 or 7.
     */
    private boolean isVideo;

    @Override
    public void showVideoList(VideoOrMusicListInfo listInfo) {
    }

    /**
     * Orientation is passed as the page. When it is 1, the list is replaced or the empty view is
     * shown. Otherwise the result is appended and nextPage is advanced for the next load-more.
     */
    @Override
    public void showKindList(VideoOrMusicKindInfo kindInfo) {
        // A null response is ignored and leaves the state layout as it was.
        if (kindInfo != null) {
            VideoOrMusicKindInfo.ResultBean result = kindInfo.getResult();
            if (page == 1) {
                mStateLayout.showContentView();
                // An empty first page shows the adapter's empty view and returns before the
                // total_page check.
                if (result.getData() == null || result.getData().size() == 0) {
                    kindAdapter.setEmptyView(getDefaultEmptyView(mRecycler));
                    return;
                } else {
                    kindAdapter.setNewData(result.getData());
                }

            } else {
                // Each successful append raises nextPage by one, so the next onLoadMoreRequested
                // asks for the page after the one just shown.
                kindAdapter.addData(result.getData());
                kindAdapter.loadMoreComplete();
                nextPage++;
            }

            // Once page reaches total_page, load-more is ended so no further page is
            // requested.
            if (page >= result.getTotal_page()) {
                kindAdapter.loadMoreEnd();
            }
        }
    }


    @Override
    public void showHotList(VideoOrMusicHotListInfo hotListInfo) {

    }

    @Override
    public void showLoadError(Throwable throwable, int errorCode) {
    }

    /**
     * A failure on the first page replaces the whole screen with the error view. A failure on a
     * later page only puts the load-more footer into its failed state.
     */
    @Override
    public void onErrorLoadingList(Throwable throwable) {
        super.onErrorLoadingList(throwable);
        if (page == 1) {
            mStateLayout.showErrorView();
        } else {
            kindAdapter.loadMoreFail();
        }
    }

    /**
     * StateLayout refresh callback: it re-requests the current page with the same type and
     * category id.
     */
    @Override
    public void refreshClick() {
        presenter.loadKindList(isVideo ? 1 : 2, page, contentId);
    }


    @Override
    public void onLoadMoreRequested() {
        // nextPage holds the next page to ask for. It only grows after a successful append in
        // showKindList.
        page = nextPage;
        presenter.loadKindList(isVideo ? 1 : 2, page, contentId);
    }

    @Override
    public void loginClick() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_or_music_list;
    }


    @Override
    public void initViews() {
        setToolbar(getIntent().getStringExtra("title_name"));

    }

    @Override
    public void bindListeners() {
        mStateLayout.setRefreshListener(this);
        contentId = getIntent().getStringExtra("id");
        isVideo = getIntent().getBooleanExtra("is_video", false);
        presenter = new VideoOrMusicPresenter(this);
        mRecycler.addItemDecoration(new GridItemDecoration(activity, R.drawable.divider_line20_bg, false));
        kindAdapter = new VideoOrMusicKindListAdapter(new ArrayList<>());
        kindAdapter.setOnItemClickListener(this);
        mRecycler.setLayoutManager(new GridLayoutManager(activity, 2));
        // The adapter receives mRecycler so it can watch that list's scrolling and call
        // onLoadMoreRequested.
        kindAdapter.setOnLoadMoreListener(this, mRecycler);
        mRecycler.setAdapter(kindAdapter);
        // The first request uses whatever value page holds at this point.
        presenter.loadKindList(isVideo ? 1 : 2, page, contentId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields mRecycler and mStateLayout from the inflated layout once
        // super.onCreate has returned.
        ButterKnife.bind(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // When requireLogin returns false, the tap does nothing.
        if (LoginUtils.requireLogin()) {
            // The lesson screen receives the item's bwvideo id, title and cover image, with lesson
            // type 6 for video or 7 for music.
            int videoId = kindAdapter.getData().get(position).getBwvideo_id();
            String videoName = kindAdapter.getData().get(position).getTitle();
            String coverImg = kindAdapter.getData().get(position).getImage();
            Intent intent = new Intent(activity, LessonActivity.class);
            intent.putExtra("lesson_name", videoName);
            intent.putExtra("id", videoId);
            intent.putExtra(Constants.LESSON_TYPE, isVideo ? 6 : 7);
            intent.putExtra("goods_face", coverImg);
            startActivity(intent);
        }


    }
}
