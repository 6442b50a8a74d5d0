package com.cysarex.app.c2c.event;

/**
 * 添加购物车
 */
public class AddCartEvent {
}
