/*
 * Wraps one tracking event with a view-type code; the adapter reads getItemType to pick the layout
 * and getData to fill the text.
 */
package com.cysarex.ixlarex.logistics;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cysarex.ixlarex.info.LogisteInfo;

/**
 * 物流item
 */

public class LogisticsItem implements MultiItemEntity {

    public static final int TYPE_FIRST = 1;//第一个item

    public static final int TYPE_SECOND = 2;//剩下的item

    public static final int TYPE_EMPTY = 3;//空view

    /**
     * Holds one of the three TYPE_ constants; the constructor does not check it.
     */
    private int itemType;

    private LogisteInfo.ResultBean.DataBean data;

    public LogisticsItem(int itemType, LogisteInfo.ResultBean.DataBean data) {
        this.itemType = itemType;
        this.data = data;
    }

    public LogisteInfo.ResultBean.DataBean getData() {
        return data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
