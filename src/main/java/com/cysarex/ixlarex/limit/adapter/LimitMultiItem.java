/*
 * Pairs one timeline bean with the item type that the multi-type adapter uses to pick both the row
 * layout and the bean fields to display.
 */
package com.cysarex.ixlarex.limit.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cysarex.ixlarex.info.LimitLessonInfo;

public class LimitMultiItem implements MultiItemEntity {
    /**
     * Book is 3, video 2 and music 1; binding treats only TYPE_BOOK differently, and the other two
     * share layout and fields.
     */
    public static final int TYPE_BOOK = 3;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_MUSIC = 1;

    private int itemType;
    private LimitLessonInfo.ResultBean.TimelistBean bean;

    public LimitMultiItem(int itemType, LimitLessonInfo.ResultBean.TimelistBean bean) {
        this.itemType = itemType;
        this.bean = bean;
    }

    public LimitLessonInfo.ResultBean.TimelistBean getBean() {
        return bean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
