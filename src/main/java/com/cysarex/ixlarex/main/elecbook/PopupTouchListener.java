/*
 * Closes the type popup when its image area is touched and returns true to consume the touch; with
 * no popup showing it returns false, so the touch goes on.
 */
package com.cysarex.ixlarex.main.elecbook;

import android.view.MotionEvent;
import android.view.View;

class PopupTouchListener implements View.OnTouchListener {
  final ElecBookFragment fragment;

  PopupTouchListener(ElecBookFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onTouch(View v, MotionEvent e) {
    if (fragment.popupWindow != null && fragment.popupWindow.isShowing()) {
      fragment.popupWindow.dismiss();
      return true;
    }
    return false;
  }
}
