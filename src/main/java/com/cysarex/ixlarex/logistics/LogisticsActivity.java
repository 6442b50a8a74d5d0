/*
 * Shows the tracking history of one shipment: a header with the product image and carrier,
 * followed by a list of tracking events. bindListeners reads the intent extras, builds the header
 * and adapter, then asks the presenter to query by tracking number. The presenter answers through
 * showLogistics or onError. The header's text views are captured when the header is built, so that
 * must happen before any result arrives. Failures and non-success statuses replace the list with a
 * text empty view.
 */
package com.cysarex.ixlarex.logistics;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.info.LogisteInfo;
import com.cysarex.ixlarex.logistics.contract.LogisticsContract;
import com.cysarex.ixlarex.logistics.presenter.LogisticsPresenterImpl;
import com.cysarex.ixlarex.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流详情
 */
public class LogisticsActivity extends BaseActivity<LogisticsPresenterImpl> implements LogisticsContract.LogisticsView {

    public static final String EXTRA_SN = "sn";
    public static final String EXTRA_LOGIST_NAME = "logist_name";

    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    private LogisticsAdapter adapter;

    private List<LogisticsItem> items = new ArrayList<>();

    private View headerView;

    //物流单号,商品图片,商品名称,物流公司名称
    private String trackingNo, goodsFace, goodsName, carrierName;
    //物流状态,物流编号,物流公司名称,物流电话
    private TextView stateView, numberView, companyView, phoneView;

    /**
     * Indexed directly by the result's state code, so only codes 0 to 6 have a label; any other
     * code throws and falls into the catch below.
     */
    private String[] statusTexts = {"在途", "揽件", "疑难", "签收", "退签", "派件", "退回"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_logistics;
    }

    /**
     * Marks the first bean as TYPE_FIRST and every later one as TYPE_SECOND so the adapter can lay
     * out the first entry differently; an empty list yields no items.
     */
    private List<LogisticsItem> buildItems(List<LogisteInfo.ResultBean.DataBean> dataBeanList) {
        List<LogisticsItem> logisticsItems = new ArrayList<>();
        for (int i = 0; i < dataBeanList.size(); i++) {
            if (i == 0) {
                logisticsItems.add(new LogisticsItem(LogisticsItem.TYPE_FIRST, dataBeanList.get(i)));
            } else {
                logisticsItems.add(new LogisticsItem(LogisticsItem.TYPE_SECOND, dataBeanList.get(i)));
            }
        }
        return logisticsItems;
    }

    /**
     * Inflates the header and stores its text views in fields that showLogistics fills in later;
     * only the carrier name and the image are set here.
     */
    private View createHeaderView(String goodsFace) {

        headerView = View.inflate(activity, R.layout.header_logiste, null);
        ImageView iv = headerView.findViewById(R.id.iv_logi_goods_pic);
        stateView = headerView.findViewById(R.id.tv_logi_state);
        companyView = headerView.findViewById(R.id.tv_logi_which_company);
        numberView = headerView.findViewById(R.id.tv_logi_number);
        phoneView = headerView.findViewById(R.id.tv_logi_phone);

        companyView.setText("承运来源: " + carrierName);

        GlideImageLoader.loadRectangleHorRequest(activity, goodsFace).into(iv);

        return headerView;
    }


    @Override
    public void showLogistics(LogisteInfo object) {
        if (object != null) {
            try {
                LogisteInfo.ResultBean result = object.getResult();
                int status = result.getStatus();

                // Status 200 fills the header and the list, and 400 and 500 show different empty
                // texts. Any other status leaves the view unchanged.
                if (status == 200) {
                    List<LogisticsItem> logisticsItems = buildItems(result.getData());
                    numberView.setText("物流编号: " + result.getNu());
                    String stateStr = statusTexts[result.getState()];
                    String resultStr = "物流状态: " + stateStr;

                    SpannableString styledText = new SpannableString(resultStr);

                    // Index 5 is just past the colon of the label, so the space and the state text
                    // are drawn green; for state 3 that colours " 签收".
                    styledText.setSpan(
                            new ForegroundColorSpan(Color.parseColor("#36bd33"))
                            , 5,
                            resultStr.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    stateView.setText(styledText);
                    adapter.setNewData(logisticsItems);

                } else if (status == 400) {
                    adapter.setEmptyView(getEmptyViewWithText(mRecycler, "查询错误"));
                } else if (status == 500) {
                    adapter.setEmptyView(getEmptyViewWithText(mRecycler, "查询无结果"));
                }
            } catch (Exception e) {
                // Covers a null result, a null data list or an out-of-range state code, all shown
                // as no results.
                adapter.setEmptyView(getEmptyViewWithText(mRecycler, "查询无结果"));
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        adapter.setEmptyView(getDefaultEmptyView(mRecycler));
    }

    @Override
    public void initViews() {
        setToolbar("物流信息");
    }

    @Override
    public void bindListeners() {
        trackingNo = getIntent().getStringExtra(EXTRA_SN);
        goodsFace = getIntent().getStringExtra("goods_face");
        goodsName = getIntent().getStringExtra("goods_name");
        carrierName = getIntent().getStringExtra(EXTRA_LOGIST_NAME);

        presenter = new LogisticsPresenterImpl(this);
        mRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new LogisticsAdapter(items);
        adapter.addHeaderView(createHeaderView(goodsFace));
        mRecycler.setAdapter(adapter);
        // Appending an empty string turns a missing extra into the text "null" rather than passing
        // null.
        presenter.query(trackingNo + "");
        adapter.setHeaderAndEmpty(true);
    }
}
