/*
 * Passes each vertical scroll delta of the home RecyclerView to HomeFragment.updateTitleAlpha,
 * which adds it to a running offset; horizontal deltas and scroll-state changes are ignored.
 */
package com.cysarex.ixlarex.main.home;

import android.support.v7.widget.RecyclerView;

class TitleScrollListener extends RecyclerView.OnScrollListener {

    final HomeFragment homeFragment;

    TitleScrollListener(HomeFragment fragment) {
        homeFragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        homeFragment.updateTitleAlpha(dy);
    }
}
