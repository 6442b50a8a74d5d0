/*
 * Opens the search screen on tap. The intent is built with the fragment's activity as context and
 * started through the fragment.
 */
package com.cysarex.app.c2c.ui.home;

import android.content.Intent;
import android.view.View;

import com.cysarex.app.c2c.ui.search.SearchActivity;

class SearchClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    SearchClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.activity, SearchActivity.class));
    }
}
