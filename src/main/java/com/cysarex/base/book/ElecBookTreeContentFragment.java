/*
 * One page of the book screen, listing either the chapters (position 0) or the notes (any other
 * position) of one book, loaded page by page through ReadPresenter, which calls back into the
 * ReadContract.View methods here. newInstant packs the position, book id and ownership flag into
 * arguments. onCreateView inflates the root, then init reads those arguments, builds the matching
 * adapter and requests page 1. Paging state lives in mCurrentPager and mNextPager: a load-more
 * copies the next page into the current one, and each later page that arrives advances the next.
 * Tapping a chapter hands its id to the hosting ElecBookTreeActivity.
 */
package com.cysarex.base.book;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.base.book.contract.ReadContract;
import com.cysarex.base.book.db.entity.CollBookBean;
import com.cysarex.base.book.info.ElecBookNoteInfo;
import com.cysarex.base.book.info.ElecBookPartListInfo;
import com.cysarex.base.book.presenter.ReadPresenter;
import com.cysarex.base.book.utils.ToastUtils;
import com.cysarex.libcommon.httpcallback.ErrorHandler;
import com.cysarex.libcommon.mvp.BaseResultInfo;

import java.util.ArrayList;
import java.util.List;

public class ElecBookTreeContentFragment extends Fragment implements ReadContract.View, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    public static final String POSITION = "position";
    public static final String HASBOOK = "ishasBook";

    private final int TYPE_TREE = 0;
    private final int TYPE_NOTE = 1;

    private View mRootView;

    private Context mActivity;
    private RecyclerView mRecyclerView;
    private ReadPresenter mReadPresenter;
    /**
     * 0 selects the chapter list, anything else the notes; only the matching adapter is created,
     * and the other stays null.
     */
    private int state;
    private ElecBookTreeAdapter mBookTreeAdapter;
    private ElecBookNoteAdapter mBookNoteAdapter;
    /**
     * Page last requested; it starts at 1 and tells the callbacks whether a result replaces the
     * list or is appended.
     */
    private int mCurrentPager = 1;
    /**
     * Next page for load-more; it grows only after a later page arrives, so a failed load retries
     * the same page.
     */
    private int mNextPager = 2;
    private int bookID;
    private boolean isHasBook;

    private void init() {
        state = getArguments().getInt(POSITION);
        // This literal key must match the one newInstant writes.
        bookID = getArguments().getInt("book_id");
        isHasBook = getArguments().getBoolean(HASBOOK);
        mRecyclerView = mRootView.findViewById(R.id.recyclerview);
        mReadPresenter = new ReadPresenter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        if (state == 0) {
            mBookTreeAdapter = new ElecBookTreeAdapter(new ArrayList<>(), isHasBook);
            mBookTreeAdapter.setOnItemClickListener(this);
            mRecyclerView.setAdapter(mBookTreeAdapter);
            mReadPresenter.getBookTree(bookID, mCurrentPager);
            mBookTreeAdapter.setOnLoadMoreListener(this, mRecyclerView);
        } else {
            mBookNoteAdapter = new ElecBookNoteAdapter(new ArrayList<>());
            mRecyclerView.setAdapter(mBookNoteAdapter);
            mBookNoteAdapter.setOnLoadMoreListener(this, mRecyclerView);
            mReadPresenter.getNoteList(bookID, mCurrentPager);
        }
    }

    public static ElecBookTreeContentFragment newInstant(int position, int book_id, boolean ishasbook) {
        ElecBookTreeContentFragment fragment = new ElecBookTreeContentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(POSITION, position);
        bundle.putInt("book_id", book_id);
        bundle.putBoolean("ishasBook", ishasbook);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Inflated with the RecyclerView's parent for layout params but not attached; the adapter
     * places it.
     */
    protected View getEmptyView(RecyclerView mRecyclerView) {
        View emptyView = getLayoutInflater().inflate(R.layout.common_recycler_empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        ((TextView) emptyView.findViewById(R.id.tv)).setText("暂无数据");
        return emptyView;
    }

    @Nullable
    @Override

    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept as a Context but later cast to ElecBookTreeActivity in onItemClick, so this
        // fragment assumes that host.
        mActivity = (AppCompatActivity) getActivity();
        mRootView = inflater.inflate(R.layout.fragment_book, container, false);
        init();
        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter when the fragment is destroyed.
        mReadPresenter.onDestory();
    }

    @Override
    public void onError(Throwable e) {
        com.cysarex.base.book.utils.ToastUtils.show(ErrorHandler.errorMsg(e));
    }

    @Override
    public void onSucceed(BaseResultInfo result, int tag) {

    }

    @Override
    public void onErrorLoadingList(Throwable e) {
        // A failed first page leaves the list as it is; only load-more failures are reported, so
        // the adapter's footer can offer a retry.
        if (mCurrentPager > 1) {
            if (state == 0) {
                mBookTreeAdapter.loadMoreFail();
            } else {
                mBookNoteAdapter.loadMoreFail();
            }
        }
    }

    @Override
    public void setBookDetail(CollBookBean bean) {

    }

    @Override
    public void setBookTree(ElecBookPartListInfo resultBean) {
        if (resultBean != null) {
            ElecBookPartListInfo.ResultBean result = resultBean.getResult();
            List<ElecBookPartListInfo.ResultBean.DataBean> list = result.getData();
            // The first page replaces the data, and an empty first page shows the empty view and
            // returns before the loadMoreEnd check.
            if (mCurrentPager == 1) {
                if (list == null || list.size() == 0) {
                    mBookTreeAdapter.setEmptyView(getEmptyView(mRecyclerView));
                    return;
                }
                mBookTreeAdapter.setNewData(list);
            } else {
                mBookTreeAdapter.addData(list);
                mBookTreeAdapter.loadMoreComplete();
                mNextPager = mNextPager + 1;
            }
            // With totalPage 3, arrival of page 3 calls loadMoreEnd and stops further requests;
            // with totalPage 1 this happens right after page 1.
            if (mCurrentPager >= result.getTotalPage()) {
                mBookTreeAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void setNoteList(ElecBookNoteInfo resultBean) {
        if (resultBean != null) {

            ElecBookNoteInfo.ResultBean result = resultBean.getResult();
            List<ElecBookNoteInfo.ResultBean.NoteListBean> list = resultBean.getResult().getNote_list();
            if (mCurrentPager == 1) {
                if (list == null || list.size() == 0) {
                    mBookNoteAdapter.setEmptyView(getEmptyView(mRecyclerView));
                    return;
                }
                mBookNoteAdapter.setNewData(list);
            } else {
                mBookNoteAdapter.addData(list);
                mBookNoteAdapter.loadMoreComplete();
                mNextPager = mNextPager + 1;
            }
            if (mCurrentPager >= result.getTotalPage()) {
                mBookNoteAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the tree adapter registers this listener, so position always indexes chapter data.
        int chart_id = mBookTreeAdapter.getData().get(position).getChapter_id();
        ((ElecBookTreeActivity) mActivity).setChart(chart_id);
    }

    @Override
    public void onLoadMoreRequested() {
        // Trace: the first load-more sets current to 2 and requests page 2; when it arrives, next
        // becomes 3, and a failure keeps both at 2.
        mCurrentPager = mNextPager;
        if (state == 0) {
            mReadPresenter.getBookTree(bookID, mCurrentPager);
        } else {
            mReadPresenter.getNoteList(bookID, mCurrentPager);
        }
    }
}
