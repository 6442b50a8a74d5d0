/*
 * Binds StudyOrderFragment's tab layout and view pager by id in the constructor. unbind sets both
 * fields and the target to null, and it throws if called a second time.
 */
package com.cysarex.ixlarex.main.mine.bought;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.ixlarex.R;

public class StudyOrderFragment_ViewBinding<T extends StudyOrderFragment> implements Unbinder {
    protected T target;

    @UiThread
    public StudyOrderFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Both views are required, so a missing id or a wrong type fails here.
        target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target is null only after an earlier unbind, so this check catches a double unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTablayout = null;
        target.mViewPager = null;

        this.target = null;
    }
}
