/*
 * Connects EnterOrderActivity's fields to the views of its layout. The constructor looks up each
 * required view by id, casts it to the field's type and stores it on the target, then gives the
 * two clickable views a click listener. It keeps those two views itself so that unbind can detach
 * their listeners. unbind then nulls every field and the target, after which a second call fails.
 */
package com.cysarex.ixlarex.enterorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.ixlarex.R;

/**
 * Binds EnterOrderActivity's views; the address row and the submit button go to onViewClicked.
 */
public class EnterOrderActivity_ViewBinding<T extends EnterOrderActivity> implements Unbinder {
    protected T target;
    private View llAddressView;
    private View tvEnterView;

    @UiThread
    public EnterOrderActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with this description text when the id is missing from the
        // layout, so a renamed id stops the screen at binding time rather than later.
        view = Utils.findRequiredView(source, R.id.ll_address, "field 'mLlAddress' and method 'onViewClicked'");
        target.mLlAddress = Utils.castView(view, R.id.ll_address, "field 'mLlAddress'", LinearLayout.class);
        this.llAddressView = view;
        view.setOnClickListener(new EnterOrderActivityClickListener(this, target));
        target.mTvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'mTvAddressName'", TextView.class);
        target.mTvAddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_address_phone, "field 'mTvAddressPhone'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        target.mTvNeedPay = Utils.findRequiredViewAsType(source, R.id.tv_need_pay, "field 'mTvNeedPay'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_enter, "field 'mTvEnter' and method 'onViewClicked'");
        target.mTvEnter = Utils.castView(view, R.id.tv_enter, "field 'mTvEnter'", TextView.class);
        this.tvEnterView = view;
        view.setOnClickListener(new EnterOrderActivityClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mLlAddress = null;
        target.mTvAddressName = null;
        target.mTvAddressPhone = null;
        target.mTvAddress = null;
        target.mRecycler = null;
        target.mTvNeedPay = null;
        target.mTvEnter = null;

        // Listeners are cleared through the views held here, because the target's fields have
        // already been nulled.
        llAddressView.setOnClickListener(null);
        this.llAddressView = null;
        tvEnterView.setOnClickListener(null);
        this.tvEnterView = null;

        this.target = null;
    }
}
