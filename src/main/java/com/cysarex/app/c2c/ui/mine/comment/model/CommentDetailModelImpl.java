/*
 * Fetches one comment's detail with an HTTP GET keyed by comment_id and hands the parsed
 * C2CCommentDetailInfo to the caller's callback through a CommentDetailCallback built with its
 * dialog flag set to true.
 */
package com.cysarex.app.c2c.ui.mine.comment.model;

import com.lzy.okgo.OkGo;
import com.cysarex.app.c2c.info.C2CCommentDetailInfo;
import com.cysarex.app.c2c.ui.mine.comment.contract.CommentDetailContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

public class CommentDetailModelImpl extends BaseModel implements CommentDetailContract.CommentDetailModel {
    @Override
    public void loadDetail(int commentId, BaseCallback<C2CCommentDetailInfo> callback) {
        // Tagging the request with the activity groups it under that activity, so OkGo can cancel
        // it by that tag.
        OkGo.<C2CCommentDetailInfo>get("http://www.mall.example/b2b2c/app_order/yz_comment_detail.do")
                .tag(mActivity)
                .params("comment_id", commentId)
                .execute(new CommentDetailCallback(this, mActivity, C2CCommentDetailInfo.class, callback, true));
    }
}
