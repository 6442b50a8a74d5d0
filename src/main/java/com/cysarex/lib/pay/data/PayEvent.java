/*
 * Wraps a single integer type value, set through the constructor, as a payment event.
 */
package com.cysarex.lib.pay.data;

public class PayEvent {

    public int type;

    public PayEvent(int type) {
        this.type = type;
    }
}
