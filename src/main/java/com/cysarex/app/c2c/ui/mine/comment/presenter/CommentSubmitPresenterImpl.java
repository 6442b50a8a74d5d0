/*
 * Presenter for submitting a comment, passing the form map and image paths unchanged to its model
 * together with a new CommentSubmitPresenterCallback, which the model stores in place of any
 * earlier callback.
 */
package com.cysarex.app.c2c.ui.mine.comment.presenter;

import com.cysarex.app.c2c.ui.mine.comment.contract.CommentSubmitContract;
import com.cysarex.app.c2c.ui.mine.comment.model.CommentSubmitModelImpl;
import com.cysarex.libcommon.mvp.BasePresenter;

import java.util.List;
import java.util.Map;

public class CommentSubmitPresenterImpl extends BasePresenter<CommentSubmitModelImpl, CommentSubmitContract.CommentSubmitView> implements CommentSubmitContract.CommentSubmitPresenter {
    public CommentSubmitPresenterImpl(CommentSubmitContract.CommentSubmitView view) {
        super(view);
    }

    @Override
    public void submitComment(Map<String, String> map, List<String> imageList) {
        getModel().submitComment(map, imageList, new CommentSubmitPresenterCallback(this));
    }
}
