/*
 * Holds four public int comment counts, each 0 until assigned directly.
 */
package com.cysarex.ixlarex.info;

import java.io.Serializable;

public class GoodsCommentInfo implements Serializable {

    public int allComment;
    public int middleComment;
    public int goodComment;
    public int badComment;
}
