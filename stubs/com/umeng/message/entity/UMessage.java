// Stand-in for the Umeng push SDK (a hosted service, not served here): a push message; none is ever delivered.
package com.umeng.message.entity;

public class UMessage {
    public String title;
    public String text;
    public String ticker;
    /** The message's custom payload (JSON text in this app). */
    public String custom;
}
