/*
 * Binds the child rows of a lesson's album list. Rows of type 1 and 2 show one series' duration,
 * title and image in the same child layout. A type 3 footer row gets an ExpandToggleListener that
 * holds this adapter and the footer's tv_change text view. Items are cast by type, so a type 1
 * item must be a SeriesItem and a type 2 item an ExpandableSeriesItem, or convert throws
 * ClassCastException.
 */
package com.cysarex.ixlarex.lesson.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.LessonInfo;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.ixlarex.view.CommonViewHolder;

import java.util.List;

public class LessonAlbumMulListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, CommonViewHolder> {
    /**
     * Type ids returned by getItemType; 1 and 2 map to the same layout and differ only in the item
     * class that convert casts to.
     */
    public static final int TYPE_ALBUM_ITEM = 1;
    public static final int TYPE_ALBUM_ITEM_EXTRA = 2;
    public static final int TYPE_ALBUM_FOOTER = 3;
    boolean expanded;

    public LessonAlbumMulListAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_ALBUM_ITEM, R.layout.item_lesson_album_children);
        addItemType(TYPE_ALBUM_ITEM_EXTRA, R.layout.item_lesson_album_children);
        addItemType(TYPE_ALBUM_FOOTER, R.layout.item_lesson_album_children_footer);
    }

    @Override
    protected void convert(CommonViewHolder holder, MultiItemEntity item) {
        final int viewType = item.getItemType();
        if (viewType == TYPE_ALBUM_ITEM) {
            LessonInfo.ResultBean.SerieslistBean series = ((SeriesItem) item).getSeries();
            holder.setText(R.id.tv_lesson_time, series.getDuration())
                    .setText(R.id.tv_introduce_name, series.getTitle());
            GlideImageLoader.loadRectangleHorRequest(mContext, series.getImage()).into((ImageView) holder.getView(R.id.iv_img));

        } else if (viewType == TYPE_ALBUM_ITEM_EXTRA) {
            LessonInfo.ResultBean.SerieslistBean series = ((ExpandableSeriesItem) item).getSeries();
            holder.setText(R.id.tv_lesson_time, series.getDuration())
                    .setText(R.id.tv_introduce_name, series.getTitle());
            GlideImageLoader.loadRectangleHorRequest(mContext, series.getImage()).into((ImageView) holder.getView(R.id.iv_img));
        } else if (viewType == TYPE_ALBUM_FOOTER) {
            // A fresh listener is attached on every bind of the footer, replacing any listener
            // left on a recycled view.
            holder.getView(R.id.tv_change).setOnClickListener(new ExpandToggleListener(this, (TextView) holder.getView(R.id.tv_change)));
        }
    }
}
