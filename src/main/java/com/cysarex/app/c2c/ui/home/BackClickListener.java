/*
 * Finishes the home fragment's host activity on tap, reaching it through the fragment's activity
 * field.
 */
package com.cysarex.app.c2c.ui.home;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    BackClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.activity.finish();
    }
}
