package com.cysarex.app.c2c.event;

/**
 * 订单状态改变
 */
public class OrderStateChangeEvent {
}
