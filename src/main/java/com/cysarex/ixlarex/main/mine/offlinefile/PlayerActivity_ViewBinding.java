/*
 * Binds PlayerActivity's annotated view fields to views found under a source view, and connects
 * the back label's click to onViewClicked through a debounced listener. Every lookup is required,
 * so whichever layout the activity inflates must contain all of these ids with matching view
 * types, or the constructor throws. unbind nulls the fields and detaches the listener. It may run
 * only once, because it clears the target at the end and a second call throws.
 */
package com.cysarex.ixlarex.main.mine.offlinefile;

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
import com.easefun.polyvsdk.video.auxiliary.PolyvAuxiliaryVideoView;
import com.cysarex.ixlarex.R;

public class PlayerActivity_ViewBinding<T extends PlayerActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View lessonBackView;

  @UiThread
  public PlayerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException that names the field when the id is
    // missing or the view is not of the given class.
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
    target.mPolyvPlayerFirstStartView = Utils.findRequiredViewAsType(source, R.id.polyv_player_first_start_view, "field 'mPolyvPlayerFirstStartView'", PolyvPlayerPreviewView.class);
    target.mViewLayout = Utils.findRequiredViewAsType(source, R.id.view_layout, "field 'mViewLayout'", RelativeLayout.class);
    target.mIvVideoImg = Utils.findRequiredViewAsType(source, R.id.iv_video_img, "field 'mIvVideoImg'", ImageView.class);
    target.mIvLessonPlay = Utils.findRequiredViewAsType(source, R.id.iv_lesson_play, "field 'mIvLessonPlay'", ImageView.class);
    // The back label is found untyped first, so the same View can be cast into the field and also
    // kept for the listener; the description names both uses for error messages.
    View view = Utils.findRequiredView(source, R.id.tv_lesson_back, "field 'mTvLessonBack' and method 'onViewClicked'");
    target.mTvLessonBack = Utils.castView(view, R.id.tv_lesson_back, "field 'mTvLessonBack'", TextView.class);
    lessonBackView = view;

    // The debouncing listener ignores repeat clicks until the first one has been handled, so a
    // burst of taps triggers a single back press.
    view.setOnClickListener(new LessonBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; calling it twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field drops the activity's references to the views.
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
    target.mIvVideoImg = null;
    target.mIvLessonPlay = null;
    target.mTvLessonBack = null;

    // Removing the listener breaks the view's reference to this binding, and through it to the
    // activity the listener also holds.
    lessonBackView.setOnClickListener(null);
    lessonBackView = null;

    // Cleared last, so the check at the top of unbind rejects any later call.
    this.target = null;
  }
}
