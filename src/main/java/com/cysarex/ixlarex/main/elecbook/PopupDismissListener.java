/*
 * Clears the fragment's popupWindow on every dismissal, however it happens, so togglePopup builds
 * a new popup on the next tap.
 */
package com.cysarex.ixlarex.main.elecbook;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
  final ElecBookFragment fragment;

  PopupDismissListener(ElecBookFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDismiss() {
    fragment.popupWindow = null;
  }
}
