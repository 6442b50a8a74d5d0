/*
 * Forwards clicks on one bound view to MineFragment.onViewClicked, passing the clicked View
 * through unchanged.
 */
package com.cysarex.ixlarex.main.mine.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineClickListener1 extends DebouncingOnClickListener {
  final MineFragment_ViewBinding viewBinding;

  final MineFragment fragment;

  MineClickListener1(MineFragment_ViewBinding binding, MineFragment fragment) {
    super();
    this.viewBinding = binding;
    this.fragment = fragment;
  }

  /**
   * The debouncing base calls this only for clicks it has not filtered out as rapid repeats.
   */
  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
