/*
 * JSON callback for the chapter list request. Its parent parses the reply into the given class and
 * passes it to the wrapped BaseCallback.
 */
package com.cysarex.ixlarex.main.elecbook.model;

import com.cysarex.ixlarex.info.ElecBookPartInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;

class BookPartCallback extends JsonCallback<ElecBookPartInfo> {
  final ElecBookModel model;

  BookPartCallback(ElecBookModel model, Class clazz, BaseCallback jsonCallback) {
    super(clazz,jsonCallback);

    this.model = model;
  }
}
