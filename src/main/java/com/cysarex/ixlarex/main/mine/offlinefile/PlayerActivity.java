/*
 * Plays a downloaded lesson either as video or as audio. isVideo is assigned only in getLayoutId
 * from the is_video extra, so initViews and bindListeners rely on that call having run first. In
 * video mode bindListeners builds a PlayerController around the bound player views and plays the
 * local vid. The lifecycle callbacks then pause, resume and stop that controller, and a dim wake
 * lock is held while the screen is resumed. In audio mode playback goes through the shared
 * MusicPlayerControl, and MusicPlayViewSetting drives the controller's play button and seek bar.
 * playState and playing are shared by all callbacks and decide how the spinning disc image
 * animates.
 */
package com.cysarex.ixlarex.main.mine.offlinefile;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.PowerManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import ixlarex.siso.com.easefun.player.PolyvPlayerAuditionView;
import ixlarex.siso.com.easefun.player.PolyvPlayerAuxiliaryView;
import ixlarex.siso.com.easefun.player.PolyvPlayerLightView;
import ixlarex.siso.com.easefun.player.PolyvPlayerMediaController;
import ixlarex.siso.com.easefun.player.PolyvPlayerPreviewView;
import ixlarex.siso.com.easefun.player.PolyvPlayerProgressView;
import ixlarex.siso.com.easefun.player.PolyvPlayerQuestionView;
import ixlarex.siso.com.easefun.player.PolyvPlayerVolumeView;
import ixlarex.siso.com.easefun.util.PolyvScreenUtils;

import com.easefun.polyvsdk.marquee.PolyvMarqueeView;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.video.auxiliary.PolyvAuxiliaryVideoView;
import com.jaeger.library.StatusBarUtil;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.lesson.PlayerController;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.lib.music_float.MusicPlayViewSetting;
import com.cysarex.lib.music_float.MusicPlayerControl;

import de.hdodenhof.circleimageview.CircleImageView;

public class PlayerActivity extends BaseActivity implements PlayerController.PlayerCallback, MusicPlayViewSetting.OnMusicPlayStateListener {
    public static final String IS_VLMS_ONLINE = "isVlmsOnline";

    public static final String AUTHOR_NAME = "author_name";
    public static final String AUTHOR_FACE = "author_face";
    public static final String AUTHOR_INTRODUCE = "author_introduce";
    public static final String AUTHOR_SIGN = "author_sign";
    public static final String LESSON_NAME = "lesson_name";

    /**
     * Only getLayoutId writes this, from the is_video extra; it defaults to false, which means
     * audio.
     */
    public boolean isVideo;
    private PolyvVideoView videoView;
    /**
     * bindListeners reads this from the intent and falls back to 0 when the extra is absent.
     */
    private int bitrate;
    private String vid;
    /**
     * Created in initViews for both modes. It is acquired only in video-mode onResume and released
     * in pauseAndRelease or onDestroy.
     */
    private PowerManager.WakeLock wakeLock;
    private ImageView musicDish;
    /**
     * updateDishAnimation builds this lazily; it turns musicDish one full circle every 30 seconds
     * and repeats without end.
     */
    private ObjectAnimator dishAnimator;
    // 1 = playing, 2 = paused, 3 = stopped
    private int playState;
    /**
     * pauseAndRelease saves watch time and pauses the controller only while this is true, and
     * onResume resumes only then. onPlayStart clears it and onTouchPlay overwrites it.
     */
    private boolean playing;
    /**
     * Video mode gets the controller wired to every player view; audio mode gets one built with
     * only this callback.
     */
    private PlayerController presenter2;
    private MusicPlayViewSetting musicSetting;
    @BindView(R.id.logo)
    ImageView mLogo;
    @BindView(R.id.polyv_player_light_view)
    PolyvPlayerLightView mPolyvPlayerLightView;
    @BindView(R.id.polyv_player_volume_view)
    PolyvPlayerVolumeView mPolyvPlayerVolumeView;
    @BindView(R.id.polyv_player_progress_view)
    PolyvPlayerProgressView mPolyvPlayerProgressView;
    @BindView(R.id.polyv_marquee_view)
    PolyvMarqueeView mPolyvMarqueeView;
    @BindView(R.id.polyv_player_media_controller)
    PolyvPlayerMediaController mPolyvPlayerMediaController;
    @BindView(R.id.loading_progress)
    ProgressBar mLoadingProgress;
    @BindView(R.id.polyv_player_question_view)
    PolyvPlayerQuestionView mPolyvPlayerQuestionView;
    @BindView(R.id.polyv_player_audition_view)
    PolyvPlayerAuditionView mPolyvPlayerAuditionView;
    @BindView(R.id.polyv_auxiliary_video_view)
    PolyvAuxiliaryVideoView mPolyvAuxiliaryVideoView;
    @BindView(R.id.auxiliary_loading_progress)
    ProgressBar mAuxiliaryLoadingProgress;
    @BindView(R.id.polyv_player_auxiliary_view)
    PolyvPlayerAuxiliaryView mPolyvPlayerAuxiliaryView;
    @BindView(R.id.count_down)
    TextView mCountDown;
    @BindView(R.id.polyv_player_first_start_view)
    PolyvPlayerPreviewView mPolyvPlayerFirstStartView;
    @BindView(R.id.view_layout)
    RelativeLayout mViewLayout;
    @BindView(R.id.iv_video_img)
    ImageView mIvVideoImg;
    @BindView(R.id.iv_lesson_play)
    ImageView mIvLessonPlay;
    @BindView(R.id.tv_lesson_back)
    TextView mTvLessonBack;

