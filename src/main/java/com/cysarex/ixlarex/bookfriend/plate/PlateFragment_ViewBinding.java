/*
 * ButterKnife binding for PlateFragment. The constructor finds the recycler and background views
 * in the inflated source and assigns them to the fragment's fields. unbind clears those fields
 * along with the binding's own target reference.
 */
package com.cysarex.ixlarex.bookfriend.plate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.ixlarex.R;

public class PlateFragment_ViewBinding<T extends PlateFragment> implements Unbinder {
    protected T target;

    @UiThread
    public PlateFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Because the first unbind sets target to null, a second call fails here with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecycler = null;
        target.mIvBg = null;

        this.target = null;
    }
}
