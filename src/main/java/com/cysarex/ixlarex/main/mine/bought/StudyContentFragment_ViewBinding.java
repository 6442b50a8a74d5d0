/*
 * Looks up StudyContentFragment's recycler and state layout by id in the constructor and assigns
 * them to its fields. unbind clears both fields and the target, and it throws if called again.
 */
package com.cysarex.ixlarex.main.mine.bought;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fingdo.statelayout.StateLayout;
import com.cysarex.ixlarex.R;

public class StudyContentFragment_ViewBinding<T extends StudyContentFragment> implements Unbinder {
    protected T target;

    @UiThread
    public StudyContentFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the view is missing or is of another type.
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'mStateLayout'", StateLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecycler = null;
        target.mStateLayout = null;

        this.target = null;
    }
}
