/*
 * Binds ActionManageActivity's tab layout, recycler and state layout from the source view by id,
 * and makes the fab call onViewClicked through an ActionManageClickListener; unbind clears all of
 * them again.
 */
package com.cysarex.ixlarex.main.mine.actionmanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fingdo.statelayout.StateLayout;
import com.cysarex.ixlarex.R;

/**
 * 活动管理
 */
public class ActionManageActivity_ViewBinding<T extends ActionManageActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can remove the click listener set here.
     */
    private View fabView;

    @UiThread
    public ActionManageActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or has another type, so the layout
        // must contain all three views.
        target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'mStateLayout'", StateLayout.class);
        fabView = Utils.findRequiredView(source, R.id.fab, "method 'onViewClicked'");
        fabView.setOnClickListener(new ActionManageClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTablayout = null;
        target.mRecycler = null;
        target.mStateLayout = null;

        fabView.setOnClickListener(null);
        fabView = null;

        this.target = null;
    }
}
