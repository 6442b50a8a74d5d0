/*
 * Pairs one history DataBean with a type code so the multi-type adapter can choose a layout. The
 * same three constants are what HistoryModelImpl maps to request types.
 */
package com.cysarex.ixlarex.main.mine.history.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cysarex.ixlarex.info.HistoryListInfo;

/**
 * 历史记录Item多类型数据
 * 数据bean 来源不同类型统一
 */

public class HistoryMultiItem implements MultiItemEntity {

    public static final int TYPE_VIDEO = 6;
    public static final int TYPE_AUDIO = 7;
    public static final int TYPE_BOOK = 4;


    /**
     * Fixed at construction, and returned as is to the adapter, which matches it against
     * TYPE_VIDEO, TYPE_AUDIO or TYPE_BOOK.
     */
    private int itemType;// 标识数据类型，video ,music, book
    private HistoryListInfo.ResultBean.DataBean bean ;

    public HistoryMultiItem(int itemType, HistoryListInfo.ResultBean.DataBean bean) {
        this.itemType = itemType;
        this.bean = bean;
    }

    public HistoryListInfo.ResultBean.DataBean getBean() {
        return bean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
