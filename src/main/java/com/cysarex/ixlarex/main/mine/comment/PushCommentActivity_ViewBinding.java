/*
 * Binds the twelve views of the comment posting screen into the activity's fields and clears them
 * again on unbind. The constructor looks up each view by id inside the source view and casts it to
 * the field's declared type. unbind nulls every one of those fields and then drops the target
 * reference. Because of that order, a second unbind call finds no target and throws instead of
 * clearing twice.
 */
package com.cysarex.ixlarex.main.mine.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.cysarex.ixlarex.R;

public class PushCommentActivity_ViewBinding<T extends PushCommentActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PushCommentActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required. A missing id or a view of another type fails at once, and the
    // quoted text names the field in that error.
    target.mIvCommentImg = Utils.findRequiredViewAsType(source, R.id.iv_comment_img, "field 'mIvCommentImg'", ImageView.class);
    target.mTvCommentName = Utils.findRequiredViewAsType(source, R.id.tv_comment_name, "field 'mTvCommentName'", TextView.class);
    target.mRbCommentStart = Utils.findRequiredViewAsType(source, R.id.rb_comment_start, "field 'mRbCommentStart'", RatingBar.class);
    target.mEdtCommentContent = Utils.findRequiredViewAsType(source, R.id.edt_comment_content, "field 'mEdtCommentContent'", EditText.class);
    target.mSnplMomentAddPhotos = Utils.findRequiredViewAsType(source, R.id.snpl_moment_add_photos, "field 'mSnplMomentAddPhotos'", BGASortableNinePhotoLayout.class);
    target.mRbCommentDescribe = Utils.findRequiredViewAsType(source, R.id.rb_comment_describe, "field 'mRbCommentDescribe'", RatingBar.class);
    target.mTvCommentDescribeGrade = Utils.findRequiredViewAsType(source, R.id.tv_comment_describe_grade, "field 'mTvCommentDescribeGrade'", TextView.class);
    target.mRbCommentService = Utils.findRequiredViewAsType(source, R.id.rb_comment_service, "field 'mRbCommentService'", RatingBar.class);
    target.mTvCommentServiceGrade = Utils.findRequiredViewAsType(source, R.id.tv_comment_service_grade, "field 'mTvCommentServiceGrade'", TextView.class);
    target.mRbCommentLogist = Utils.findRequiredViewAsType(source, R.id.rb_comment_logist, "field 'mRbCommentLogist'", RatingBar.class);
    target.mTvCommentLogistGrade = Utils.findRequiredViewAsType(source, R.id.tv_comment_logist_grade, "field 'mTvCommentLogistGrade'", TextView.class);
    // The grade labels and rating bars above are bound together, but linking them is left to the
    // activity; binding sets only fields.
    target.mLlC2cComment = Utils.findRequiredViewAsType(source, R.id.ll_c2c_comment, "field 'mLlC2cComment'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This guard is what turns a repeated unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared in the same order they were bound, so the activity no longer holds view
    // references after unbinding.
    target.mIvCommentImg = null;
    target.mTvCommentName = null;
    target.mRbCommentStart = null;
    target.mEdtCommentContent = null;
    target.mSnplMomentAddPhotos = null;
    target.mRbCommentDescribe = null;
    target.mTvCommentDescribeGrade = null;
    target.mRbCommentService = null;
    target.mTvCommentServiceGrade = null;
    target.mRbCommentLogist = null;
    target.mTvCommentLogistGrade = null;
    target.mLlC2cComment = null;

    // Clearing the target last lets the guard above detect any later call.
    this.target = null;
  }
}
