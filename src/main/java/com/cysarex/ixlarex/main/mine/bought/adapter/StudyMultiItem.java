/*
 * Row entry for StudyMulAdapter that carries only a view type, one of the constants 1 to 3. The
 * type is fixed at construction and returned by getItemType for the adapter's layout lookup.
 */
package com.cysarex.ixlarex.main.mine.bought.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class StudyMultiItem implements MultiItemEntity {
    public static final int ITEM_TYPE_1 = 1;
    public static final int ITEM_TYPE_2 = 2;
    public static final int ITEM_TYPE_3 = 3;

    private int itemType;

    public StudyMultiItem(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
