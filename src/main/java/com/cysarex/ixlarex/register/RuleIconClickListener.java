/*
 * Debounced click handler that the RegisterActivity view binding attaches to iv_rule. Each click
 * goes to onViewClicked, which flips the agreement state and its check icon.
 */
package com.cysarex.ixlarex.register;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RuleIconClickListener extends DebouncingOnClickListener {
    RuleIconClickListener(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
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
