/*
 * Runs the same search as the keyboard action when the search text is tapped, trimming the field
 * text first.
 */
package com.cysarex.app.c2c.ui.search;

import android.view.View;

class SearchClickListener implements View.OnClickListener {
    final SearchActivity activity;

    SearchClickListener(SearchActivity searchactivity) {
        activity = searchactivity;
    }

    @Override
    public void onClick(View view) {
        String s = activity.searchEdit.getText().toString().trim();
        activity.search(s);
    }
}
