/*
 * Represents one row of the team-manage home list. It carries a type code that the multi-item
 * adapter uses to pick the row layout, and it can also carry the response data that the row shows.
 */
package com.cysarex.ixlarex.main.mine.teammanage.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cysarex.ixlarex.info.TeamManageInfo;

public class HomeItem implements MultiItemEntity {
    public static final int TYPE_AD = 1;
    public static final int TYPE_TEAM = 2;
    public static final int TYPE_TICKET = 3;
    private int itemType;
    private TeamManageInfo.ResultBean resultBean;

    public HomeItem(int itemType,TeamManageInfo.ResultBean resultBean) {
        this.itemType = itemType;
        this.resultBean = resultBean;
    }
    /**
     * Leaves resultBean null, which suits only TYPE_AD rows; team and ticket rows read the bean
     * when they are bound.
     */
    public HomeItem(int itemType) {
        this.itemType = itemType;
    }
    public TeamManageInfo.ResultBean getResultBean() {
        return resultBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
