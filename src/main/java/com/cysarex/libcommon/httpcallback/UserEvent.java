/*
 * Immutable: state is fixed in the constructor and read straight from the public field.
 */
package com.cysarex.libcommon.httpcallback;

/**
 * Posted on EventBus when the user's data changes: 1 = changed or logged in, 4 = logged out.
 */
public class UserEvent {
    public final int state;

    public UserEvent(int state) {
        this.state = state;
    }
}
