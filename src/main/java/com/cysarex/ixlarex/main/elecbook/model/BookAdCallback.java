/*
 * JSON callback for the advert request. Its parent parses the reply into the given class and
 * passes it to the wrapped BaseCallback.
 */
package com.cysarex.ixlarex.main.elecbook.model;

import com.cysarex.base.info.ElecBookAdInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;

class BookAdCallback extends JsonCallback<ElecBookAdInfo> {
  final ElecBookModel model;

  BookAdCallback(ElecBookModel model, Class clazz, BaseCallback jsonCallback) {
    super(clazz,jsonCallback);

    this.model = model;
  }
}
