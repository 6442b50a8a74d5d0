/*
 * Passes each click that survives ButterKnife's debouncing to HomeFragment.onViewClicked
 * unchanged. It keeps the view binding only as a field, which nothing here reads.
 */
package com.cysarex.ixlarex.main.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeFragmentViewListener extends DebouncingOnClickListener {
    final HomeFragment_ViewBinding binding;
    final HomeFragment fragment;

    HomeFragmentViewListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
