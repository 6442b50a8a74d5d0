/*
 * Butter Knife binding for AddressActivity. It fills mRecycler, mBtnAddressAdd and mStateLayout
 * from the layout and routes the add button's clicks to onViewClicked through a debouncing
 * listener. unbind clears those fields and the listener, and throws IllegalStateException if
 * called a second time.
 */
package com.cysarex.ixlarex.main.mine.personal.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fingdo.statelayout.StateLayout;
import com.cysarex.ixlarex.R;

public class AddressActivity_ViewBinding<T extends AddressActivity> implements Unbinder {
    protected T target;
    private View viewAddressAdd;

    @UiThread
    public AddressActivity_ViewBinding(final T target, View view) {
        this.target = target;

        target.mRecycler = Utils.findRequiredViewAsType(view, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        // The add button is looked up once and used as both the field value and the click target,
        // so the cast field and the listener refer to the same view.
        View addView = Utils.findRequiredView(view, R.id.btn_address_add, "field 'mBtnAddressAdd' and method 'onViewClicked'");
        target.mBtnAddressAdd = Utils.castView(addView, R.id.btn_address_add, "field 'mBtnAddressAdd'", Button.class);
        viewAddressAdd = addView;

        addView.setOnClickListener(new AddressActivityClickListener(this, target));

        target.mStateLayout = Utils.findRequiredViewAsType(view, R.id.stateLayout, "field 'mStateLayout'", StateLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");

        } else {
            target.mRecycler = null;
            target.mBtnAddressAdd = null;
            target.mStateLayout = null;
            viewAddressAdd.setOnClickListener(null);
            viewAddressAdd = null;
            this.target = null;
            return;
        }
    }
}
