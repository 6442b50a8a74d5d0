/*
 * Groups the comment-list pieces in one contract. The actions side takes a goods id, page and
 * grade. The model fetches that page into a callback, and the view receives pages through
 * PagedView.
 */
package com.cysarex.app.c2c.ui.goods.contract;

import com.cysarex.app.c2c.base.PagedView;
import com.cysarex.app.c2c.info.C2CGoodsCommentsInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

public interface CommentContract {
    interface CommentActions {
        void loadComments(int goodsId, int page, int grade);
    }

    interface CommentView extends PagedView {
    }

    interface CommentModel {
        void fetchComments(int goodsId, int page, int grade, BaseCallback<C2CGoodsCommentsInfo> callback);
    }
}
