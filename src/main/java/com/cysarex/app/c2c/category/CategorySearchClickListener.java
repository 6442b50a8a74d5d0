/*
 * Opens SearchActivity when the search box on the category page is tapped, starting it from the
 * fragment with the fragment's activity as the Intent context.
 */
package com.cysarex.app.c2c.category;

import android.content.Intent;
import android.view.View;

import com.cysarex.app.c2c.ui.search.SearchActivity;

class CategorySearchClickListener implements View.OnClickListener {
    final CategoryFragment fragment;

    CategorySearchClickListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.startActivity(new Intent(fragment.activity, SearchActivity.class));
    }
}
