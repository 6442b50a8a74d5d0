/*
 * Binds each address record to an item_address row: contact name, phone, a joined full address and
 * a default toggle whose label, text colour and left check icon all follow is_default. The
 * default, edit and delete views are registered as child click targets, so the hosting screen
 * receives their taps through the adapter's child-click listener rather than here.
 */
package com.cysarex.ixlarex.main.mine.personal.address.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.AddressListInfo;
import com.cysarex.ixlarex.view.CommonViewHolder;

import java.util.List;

public class AddressListAdapter extends BaseQuickAdapter<AddressListInfo.ResultBean, CommonViewHolder> {


    public AddressListAdapter(@Nullable List<AddressListInfo.ResultBean> data) {
        super(R.layout.item_address, data);
    }

    @Override
    protected void convert(CommonViewHolder helper, AddressListInfo.ResultBean item) {
        // Address parts are joined with no separator, e.g. province A, city B, region C and
        // address D show as ABCD; only is_default equal to 1 counts as default, and any other
        // value shows the other label in color_999.
        helper.setText(R.id.tv_address_name, item.getContacts())
                .setText(R.id.tv_address_phone, item.getPhone())
                .setText(R.id.tv_address_more, item.getProvince() + item.getCity() + item.getRegion() + item.getAddress())
                .addOnClickListener(R.id.tv_address_default)
                .addOnClickListener(R.id.tv_address_edit)
                .addOnClickListener(R.id.tv_address_delete)
                .setText(R.id.tv_address_default, item.getIs_default() == 1 ? "默认地址" : "设为默认")
                .setTextColor(R.id.tv_address_default, ContextCompat.getColor(mContext, item.getIs_default() == 1?R.color.colorPrimary: R.color.color_999));

        int is_default = item.getIs_default();
        TextView address_default = helper.getView(R.id.tv_address_default);
        Drawable drawable = ContextCompat.getDrawable(mContext, is_default == 1 ? R.mipmap.ic_check_select : R.mipmap.ic_check_normal);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its minimum size before it is attached on the left.
        drawable.setBounds(0,0,drawable.getMinimumWidth(), drawable.getMinimumHeight());
        address_default.setCompoundDrawables(drawable,null,null,null);

    }
}
