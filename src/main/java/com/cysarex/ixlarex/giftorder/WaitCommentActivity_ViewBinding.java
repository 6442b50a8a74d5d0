/*
 * Binds WaitCommentActivity's recycler field to the view with id recycler under the given root and
 * fails with a field-named error if that view is absent. unbind clears the field, and calling
 * unbind twice throws IllegalStateException.
 */
package com.cysarex.ixlarex.giftorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.ixlarex.R;

public class WaitCommentActivity_ViewBinding<T extends WaitCommentActivity> implements Unbinder {
    protected T target;

    @UiThread
    public WaitCommentActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mRecycler= Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecycler= null;

        this.target= null;
    }
}