    /**
     * Called once from initViews; holding the lock keeps the screen on, possibly dimmed, during
     * video playback.
     */
    private void createWakeLock() {
        wakeLock = ((PowerManager) getSystemService(POWER_SERVICE)).newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "keep bright");
    }

    /**
     * Marks the state as paused. If playback was running, it first passes the video view's watch
     * time to the controller and then pauses it. The wake lock is released only if held, because
     * releasing one that is not held throws.
     */
    private void pauseAndRelease() {
        playState = 2;
        if (playing) {
            if (presenter2 != null) {
                long watchTimeDuration = videoView.getWatchTimeDuration();
                presenter2.setDuration(watchTimeDuration);
                presenter2.pausePlayer();
            }
            updateDishAnimation();
        }
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    /**
     * Maps playState onto the disc: 1 starts the animator the first time and resumes it
     * afterwards, 2 pauses it and 3 cancels it. Video mode has no disc, so it returns at once.
     */
    private void updateDishAnimation() {
        if (isVideo) return;
        if (dishAnimator == null) {
            dishAnimator = ObjectAnimator.ofFloat(musicDish, "rotation", 0f, 360f);
            // 360 degrees over 30 000 ms with a linear interpolator gives a steady 12 degrees per
            // second.
            dishAnimator.setDuration(30 * 1000);
            dishAnimator.setInterpolator(new LinearInterpolator());
            dishAnimator.setRepeatCount(ValueAnimator.INFINITE);
            dishAnimator.setRepeatMode(ValueAnimator.RESTART);
        }

        if (playState == 1) {
            if (!dishAnimator.isStarted()) {
                dishAnimator.start();
            } else {
                dishAnimator.resume();
            }
        } else if (playState == 3) {
            dishAnimator.cancel();
        } else if (playState == 2) {
            // Animator pause needs API 19. Older devices cancel instead, so isStarted becomes
            // false and the next state 1 calls start again from 0 degrees.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                dishAnimator.pause();
            } else {
                dishAnimator.cancel();
            }
        }
    }

    /**
     * Fills the audio screen from the author and lesson extras, hides share, download and collect,
     * and starts offline playback of vid through the shared music controller. The media
     * controller's play button, seek bar and time labels are handed to MusicPlayViewSetting, and
     * this activity receives its state changes. vid must already be set, which bindListeners does
     * before it calls here.
     */
    private void initMusicView() {
        TextView mTvMusicName = findViewById(R.id.tv_lesson_title);
        TextView mIntroduceName = findViewById(R.id.tv_introduce_name);
        TextView mLessonContent = findViewById(R.id.tv_lesson_content);
        ImageView mIvShare = findViewById(R.id.iv_lesson_share);
        ImageView mIvDown = findViewById(R.id.iv_lesson_down);
        ImageView mIvCollect = findViewById(R.id.iv_lesson_collect);
        CircleImageView mIntroduceFace = findViewById(R.id.circleIv);
        TextView mTvIntroduceSign = findViewById(R.id.tv_introduce_sign);

        String authorIntroduce = getIntent().getStringExtra(AUTHOR_INTRODUCE);
        String authorFace = getIntent().getStringExtra(AUTHOR_FACE);
        String authorName = getIntent().getStringExtra(AUTHOR_NAME);
        String authorSign = getIntent().getStringExtra(AUTHOR_SIGN);
        String lessonName = getIntent().getStringExtra(LESSON_NAME);
        mIvCollect.setVisibility(View.GONE);
        mIvDown.setVisibility(View.GONE);
        mIvShare.setVisibility(View.GONE);
        mTvIntroduceSign.setText(authorSign);
        mTvMusicName.setText(lessonName);
        mIntroduceName.setText(authorName);
        mLessonContent.setText(authorIntroduce);
        GlideImageLoader.loadHeadImageSwitch(authorFace, this, mIntroduceFace, true);

        MusicPlayerControl.getInstance().setOffLineMusic(true).setVid(vid).setOfflineMusicInfo(getIntent()).autoPlay();
        // 强制竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        musicDish = findViewById(R.id.iv_music_dish);
        ImageView playView = mPolyvPlayerMediaController.findViewById(R.id.iv_play);

        SeekBar seekBarMax = mPolyvPlayerMediaController.findViewById(R.id.sb_play);
        TextView tv_curtime = mPolyvPlayerMediaController.findViewById(R.id.tv_curtime);
        TextView tv_tottime = mPolyvPlayerMediaController.findViewById(R.id.tv_tottime);
        View iv_land = mPolyvPlayerMediaController.findViewById(R.id.iv_land);
        // The landscape toggle is made invisible but keeps its space, because the audio screen is
        // locked to portrait.
        iv_land.setVisibility(android.view.View.INVISIBLE);
        mPolyvPlayerMediaController.setVisibility(View.VISIBLE);

        musicSetting = new MusicPlayViewSetting(playView, seekBarMax, tv_curtime, tv_tottime);
        musicSetting.setPlayStateListener(this);

        musicSetting.init();

        // If the shared player already reports state 2 or 3 (paused or stopped), the play button
        // is put in its selected state to match.
        if (MusicPlayerControl.getInstance().getSettingManage().getPlayState() == 2
                || MusicPlayerControl.getInstance().getSettingManage().getPlayState() == 3) {
            playView.setSelected(true);
        }
    }

    /**
     * Packs every argument into the extras this activity reads; the play mode travels as its int
     * value, 3 or 4. isVideo alone decides which layout getLayoutId inflates, so callers must pass
     * it to match the content.
     */
    public static Intent createIntent(Context context, PlayMode playMode, String vid, int bitrate, boolean startNow, boolean isMustFromLocal, boolean isVideo, String authorFace, String authorName, String authorIntroduce, String authorSign, String lessonName) {
        Intent intent = new Intent(context, PlayerActivity.class);
        intent.putExtra("playMode", playMode.getValue());
        intent.putExtra("value", vid);
        intent.putExtra("bitrate", bitrate);
        intent.putExtra("startNow", startNow);
        intent.putExtra("isMustFromLocal", isMustFromLocal);
        intent.putExtra("is_video", isVideo);
        intent.putExtra(AUTHOR_NAME, authorName);
        intent.putExtra(AUTHOR_FACE, authorFace);
        intent.putExtra(AUTHOR_INTRODUCE, authorIntroduce);
        intent.putExtra(AUTHOR_SIGN, authorSign);
        intent.putExtra(LESSON_NAME, lessonName);
        return intent;
    }


    /**
     * Handled as the stopped state 3: the disc animation is cancelled and playing is cleared, so a
     * later video onResume will not resume the controller.
     */
    @Override
    public void onPlayStart() {
        playState = 3;
        updateDishAnimation();
        playing = false;
    }

    @Override
    public void onPlayPaused() {
        playState = 2;
        updateDishAnimation();
    }

    /**
     * playing is set before the animation update so that pause paths later treat playback as
     * running.
     */
    @Override
    public void onMusicPlay() {
        playState = 1;
        playing = true;
        updateDishAnimation();
    }

    /**
     * The back label is hidden in landscape and shown in any other orientation.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mTvLessonBack.setVisibility(View.GONE);
        } else {
            mTvLessonBack.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Tears down in order: a video-mode pause that saves watch time, controller release, music
     * view cleanup and a wake lock release if still held. It then sets state 3 and cancels the
     * animator directly, without calling updateDishAnimation.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isVideo) {
            pauseAndRelease();
        }
        if (presenter2 != null) {
            presenter2.release();
        }
        if (musicSetting != null) {
            musicSetting.onDestory();
        }
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
            wakeLock = null;
        }
        playState = 3;
        if (dishAnimator != null) {
            dishAnimator.cancel();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In landscape, back finishes the activity at once instead of using the default back
        // handling; portrait falls through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && PolyvScreenUtils.isLandscape(this) && mPolyvPlayerMediaController != null) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Routes MusicPlayViewSetting states 1, 2 and 3 to the play, pause and stopped handlers; any
     * other value is ignored.
     */
    @Override
    public void onMusicPlayState(int state) {
        if (state == 1) {
            onMusicPlay();
        } else if (state == 2) {
            onPlayPaused();
        } else if (state == 3) {
            onPlayStart();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only video mode pauses here; audio mode leaves playback to the shared music controller.
        if (isVideo) {
            pauseAndRelease();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Video mode sets state 1 and resumes the controller only if it was playing before the
        // pause. The wake lock is acquired on every resume.
        if (isVideo) {
            playState = 1;
            if (playing) {
                if (presenter2 != null) {
                    presenter2.resumePlayer();
                }
            }

            if (wakeLock != null) {
                wakeLock.acquire();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // In video mode the controller is stopped each time the activity stops being visible.
        if (isVideo) {
            if (presenter2 != null) {
                presenter2.stopPlayer();
            }
        }
    }

    @OnClick(R.id.tv_lesson_back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void bindListeners() {
        // Both values must be read before either branch below, because playLocal and initMusicView
        // both use vid.
        bitrate = getIntent().getIntExtra("bitrate", 0);
        vid = getIntent().getStringExtra("value");

        if (isVideo) {
            videoView = findViewById(R.id.polyv_video_view);
            presenter2 = new PlayerController(mPolyvPlayerQuestionView, mPolyvPlayerAuditionView, mPolyvAuxiliaryVideoView, mPolyvPlayerAuxiliaryView, mPolyvPlayerFirstStartView, videoView, mPolyvPlayerMediaController, mAuxiliaryLoadingProgress, mViewLayout,
                    mLoadingProgress, mPolyvPlayerLightView, mPolyvPlayerVolumeView, mPolyvPlayerProgressView, isVideo, this);

            presenter2.playLocal(vid, bitrate);
            // Switches the media controller to its landscape layout right after local playback
            // starts.
            mPolyvPlayerMediaController.changeToLandscape();
        } else {
            presenter2 = new PlayerController(this);
            initMusicView();
        }
    }


    @Override
    public void initViews() {
        // Video mode hides the cover image and first releases the shared music player. Audio mode
        // finds the disc, locks portrait and makes the status bar transparent over images.
        if (isVideo) {
            mIvVideoImg.setVisibility(View.GONE);
        }
        if (!isVideo) {
            musicDish = findViewById(R.id.iv_music_dish);
            // 强制竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            // 设置状态栏
            StatusBarUtil.setTransparentForImageView(this, (View) null);
        } else {
            MusicPlayerControl.getInstance().realse();
        }
        createWakeLock();
    }

    @Override
    public int getLayoutId() {
        isVideo = getIntent().getBooleanExtra("is_video", false);
        // Returns the video layout when is_video is true and the audio layout otherwise, including
        // when the extra is missing.
        return isVideo ? R.layout.activity_player_video : R.layout.activity_player_music;
    }


    //开始播放或者暂停播放
    @Override
    public void onTouchPlay(boolean isPrepared, boolean videoPlay) {
        // When prepared and asked to play, playback restarts through playLocal. Otherwise
        // videoPlay true sets state 1 and false sets state 2 for the disc. In every case playing
        // ends up equal to videoPlay.
        if (isPrepared && videoPlay) {
            presenter2.playLocal(vid, bitrate);
        } else if (videoPlay) {
            playState = 1;
            updateDishAnimation();
        } else if (!videoPlay) {
            playState = 2;
            updateDishAnimation();
        }
        playing = videoPlay;
    }

    /**
     * Orientation value carried in the intent as an int. fromValue maps 3 and 4 back to constants
     * and returns null for any other value, so callers must handle null.
     */
    public enum PlayMode {
        landScape(3), portrait(4);
        private final int value;

        PlayMode(int value) {
            this.value = value;
        }

        public static PlayMode fromValue(int value) {
            switch (value) {
                case 3:
                    return landScape;
                case 4:
                    return portrait;
                default:
                    return null;
            }
        }

        public int getValue() {
            return value;
        }
    }
}
