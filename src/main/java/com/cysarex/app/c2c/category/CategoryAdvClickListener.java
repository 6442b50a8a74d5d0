/*
 * Opens a goods page through BannerJumper when the category advert image is tapped, using the
 * advert link and type from the detail data the fragment showed last.
 */
package com.cysarex.app.c2c.category;

import android.view.View;

import com.cysarex.app.c2c.info.CategoryDetailInfo;
import com.cysarex.app.c2c.util.BannerJumper;

class CategoryAdvClickListener implements View.OnClickListener {
    final CategoryFragment fragment;
    final CategoryDetailInfo info;

    CategoryAdvClickListener(CategoryFragment fragment, CategoryDetailInfo info) {
        this.fragment = fragment;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        BannerJumper jumper = new BannerJumper(fragment.activity, info.getAdvLink());
        // Type 1 opens a goods detail and type 2 a goods list; any other type ignores the tap.
        if (info.getType() == 1) {
            jumper.openGoodsDetail();
        } else if (info.getType() == 2) {
            jumper.openGoodsList();
        }
    }
}
