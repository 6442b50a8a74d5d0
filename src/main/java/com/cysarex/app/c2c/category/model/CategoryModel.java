/*
 * Fetches the category tree over HTTP once and serves each category's children from that stored
 * result, with no further request. loadCategories must succeed first, since loadDetail reads the
 * result its callback stores.
 */
package com.cysarex.app.c2c.category.model;

import com.lzy.okgo.OkGo;

import com.cysarex.app.c2c.info.CategoryDataInfo;
import com.cysarex.app.c2c.info.CategoryDetailInfo;
import com.cysarex.app.c2c.info.CategoryInfo;
import com.cysarex.app.c2c.category.contract.CategoryContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

public class CategoryModel extends BaseModel implements CategoryContract.CategoryModelContract {

    /**
     * Set by CategoryModelCallback on each successful category load and read by loadDetail.
     */
    CategoryDataInfo.ResultBean result;

    @Override
    public void loadCategories(BaseCallback<CategoryInfo> callback) {
        ((com.lzy.okgo.request.GetRequest) OkGo.get("http://www.mall.example/b2b2c/app/cat_list.do").tag(mActivity))
                .execute(new CategoryModelCallback(this, mActivity, CategoryDataInfo.class, false, callback));
    }

    @Override
    public void loadDetail(int position, BaseCallback<CategoryDetailInfo> callback) {
        CategoryDetailInfo data = new CategoryDetailInfo();
        // Any exception while copying, such as a position outside the tree, stops the copy where
        // it happened. The partly filled object is still passed to the callback.
        try {
            data.setContentList(result.getCat_tree().get(position).getChildren());
            data.setAdvImg(result.getSingle_adv().getAtturl());
            data.setAdvLink(result.getSingle_adv().getUrl());
            data.setType(result.getSingle_adv().getAtype());
        } catch (Exception e) {
            e.printStackTrace();
        }
        callback.onSuccess(data);
    }

}
