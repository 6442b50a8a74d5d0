/*
 * Store detail tab showing three credit scores, phone, address and creation date. init binds the
 * views, reads the store id from the host intent under StoreDetailActivity.STORE_ID, asks
 * DetailPresenter for details and wires the home row to StoreDetailHomeClickListener. showDetail
 * later fills the views from the result's store bean.
 */
package com.cysarex.app.c2c.ui.store;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.base.BaseFragment;
import com.cysarex.app.c2c.info.StoreDetailInfo;
import com.cysarex.app.c2c.ui.store.contract.StoreDetailContract;
import com.cysarex.app.c2c.ui.store.presenter.DetailPresenter;
import com.cysarex.app.c2c.util.DateUtils;
import com.cysarex.app.c2c.util.TextFormatter;

import java.util.Date;

public class StoreInfoFragment extends BaseFragment<DetailPresenter> implements StoreDetailContract.View2{

    private TextView introView, serviceView, logisticView;
    private TextView addressView;
    /**
     * Package-visible, unlike the other views, so classes in this package can reach it.
     */
    TextView phoneView;
    private TextView dateView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_c2c_store_detail;
    }

    @Override
    public void init() {

        introView = rootView.findViewById(R.id.tv_c2c_fragment_store_detail_intro);
        serviceView = rootView.findViewById(R.id.tv_c2c_fragment_store_detail_service);
        logisticView = rootView.findViewById(R.id.tv_c2c_fragment_store_detail_logistic);
        addressView = rootView.findViewById(R.id.tv_c2c_fragment_store_detail_address);
        phoneView = rootView.findViewById(R.id.tv_c2c_fragment_store_detail_phone);
        dateView = rootView.findViewById(R.id.tv_c2c_fragment_store_detail_date);

        LinearLayout isHome = rootView.findViewById(R.id.ll_c2c_fragment_store_detail_home);

        // 0 when the host intent has no store id; it is passed to the presenter unchanged.
        int storeId = activity.getIntent().getIntExtra(StoreDetailActivity.STORE_ID, 0);

        presenter.loadDetail(storeId);

        isHome.setOnClickListener(new StoreDetailHomeClickListener(this));
    }

    @Override
    protected DetailPresenter createPresenter() {
        return new DetailPresenter(this);
    }

    @Override
    public void showDetail(StoreDetailInfo detailInfo) {
        StoreDetailInfo.ResultBean.StoreBean storeBean = detailInfo.getResult().getStore();

        // Each of the three scores is formatted to two decimals and suffixed with "分".
        introView.setText(TextFormatter.formatTwoDecimals(storeBean.getStore_desccredit()) + "分");
        serviceView.setText(TextFormatter.formatTwoDecimals(storeBean.getStore_servicecredit()) + "分");
        logisticView.setText(TextFormatter.formatTwoDecimals(storeBean.getStore_deliverycredit()) + "分");

        phoneView.setText(storeBean.getTel());

        // Parts are joined with three spaces: province "A", city "B", region "C" and attr "D" give
        // "A   B   C   D".
        addressView.setText(storeBean.getStore_province() + "   " + storeBean.getStore_city() + "   " + storeBean.getStore_region() + "   " + storeBean.getAttr());

        // create_time is treated as seconds and multiplied by 1000L for Date's milliseconds; the
        // long literal keeps the product in long arithmetic, so 1500000000 gives 1500000000000
        // without int overflow.
        dateView.setText(DateUtils.formatDate(new Date(storeBean.getCreate_time() * 1000L), ""));
    }
}
