/*
 * Sends a single store-search GET carrying only the keyword, tagged with the activity so OkGo can
 * cancel it by that tag. The response goes to StoreResultCallback without a dialog; no page
 * parameter is sent.
 */
package com.cysarex.app.c2c.ui.search.model;

import com.cysarex.app.c2c.info.SearchStoreResultInfo;
import com.cysarex.app.c2c.ui.search.contract.StoreSearchContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

public class StoreSearchModel extends BaseModel implements StoreSearchContract.StoreModel {

    @Override
    public void requestStores(String searchStr, BaseCallback<SearchStoreResultInfo> callback) {
        com.lzy.okgo.OkGo.get("http://www.mall.example/b2b2c/app-store/search.do")
                .params("keyword", searchStr)
                .tag(mActivity)
                .execute(new StoreResultCallback(this,mActivity, SearchStoreResultInfo.class, callback, false));
    }
}
