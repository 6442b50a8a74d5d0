/*
 * Lists the notes of one lesson using the page counters inherited from BaseActivity. bindListeners
 * creates the presenter, list and adapter, then requests the first page. Each later page is
 * requested by onLoadMoreRequested, which copies nextPage into page before the request.
 * onNoteListLoaded then reads page to choose between replacing and appending data.
 */
package com.cysarex.ixlarex.lesson;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.info.GiveMoenyListInfo;
import com.cysarex.ixlarex.info.LessonCommentInfo;
import com.cysarex.ixlarex.info.LessonInfo;
import com.cysarex.ixlarex.info.LessonNoteListInfo;
import com.cysarex.ixlarex.lesson.adapter.LessonNoteListAdapter;
import com.cysarex.ixlarex.lesson.contract.GiveMoneyContract;
import com.cysarex.ixlarex.lesson.download.LessonDownloadPresenter;
import com.cysarex.ixlarex.view.DividerItemDecoration;
import com.cysarex.libcommon.mvp.BaseResultInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the notes of one lesson page by page through the adapter's load-more hook. Only
 * onNoteListLoaded and onErrorLoadingList do any work; the other view callbacks are empty.
 */
public class LessonNoteListActivity extends BaseActivity<LessonDownloadPresenter>
        implements GiveMoneyContract.GiveMoneyView, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    private LessonNoteListAdapter adapter;

    /**
     * The lesson whose notes are listed, read from the "id" intent extra; it is 0 when the extra
     * is absent.
     */
    private int lessonId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lesson_note_list;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    public void bindListeners() {
        // The presenter must exist before the first getNoteList call below and before any
        // load-more request.
        presenter = new LessonDownloadPresenter(this);

        lessonId = getIntent().getIntExtra("id", 0);

        mRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        mRecycler.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL, R.drawable.divider_line10_bg));
        adapter = new LessonNoteListAdapter(new ArrayList<>());
        // Registering this activity as the load-more listener ties scrolling to the end of
        // mRecycler to onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, mRecycler);
        mRecycler.setAdapter(adapter);

        // page starts at 1, which onNoteListLoaded treats as the first page.
        presenter.getNoteList(lessonId, page);
    }

    @Override
    public void initViews() {
        setToolbar("学习记录");
    }

    @Override
    public void onGiveMoneyListLoaded(GiveMoenyListInfo giveMoenyListInfo) {

    }

    @Override
    public void onCommentLoaded(LessonCommentInfo lessonCommentInfo) {

    }

    @Override
    public void onLessonLoaded(LessonInfo lessonInfo) {

    }

    @Override
    public void onNoteListLoaded(LessonNoteListInfo lessonNoteListInfo) {
        // A null result returns without changing the adapter.
        LessonNoteListInfo.ResultBean data = lessonNoteListInfo.getResult();
        if (data == null) {
            return;
        }

        List<LessonNoteListInfo.ResultBean.DataBean> list = data.getData();

        // first page
        if (page == 1) {
            // An empty first page shows the empty view and returns before the total_page check, so
            // load-more is not ended here.
            if (list == null || list.size() == 0) {
                adapter.setEmptyView(getDefaultEmptyView(mRecycler));
                return;
            }
            adapter.setNewData(list);
        } else {
            // Later pages are appended. The load is marked done so the adapter can request again,
            // and nextPage advances for that request.
            adapter.addData(list);
            adapter.loadMoreComplete();
            nextPage++;
        }

        // Ends load-more once page reaches total_page, for example page 3 of 3.
        if (page >= data.getTotal_page()) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onSucceed(BaseResultInfo info, int responseId) {

    }

    @Override
    public void onErrorLoadingList(Throwable e) {
        super.onErrorLoadingList(e);
        // Only a failed later page is reported to the adapter, which puts its load-more footer in
        // the failed state. A failed first page is left to the base handling.
        if (page > 1) {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // page must be set before the request because onNoteListLoaded and onErrorLoadingList read
        // it to tell the first page from later ones.
        page = nextPage;
        presenter.getNoteList(lessonId, page);
    }
}
