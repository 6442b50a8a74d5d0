/*
 * Wraps one message string, stored by the constructor, in a public field.
 */
package com.cysarex.base.book.event;

public class DownloadMessage {

    public String message;

    public DownloadMessage(String message) {
        this.message = message;
    }
}
