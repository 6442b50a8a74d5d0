/*
 * Event carrying a cart state code: EMPTY, REFRESH or LOGINGOUT.
 */
package com.cysarex.app.c2c.event;

public class C2CCartEvent {
    public int state;
    public static final int EMPTY = 1;
    public static final int REFRESH = 2;
    public static final int LOGINGOUT = 3;

    public C2CCartEvent(int state) {
        this.state = state;
    }
}
