/*
 * Shows the coupons the user can pick for an order, each with a 满…减 label or 不使用优惠券 and a checkbox
 * image that reflects its check flag. checkItem keeps exactly one entry checked and redraws the
 * list, and getCheckedBonusId reads the choice back for the host.
 */
package com.cysarex.app.c2c.ui.mine.orders.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.info.C2CSelectCouponInfo;
import com.cysarex.app.c2c.util.TextFormatter;

import java.util.List;

public class C2CSelectCouponAdapter extends BaseQuickAdapter<C2CSelectCouponInfo.ResultBean, BaseViewHolder> {

    public C2CSelectCouponAdapter(@Nullable List<C2CSelectCouponInfo.ResultBean> data) {
        super(R.layout.item_c2c_select_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, C2CSelectCouponInfo.ResultBean item) {
        // Same label rule as the order-confirmation card: a type_money of 0 reads as no coupon;
        // otherwise the minimum spend and the discount are shown through formatDecimal.
        helper.setText(R.id.tv_select_coupon_name, item.getType_money() == 0 ? "不使用优惠券" : "满" + TextFormatter.formatDecimal(item.getMin_goods_amount()) + "减" + TextFormatter.formatDecimal(item.getType_money()));

        ImageView iv = helper.getView(R.id.iv_select_coupon_check);
        iv.setImageResource(item.isCheck() ? R.mipmap.ic_c2c_cart_checkbox_fill : R.mipmap.ic_c2c_cart_checkbox);
    }

    /**
     * Clears every flag before setting one, so repeated taps leave a single checked coupon. A
     * position outside the list makes List.get throw. The full redraw is needed because the
     * previously checked row also has to change.
     */
    public void checkItem(int position) {
        //先取消全部优惠券的选中状态
        for (C2CSelectCouponInfo.ResultBean item : mData) {
            item.setCheck(false);
        }

        //选中一个优惠券
        C2CSelectCouponInfo.ResultBean newSelectBonus = mData.get(position);
        newSelectBonus.setCheck(true);

        notifyDataSetChanged();
    }

    /**
     * 返回被选中的优惠券ID，没有选中时返回0
     */
    public int getCheckedBonusId() {
        // Returns the first checked entry's bonus_id. After checkItem only one entry is checked,
        // but if the data arrives with several checked, the earliest one wins.
        for (C2CSelectCouponInfo.ResultBean item : mData) {
            if (item.isCheck()) {
                return item.getBonus_id();
            }
        }
        return 0;
    }
}
