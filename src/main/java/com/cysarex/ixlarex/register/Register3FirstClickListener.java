/*
 * Debounced click handler built with a Register3Activity view binding. Every click is forwarded to
 * Register3Activity.onViewClicked, which picks the action from the clicked view's id.
 */
package com.cysarex.ixlarex.register;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Register3FirstClickListener extends DebouncingOnClickListener {
    Register3FirstClickListener(Register3Activity_ViewBinding binding, Register3Activity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    final Register3Activity_ViewBinding binding;
    final Register3Activity activity;

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
