/*
 * JSON callback for the category request. Its parent parses the reply into the given class and
 * passes it to the wrapped BaseCallback.
 */
package com.cysarex.ixlarex.main.elecbook.model;

import com.cysarex.ixlarex.info.ElecBookTypeInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;

class BookTypeCallback extends JsonCallback<ElecBookTypeInfo> {
  final ElecBookModel model;

  BookTypeCallback(ElecBookModel model, Class clazz, BaseCallback jsonCallback) {
    super(clazz,jsonCallback);

    this.model = model;
  }
}
