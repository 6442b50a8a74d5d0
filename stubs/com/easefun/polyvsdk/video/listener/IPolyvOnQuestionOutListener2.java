// Stand-in for the Polyv video SDK's IPolyvOnQuestionOutListener2 (not served here): a player event listener
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnQuestionOutListener2 {
    void onOut(com.easefun.polyvsdk.vo.PolyvQuestionVO question);
}
