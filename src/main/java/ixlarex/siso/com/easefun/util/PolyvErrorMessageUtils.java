/*
 * Maps the video SDK's play error codes and download error types to short Chinese messages for the
 * user, and falls back to a general message for anything not listed.
 */
package ixlarex.siso.com.easefun.util;

import com.easefun.polyvsdk.PolyvDownloaderErrorReason;
import com.easefun.polyvsdk.video.PolyvPlayErrorReason;

/** Texts for the SDK's play and download error codes. */
public class PolyvErrorMessageUtils {
    public static String getPlayErrorMessage(int playErrorReason) {
        switch (playErrorReason) {
            case PolyvPlayErrorReason.NETWORK_DENIED:
                return "无法连接网络";
            case PolyvPlayErrorReason.VIDEO_NULL:
                return "视频信息加载失败";
            // Any play code other than these two gets the general playback-failed text.
            default:
                return "视频播放失败";
        }
    }

    public static String getDownloaderErrorMessage(PolyvDownloaderErrorReason.ErrorType type) {
        switch (type) {
            case VIDEO_NOT_FOUND:
                return "视频不存在";
            case NETWORK_DENIED:
                return "无法连接网络";
            case DOWNLOAD_DIR_IS_NUll:
                return "下载目录未设置";
            default:
                return "下载失败";
        }
    }
}
