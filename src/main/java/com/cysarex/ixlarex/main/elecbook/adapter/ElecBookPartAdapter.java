/*
 * Binds chapter rows in a list. The row at position 0 acts as a header: it shows a fixed
 * table-of-contents label, the iv image and no trailing icon. Other rows show the chapter title.
 * Read chapters get grey text. Paid chapters show a lock icon until setHasBuyBook(true) is called
 * and the rows are bound again.
 */
package com.cysarex.ixlarex.main.elecbook.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.ElecBookPartListInfo;

import java.util.List;

public class ElecBookPartAdapter extends BaseQuickAdapter<ElecBookPartListInfo, BaseViewHolder> {

    /**
     * Starts false, so paid chapters show as locked until the owner sets it. The setter does not
     * refresh rows on its own.
     */
    private boolean hasBuyBook;

    public ElecBookPartAdapter(@Nullable List<ElecBookPartListInfo> data) {
        super(R.layout.item_elec_book_part, data);
    }


    /**
     * The bounds are set to the drawable's minimum size because setCompoundDrawables draws only
     * with set bounds. Position 0 clears all compound drawables, so the header never shows an
     * icon.
     */
    private void setIcon(TextView tv, int position, int res) {
        Drawable drawable = ContextCompat.getDrawable(mContext, res);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        if (position != 0) {
            tv.setCompoundDrawables(null, null, drawable, null);
        } else {
            tv.setCompoundDrawables(null, null, null, null);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ElecBookPartListInfo item) {
        int position = helper.getLayoutPosition();

        // The header row still takes its colour from its item's has_read value, because the colour
        // below is worked out the same way for every row.
        String text = position == 0 ? "目录" : item.getChapter_title();

        TextView tv = helper.getView(R.id.tv);
        helper.setText(R.id.tv, text)
                .setTextColor(R.id.tv, Color.parseColor(item.getHas_read() == 0 ? "#333333" : "#999999"))
                .getView(R.id.iv)
                .setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        // The lock shows only when must_pay is 1 and no purchase is recorded. For example,
        // must_pay 1 with hasBuyBook false gives the lock, while must_pay 0 or a bought book gives
        // the right arrow.
        setIcon(tv, position, item.getMust_pay() == 1 && !hasBuyBook ? R.mipmap.ic_elec_book_lock : R.mipmap.ic_home_right);
    }

    public void setHasBuyBook(boolean hasBuyBook) {
        this.hasBuyBook = hasBuyBook;
    }
}
