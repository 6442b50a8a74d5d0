/*
 * Turns view actions into CommentModel calls, wrapping each one in a small callback that routes
 * the model's result to the matching view method. Parameters pass through unchanged, except that a
 * gift comment with empty text is stopped with a toast before any request.
 */
package com.cysarex.ixlarex.main.mine.comment.presenter;

import android.text.TextUtils;

import com.cysarex.ixlarex.main.mine.comment.contract.CommentContract;
import com.cysarex.ixlarex.main.mine.comment.model.CommentModel;
import com.cysarex.libcommon.mvp.BasePresenter;

import java.util.List;
import java.util.Map;

public class CommentPresenter extends BasePresenter<CommentModel, CommentContract.CommentView> implements CommentContract.CommentPresenter {

    public CommentPresenter(CommentContract.CommentView view) {
        super(view);
    }

    @Override
    public void loadDetail(int commentId) {
        getModel().requestDetail(commentId, new CommentDetailViewCallback(this));
    }

    @Override
    public void updateComment(int id, int orderId) {
        // This id is passed as the gift id of the order-based detail lookup.
        getModel().requestDetailByOrder(id, orderId, new GiftCommentDetailViewCallback(this));
    }

    @Override
    public void loadCommentList(int type, boolean commented, int pageNo) {
        getModel().requestCommentList(type, commented, pageNo, new CommentListViewCallback(this, commented));
    }

    @Override
    public void loadGoodsComments(int type, int giftId, int pageNo) {
        // The type is sent to the server as the star filter and is also handed back to the view
        // with the results.
        getModel().requestGoodsComments(type, giftId, pageNo, new GoodsCommentListViewCallback(this, type));
    }

    @Override
    public void submitComment(List<String> files, String content, int star, int giftId, int orderId) {
        // Null or empty content returns early, so no dialog or request starts. Only submitComment
        // makes this check; submitCommentForm sends its map as it is.
        if (TextUtils.isEmpty(content)) {
            showToast("说点什么吧");
            return;
        }

        getModel().submitComment(files, content, star, giftId, orderId, new GiftCommentSubmitCallback(this));
    }

    @Override
    public void submitCommentForm(Map<String, String> map, List<String> files) {
        getModel().submitCommentForm(map, files, new OrderCommentSubmitCallback(this));
    }
}
