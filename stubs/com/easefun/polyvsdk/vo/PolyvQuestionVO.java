// Stand-in for the Polyv video SDK's PolyvQuestionVO (not served here): an in-video question (0 question, 1 audition)
package com.easefun.polyvsdk.vo;

public class PolyvQuestionVO {
    private final int type;

    public PolyvQuestionVO(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
