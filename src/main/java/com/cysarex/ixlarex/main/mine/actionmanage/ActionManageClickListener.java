/*
 * Forwards each debounced click to the activity's no-argument onViewClicked, so every view this
 * listener is attached to runs the same handler.
 */
package com.cysarex.ixlarex.main.mine.actionmanage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActionManageClickListener extends DebouncingOnClickListener {
    final ActionManageActivity_ViewBinding binding;
    final ActionManageActivity target;

    ActionManageClickListener(ActionManageActivity_ViewBinding actionManageActivity_ViewBinding, ActionManageActivity actionManageActivity) {
        this.binding = actionManageActivity_ViewBinding;
        this.target = actionManageActivity;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is not passed on, so the activity cannot tell which view fired.
        this.target.onViewClicked();
    }
}
