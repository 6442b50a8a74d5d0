/*
 * Shows the shipping progress of one order. initViews reads the order sn, carrier name and goods
 * image from the intent and builds a header from them, then asks the presenter for tracking data
 * by sn. The presenter calls showLogistics, which on status 200 fills the tracking number and a
 * coloured state line and turns the tracking entries into list items. Status 400, status 500 and
 * any exception each show an empty view with a message instead.
 */
package com.cysarex.app.c2c.ui.mine.orders;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.base.BaseListActivity;
import com.cysarex.app.c2c.info.C2CLogisticsInfo;
import com.cysarex.app.c2c.ui.mine.orders.adapter.C2CLogisticsAdapter;
import com.cysarex.app.c2c.ui.mine.orders.contract.LogisticsContract;
import com.cysarex.app.c2c.ui.mine.orders.presenter.LogisticsPresenter;
import com.cysarex.app.c2c.util.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class C2CLogisticsInfoActivity extends BaseListActivity<LogisticsPresenter, C2CLogisticsAdapter> implements LogisticsContract.LogisticsView {
    public static final String ORDER_SN = "order_sn";
    public static final String LOGISTIC_NAME = "logistic_name";
    public static final String GOODS_IMG = "goods_img";
    public static final String GOODS_NAME = "goods_name";
    private String orderSn;
    private String logisticName;
    private String goodsImg;
    private String goodsName;
    private View headerView;
    private TextView stateView, companyView, numberView, phoneView;
    private RecyclerView recyclerView3;
    /**
     * This array is indexed directly by the reply's state, so a state of 3 shows "签收". An index
     * outside 0 to 6 throws, and the catch in showLogistics turns that into the "查询无结果" empty
     * view.
     */
    private String[] stateNames = {"在途", "揽件", "疑难", "签收", "退签",
            "派件", "退回"};

    /**
     * Assigns the header's TextViews, which showLogistics writes to later, so this must run first.
     * The carrier line reads logisticName, so that has to be read from the intent before this is
     * called.
     */
    private View createHeader(String goodsImg) {
        headerView = View.inflate(this, R.layout.header_c2c_logiste, null);
        ImageView view = headerView
                .findViewById(R.id.iv_logi_goods_pic);
        stateView = headerView
                .findViewById(R.id.tv_logi_state);
        companyView = headerView
                .findViewById(R.id.tv_logi_which_company);
        numberView = headerView
                .findViewById(R.id.tv_logi_number);
        phoneView = headerView.
                findViewById(R.id.tv_logi_phone);
        companyView.setText("承运来源: " + logisticName);

        GlideImageLoader.loadHorizontalImage(this, goodsImg).into(view);
        return headerView;
    }

    @Override
    public void showLogistics(C2CLogisticsInfo Logistics) {
        // A null reply changes nothing on screen.
        if (Logistics != null) {
            try {
                C2CLogisticsInfo.ResultBean result = Logistics.getResult();
                int status = result.getStatus();
                // Any status other than 200, 400 or 500 leaves the screen unchanged.
                if (status == 200) {
                    List<LogisticsMultiItem> items = buildItems(result
                            .getData());
                    // The tracking number may already be shown when a later step throws, because
                    // each view is set as soon as its value is ready.
                    numberView.setText("物流编号: " + result.getNu());
                    String stateStr = "物流状态: " + stateNames[result.getState()];
                    SpannableString style = new SpannableString(stateStr);
                    // Colouring starts at index 5, the position just after the colon in "物流状态:",
                    // and runs to the end, so only the state name after the prefix turns green.
                    style.setSpan(new ForegroundColorSpan(Color.parseColor("#36bd33")), 5, stateStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    stateView.setText(style);
                    // setNewData replaces the adapter's items with the timeline built from this
                    // reply.
                    adapter.setNewData(items);

                } else if (status == 400) {
                    adapter.setEmptyView(createEmptyView("查询错误"));


                } else if (status == 500) {
                    adapter.setEmptyView(createEmptyView("查询无结果"));
                    return;
                }
            } catch (Exception e) {
                adapter.setEmptyView(createEmptyView("查询无结果"));

            }
        }

    }

    protected View createEmptyView(String msg) {
        // The RecyclerView's parent is passed only for layout parameters, and attachToRoot is
        // false, so the adapter decides where the view is placed. recyclerView3 has to be set
        // already, which initViews does.
        View emptyView = getLayoutInflater().inflate(R.layout.common_recycler_empty_view, (ViewGroup) recyclerView3
                .getParent(), false);
        TextView view = emptyView.findViewById(R.id.tv);
        ImageView imageView1 = emptyView.findViewById(R.id.iv);
        // The icon and text are both made visible explicitly, whatever visibility the layout gives
        // them by default.
        imageView1.setVisibility(View.VISIBLE);
        view.setVisibility(View.VISIBLE);
        view.setText(msg);
        return emptyView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_c2c_logistics_info;
    }


    @Override
    public void initViews() {
        // A missing extra gives null, and the header would then show "承运来源: null".
        orderSn = getIntent().getStringExtra(ORDER_SN);
        logisticName = getIntent().getStringExtra(LOGISTIC_NAME);
        goodsImg = getIntent().getStringExtra(GOODS_IMG);
        goodsName = getIntent().getStringExtra(GOODS_NAME);
        recyclerView3 = findViewById(R.id.rcv_logistics_info);
        recyclerView3.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        adapter.addHeaderView(createHeader(goodsImg));
        setRecyclerView(recyclerView3);
        // Keeps the goods header on screen when an empty view replaces the items.
        adapter.setHeaderAndEmpty(true);
        // The request goes out only after the header exists and the adapter is attached.
        presenter.showTrackingNumber(orderSn);
        Log.e("C2CLOGISTIC", "init: " + orderSn);
    }

    @Override
    public void initListeners() {
        setToolbar("物流信息");
    }

    @Override
    protected C2CLogisticsAdapter createAdapter() {
        return new C2CLogisticsAdapter(new ArrayList<>());
    }

    @Override
    protected LogisticsPresenter createPresenter() {
        return new LogisticsPresenter(this);
    }

    // the first (latest) entry uses item type 1, the rest type 2
    private List<LogisticsMultiItem> buildItems(List<C2CLogisticsInfo.ResultBean.DataBean> dataBeanList) {
        List<LogisticsMultiItem> multiItems = new ArrayList<>();
        // For three tracking entries the types are 1, 2 and 2, and an empty list gives no items.
        for (int i = 0; i < dataBeanList.size(); i++) {
            multiItems.add(i == 0 ? new LogisticsMultiItem(1,
                    dataBeanList.get(i)) : new LogisticsMultiItem
                    (2, dataBeanList.get(i)));
        }
        return multiItems;
    }


}
