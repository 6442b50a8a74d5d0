/*
 * Switches the hosting MainActivity to its first tab when the category toolbar's back control is
 * tapped, so the fragment must be hosted by MainActivity.
 */
package com.cysarex.app.c2c.category;

import android.view.View;

import com.cysarex.app.c2c.ui.main.MainActivity;

class CategoryBackClickListener implements View.OnClickListener {
    final CategoryFragment fragment;

    CategoryBackClickListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ((MainActivity) fragment.activity).selectFirstTab();
    }
}
