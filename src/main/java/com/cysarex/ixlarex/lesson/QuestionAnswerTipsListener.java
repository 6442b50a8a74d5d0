/*
 * Passes the player's answer-tip callback for a block id straight to the host PlayerController's
 * question view; the two-argument onTips overload takes no action.
 */
package com.cysarex.ixlarex.lesson;

import com.easefun.polyvsdk.video.listener.IPolyvOnQuestionAnswerTipsListener;

class QuestionAnswerTipsListener implements IPolyvOnQuestionAnswerTipsListener {
    final PlayerController host;

    QuestionAnswerTipsListener(PlayerController host) {
        this.host = host;
    }

    @Override
    public void onTips(@android.support.annotation.NonNull String blockId) {
        host.questionView.showAnswerTips(blockId);
    }
    @Override
    public void onTips(@android.support.annotation.NonNull String s, int i) {

    }
}
