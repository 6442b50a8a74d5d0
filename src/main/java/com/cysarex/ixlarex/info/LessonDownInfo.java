/*
 * A plain record of public strings plus an int type, read and written directly without accessors.
 */
package com.cysarex.ixlarex.info;

public class LessonDownInfo {

    public String authorSign;
    public String authorFace;
    public String authorIntroduce;
    public String authorName;
    public String img;
    public String title;
    public int type;
    public String vid;
}
