/*
 * Binds the video lesson fragment's player views. The constructor looks up sixteen views by id in
 * the source view and assigns each to the matching field of the target; unbind sets those fields
 * back to null. findRequiredViewAsType throws an exception naming the field when an id is missing
 * or the view has another type, so the layout must contain all sixteen. The quoted field names
 * serve only those error messages.
 */
package com.cysarex.ixlarex.lesson;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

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

/**
 * T lets the same binding serve VideoLessonFragment and its subclasses, whose fields are assigned
 * directly from this package.
 */
public class VideoLessonFragment_ViewBinding<T extends VideoLessonFragment> implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a second unbind is detected.
     */
    protected T target;

    /**
     * Must run on the UI thread with a source view that contains every id below, since every
     * lookup is required.
     */
    @UiThread
    public VideoLessonFragment_ViewBinding(T target, View source) {
        this.target = target;

        // The lookups run in order, so the first missing id throws and leaves the later fields
        // unassigned.
        target.mPolyvVideoView = Utils.findRequiredViewAsType(source, R.id.polyv_video_view, "field 'mPolyvVideoView'", PolyvVideoView.class);
        target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", ImageView.class);
        target.mPolyvPlayerLightView = Utils.findRequiredViewAsType(source, R.id.polyv_player_light_view, "field 'mPolyvPlayerLightView'", PolyvPlayerLightView.class);
        target.mPolyvPlayerVolumeView = Utils.findRequiredViewAsType(source, R.id.polyv_player_volume_view, "field 'mPolyvPlayerVolumeView'", PolyvPlayerVolumeView.class);
        target.mPolyvPlayerProgressView = Utils.findRequiredViewAsType(source, R.id.polyv_player_progress_view, "field 'mPolyvPlayerProgressView'", PolyvPlayerProgressView.class);
        target.mPolyvMarqueeView = Utils.findRequiredViewAsType(source, R.id.polyv_marquee_view, "field 'mPolyvMarqueeView'", PolyvMarqueeView.class);
        target.mPolyvPlayerMediaController = Utils.findRequiredViewAsType(source, R.id.polyv_player_media_controller, "field 'mPolyvPlayerMediaController'", PolyvPlayerMediaController.class);
        target.mLoadingProgress = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'mLoadingProgress'", ProgressBar.class);
        target.mPolyvPlayerQuestionView = Utils.findRequiredViewAsType(source, R.id.polyv_player_question_view, "field 'mPolyvPlayerQuestionView'", PolyvPlayerQuestionView.class);
        target.mPolyvPlayerAuditionView = Utils.findRequiredViewAsType(source, R.id.polyv_player_audition_view, "field 'mPolyvPlayerAuditionView'", PolyvPlayerAuditionView.class);
        target.mPolyvAuxiliaryVideoView = Utils.findRequiredViewAsType(source, R.id.polyv_auxiliary_video_view, "field 'mPolyvAuxiliaryVideoView'", PolyvAuxiliaryVideoView.class);
        target.mAuxiliaryLoadingProgress = Utils.findRequiredViewAsType(source, R.id.auxiliary_loading_progress, "field 'mAuxiliaryLoadingProgress'", ProgressBar.class);
        target.mPolyvPlayerAuxiliaryView = Utils.findRequiredViewAsType(source, R.id.polyv_player_auxiliary_view, "field 'mPolyvPlayerAuxiliaryView'", PolyvPlayerAuxiliaryView.class);
        target.mCountDown = Utils.findRequiredViewAsType(source, R.id.count_down, "field 'mCountDown'", TextView.class);
        // The first-start view is bound as a PolyvPlayerPreviewView.
        target.mPolyvPlayerFirstStartView = Utils.findRequiredViewAsType(source, R.id.polyv_player_first_start_view, "field 'mPolyvPlayerFirstStartView'", PolyvPlayerPreviewView.class);
        target.mViewLayout = Utils.findRequiredViewAsType(source, R.id.view_layout, "field 'mViewLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one nulled target at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Drops the fragment's reference to each bound view, in the same order they were bound.
        target.mPolyvVideoView = null;
        target.mLogo = null;
        target.mPolyvPlayerLightView = null;
        target.mPolyvPlayerVolumeView = null;
        target.mPolyvPlayerProgressView = null;
        target.mPolyvMarqueeView = null;
        target.mPolyvPlayerMediaController = null;
        target.mLoadingProgress = null;
        target.mPolyvPlayerQuestionView = null;
        target.mPolyvPlayerAuditionView = null;
        target.mPolyvAuxiliaryVideoView = null;
        target.mAuxiliaryLoadingProgress = null;
        target.mPolyvPlayerAuxiliaryView = null;
        target.mCountDown = null;
        target.mPolyvPlayerFirstStartView = null;
        target.mViewLayout = null;

        // Clearing target last marks the binding as spent.
        this.target = null;
    }
}
