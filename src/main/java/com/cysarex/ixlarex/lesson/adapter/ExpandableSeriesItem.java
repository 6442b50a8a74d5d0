/*
 * List entity for an expandable series row: through AbstractExpandableItem it can hold SeriesItem
 * children, which a multi-type adapter shows or hides when the row is expanded. It reports item
 * type 2 and level 2, and keeps the series bean and a flag given at construction.
 */
package com.cysarex.ixlarex.lesson.adapter;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cysarex.ixlarex.info.LessonInfo;

public class ExpandableSeriesItem extends AbstractExpandableItem<SeriesItem> implements MultiItemEntity {
    private boolean expanded;
    private LessonInfo.ResultBean.SerieslistBean series2;
    private int type;

    public ExpandableSeriesItem(boolean expanded, LessonInfo.ResultBean.SerieslistBean series) {
        this.expanded = expanded;
        series2 = series;
    }

    public LessonInfo.ResultBean.SerieslistBean getSeries() {
        return series2;
    }

    // Flag passed at construction; separate from the expandable state kept by AbstractExpandableItem
    public boolean getExpandFlag() {
        return expanded;
    }

    @Override
    public int getItemType() {
        // Type 2 keeps this row's layout apart from SeriesItem (1) and PlaceholderItem (3) in the
        // same list.
        return 2;
    }

    @Override
    public int getLevel() {
        // Constant level 2 for AbstractExpandableItem, whatever children are held.
        return 2;
    }
}
