package com.cysarex.ixlarex.event;

/**
 * 购买e书 Event
 */
public class EBookBuyEvent {
}
