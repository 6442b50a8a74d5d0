/*
 * JSON callback for LessonModel.getGiveMoneyList; it hands the GiveMoenyListInfo class and
 * caller's callback to JsonCallback and keeps the creating model.
 */
package com.cysarex.ixlarex.lesson.http;

import com.cysarex.ixlarex.info.GiveMoenyListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;

class GiveMoneyListCallback extends JsonCallback<GiveMoenyListInfo> {

    final LessonModel model;

    GiveMoneyListCallback(LessonModel model, Class<GiveMoenyListInfo> clazz, BaseCallback<GiveMoenyListInfo> callback) {
        super(clazz, callback);
        this.model = model;
    }
}
