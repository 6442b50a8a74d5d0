/*
 * Binds EnterOrderSucceedActivity's finish button. The constructor finds the required view, casts
 * it into mTvFinish and attaches a click listener, keeping the view so unbind can detach it.
 * unbind clears the field, then the listener, then the target, and a second call throws because
 * the target is already null.
 */
package com.cysarex.ixlarex.enterorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.ixlarex.R;

/**
 * Binds EnterOrderSucceedActivity's finish button to onViewClicked.
 */
public class EnterOrderSucceedActivity_ViewBinding<T extends EnterOrderSucceedActivity> implements Unbinder {
    protected T target;
    private View tvFinishView;

    @UiThread
    public EnterOrderSucceedActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_finish, "field 'mTvFinish' and method 'onViewClicked'");
        target.mTvFinish = Utils.castView(view, R.id.tv_finish, "field 'mTvFinish'", TextView.class);
        this.tvFinishView = view;
        view.setOnClickListener(new EnterOrderSucceedActivityClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mTvFinish = null;

        tvFinishView.setOnClickListener(null);
        this.tvFinishView = null;

        this.target = null;
    }
}
