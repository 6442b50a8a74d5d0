/*
 * Describes one section of the comment list: its view type, whether it is C2C, the server result
 * that supplies its rows and whether a divider was already added to its nested list.
 */
package com.cysarex.ixlarex.main.mine.comment.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cysarex.ixlarex.info.CommetListInfo;

public class CommentListItem implements MultiItemEntity {

    /**
     * These values are the view types registered in CommentListAdapter. TYPE_NORMAL also selects
     * the C2C screens when the comment button is tapped.
     */
    public static final int TYPE_GIFT = 0; //普通礼品
    public static final int TYPE_BOOK = 1; //书籍
    public static final int TYPE_NORMAL = 2; // C2C商品

    private CommetListInfo.ResultBean result;
    private int itemType;
    private boolean c2c;
    /**
     * Set by CommentListAdapter after it first adds the grid divider, so a rebind does not add
     * another.
     */
    private boolean decorationAdded;

    public CommentListItem(int itemType, boolean c2c, CommetListInfo.ResultBean result) {
        this.itemType = itemType;
        this.c2c = c2c;
        this.result = result;
    }

    /**
     * Leaves result null and c2c false.
     */
    public CommentListItem(int itemType) {
        this.itemType = itemType;
    }

    public CommetListInfo.ResultBean getResult() {
        return result;
    }

    public boolean isC2c() {
        return c2c;
    }

    public boolean isDecorationAdded() {
        return decorationAdded;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setDecorationAdded(boolean decorationAdded) {
        this.decorationAdded = decorationAdded;
    }
}
