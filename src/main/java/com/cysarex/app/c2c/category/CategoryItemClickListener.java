/*
 * Turns a tap on a row of the left category list into a category selection on the fragment, which
 * highlights that row and loads its children.
 */
package com.cysarex.app.c2c.category;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

class CategoryItemClickListener extends OnItemClickListener {
    final CategoryFragment fragment;

    CategoryItemClickListener(CategoryFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.selectCategory(position);
    }
}
