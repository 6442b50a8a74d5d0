package com.easefun.polyvsdk.video.listener.player;

import android.support.annotation.Nullable;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * desc :实现了 {@link IMediaPlayer.OnInfoListener}的接口
 */
public interface PlayInfoListener extends IMediaPlayer.OnInfoListener {

    /**
     * 回调播放相关监听器
     */
    void callbackPlayListener(@Nullable PlayListener listener);
}
