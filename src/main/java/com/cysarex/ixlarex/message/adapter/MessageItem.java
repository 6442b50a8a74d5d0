/*
 * Adapter entry pairing a message bean with the int type it was built with; both are final, so a
 * row's layout is fixed once its item exists.
 */
package com.cysarex.ixlarex.message.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cysarex.ixlarex.info.MessageListInfo;

/**
 * One message row: its message type picks the layout.
 */
public class MessageItem implements MultiItemEntity {
    private final int type;
    private final MessageListInfo.ResultBean.ListBean bean;

    public MessageItem(int type, MessageListInfo.ResultBean.ListBean bean) {
        this.type = type;
        this.bean = bean;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public MessageListInfo.ResultBean.ListBean getBean() {
        return bean;
    }
}
