/*
 * Debounced click forwarder for a view whose handler needs no argument: it calls the activity's
 * parameterless onViewClicked overload instead of the View one.
 */
package com.cysarex.ixlarex.main.mine.actionmanage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyActionNoArgClickListener extends DebouncingOnClickListener {
    final ApplyActionActivity_ViewBinding binding;
    final ApplyActionActivity target;

    ApplyActionNoArgClickListener(ApplyActionActivity_ViewBinding applyActionActivity_ViewBinding, ApplyActionActivity applyActionActivity) {
        this.binding = applyActionActivity_ViewBinding;
        this.target = applyActionActivity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is dropped here, so the target handler cannot tell which view fired it.
        this.target.onViewClicked();
    }
}
