/*
 * On a long press, shows a dialog asking whether to delete the pressed task; OK passes the row
 * position to DeleteConfirmListener and Cancel only dismisses.
 */
package com.cysarex.ixlarex.main.mine.offlinefile;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

class OffLineItemLongClickListener implements AdapterView.OnItemLongClickListener {
  final OffLineFragment fragment;
  OffLineItemLongClickListener(OffLineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onItemLongClick(AdapterView<?> adapterView, View v, int i, long arg3) {
    new AlertDialog.Builder(fragment.activity).setTitle("提示").setMessage("是否删除该任务")
            .setPositiveButton(android.R.string.ok, new DeleteConfirmListener(OffLineItemLongClickListener.this, i))
            .setNegativeButton(android.R.string.cancel, null).show();
    // Returning true consumes the long press, so the list does not also deliver an item click for
    // it.
    return true;
  }
}
