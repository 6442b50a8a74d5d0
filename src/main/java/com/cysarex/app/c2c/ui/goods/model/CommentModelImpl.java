/*
 * Fetches one page of goods comments with an OkGo GET request. The request carries the goods id,
 * page number, grade and a fixed page size of 10. It is tagged with the model's activity, and the
 * result goes back through a CommentCallback that wraps the presenter's callback.
 */
package com.cysarex.app.c2c.ui.goods.model;

import com.cysarex.app.c2c.info.C2CGoodsCommentsInfo;
import com.cysarex.app.c2c.ui.goods.contract.CommentContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

public class CommentModelImpl extends BaseModel implements
        CommentContract.CommentModel {
    @Override
    public void fetchComments(int goodsId, int page, int grade, BaseCallback<C2CGoodsCommentsInfo> callback) {
        // The page size is fixed at 10, so callers choose only which page and which grade to
        // fetch. The dialog flag is false here, unlike the cart and collect requests.
        com.lzy.okgo.OkGo.<C2CGoodsCommentsInfo>get("http://www.shop.example/b2b2c/appgoods/goods_comment_list.do")
                .tag(mActivity)
                .params("goods_id", goodsId)
                .params("pageno", page)
                .params("grade", grade)
                .params("pageSize", 10)
                .execute(new CommentCallback(this, mActivity, C2CGoodsCommentsInfo.class, callback, false));
    }

}
