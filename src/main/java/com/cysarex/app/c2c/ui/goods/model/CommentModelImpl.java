package com.cysarex.app.c2c.ui.goods.model;

import com.cysarex.app.c2c.info.C2CGoodsCommentsInfo;
import com.cysarex.app.c2c.ui.goods.contract.CommentContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

public class CommentModelImpl extends BaseModel implements
        CommentContract.CommentModel {
    @Override
    public void fetchComments(int goodsId, int page, int grade, BaseCallback<C2CGoodsCommentsInfo> callback) {
        // pageSize is fixed at 10, so each page holds at most 10 comments. showDialog is false,
        // unlike the cart and collect requests, which pass true.
        c.e.a.c_2.<C2CGoodsCommentsInfo>b("http://www.shop.example/b2b2c/appgoods/goods_comment_list.do")
                .a(mActivity)
                .a("goods_id", goodsId)
                .a("pageno", page)
                .a("grade", grade)
                .a("pageSize", 10)
                .a(new CommentCallback(this, mActivity, C2CGoodsCommentsInfo.class, callback, false));
    }

}
