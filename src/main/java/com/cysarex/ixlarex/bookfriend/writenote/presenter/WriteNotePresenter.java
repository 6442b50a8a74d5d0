/*
 * Checks the note's inputs before asking the model to publish it, and asks the model for the plate
 * list. PlateResultCallback and PublishResultCallback carry each answer back to the view.
 */
package com.cysarex.ixlarex.bookfriend.writenote.presenter;

import android.text.TextUtils;

import com.cysarex.ixlarex.bookfriend.writenote.contract.WriteNoteContract;
import com.cysarex.ixlarex.bookfriend.writenote.model.WriteNoteModel;
import com.cysarex.libcommon.mvp.BasePresenter;

import java.util.List;

public class WriteNotePresenter extends BasePresenter<WriteNoteModel, WriteNoteContract.View2> implements WriteNoteContract.Presenter {

    public WriteNotePresenter(WriteNoteContract.View2 view2) {
        super(view2);
    }

    @Override
    public void loadPlates() {
        getModel().loadPlates(new PlateResultCallback(this));
    }

    @Override
    public void publish(List<String> path, String plate, String content) {
        // Content is checked before plate, so when both are empty only the content message shows.
        // Null counts as empty, and the image list is not checked here.
        if (TextUtils.isEmpty(content)) {
            getView().onError(new Throwable("请输入帖子内容"));
            return;
        }
        if (TextUtils.isEmpty(plate)) {
            getView().onError(new Throwable("请选择帖子分类"));
            return;
        }

        getModel().publishNote(path, plate, content, new PublishResultCallback(this));
    }
}
