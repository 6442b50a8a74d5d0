/*
 * Gson sets both fields by name without setters; a missing key leaves type 0 and message null.
 */
package com.cysarex.base.libmeng.share;

/**
 * The custom JSON of a push message, read by UmengUtils with Gson: {"type":1,"message":"..."}.
 * type picks the action (1 = forced logout for custom messages, 2..10 = screens to open on click).
 */
public class PushMessageInfo {
    private int type;
    private String message;

    public int getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
