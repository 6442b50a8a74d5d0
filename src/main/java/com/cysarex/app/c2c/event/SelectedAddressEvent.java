/*
 * Event wrapping one MyAddressListInfo entry; it holds the same reference that was passed in.
 */
package com.cysarex.app.c2c.event;

import com.cysarex.app.c2c.info.MyAddressListInfo;

/**
 * 选中地址
 */
public class SelectedAddressEvent {
    public MyAddressListInfo.ResultBean address;

    public SelectedAddressEvent(MyAddressListInfo.ResultBean b) {
        address = b;
    }
}
