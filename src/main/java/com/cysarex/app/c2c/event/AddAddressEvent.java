package com.cysarex.app.c2c.event;

/**
 * 添加城市地址
 */
public class AddAddressEvent {
}
