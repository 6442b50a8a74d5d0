/*
 * Event carrying the has_collect value passed to its constructor.
 */
package com.cysarex.app.c2c.event;

public class CollectEvent {
    public int has_collect;

    public CollectEvent(int collect) {
        has_collect = collect;
    }
}
