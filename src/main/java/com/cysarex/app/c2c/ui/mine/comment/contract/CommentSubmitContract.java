/*
 * Declares the roles for submitting a comment: form fields as a string map plus a list of image
 * file paths go from presenter to model, and the server's reply reaches the view through
 * showResult.
 */
package com.cysarex.app.c2c.ui.mine.comment.contract;

import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseView;

import java.util.List;
import java.util.Map;

/**
 * 评论提交
 */
public interface CommentSubmitContract {

    interface CommentSubmitModel {
        void submitComment(Map<String, String> map, List<String> imageList, BaseCallback<BaseInfo> callback);
    }

    interface CommentSubmitPresenter {
        void submitComment(Map<String, String> map, List<String> imageList);
    }

    interface CommentSubmitView extends BaseView {
        void showResult(BaseInfo info);
    }
}
