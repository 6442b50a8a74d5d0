/*
 * Wraps one logistics record with a row type, so a multi-type list adapter can choose the layout
 * for each row: a title, a tracking step or an empty state.
 */
package com.cysarex.app.c2c.ui.mine.orders;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cysarex.app.c2c.info.C2CLogisticsInfo;

public class LogisticsMultiItem implements MultiItemEntity {

    /**
     * getItemType returns whichever of these codes was given to the constructor; nothing checks
     * the value.
     */
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_LOGISTICS = 2;
    public static final int TYPE_EMPTY = 3;

    private int itemType;

    private C2CLogisticsInfo.ResultBean.DataBean dataBean;

    public LogisticsMultiItem(int itemType, C2CLogisticsInfo.ResultBean.DataBean dataBean) {
        this.itemType = itemType;
        this.dataBean = dataBean;
    }

    public C2CLogisticsInfo.ResultBean.DataBean getData() {
        return dataBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

}
