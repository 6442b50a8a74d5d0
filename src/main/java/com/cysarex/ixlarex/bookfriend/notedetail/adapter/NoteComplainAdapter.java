/*
 * Renders each complaint reason as a row showing the reason title. The row's left-hand drawable is
 * a checked or unchecked box chosen from the item's isSelect flag, so flipping isSelect and
 * rebinding the row swaps the icon.
 */
package com.cysarex.ixlarex.bookfriend.notedetail.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.ComplainInfo;
import com.cysarex.ixlarex.view.CommonViewHolder;

import java.util.List;

public class NoteComplainAdapter extends BaseQuickAdapter<ComplainInfo.Data, CommonViewHolder> {

    public NoteComplainAdapter(@Nullable List<ComplainInfo.Data> data) {
        super(R.layout.item_note_complain, data);
    }

    @Override
    protected void convert(CommonViewHolder helper, ComplainInfo.Data item) {
        helper.setText(R.id.tv, item.title);
        TextView v = helper.getView(R.id.tv);
        Drawable drawable = ContextCompat.getDrawable(mContext, item.isSelect ? R.mipmap.ic_check_select : R.mipmap.ic_check_normal);
        // setCompoundDrawables draws only within a drawable's existing bounds, so the bounds are
        // set here from its minimum size before the call.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        v.setCompoundDrawables(drawable, null, null, null);
    }
}
