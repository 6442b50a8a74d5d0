package com.cysarex.app.c2c.base;

/**
 * desc：eventBus传递数据
 */
public class MessageEvent {

}
