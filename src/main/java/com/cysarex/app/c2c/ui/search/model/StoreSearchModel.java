package com.cysarex.app.c2c.ui.search.model;

import com.cysarex.app.c2c.info.SearchStoreResultInfo;
import com.cysarex.app.c2c.ui.search.contract.StoreSearchContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

public class StoreSearchModel extends BaseModel implements StoreSearchContract.StoreModel {

    @Override
    public void requestStores(String searchStr, BaseCallback<SearchStoreResultInfo> callback) {
        // The keyword is sent without an emptiness check, unlike goods search. No page or size
        // parameters are passed.
        c.e.a.c_2.b("http://www.mall.example/b2b2c/app-store/search.do")
                .a("keyword", searchStr)
                .a(mActivity)
                .a(new StoreResultCallback(this,mActivity, SearchStoreResultInfo.class, callback, false));
    }
}
