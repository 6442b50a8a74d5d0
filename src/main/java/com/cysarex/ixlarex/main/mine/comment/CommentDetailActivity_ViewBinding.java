/*
 * Binds the comment detail screen's five views into the target activity's fields and clears them
 * again. The constructor looks up each view by id inside the given source view and casts it to the
 * field's type. unbind nulls those same fields and then drops the target, so a second unbind
 * throws instead of running twice.
 */
package com.cysarex.ixlarex.main.mine.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.cysarex.ixlarex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommentDetailActivity_ViewBinding<T extends CommentDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CommentDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type fails here. The quoted
    // text names the field in that error.
    target.mCircleIv = Utils.findRequiredViewAsType(source, R.id.circleIv, "field 'mCircleIv'", CircleImageView.class);
    target.mTvCommentName = Utils.findRequiredViewAsType(source, R.id.tv_comment_name, "field 'mTvCommentName'", TextView.class);
    target.mRbCommentStar = Utils.findRequiredViewAsType(source, R.id.rb_comment_star, "field 'mRbCommentStar'", RatingBar.class);
    target.mSnplMomentAddPhotos = Utils.findRequiredViewAsType(source, R.id.snpl_moment_add_photos, "field 'mSnplMomentAddPhotos'", BGASortableNinePhotoLayout.class);
    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCircleIv = null;
    target.mTvCommentName = null;
    target.mRbCommentStar = null;
    target.mSnplMomentAddPhotos = null;
    target.mTvComment = null;

    // Clearing the target last is what arms the already-cleared check on the next call.
    this.target = null;
  }
}
