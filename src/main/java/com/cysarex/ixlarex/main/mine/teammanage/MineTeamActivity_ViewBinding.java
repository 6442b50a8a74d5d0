/*
 * Looks up MineTeamActivity's recycler and state layout by id when constructed and assigns them to
 * its fields, failing if a view is absent or of another type. unbind nulls the same fields.
 */
package com.cysarex.ixlarex.main.mine.teammanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fingdo.statelayout.StateLayout;
import com.cysarex.ixlarex.R;

public class MineTeamActivity_ViewBinding<T extends MineTeamActivity> implements Unbinder {
    protected T target;

    @UiThread
    public MineTeamActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'mStateLayout'", StateLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycler = null;
        target.mStateLayout = null;
    }
}
