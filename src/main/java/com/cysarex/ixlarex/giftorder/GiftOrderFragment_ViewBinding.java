/*
 * Connects GiftOrderFragment's four @BindView fields to their views. The constructor looks each
 * one up by id under the given root and fails with a message naming the field when it is missing
 * or of the wrong type, and unbind sets them back to null.
 */
package com.cysarex.ixlarex.giftorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fingdo.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cysarex.ixlarex.R;

public class GiftOrderFragment_ViewBinding<T extends GiftOrderFragment> implements Unbinder {
    protected T target;

    @UiThread
    public GiftOrderFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mTablayout= Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
        target.mRecycler= Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        target.mSmartRefresh= Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
        target.mStateLayout= Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'mStateLayout'", StateLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call fails here because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTablayout= null;
        target.mRecycler= null;
        target.mSmartRefresh= null;
        target.mStateLayout= null;

        this.target= null;
    }
}
