package com.easefun.polyvsdk.video.listener.player;

import android.support.annotation.Nullable;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * desc : 预加载视频相关监听器：OnPreparedListener
 */
public interface PreloadPreparedListener extends IMediaPlayer.OnPreparedListener {

    /**
     * 设置预加载延迟播放的监听器
     */
    void setOnPreloadDelayPlayListener(@Nullable PreloadDelayListener listener);

}
