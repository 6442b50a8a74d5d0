/*
 * Carries an action code and a target id. The constants name codes 0 to 3, but the constructor
 * accepts any int unchecked.
 */
package com.cysarex.ixlarex.event;

/**
 * 我的笔记 点赞 评论 置顶 删除
 */

public class MineNoteEvent {
    public static final int GOODS_STATE = 0;
    public static final int COMMENT_STATE = 1;
    public static final int PUSH_STATE = 2;
    public static final int DELETE_STATE = 3;
    public int state;
    public int id;

    public MineNoteEvent(int state, int id) {
        this.state = state;
        this.id = id;
    }
}
