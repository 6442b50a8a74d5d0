/*
 * Binds CartActivity's seven views by id into its fields and attaches click listeners to the
 * select-all and checkout views. unbind then nulls those fields, detaches both listeners and
 * clears the target, so each binding can be unbound only once.
 */
package com.cysarex.ixlarex.cart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fingdo.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cysarex.ixlarex.R;

public class CartActivity_ViewBinding<T extends CartActivity> implements Unbinder {
    protected T target;
    private View tvAllView;
    private View tvEnterView;

    @UiThread
    public CartActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when source lacks the id, and the description string names the
        // field and method in that error. castView likewise checks the view's type.
        view = Utils.findRequiredView(source, R.id.tv_all, "field 'mTvAll' and method 'onViewClicked'");
        target.mTvAll = Utils.castView(view, R.id.tv_all, "field 'mTvAll'", TextView.class);
        // The raw view is kept apart from the target field because unbind nulls the field before
        // it clears this view's listener.
        this.tvAllView = view;
        view.setOnClickListener(new CartViewClickListener(this,target));
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
        target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'mStateLayout'", StateLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_enter, "field 'mTvEnter' and method 'onViewClicked'");
        target.mTvEnter = Utils.castView(view, R.id.tv_enter, "field 'mTvEnter'", TextView.class);
        this.tvEnterView = view;
        view.setOnClickListener(new CartViewClickListenerAlt(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one sets target to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mTvAll = null;
        target.mTvPrice = null;
        target.mLlBottom = null;
        target.mRecycler = null;
        target.mSmartRefresh = null;
        target.mStateLayout = null;
        target.mTvEnter = null;

        // Clearing the listeners leaves the views with no reference to the listener objects built
        // around this binding and the target.
        tvAllView.setOnClickListener(null);
        this.tvAllView = null;

        tvEnterView.setOnClickListener(null);
        this.tvEnterView = null;

        this.target = null;
    }
}
