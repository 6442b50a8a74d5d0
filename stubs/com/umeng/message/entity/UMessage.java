// Stand-in for the Umeng push SDK (a hosted service, not served here): a push message, as PushAgent.deliver hands it on.
package com.umeng.message.entity;

public class UMessage {
    public static final String DISPLAY_TYPE_CUSTOM = "custom";
    /** "custom" for a message the app handles itself, else "notification". */
    public String display_type;
    public String title;
    public String text;
    public String ticker;
    /** The message's custom payload (JSON text in this app). */
    public String custom;
}
