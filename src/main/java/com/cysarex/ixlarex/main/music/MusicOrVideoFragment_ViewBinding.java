/*
 * Connects a MusicOrVideoFragment to its layout. The constructor looks up the tab layout, pager
 * and background image by ID and sends search-icon clicks through a SearchClickListener, and
 * unbind reverses each of these steps.
 */
package com.cysarex.ixlarex.main.music;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.cysarex.ixlarex.R;

public class MusicOrVideoFragment_ViewBinding<T extends MusicOrVideoFragment> implements Unbinder {
    protected T target;

    private View viewSearch;

    @UiThread
    public MusicOrVideoFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, when the ID is missing or the view has a different
        // type.
        target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
        viewSearch = view;
        view.setOnClickListener(new SearchClickListener(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target marks a binding that is already released, so unbind can succeed only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTablayout = null;
        target.mViewPager = null;
        target.mIvBg=null;

        // Removing the listener drops its reference to the fragment along with the view.
        viewSearch.setOnClickListener(null);
        viewSearch = null;

        this.target = null;
    }
}
