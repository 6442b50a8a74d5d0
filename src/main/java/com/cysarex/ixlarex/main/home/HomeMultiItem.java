/*
 * Immutable pair of an item type and a HomeInfo.ResultBean for a multi-item adapter; both are
 * fixed at construction, so giving a section another type means building a new item.
 */
package com.cysarex.ixlarex.main.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cysarex.ixlarex.info.HomeInfo;

/**
 * One section of the home list: its item type picks the layout, the result bean holds the data.
 */
public class HomeMultiItem implements MultiItemEntity {
    private final int type;
    private final HomeInfo.ResultBean resultBean;

    public HomeMultiItem(int type, HomeInfo.ResultBean resultBean) {
        this.type = type;
        this.resultBean = resultBean;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public HomeInfo.ResultBean getResultBean() {
        return resultBean;
    }
}
