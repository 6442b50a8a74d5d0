/*
 * Shows the paged list of renewal-fee records under a header with the next renewal time, and opens
 * RenewActivity from the next button. bindListeners wires the RecyclerView and adapter, creates
 * the presenter and requests the first page. Results come back through showRecords, which fills or
 * extends the adapter and advances nextPage. The adapter's load-more hook copies nextPage into
 * page before each further request. A successful return from RenewActivity reloads page 1 with
 * refresh set, which also rewrites the header and the cached end time in SPUtils.
 */
package com.cysarex.ixlarex.main.mine.renew.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.constants.Constants;
import com.cysarex.ixlarex.info.RenewCharge1Info;
import com.cysarex.ixlarex.info.RenewRecordInfo;
import com.cysarex.ixlarex.main.mine.renew.RenewActivity;
import com.cysarex.ixlarex.main.mine.renew.RenewMoenyRecordAdapter;
import com.cysarex.ixlarex.main.mine.renew.contract.RenewContract;
import com.cysarex.ixlarex.main.mine.renew.presenter.RenewPresenterImpl;
import com.cysarex.ixlarex.view.DividerItemDecoration;
import com.cysarex.libcommon.mvp.BaseResultInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：续年费详细记录
 */
public class RenewMoneyRecordActivity extends BaseActivity<RenewPresenterImpl> implements RenewContract.RenewView, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.tv_renew_title)
    TextView mTvRenewTitle;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    private RenewMoenyRecordAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindListeners and showNextRenewTime dereference mTvRenewTitle and mRecycler, which stay
        // null until this call has run the generated binding.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_renew_record;
    }

    @Override
    public void initViews() {
        setToolbar("续年费");
    }


    private void showNextRenewTime(String endTime) {
        String text = "下次续费时间: " + endTime;
        SpannableString ss = new SpannableString(text);
        // colour only the date that follows the 7-character prefix
        ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.price_color));
        // An empty endTime, the SPUtils default, still gives a valid span range because the prefix
        // alone is longer than 7 characters.
        ss.setSpan(span, 7, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvRenewTitle.setText(ss);
    }


    private final int startPage = 1;
    private final int pageSize = 1;

    @Override
    public void bindListeners() {
        presenter = new RenewPresenterImpl(this);
        mRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        mAdapter = new RenewMoenyRecordAdapter(new ArrayList<>());
        mRecycler.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL, R.drawable.divider_line1_bg));
        mAdapter.setOnLoadMoreListener(this, mRecycler);
        mRecycler.setAdapter(mAdapter);
        // The header starts from the cached end time. The first load below passes refresh false,
        // so only a later refreshed load replaces it.
        showNextRenewTime(SPUtils.getInstance().getString(Constants.END_TIME, ""));

        presenter.loadRecords(page, false);
    }


    @Override
    public void showRecords(RenewRecordInfo info, boolean refresh) {
        if (info != null) {
            List<RenewRecordInfo.ResultBean.DataBean> list = info.getResult().getData();
            // page still holds the number that was requested. Page 1 replaces the list and sets
            // nextPage to 2; page 2 appends and moves nextPage to 3.
            if (page == 1) {
                mAdapter.setNewData(list);
                nextPage = 2;
            } else {
                mAdapter.addData(list);
                mAdapter.loadMoreComplete();
                nextPage++;
            }
            //最后一页了
            if (info.getResult().getTotal_page() <= page) {
                // For example, total_page 3 and page 3 stop further loading; passing true hides
                // the load-more footer.
                mAdapter.loadMoreEnd(true);
            }
            // Only a refreshed load updates the header. The first record's end_time is also saved,
            // so the next bindListeners shows it from the cache.
            if (refresh && list != null && list.size() > 0) {
                showNextRenewTime(list.get(0).getEnd_time());
                SPUtils.getInstance().put(Constants.END_TIME, list.get(0).getEnd_time());
            }
        }
    }

    @Override
    public void showPrice(String price) {

    }

    @Override
    public void showChargeInfo(RenewCharge1Info info) {

    }

    @Override
    public void onSucceed(BaseResultInfo info, int code) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches onViewClicked. On RESULT_OK the list restarts at page 1 with
        // refresh true.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            page = 1;
            presenter.loadRecords(page, true);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // nextPage advances only when showRecords runs, so after a failed request the same page is
        // requested again.
        page = nextPage;
        presenter.loadRecords(page, false);
    }

    @OnClick(R.id.btn_next)
    public void onViewClicked() {
        Intent intent = new Intent(activity,RenewActivity.class);
        intent.putExtra("time_out",false);
        startActivityForResult(intent,1);
    }
}
