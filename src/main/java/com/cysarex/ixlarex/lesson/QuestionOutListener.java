/*
 * Routes each question the SDK emits by its type: type 0 goes to the question view, type 1 to the
 * audition view, and any other type is ignored.
 */
package com.cysarex.ixlarex.lesson;

import android.support.annotation.NonNull;

import com.easefun.polyvsdk.video.listener.IPolyvOnQuestionOutListener2;
import com.easefun.polyvsdk.vo.PolyvQuestionVO;

class QuestionOutListener implements IPolyvOnQuestionOutListener2 {
    final PlayerController controller;

    QuestionOutListener(PlayerController controller) {
        this.controller = controller;
    }

    @Override
    public void onOut(@NonNull PolyvQuestionVO question) {
        int type = question.getType();
        if (type != 0) {
            if (type == 1) {
                // Both views got the video view in PlayerController.initPlayer before this
                // listener was registered.
                controller.auditionView.show(question);
            }
        } else {
            controller.questionView.show(question);
        }
    }
}
