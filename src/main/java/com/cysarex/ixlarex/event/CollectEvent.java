/*
 * Pairs a collect state code with an item id; only state 1, CANCEL_STATE, is named.
 */
package com.cysarex.ixlarex.event;

/**
 * 收藏
 */
public class CollectEvent {
    public static final int CANCEL_STATE = 1;
    public int state;
    public int id;

    public CollectEvent(int state, int id) {
        this.state = state;
        this.id = id;
    }
}
