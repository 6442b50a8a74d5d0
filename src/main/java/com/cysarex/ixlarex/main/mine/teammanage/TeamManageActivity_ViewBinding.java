/*
 * Looks up six views of TeamManageActivity by id when constructed and assigns them to its fields,
 * failing as soon as a view is absent or of another type. unbind nulls the same six fields.
 */
package com.cysarex.ixlarex.main.mine.teammanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fingdo.statelayout.StateLayout;
import com.cysarex.ixlarex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeamManageActivity_ViewBinding<T extends TeamManageActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TeamManageActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup passes a field description that is used in the error message when the view is
    // absent or of the wrong type.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mCircleIv = Utils.findRequiredViewAsType(source, R.id.circleIv, "field 'mCircleIv'", CircleImageView.class);
    target.mTvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'mTvTeamName'", TextView.class);
    target.mTvTeamSign = Utils.findRequiredViewAsType(source, R.id.tv_team_sign, "field 'mTvTeamSign'", TextView.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'mStateLayout'", StateLayout.class);
    target.mIvLevele = Utils.findRequiredViewAsType(source, R.id.iv_levele, "field 'mIvLevele'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared first, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the activity stops holding these views
    // after unbinding.
    target.mRecycler = null;
    target.mCircleIv = null;
    target.mTvTeamName = null;
    target.mTvTeamSign = null;
    target.mStateLayout = null;
    target.mIvLevele = null;
  }
}
