/*
 * Shows a paged, filterable account statement in a RecyclerView backed by MineMoenyAdapter,
 * loading pages through MineMoneyPresenter. init asks for the first page with the current
 * filterType. Reaching the list's end calls onLoadMoreRequested, and showRecords then replaces or
 * appends data depending on whether page is 1. The change icon opens a CommonDialog whose three
 * options, wired in onDialogActionlistener, report to onClick, which resets paging and reloads
 * when the filter changes. page, nextPage and dataLoaded are inherited fields shared by these
 * methods.
 */
package com.cysarex.ixlarex.main.mine.minemoney;

import android.app.DialogFragment;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseFragment;
import com.cysarex.ixlarex.info.ChargeListInfo;
import com.cysarex.ixlarex.info.MineMoneyRecordInfo;
import com.cysarex.ixlarex.main.mine.minemoney.adapter.MineMoenyAdapter;
import com.cysarex.ixlarex.main.mine.minemoney.contract.MineMoneyContract;
import com.cysarex.ixlarex.main.mine.minemoney.presenter.MineMoneyPresenter;
import com.cysarex.ixlarex.view.DividerItemDecoration;
import com.cysarex.dialog.CommonDialog;

import java.util.ArrayList;

/**
 * AccountDetailFragment
 * 账户明细
 */
public class AccountDetailFragment extends BaseFragment<MineMoneyPresenter> implements CommonDialog.Builder.OnDialogActionListener, MineMoneyContract.View2, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.iv_bg)
    ImageView mIvBg;
    Unbinder unbinder;
    private MineMoenyAdapter adapter;
    /**
     * Filter sent with each load: -1 for the tv1 option, 1 for tv2 and 0 otherwise. It starts at
     * -1, so tv1 is highlighted the first time the dialog opens.
     */
    private int filterType = -1;
    /**
     * Kept so onClick can dismiss the dialog once an option is picked.
     */
    private CommonDialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_detail;
    }

    @Override
    public void init() {
        int statusBarHeight = getStatusBarHeight();
        // Sizes the iv_bg view to the status bar height given by the base class.
        mIvBg.getLayoutParams().height = statusBarHeight;

        presenter = new MineMoneyPresenter(this);
        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        mRecycler.setLayoutManager(manager);
        adapter = new MineMoenyAdapter(new ArrayList<>());
        mRecycler.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        mRecycler.setAdapter(adapter);
        // With this listener set, reaching the end of the list calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, mRecycler);
        presenter.loadRecords(page, filterType);
    }



    @Override
    public void showChargeList(ChargeListInfo info) {

    }

    @Override
    public void showRecords(MineMoneyRecordInfo info, int type) {
        MineMoneyRecordInfo.ResultBean result = info.getResult();
        dataLoaded = true;
        if (page == 1) {      //从第一页开始加载数据
            // An empty first page shows the empty view and returns early, so the loadMoreEnd check
            // below is skipped for it.
            if (result.getData() == null || result.getData().size() == 0) {
                adapter.setNewData(new ArrayList<>());
                adapter.setEmptyView(getEmptyView(mRecycler));
                return;
            }
            adapter.setNewData(result.getData());
        } else {
            // For an appended page, nextPage is advanced so the next load-more asks for the
            // following page.
            adapter.addData(result.getData());
            nextPage++;
            adapter.loadMoreComplete();
        }
        // Example: with total_page 3, the replies for pages 1 and 2 leave load-more enabled, and
        // the reply for page 3 meets 3 >= 3 and calls loadMoreEnd.
        if (page >= result.getTotal_page()) {
            adapter.loadMoreEnd();
        }
    }




    @Override
    public void onDialogActionlistener(View view, Bundle bundle, DialogFragment fragment) {
        TextView tv1 = view.findViewById(R.id.tv1);
        TextView tv2 = view.findViewById(R.id.tv2);
        TextView tv3 = view.findViewById(R.id.tv3);
        // Highlights the option that matches the current filter: -1 is tv1, 1 is tv2, and any
        // other value is tv3, which onClick can only set to 0.
        if (filterType == -1) {
            tv1.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        } else if (filterType == 1) {
            tv2.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        } else {
            tv3.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        }
        view.findViewById(R.id.tv1).setOnClickListener(this);
        view.findViewById(R.id.tv2).setOnClickListener(this);
        view.findViewById(R.id.tv3).setOnClickListener(this);
    }


    @Override
    public void onLoadMoreRequested() {
        // Copies the next page into page. showRecords then appends the reply instead of
        // replacing the list, unless that page is 1.
        page = nextPage;
        presenter.loadRecords(page, filterType);
    }

    @OnClick({R.id.iv_back, R.id.iv_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                break;
            case R.id.iv_change:
                showFilterDialog();
                break;
        }
    }

    private void showFilterDialog() {
        // The dialog gets this fragment as its action listener, so onDialogActionlistener can mark
        // the current option and send option clicks to onClick.
        dialog = new CommonDialog.Builder().setStyleType(2)
                .setCancelable2(true).setWidthMode(1)
                .setKeepOnBack(true)
                .setOnDialogActionListener(this).setLayoutId(R.layout.dialog_money)
                .createDialog()
                .show(activity.getFragmentManager());
    }


    @Override
    public void onClick(View view) {
        // tv3, or any id not matched below, leaves filter at 0.
        int filter = 0;
        int id = view.getId();
        switch (id) {
            case R.id.tv1:
                filter = -1;
                break;
            case R.id.tv2:
                filter = 1;
                break;
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        // Picking the filter already in use only dismisses the dialog. A new filter resets page to
        // 1 and nextPage to 2, so showRecords replaces the list instead of appending to it.
        if (filter != filterType) {
            filterType = filter;
            page = 1;
            nextPage = 2;
            presenter.loadRecords(page, filterType);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding here fills mRecycler and mIvBg, which init and showRecords rely on. The Unbinder
        // is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and their click listeners. The binding throws
        // IllegalStateException if unbind runs a second time.
        unbinder.unbind();
    }
}
