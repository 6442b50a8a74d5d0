/*
 * Connects a LessonActivity to its inflated layout and later disconnects it. The constructor finds
 * each required view by id in the source view, casts it to the field's type and stores it in the
 * matching target field. Nine of these views also get a click listener and are kept in private
 * fields. unbind reverses this: it nulls every target field, detaches those nine listeners and
 * clears the target, so it can run only once per binding.
 */
package com.cysarex.ixlarex.lesson;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class LessonActivity_ViewBinding<T extends LessonActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. It is set in the constructor and cleared at the end of
   * unbind, and unbind's null check uses it to detect a second call.
   */
  protected T target;

  /**
   * The nine private View fields hold the clickable views, so unbind can detach their listeners
   * after the target's own fields are already null.
   */
  private View commentEnterView;

  private View buyLessonView;

  private View videoImgView;

  private View lessonTitleView;

  private View commentModelView;

  private View writeNoteView;

  private View noteTreeView;

  private View giveMoneyView;

  private View exitCommentView;

  /**
   * Must run on the UI thread. Any id missing from source makes Utils throw, with the field named
   * from the description string, so the layout must contain every view listed here.
   */
  @UiThread
  public LessonActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A reused scratch reference for each clickable view: the view is found untyped once, cast for
    // the target field, saved privately and given its listener.
    View view;
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mLlCommentNormal = Utils.findRequiredViewAsType(source, R.id.ll_comment_normal, "field 'mLlCommentNormal'", LinearLayout.class);
    target.mEdtCommentContent = Utils.findRequiredViewAsType(source, R.id.edt_comment_content, "field 'mEdtCommentContent'", EditText.class);
    // Clickable views use findRequiredView plus castView instead of findRequiredViewAsType because
    // the untyped View is needed again to save it and attach the listener. castView fails if the
    // view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_comment_enter, "field 'mTvCommentEnter' and method 'onViewClicked'");
    target.mTvCommentEnter = Utils.castView(view, R.id.tv_comment_enter, "field 'mTvCommentEnter'", TextView.class);
    commentEnterView = view;
    // Each clickable view gets its own listener object, built with this binding and the target.
    // The nine views use LessonClickBinding1 through LessonClickBinding9 in the order they are
    // bound.
    view.setOnClickListener(new LessonClickBinding1(this, target));
    target.mLlCommentPush = Utils.findRequiredViewAsType(source, R.id.ll_comment_push, "field 'mLlCommentPush'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_buy_lesson, "field 'mTvBuyLesson' and method 'onViewClicked'");
    target.mTvBuyLesson = Utils.castView(view, R.id.tv_buy_lesson, "field 'mTvBuyLesson'", TextView.class);
    buyLessonView = view;
    view.setOnClickListener(new LessonClickBinding2(this, target));
    target.mFlBottom = Utils.findRequiredViewAsType(source, R.id.fl_bottom, "field 'mFlBottom'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_video_img, "field 'mIvVideoImg' and method 'onViewClicked'");
    target.mIvVideoImg = Utils.castView(view, R.id.iv_video_img, "field 'mIvVideoImg'", ImageView.class);
    videoImgView = view;
    view.setOnClickListener(new LessonClickBinding3(this, target));
    target.mIvLessonPlay = Utils.findRequiredViewAsType(source, R.id.iv_lesson_play, "field 'mIvLessonPlay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_lesson_title, "field 'mTvLessonTitle' and method 'onViewClicked'");
    target.mTvLessonTitle = Utils.castView(view, R.id.tv_lesson_title, "field 'mTvLessonTitle'", TextView.class);
    lessonTitleView = view;
    view.setOnClickListener(new LessonClickBinding4(this, target));
    view = Utils.findRequiredView(source, R.id.tv_comment_model, "field 'mTvCommentModel' and method 'onViewClicked'");
    target.mTvCommentModel = Utils.castView(view, R.id.tv_comment_model, "field 'mTvCommentModel'", TextView.class);
    commentModelView = view;
    view.setOnClickListener(new LessonClickBinding5(this, target));
    view = Utils.findRequiredView(source, R.id.iv_write_note, "field 'mIvWriteNote' and method 'onViewClicked'");
    target.mIvWriteNote = Utils.castView(view, R.id.iv_write_note, "field 'mIvWriteNote'", ImageView.class);
    writeNoteView = view;
    view.setOnClickListener(new LessonClickBinding6(this, target));
    view = Utils.findRequiredView(source, R.id.iv_note_tree, "field 'mIvNoteTree' and method 'onViewClicked'");
    target.mIvNoteTree = Utils.castView(view, R.id.iv_note_tree, "field 'mIvNoteTree'", ImageView.class);
    noteTreeView = view;
    view.setOnClickListener(new LessonClickBinding7(this, target));
    view = Utils.findRequiredView(source, R.id.iv_give_money, "field 'mIvGiveMoney' and method 'onViewClicked'");
    target.mIvGiveMoney = Utils.castView(view, R.id.iv_give_money, "field 'mIvGiveMoney'", ImageView.class);
    giveMoneyView = view;
    view.setOnClickListener(new LessonClickBinding8(this, target));
    // From here to mViewLayout the views are only bound, with no listener. findRequiredViewAsType
    // types each one directly and fails if the found view has a different class.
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
    // The view with id polyv_player_first_start_view is typed as PolyvPlayerPreviewView, so that
    // layout element must be that class or a subclass.
    target.mPolyvPlayerFirstStartView = Utils.findRequiredViewAsType(source, R.id.polyv_player_first_start_view, "field 'mPolyvPlayerFirstStartView'", PolyvPlayerPreviewView.class);
    target.mViewLayout = Utils.findRequiredViewAsType(source, R.id.view_layout, "field 'mViewLayout'", RelativeLayout.class);
    // The view with id tv_exit_comment is stored in mTvCommentLayoutTitle. The field name and the
    // id differ, so search by id when tracing this view in the layout.
    view = Utils.findRequiredView(source, R.id.tv_exit_comment, "field 'mTvCommentLayoutTitle' and method 'onViewClicked'");
    target.mTvCommentLayoutTitle = Utils.castView(view, R.id.tv_exit_comment, "field 'mTvCommentLayoutTitle'", TextView.class);
    exitCommentView = view;
    view.setOnClickListener(new LessonClickBinding9(this, target));
  }

  /**
   * Subclasses that override this must call through, as CallSuper marks, so these bindings are
   * still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, because the last step below clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this the activity's view fields are null, so activity code that runs after unbind must
    // not use them.
    target.mRecycler = null;
    target.mLlCommentNormal = null;
    target.mEdtCommentContent = null;
    target.mTvCommentEnter = null;
    target.mLlCommentPush = null;
    target.mTvBuyLesson = null;
    target.mFlBottom = null;
    target.mIvVideoImg = null;
    target.mIvLessonPlay = null;
    target.mTvLessonTitle = null;
    target.mTvCommentModel = null;
    target.mIvWriteNote = null;
    target.mIvNoteTree = null;
    target.mIvGiveMoney = null;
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
    target.mTvCommentLayoutTitle = null;

    // Listeners are removed through the privately kept views, which still point at the clickable
    // views even though the target fields were just nulled. Each private reference is then dropped
    // too.
    commentEnterView.setOnClickListener(null);
    commentEnterView = null;
    buyLessonView.setOnClickListener(null);
    buyLessonView = null;
    videoImgView.setOnClickListener(null);
    videoImgView = null;
    lessonTitleView.setOnClickListener(null);
    lessonTitleView = null;
    commentModelView.setOnClickListener(null);
    commentModelView = null;
    writeNoteView.setOnClickListener(null);
    writeNoteView = null;
    noteTreeView.setOnClickListener(null);
    noteTreeView = null;
    giveMoneyView.setOnClickListener(null);
    giveMoneyView = null;
    exitCommentView.setOnClickListener(null);
    exitCommentView = null;

    // Cleared last; this is the state the check at the top tests for.
    this.target = null;
  }
}
