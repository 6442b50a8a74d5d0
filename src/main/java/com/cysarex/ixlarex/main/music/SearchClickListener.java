/*
 * Forwards clicks on the search icon to MusicOrVideoFragment.onViewClicked, and the debouncing
 * base class drops a second click that lands too soon.
 */
package com.cysarex.ixlarex.main.music;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener extends DebouncingOnClickListener {
  final MusicOrVideoFragment_ViewBinding binding;
  final MusicOrVideoFragment fragment;

  SearchClickListener(MusicOrVideoFragment_ViewBinding binding, MusicOrVideoFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked();
  }
}
