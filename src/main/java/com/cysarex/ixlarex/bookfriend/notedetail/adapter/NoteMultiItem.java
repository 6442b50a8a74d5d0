/*
 * Holds only the row type, which a multi-item list adapter reads through getItemType to choose a
 * layout; comment and reply rows are the two defined types.
 */
package com.cysarex.ixlarex.bookfriend.notedetail.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class NoteMultiItem implements MultiItemEntity {

    public static int TYPE_COMMENT = 1;
    public static int TYPE_REPLY = 2;
    public int itemType;

    public NoteMultiItem(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
