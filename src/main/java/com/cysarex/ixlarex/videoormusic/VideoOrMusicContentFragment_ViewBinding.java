/*
 * Connects VideoOrMusicContentFragment's three @BindView fields to views in the inflated layout
 * and releases them on unbind. The fragment gets it through ButterKnife.bind in onCreateView and
 * calls unbind in onDestroyView.
 */
package com.cysarex.ixlarex.videoormusic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fingdo.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cysarex.ixlarex.R;

/**
 * VideoOrMusicContentFragment ButterKnife 绑定
 */
public class VideoOrMusicContentFragment_ViewBinding<T extends VideoOrMusicContentFragment> implements Unbinder {

    protected T target;

    @UiThread
    public VideoOrMusicContentFragment_ViewBinding(T target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view has another type; the quoted text
        // names the field in that error.
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'mStateLayout'", com.fingdo.statelayout.StateLayout.class);
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", com.scwang.smartrefresh.layout.SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // A second unbind finds target null and throws, so each binding may be unbound only once.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulling the fields drops references to the destroyed views while the fragment object
        // itself lives on.
        target.mRecycler = null;
        target.mStateLayout = null;
        target.mSmartRefresh = null;

        this.target = null;
    }
}
