/*
 * Groups the three MVP roles of the comment feature. The presenter takes requests from the screen,
 * the model makes the data requests and reports back through BaseCallback, and the view gets the
 * results through its show methods. Most presenter methods have a model counterpart with the same
 * arguments plus a callback. updateComment has no model counterpart, and requestDetailByOrder has
 * no presenter counterpart.
 */
package com.cysarex.ixlarex.main.mine.comment.contract;

import com.cysarex.ixlarex.info.CommentDetailInfo;
import com.cysarex.ixlarex.info.CommetListInfo;
import com.cysarex.ixlarex.info.GoodsCommentListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;
import com.cysarex.libcommon.mvp.BaseView;

import java.util.List;
import java.util.Map;

public interface CommentContract {

    interface CommentPresenter{//MVP P层

        void loadCommentList(int isUser, boolean isGoods, int gift_type);//普通评价列表
        void loadGoodsComments(int goodsId, int orderId, int giftType);// 商品评论列表
        void loadDetail(int commentId);
        void updateComment(int commentId, int gradeId);

        void submitComment(List<String> fileList, String remark, int describe, int service, int deliver);//发表评论
        /**
         * Takes the form fields as a string map alongside the file paths, while submitComment
         * takes fixed describe, service and deliver scores.
         */
        void submitCommentForm(Map<String, String> paramsMap, List<String> fileList);//发表评论
    }

    //MVP View层 ， view 继承自顶层 BaseView
    interface CommentView extends BaseView {

        void showCommentList(CommetListInfo result, boolean isGoods);//显示评论列表
        void showGoodsComments(GoodsCommentListInfo result, int giftType);// 显示商品评价，返回参数是评价列表实体
        void showCommentDetail(CommentDetailInfo result);//显示评论详情
        void showResult(BaseResultInfo result);   //提交评论的返回结果
    }

    // 后台数据通信层/Model
    interface CommentModel{

        void requestCommentList(int isUser, boolean isGoods, int giftType, BaseCallback<CommetListInfo> callback);   // 数据请求通信
        void requestGoodsComments(int goodsId, int orderId, int giftType, BaseCallback<GoodsCommentListInfo> callback);   // 商品评论列表 api
        void requestDetail(int commentId, BaseCallback<CommentDetailInfo> callback);
        /**
         * Looks a comment up by order id and gift type instead of by comment id.
         */
        void requestDetailByOrder(int orderId, int giftType, BaseCallback<CommentDetailInfo> callback);

        void submitComment(List<String> fileList, String remark, int describe, int service, int deliver, BaseCallback<BaseResultInfo> callback);
        void submitCommentForm(Map<String, String> params, List<String> fileList, BaseCallback<BaseResultInfo> callback);
    }
}
