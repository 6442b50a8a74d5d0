/*
 * JSON callback for the book list request. Its parent parses the reply into the given class and
 * passes it to the wrapped BaseCallback.
 */
package com.cysarex.ixlarex.main.elecbook.model;

import com.cysarex.ixlarex.info.ElecBookInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;

class BookListCallback extends JsonCallback<ElecBookInfo> {
  final ElecBookModel model;

  BookListCallback(ElecBookModel model, Class clazz, BaseCallback jsonCallback) {
    super(clazz,jsonCallback);

    this.model = model;
  }
}
