/*
 * Debounced click listener that passes each accepted click to MineFragment.onViewClicked, which
 * picks the action from the clicked view's id.
 */
package com.cysarex.ixlarex.main.mine.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BoughtClickListener extends DebouncingOnClickListener {
    final MineFragment_ViewBinding binding;
    final MineFragment fragment;
    BoughtClickListener( MineFragment_ViewBinding viewBinding, MineFragment mine) {
        this.binding = viewBinding;
        this.fragment = mine;
    }

    @Override
    public void doClick(View view)
    {
        this.fragment.onViewClicked(view);
    }
}
