/*
 * Binds category rows for a type picker. A selected row gets primary-coloured text and the
 * selection icon on its right, and other rows get default text with no icon. Selection comes from
 * the position given to the constructor and from each item's isSelect flag.
 */
package com.cysarex.ixlarex.main.elecbook.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.ElecBookTypeInfo;

import java.util.List;

public class PopTypeAdapter extends BaseQuickAdapter<ElecBookTypeInfo.ResultBean, BaseViewHolder> {
    /**
     * Layout position taken as selected when the list is first bound. Nothing here changes it
     * after construction.
     */
    private int selectedPosition;

    public PopTypeAdapter(@Nullable List<ElecBookTypeInfo.ResultBean> data, int selectedPosition) {
        super(R.layout.item_elec_type, data);
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, ElecBookTypeInfo.ResultBean item) {
        // Writes the flag into the shared data object. Nothing here clears it, so once flagged, an
        // item stays highlighted on later binds even if other rows are flagged too.
        if (selectedPosition == helper.getLayoutPosition()) {
            item.isSelect = true;
        }
        helper.setText(R.id.tv, item.getName())
                .setTextColor(R.id.tv, ContextCompat.getColor(mContext, item.isSelect ? R.color.colorPrimary : R.color.color_333));
        updateIcon((TextView) helper.getView(R.id.tv), item.isSelect);
    }

    private void updateIcon(TextView tv, boolean isSelect) {
        Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_elec_book_type_select);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Passing null on the right removes any icon that a recycled view kept from a selected
        // row.
        tv.setCompoundDrawables(null, null, !isSelect ? null : drawable, null);
    }
}
