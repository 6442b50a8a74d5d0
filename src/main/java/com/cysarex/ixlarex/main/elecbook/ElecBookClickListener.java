/*
 * Debounced click handler that sends every click, whichever view it came from, to the fragment's
 * onViewClicked. It keeps the binding and fragment it was built with.
 */
package com.cysarex.ixlarex.main.elecbook;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ElecBookClickListener extends DebouncingOnClickListener {
  final ElecBookFragment_ViewBinding binding;
  final ElecBookFragment fragment;

  ElecBookClickListener(ElecBookFragment_ViewBinding binding, ElecBookFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked();
  }
}
