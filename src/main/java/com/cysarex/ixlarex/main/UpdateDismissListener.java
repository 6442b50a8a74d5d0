/*
 * Closes the update dialog when its exit icon is tapped. The dialog reference stays set, so the
 * prompt is not shown again for this activity.
 */
package com.cysarex.ixlarex.main;

import android.view.View;

class UpdateDismissListener implements View.OnClickListener {
    
    final MainActivity activity;
    
    UpdateDismissListener(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        if (null != activity.updateDialog) {
            activity.updateDialog.dismiss();
        }
    }
}
