/*
 * Loads one page of commentable goods with an HTTP GET filtered by the commented flag and order
 * id, and passes the parsed CommentGoodsListInfo to the caller's callback.
 */
package com.cysarex.app.c2c.ui.mine.comment.model;

import com.lzy.okgo.OkGo;
import com.cysarex.app.c2c.info.CommentGoodsListInfo;
import com.cysarex.app.c2c.ui.mine.comment.contract.CommentGoodsContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

public class CommentGoodsModelImpl extends BaseModel implements CommentGoodsContract.CommentGoodsModel {
    @Override
    public void loadCommentGoods(int commented, int orderId, int pageNo, BaseCallback<CommentGoodsListInfo> callback) {
        // Each page asks for 10 items, and the dialog flag given to CommentGoodsCallback is false
        // here, unlike the detail request, which passes true.
        OkGo.<CommentGoodsListInfo>get("http://www.mall.example/b2b2c/app_order/yz_comment_list.do")
                .tag(mActivity)
                .params("commented", commented)
                .params("order_id", orderId)
                .params("pageno", pageNo)
                .params("pageSize", 10)
                .execute(new CommentGoodsCallback(this, mActivity, CommentGoodsListInfo.class, callback, false));
    }
}
