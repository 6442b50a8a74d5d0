/*
 * Shows one after-sale record, with seller information in a header and the returned goods as list
 * rows. initViews reads the sale and order ids from the intent, adds the header to the adapter and
 * asks the presenter for the status. The presenter then calls showDetail, which fills the header
 * only when the reply contains seller information.
 */
package com.cysarex.app.c2c.ui.mine.orders;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.base.BaseListActivity;
import com.cysarex.app.c2c.info.C2CAfterSaleDetailInfo;
import com.cysarex.app.c2c.ui.mine.orders.contract.AfterSaleDetailContract;
import com.cysarex.app.c2c.ui.mine.orders.presenter.AfterSaleDetailPresenter;

import java.util.ArrayList;

public class C2CAfterSaleDetailActivity extends BaseListActivity<AfterSaleDetailPresenter, C2CAfterSaleDetailAdapter>
        implements AfterSaleDetailContract.AfterSaleDetailView{
    private AfterSaleDetailHeader header;
    public static final String SALE_ID="sale_id";
    public static final String ORDER_ID="order_id";
    /**
     * Is 0 when the intent lacks the extra, because that is the default given to getIntExtra;
     * orderId works the same way.
     */
    private int saleId;
    private int orderId;

    @Override
    public void showDetail(C2CAfterSaleDetailInfo afterSaleDetail) {
        C2CAfterSaleDetailInfo.ResultBean.SellinfoBean sellinfo = afterSaleDetail.getResult()
                .getSellinfo();
        // A reply with no seller section leaves the header as it was, with nothing bound.
        if(sellinfo==null){
            return;
        }
        header.bindSellInfo(sellinfo);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_c2c_after_sale_detail;
    }

    @Override
    public void initViews() {
        saleId = getIntent().getIntExtra(SALE_ID, 0);
        orderId = getIntent().getIntExtra(ORDER_ID, 0);
        // The header has to exist before the presenter call below, because showDetail writes into
        // it.
        header = new AfterSaleDetailHeader(this);
        RecyclerView recyclerView= findViewById(R.id.rcv_after_sale_detail);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        adapter.addHeaderView(header.getView());
        // Keeps the header visible when the goods list is empty and the adapter shows its empty
        // view.
        adapter.setHeaderAndEmpty(true);
        setRecyclerView(recyclerView);
        // This runs last, after the adapter, header and RecyclerView are connected.
        presenter.showStatus(saleId,orderId);
    }

    @Override
    public void initListeners() {
        setToolbar("售后详情");
    }

    @Override
    protected C2CAfterSaleDetailAdapter createAdapter() {
        return new C2CAfterSaleDetailAdapter(new ArrayList<>());
    }

    @Override
    protected AfterSaleDetailPresenter createPresenter() {
        return new AfterSaleDetailPresenter(this);
    }
}
