/*
 * Forwards clicks on the bound view to GiveMoneyActivity.onViewClicked without inspecting the
 * view; as a DebouncingOnClickListener it drops clicks that arrive before the previous one is
 * re-enabled.
 */
package com.cysarex.ixlarex.lesson;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewClickListener extends DebouncingOnClickListener {
    final GiveMoneyActivity_ViewBinding binding;
    final GiveMoneyActivity activity;

    ViewClickListener(GiveMoneyActivity_ViewBinding binding, GiveMoneyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
