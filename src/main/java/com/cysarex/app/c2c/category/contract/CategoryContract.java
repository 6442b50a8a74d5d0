/*
 * Sets out the three roles of the category page. The model fetches data and reports through
 * BaseCallback, and the view drives the presenter by position. The view has one success method and
 * one empty method for each list.
 */
package com.cysarex.app.c2c.category.contract;

import com.cysarex.app.c2c.info.CategoryDetailInfo;
import com.cysarex.app.c2c.info.CategoryInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseView;

public interface CategoryContract {

    interface CategoryModelContract {

        void loadCategories(BaseCallback<CategoryInfo> callback);

        void loadDetail(int position, BaseCallback<CategoryDetailInfo> callback);

    }


    interface CategoryPresenterContract {

        void loadCategories();

        void loadDetail(int position);

    }


    interface CategoryViewContract extends BaseView {

        void showCategories(CategoryInfo data);

        void showCategoryEmpty();

        void showDetail(CategoryDetailInfo data);

        void showDetailEmpty();

    }


}
