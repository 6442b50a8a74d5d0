/*
 * Debounced click listener that forwards each accepted click to MineFragment.onViewClicked, where
 * the view id picks the action; it keeps the view binding beside the fragment.
 */
package com.cysarex.ixlarex.main.mine.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TicketClickListener extends DebouncingOnClickListener {
    final MineFragment_ViewBinding binding;
    final MineFragment fragment;
    TicketClickListener(MineFragment_ViewBinding viewBinding, MineFragment userFragment) {
        this.binding = viewBinding;
        this.fragment = userFragment;
    }

    @Override
    public void doClick(View view)
    {
        this.fragment.onViewClicked(view);
    }

}
