/*
 * Binds each coupon to the item_c2c_my_coupon layout. Every row is styled by one adapter-wide
 * mode, not by anything in the item. The mode comes from the selected tab through setStatus. Start
 * and end times arrive in seconds and are shown as a yyyy.MM.dd range.
 */
package com.cysarex.app.c2c.ui.mine.coupon.adapter;

import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.info.MyCouponsInfo;
import com.cysarex.app.c2c.util.DateUtils;
import com.cysarex.app.c2c.util.TextFormatter;

import java.util.Date;
import java.util.List;

public class MyCouponAdapter extends BaseQuickAdapter<MyCouponsInfo.ResultBeanX.ResultBean, BaseViewHolder> {
    /**
     * These values equal the tab positions in MyCouponsActivity, which passes its tab position
     * straight to setStatus.
     */
    public static final int TYPE_USABLE = 0;
    public static final int TYPE_USED = 1;
    public static final int TYPE_EXPIRED = 2;
    /**
     * Applies to every row, so rows already bound keep their old look until they are bound again.
     */
    private int mType;

    public MyCouponAdapter(@Nullable List<MyCouponsInfo.ResultBeanX.ResultBean> data) {
        super(R.layout.item_c2c_my_coupon, data);
        mType = TYPE_USABLE;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCouponsInfo.ResultBeanX.ResultBean item) {
        LinearLayout couponBg = helper.getView(R.id.ll_c2c_my_coupon);
        TextView couponUseOption = helper.getView(R.id.tv_c2c_coupon_option);
        // Only TYPE_USABLE is told apart; TYPE_USED and TYPE_EXPIRED get the same label and the
        // plain background.
        couponUseOption.setText(mType == TYPE_USABLE? "立即使用" : "进店逛逛");
        couponBg.setBackgroundResource(mType == TYPE_USABLE? R.mipmap.bg_c2c_my_coupon
                : R.mipmap.bg_c2c_my_coupon_normal);

        // dates come in seconds
        Date startDate = new Date(item.getUse_start_date()*1000L);
        // The long literal makes the multiplication long even if the getter returns an int, so
        // 1,600,000,000 s becomes 1,600,000,000,000 ms instead of overflowing.
        Date endDate = new Date(item.getUse_end_date()*1000L);

        String start = DateUtils.formatDate(startDate, "yyyy.MM.dd");
        String end = DateUtils.formatDate(endDate, "yyyy.MM.dd");
        // Both amounts go through TextFormatter.formatDecimal; the minimum amount is placed
        // between the condition's prefix and suffix text.
        helper.setText(R.id.tv_c2c_my_coupon_price, TextFormatter.formatDecimal(item.getType_money()))
                .setText(R.id.tv_c2c_my_coupon_use_condition, "满"+TextFormatter.formatDecimal(item.getMin_goods_amount())+"元可用")
                .setText(R.id.tv_c2c_my_coupon_store_name, item.getStore_name())
                .setText(R.id.tv_c2c_my_coupon_date, start+"至"+end);
        // A new listener is made on each bind because holders are recycled, and the listener must
        // carry the item being shown now.
        couponUseOption.setOnClickListener(new CouponStoreClickListener(this, item));
    }

    /**
     * Only stores the mode and does not redraw; the caller reloads the list afterwards.
     */
    public void setStatus(int type){
        mType = type;
    }
}
