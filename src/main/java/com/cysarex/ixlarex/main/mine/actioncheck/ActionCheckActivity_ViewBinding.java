/*
 * Binds and releases ActionCheckActivity's RecyclerView field. The constructor finds the required
 * view with id recycler in source and stores it in target.mRecycler, and unbind clears it again. A
 * second unbind throws IllegalStateException, because the first call sets target to null.
 */
package com.cysarex.ixlarex.main.mine.actioncheck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.ixlarex.R;

public class ActionCheckActivity_ViewBinding<T extends ActionCheckActivity> implements Unbinder {
    protected T target;

    @UiThread
    public ActionCheckActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycler = null;
    }
}
