/*
 * Fragment that uses the fragment_lesson_video layout. Its fields hold the Polyv video view and
 * the overlay widgets around it, and each field is filled from the view whose id appears in its
 * BindView annotation. init does no work.
 */
package com.cysarex.ixlarex.lesson;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import ixlarex.siso.com.easefun.player.PolyvPlayerAuditionView;
import ixlarex.siso.com.easefun.player.PolyvPlayerAuxiliaryView;
import ixlarex.siso.com.easefun.player.PolyvPlayerLightView;
import ixlarex.siso.com.easefun.player.PolyvPlayerMediaController;
import ixlarex.siso.com.easefun.player.PolyvPlayerPreviewView;
import ixlarex.siso.com.easefun.player.PolyvPlayerProgressView;
import ixlarex.siso.com.easefun.player.PolyvPlayerQuestionView;
import ixlarex.siso.com.easefun.player.PolyvPlayerVolumeView;

import com.easefun.polyvsdk.marquee.PolyvMarqueeView;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.video.auxiliary.PolyvAuxiliaryVideoView;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseFragment;

public class VideoLessonFragment extends BaseFragment {

    /**
     * The main playback view. The other bound views are separate widgets in the same layout,
     * including light, volume and progress views, a marquee, a media controller and progress bars.
     */
    @BindView(R.id.polyv_video_view)
    PolyvVideoView mPolyvVideoView;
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
    /**
     * A second, auxiliary video view, with its own ProgressBar below, separate from
     * mPolyvVideoView.
     */
    @BindView(R.id.polyv_auxiliary_video_view)
    PolyvAuxiliaryVideoView mPolyvAuxiliaryVideoView;
    @BindView(R.id.auxiliary_loading_progress)
    ProgressBar mAuxiliaryLoadingProgress;
    @BindView(R.id.polyv_player_auxiliary_view)
    PolyvPlayerAuxiliaryView mPolyvPlayerAuxiliaryView;
    @BindView(R.id.count_down)
    TextView mCountDown;
    /**
     * Bound as PolyvPlayerPreviewView, the type that takes the start callbacks in this package.
     */
    @BindView(R.id.polyv_player_first_start_view)
    PolyvPlayerPreviewView mPolyvPlayerFirstStartView;
    @BindView(R.id.view_layout)
    RelativeLayout mViewLayout;

    /**
     * The controller type whose fields the gesture, status and start callbacks in this package
     * read and change.
     */
    private PlayerController videoPlayer;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lesson_video;
    }

    @Override
    public void init() {

    }
}
