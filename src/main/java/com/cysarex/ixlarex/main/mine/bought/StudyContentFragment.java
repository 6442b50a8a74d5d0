/*
 * One paged list of study orders, filtered by the type passed to newInstance. Views are bound in
 * onCreateView and unbound in onDestroyView. onLazyLoad builds the adapter and requests the
 * current page through OrderPresenter. Results come back in showOrders, which replaces or appends
 * rows, and failures in onErrorLoadingList. Scrolling to the end calls onLoadMoreRequested, and
 * tapping a row opens its detail screen.
 */
package com.cysarex.ixlarex.main.mine.bought;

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
import com.cysarex.ixlarex.info.StudyOrderListInfo;
import com.cysarex.ixlarex.lesson.LessonActivity;
import com.cysarex.ixlarex.main.elecbook.ElecBookDetailActivity;
import com.cysarex.ixlarex.main.mine.bought.adapter.StudyListAdapter;
import com.cysarex.ixlarex.main.mine.bought.contract.OrderListContract;
import com.cysarex.ixlarex.main.mine.bought.presenter.OrderPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习内容
 */
public class StudyContentFragment extends BaseFragment<OrderPresenter> implements
        StateLayout.OnViewRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, OrderListContract.View2,
        BaseQuickAdapter.OnItemClickListener {

    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.stateLayout)
    StateLayout mStateLayout;
    Unbinder unbinder;
    private int type;
    private StudyListAdapter adapter;

    public static StudyContentFragment newInstance(int type) {
        StudyContentFragment mFragment = new StudyContentFragment();
        Bundle mBundle = new Bundle();
        mBundle.putInt("type", type);
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    /**
     * Maps type to a code: 1 gives 6, 2 gives 7, 3 gives 4, and any other value gives 0.
     */
    private int getStatusCode(){
        switch(type){
            case TYPE_1:
                return 6 ;
            case TYPE_2:
                return 7 ;
            case TYPE_3:
                return 4 ;

            case 0:
            default:
                return 0 ;
        }
    }

    @Override
    public void showOrders(StudyOrderListInfo mData) {
        // A null result is dropped without changing the views. Example with total_page 3: page 1
        // with rows replaces the list and leaves load-more on, while page 3 appends and then 3 >=
        // 3 ends load-more.
        if (mData == null) return;
        mStateLayout.showContentView();
        StudyOrderListInfo.ResultBean mResult =  mData.getResult();
        List<StudyOrderListInfo.ResultBean.DataBean> mList =
                mResult.getData();
        // Page 1 replaces the list and shows the empty view if no rows come back, returning before
        // the end check. Later pages append, and nextPage moves on to the next page to request.
        if (page == 1) {
            if (mList==null||mList.size()==0){
                adapter.setEmptyView(getEmptyViewWithText(mRecycler, getEmptyText()));
                return;
            }else {
                adapter.setNewData(mList);
            }
        } else {
            adapter.addData(mList);
            ++nextPage;
            adapter.loadMoreComplete();
        }
        if (page >= mResult.getTotal_page()) adapter.loadMoreEnd();
    }

    @Override
    public void refreshClick() {
        presenter.loadPage(type,
                page);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_study_content;
    }

    @Override
    public void init() {
        // type comes from the arguments that newInstance sets, so this fragment must be created
        // through newInstance.
        presenter = new OrderPresenter(this);
        type = getArguments().getInt("type");
    }

    @Override
    protected void onLazyLoad() {
        // The adapter is built before the first loadPage because showOrders and onErrorLoadingList
        // both use it.
        super.onLazyLoad();
        mStateLayout.setRefreshListener(this);
        mRecycler.setLayoutManager(new LinearLayoutManager(activity,
                LinearLayoutManager.VERTICAL,false));
        adapter = new StudyListAdapter(new ArrayList<StudyOrderListInfo.ResultBean.DataBean>(),type);
        mRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(this,mRecycler);
        presenter.loadPage(type,
                page);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = super.onCreateView(inflater, container, savedInstanceState);
        // unbinder keeps this binding so onDestroyView can clear the view fields.
        unbinder = ButterKnife.bind(this,mView);
        return mView;
    }

    @Override
    public void loginClick() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must follow the bind in onCreateView, because unbinding twice throws.
        unbinder.unbind();
    }

    @Override
    public void onErrorLoadingList(Throwable e) {
        super.onErrorLoadingList(e);
        // A failed first page shows the error view, whose refresh calls refreshClick. A failed
        // later page marks load-more as failed. nextPage only advances on success, so the retry
        // asks for the same page again.
        if (page == 1) {
            mStateLayout.showErrorView();
        } else {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int mId;
        Intent mIntent = new Intent();
        StudyOrderListInfo.ResultBean.DataBean mList = this.adapter.getData().get(position);
        mId = this.adapter.getData().get(position).getBwvideo_id();
        // video_type 3 opens the e-book detail screen and any other value opens the lesson screen.
        // Both receive bwvideo_id as "id".
        if (mList.getVideo_type() == 3) {
            //电子图书
            mIntent.setClass(activity, ElecBookDetailActivity.class);
        } else {
            mIntent.setClass(activity, LessonActivity.class);
        }
        mIntent.putExtra("id",mId);
        startActivity(mIntent);
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests the page held in nextPage. Because that page is not 1, showOrders appends
        // it.
        page = nextPage;
        presenter.loadPage(type,
                page);
    }

    private String getEmptyText() {
        return "暂无学习内容";
    }
}
