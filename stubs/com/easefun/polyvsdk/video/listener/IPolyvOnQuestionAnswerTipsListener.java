// Stand-in for the Polyv video SDK's IPolyvOnQuestionAnswerTipsListener (not served here): a player event listener
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnQuestionAnswerTipsListener {
    void onTips(String blockId);
    void onTips(String blockId, int seconds);
}
