/*
 * Closes SearchActivity when the toolbar back icon it is attached to is tapped.
 */
package com.cysarex.app.c2c.ui.search;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final SearchActivity activity;

    BackClickListener(SearchActivity searchactivity) {
        activity = searchactivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
