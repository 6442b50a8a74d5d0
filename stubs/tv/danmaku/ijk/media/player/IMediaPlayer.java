// Stand-in for ijkplayer's IMediaPlayer (not served here): only the two listener interfaces the app extends.
package tv.danmaku.ijk.media.player;

/**
 * Declares no playback methods or info constants, unlike ijkplayer's IMediaPlayer, which defines
 * both.
 */
public interface IMediaPlayer {

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnInfoListener {
        boolean onInfo(IMediaPlayer mp, int what, int extra);
    }
}
