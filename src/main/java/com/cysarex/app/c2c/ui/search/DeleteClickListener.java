/*
 * Asks SearchActivity's presenter to clear stored history. The tags update when onHistoryCleared
 * is called back.
 */
package com.cysarex.app.c2c.ui.search;

import android.view.View;


class DeleteClickListener implements View.OnClickListener {
    final SearchActivity activity;

    DeleteClickListener(SearchActivity searchactivity) {
        activity = searchactivity;
    }

    @Override
    public void onClick(View view) {
        activity.presenter.clearHistory();
    }
}
