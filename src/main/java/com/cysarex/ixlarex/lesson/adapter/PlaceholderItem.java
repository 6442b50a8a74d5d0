/*
 * List entity that only reports item type 3, a row kind carrying no data.
 */
package com.cysarex.ixlarex.lesson.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PlaceholderItem implements MultiItemEntity {
    private int type;

    @Override
    public int getItemType() {
        return 3;
    }
}
