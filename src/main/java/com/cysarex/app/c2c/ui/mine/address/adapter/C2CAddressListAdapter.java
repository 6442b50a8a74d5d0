/*
 * Binds each saved delivery address to one row of the list: name, phone and full address, plus
 * default, edit and delete controls whose taps are registered as child clicks for the hosting
 * screen to handle. The default control's label, text color and left checkbox icon all switch on
 * whether def_addr equals 1.
 */
package com.cysarex.app.c2c.ui.mine.address.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.info.MyAddressListInfo;

import java.util.List;

/**
 * 我的收货地址列表adapter
 */

public class C2CAddressListAdapter extends BaseQuickAdapter<MyAddressListInfo.ResultBean, BaseViewHolder> {
    public C2CAddressListAdapter(@Nullable List<MyAddressListInfo.ResultBean> data) {
        super(R.layout.item_c2c_my_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAddressListInfo.ResultBean item) {
        // Province, city, region and street are joined with no separator, so each part must
        // already read correctly next to the others. Only a def_addr of 1 counts as default; any
        // other value shows the set-as-default prompt in gray.
        helper
                .setText(R.id.tv_address_name, item.getName())
                .setText(R.id.tv_address_phone, item.getMobile())
                .setText(R.id.tv_address_more,
                        item.getProvince() + item.getCity() + item.getRegion() + item.getAddr())
                .addOnClickListener(R.id.tv_address_default)
                .addOnClickListener(R.id.tv_address_edit)
                .addOnClickListener(R.id.tv_address_delete)
                .setText(R.id.tv_address_default, item.getDef_addr() == 1 ? "默认地址" : "设为默认")
                .setTextColor(R.id.tv_address_default, ContextCompat.getColor(mContext,
                        item.getDef_addr() == 1 ? R.color.colorPrimary : R.color.color_999));


        int state = item.getDef_addr();
        int drawableRight;
        TextView tvDefault = helper.getView(R.id.tv_address_default);
        drawableRight = state == 1 ? R.mipmap.ic_c2c_cart_checkbox_fill : R.mipmap.ic_c2c_cart_checkbox;

        Drawable icon = ContextCompat.getDrawable(mContext, drawableRight);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first; without this the icon would have no size and would not appear.
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        tvDefault.setCompoundDrawables(icon, null, null, null);
    }

}
