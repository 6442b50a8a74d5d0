/*
 * Wraps a list of top-level category tree entries. getCategoryList returns a new empty list
 * instead of null when no list was set, and that fallback list is not stored.
 */
package com.cysarex.app.c2c.info;

import java.util.ArrayList;
import java.util.List;

public class CategoryInfo {

    private List<CategoryDataInfo.ResultBean.CatTreeBean> categoryList;

    public List<CategoryDataInfo.ResultBean.CatTreeBean> getCategoryList() {
        return categoryList == null ? new ArrayList<>() : categoryList;
    }

    public void setCategoryList(List<CategoryDataInfo.ResultBean.CatTreeBean> categoryList) {
        this.categoryList = categoryList;
    }
}
