/*
 * Debounced click handler built with a Register2Activity view binding. Every click is forwarded to
 * Register2Activity.onViewClicked, which picks the action from the clicked view's id.
 */
package com.cysarex.ixlarex.register;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Register2FourthClickListener extends DebouncingOnClickListener {
    Register2FourthClickListener(Register2Activity_ViewBinding binding, Register2Activity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    final Register2Activity_ViewBinding binding;
    final Register2Activity activity;

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
