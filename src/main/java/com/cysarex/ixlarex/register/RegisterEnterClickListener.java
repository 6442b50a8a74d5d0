/*
 * Debounced click handler that the RegisterActivity view binding attaches to btn_register_enter.
 * Each click goes to onViewClicked, which checks the agreement and then submits the five inputs.
 */
package com.cysarex.ixlarex.register;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterEnterClickListener extends DebouncingOnClickListener {
    RegisterEnterClickListener(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    final RegisterActivity_ViewBinding binding;
    final RegisterActivity activity;

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
