/*
 * JSON callback for the book detail request. Its parent parses the reply into the given class and
 * passes it to the wrapped BaseCallback.
 */
package com.cysarex.ixlarex.main.elecbook.model;

import com.cysarex.ixlarex.info.ElecBookDetailInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;

class BookDetailCallback extends JsonCallback<ElecBookDetailInfo> {
  final ElecBookModel model;

  BookDetailCallback(ElecBookModel model, Class clazz, BaseCallback jsonCallback) {
    super(clazz,jsonCallback);

    this.model = model;
  }
}
