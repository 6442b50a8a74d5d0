/*
 * Parses video search responses into SearchListInfo through JsonCallback and hands them to the
 * wrapped callback, keeping the SearchModel that created it.
 */
package com.cysarex.ixlarex.search.model;

import com.cysarex.ixlarex.info.SearchListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;

class SearchListCallback extends JsonCallback<SearchListInfo> {

    final SearchModel model;

    SearchListCallback(SearchModel model, Class clazz, BaseCallback<SearchListInfo> callback) {
        super(clazz, callback);
        this.model = model;
    }
}
