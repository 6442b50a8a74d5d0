/*
 * Declares the three roles of the note-writing screen. The model loads plates and posts a note,
 * reporting through BaseCallback. The presenter offers the same two actions without callbacks. The
 * view receives the plate data and the publish result.
 */
package com.cysarex.ixlarex.bookfriend.writenote.contract;

import com.cysarex.ixlarex.info.PlateInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;
import com.cysarex.libcommon.mvp.BaseView;

import java.util.List;

public interface WriteNoteContract {

    interface View2 extends BaseView {

        void showPublishResult(BaseResultInfo resultInfo);

        void showPlates(PlateInfo plateList);
    }

    interface Model {
        void loadPlates(BaseCallback<PlateInfo> callback);

        /**
         * path lists local image file paths, and WriteNoteModel needs it non-null.
         */
        void publishNote(List<String> path, String plate, String content, BaseCallback<BaseResultInfo> callback);
    }

    interface Presenter {
        void loadPlates();

        void publish(List<String> path, String plate, String content);
    }

}
