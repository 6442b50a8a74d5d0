package com.cysarex.app.c2c.ui.search;

import android.view.View;

import com.cysarex.app.c2c.ui.search.presenter.SearchHistoryPresenter;

/**
 * Clear-history button. The presenter reports back through onHistoryCleared, which empties the
 * tags.
 */
class DeleteClickListener implements View.OnClickListener {
    final SearchActivity activity;

    DeleteClickListener(SearchActivity searchactivity) {
        activity = searchactivity;
    }

    @Override
    public void onClick(View view) {
        ((SearchHistoryPresenter) activity.presenter).clearHistory();
    }
}
