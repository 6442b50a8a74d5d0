/*
 * Handles the delete dialog's OK button by reaching the fragment's adapter through the long-click
 * listener and deleting the task at the row position captured when the dialog opened.
 */
package com.cysarex.ixlarex.main.mine.offlinefile;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
  final OffLineItemLongClickListener longClickListener;
  final int position;

  DeleteConfirmListener(OffLineItemLongClickListener longClickListener, int i) {
    this.longClickListener = longClickListener;
    this.position = i;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    longClickListener.fragment.adapter.deleteTask(position);
  }
}
