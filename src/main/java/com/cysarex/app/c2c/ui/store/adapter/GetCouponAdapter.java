/*
 * Binds each coupon row with its amount, a spend threshold line, the store name, the valid date
 * range and the days remaining until expiry. The store name is set once for the whole adapter
 * through setStoreName and shared by every row. The option button is registered as a child click
 * so the owning screen handles it through the adapter's item child click listener.
 */
package com.cysarex.app.c2c.ui.store.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.info.CouponListInfo;
import com.cysarex.app.c2c.util.DateUtils;
import com.cysarex.app.c2c.util.TextFormatter;

import java.util.Date;
import java.util.List;

/**
 * 商家优惠券
 */
public class GetCouponAdapter extends BaseQuickAdapter<CouponListInfo.ResultBeanX.ResultBean, BaseViewHolder> {

    private String storeName;

    public GetCouponAdapter(@Nullable List<CouponListInfo.ResultBeanX.ResultBean> data) {
        super(R.layout.item_c2c_get_coupon, data);
    }

    public void setStoreName(String name) {
        storeName = name;
    }

    @Override
    protected void convert(BaseViewHolder c2c_employ, CouponListInfo.ResultBeanX.ResultBean item) {
        // Dates arrive in seconds, and the 1000L makes the multiply long, since a value like
        // 1,700,000,000 times 1000 would overflow int.
        int overdueDays = DateUtils.daysBetween(new Date(System.currentTimeMillis()),new Date(item.getUse_end_date()*1000L));
        String elegantStart = DateUtils.formatDate(new Date(item.getUse_start_date()*1000L), "yyyy.MM.dd");
        String elegantEnd = DateUtils.formatDate(new Date(item.getUse_end_date()*1000L), "yyyy.MM.dd");

        c2c_employ.setText(R.id.tv_c2c_employ_type_money, TextFormatter.formatDecimal(item.getType_money()))
                .setText(R.id.tv_c2c_employ_min_type_money, "满" + TextFormatter.formatDecimal(item.getMin_goods_amount()) + "减" + TextFormatter.formatDecimal(item.getType_money()))
                .setText(R.id.tv_c2c_employ_store_name, storeName)
                .setText(R.id.tv_c2c_employ_date, elegantStart + " - " + elegantEnd)
                .setText(R.id.tv_c2c_employ_qx, "剩余" + overdueDays + "天");
        // Routes taps on the option button to the adapter's OnItemChildClickListener rather than
        // handling them here.
        c2c_employ.addOnClickListener(R.id.tv_c2c_coupon_option);
    }
}
