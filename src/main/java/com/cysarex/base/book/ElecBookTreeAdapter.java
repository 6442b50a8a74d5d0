/*
 * Renders each chapter of a book as a row: the title, greyed once read, plus a compound icon
 * chosen from the chapter's pay flag and whether the reader owns the book. The ownership flag
 * comes from the constructor or setHasBuyBook and is read only when a row is bound.
 */
package com.cysarex.base.book;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.base.book.info.ElecBookPartListInfo;

import java.util.List;

public class ElecBookTreeAdapter extends BaseQuickAdapter<ElecBookPartListInfo.ResultBean.DataBean, BaseViewHolder> {
    private boolean isHasBuyBook;

    public ElecBookTreeAdapter(@Nullable List<ElecBookPartListInfo.ResultBean.DataBean> data, boolean hasBuyBook) {

        super(R.layout.item_book_tree, data);
        isHasBuyBook = hasBuyBook;
    }

    /**
     * Row 0 gets only the top icon on the left with 20px padding, and every other row only
     * rightResId on the right. Bounds are set to each drawable's minimum size because
     * setCompoundDrawables draws nothing for a drawable without bounds.
     */
    private void setIcon(TextView view, int position, int rightResId) {
        Drawable rightDrawable = ContextCompat.getDrawable(mContext, rightResId);
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        if (position == 0) {
            //上移设置
            Drawable topDrawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_elec_book_top);
            topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
            // This replaces all four slots, so row 0 never shows the lock or the arrow.
            view.setCompoundDrawables(topDrawable, null, null, null);
            view.setCompoundDrawablePadding(20);
        } else {
            //去除上移设置
            view.setCompoundDrawables(null, null, rightDrawable, null);
        }

    }

    public void setHasBuyBook(boolean isHasBuyBook) {
        this.isHasBuyBook = isHasBuyBook;
    }

    @Override
    protected void convert(BaseViewHolder helper, ElecBookPartListInfo.ResultBean.DataBean item) {
        int layoutPosition = helper.getLayoutPosition();
        TextView view = helper.getView(R.id.tv);
        String title = item.getChapter_title();
        view.setText(title);
        helper
                .setText(R.id.tv, title)
                .setTextColor(R.id.tv, Color.parseColor(item.getHas_read() == 0 ? "#333333" : "#999999"));
        // The lock shows only when must_pay is 1 and the book is not bought; for example, must_pay
        // 1 with isHasBuyBook true still gets the arrow.
        setIcon(view, layoutPosition, item.getMust_pay() == 1 && !isHasBuyBook ? R.mipmap.ic_elec_book_lock : R.mipmap.ic_home_right);
    }
}
