/*
 * List entity wrapping one series bean as item type 1; it is the child type ExpandableSeriesItem
 * can hold, and getSeries hands the bean back.
 */
package com.cysarex.ixlarex.lesson.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cysarex.ixlarex.info.LessonInfo;

public class SeriesItem implements MultiItemEntity {
    private LessonInfo.ResultBean.SerieslistBean series;
    private int type;

    public SeriesItem(LessonInfo.ResultBean.SerieslistBean series) {
        this.series = series;
    }

    public LessonInfo.ResultBean.SerieslistBean getSeries() {
        return series;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
