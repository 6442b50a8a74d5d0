/*
 * Pairs a section type code with the collected entries for that section. CollectMulItemAdapter
 * reads getItemType to choose the inner adapter and getList to feed it; the list is stored as
 * given, not copied.
 */
package com.cysarex.ixlarex.main.mine.collect.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cysarex.ixlarex.info.CollectListInfo;

import java.util.List;

public class CollectMultiItem implements MultiItemEntity {
    public static final int TYPE_VIDEO = 6;
    public static final int TYPE_MUSIC = 7;
    public static final int TYPE_BOOK = 4;

    private int itemType;
    private List<CollectListInfo.ResultBean.DataBean> list;

    public CollectMultiItem(int itemType,List<CollectListInfo.ResultBean.DataBean> list) {
        this.itemType = itemType;
        this.list = list;
    }

    public List<CollectListInfo.ResultBean.DataBean> getList() {
        return list;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
