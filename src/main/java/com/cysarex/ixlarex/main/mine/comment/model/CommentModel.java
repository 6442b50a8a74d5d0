/*
 * Loads comment details and comment lists and submits new comments, using two sets of endpoints:
 * one keyed by comment or order and one keyed by gift. Both submit methods store the caller's
 * callback in submitCallback, build a multipart POST and show a dialog. They then either pass the
 * request and file paths to a task on compressExecutor or send it at once through submitRequest.
 * onDestory shuts that executor down, clears the handler's messages and drops the callback, so any
 * later submitRequest call sends nothing.
 */
package com.cysarex.ixlarex.main.mine.comment.model;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.cysarex.ixlarex.info.CommentDetailInfo;
import com.cysarex.ixlarex.info.CommetListInfo;
import com.cysarex.ixlarex.info.GoodsCommentListInfo;
import com.cysarex.ixlarex.main.mine.comment.contract.CommentContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;
import com.cysarex.libcommon.mvp.BaseResultInfo;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CommentModel extends BaseModel implements CommentContract.CommentModel {

    /**
     * 订单类型
     */
    public static final int TYPE_ORDER = 2;
    /**
     * 赠品类型
     */
    public static final int TYPE_GIFT = 1;

    public Handler uploadHandler = new UploadHandler(this);
    BaseCallback<BaseResultInfo> submitCallback;

    /**
     * A single thread, so compression tasks run one at a time, in submit order, off the caller's
     * thread.
     */
    private final ExecutorService compressExecutor = Executors.newSingleThreadExecutor();

    @Override
    public void onDestory() {
        super.onDestory();
        // shutdownNow discards queued compression tasks and interrupts the one that is running.
        compressExecutor.shutdownNow();
        uploadHandler.removeCallbacksAndMessages(null);
        // With the callback null, submitRequest skips sending any request that is still pending.
        submitCallback = null;
    }

    @Override
    public void requestDetail(int commentId, BaseCallback<CommentDetailInfo> callback) {
        // Looks up a detail by comment id alone with a POST, while requestDetailByOrder uses a GET
        // keyed by gift id and order id.
        OkGo.<CommentDetailInfo>post("http://www.store.example/b2b2c/app_order/yz_comment_detail.do")
            .tag(mActivity)
            .params("comment_id", commentId)
            .execute(new CommentDetailCallback(this, mActivity, CommentDetailInfo.class, callback));
    }

    @Override
    public void requestDetailByOrder(int giftId, int orderId, BaseCallback<CommentDetailInfo> callback) {
        OkGo.<CommentDetailInfo>get("http://www.store.example/store/appgift/yz_comment_detail.do")
            .tag(mActivity)
            .params("gift_id", giftId)
            .params("order_id", orderId)
            .execute(new GiftCommentDetailCallback(this, mActivity, CommentDetailInfo.class, callback));
    }

    @Override
    public void submitCommentForm(Map<String, String> map, List<String> files, BaseCallback<BaseResultInfo>callback) {
        // Set before any work starts, because submitRequest checks this field and does not send if
        // it is null.
        this.submitCallback = callback;

        PostRequest request = OkGo.post("http://www.store.example/b2b2c/app_order/yz_addcomment.do")
            .tag(mActivity)
            .params(map)
            .params("commenttype", 1)
            .isMultipart(true);

        showDialog();

        // The files list must not be null. An empty list skips compression and sends straight
        // away.
        if (files.size() > 0) {
            compressExecutor.execute(new CompressImagesTask(this, files, request));
        } else {
            submitRequest(request);
        }
    }

    @Override
    public void requestCommentList(int type, boolean commented, int pageNo, BaseCallback<CommetListInfo> callback) {
        // Only type 2 uses the order list. Any other value, including TYPE_GIFT, goes to the gift
        // record endpoint, with type sent as a parameter.
        if (type == TYPE_ORDER) {
            OkGo.<CommetListInfo>post("http://www.store.example/b2b2c/app_order/yz_comment_list.do")
                .tag(mActivity)
                .params("commented", commented ? "1" : "0")
                .params("pageno", pageNo)
                .execute(new CommentListCallback(this, CommetListInfo.class, callback));
        } else {
            OkGo.<CommetListInfo>get("http://www.store.example/store/appgift/yz_comment_record.do")
                    .tag(mActivity)
                    .params("type", type)
                    .params("pageno", pageNo)
                    .params("is_comment", commented ? 1 : 0)
                    .params("status", commented ? "" : "3")
                    .execute(new GiftCommentListCallback(this, CommetListInfo.class, callback));
        }
    }

    @Override
    public void submitComment(List<String> files, String content, int star, int giftId, int orderId, BaseCallback<BaseResultInfo> callback) {
        this.submitCallback = callback;
        PostRequest request = OkGo.post("http://www.store.example/store/appgift/yz_comment.do")
            .tag(mActivity)
            .isMultipart(true)
            .params("order_id", orderId)
            .params("gift_id", giftId)
            .params("score", star)
            .params("comment", content);
        showDialog();

        // Same split as in submitCommentForm, but this uses the per-image compression task.
        if (files.size() > 0)
            compressExecutor.execute(new CompressEachImageTask(this, files, request));
        else
            submitRequest(request);
    }

    @Override
    public void requestGoodsComments(int star, int giftId, int pageNo, BaseCallback<GoodsCommentListInfo> callback) {
        OkGo.<GoodsCommentListInfo>get("http://www.store.example/store/appgift/comment_list.do")
                .tag(mActivity)
                .params("gift_id", giftId)
                .params("pageno", pageNo)
                .params("type", star)
                .execute(new GoodsCommentListCallback(this, GoodsCommentListInfo.class, callback));
    }

    final void submitRequest(PostRequest<BaseResultInfo> request) {
        // A null callback drops the request silently and reports no result.
        if (submitCallback != null)
            request.execute(new SubmitCommentCallback(this, BaseResultInfo.class));
    }
}
