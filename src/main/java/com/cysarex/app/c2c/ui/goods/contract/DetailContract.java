/*
 * Defines the goods detail contract. The actions load detail, add to cart with a mode, and collect
 * a store. The model makes the matching requests, and the view gets one result method for each
 * outcome.
 */
package com.cysarex.app.c2c.ui.goods.contract;

import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.app.c2c.info.GoodsDetailInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseView;

public interface DetailContract {

    interface DetailActions
    {
        void loadDetail(int goodsId);
        /**
         * The mode never reaches the model. The presenter keeps it to choose between
         * showCartResult and showBuyResult.
         */
        void addToCart(int goodsId, int quantity, int mode);
        void collectStore(int storeId, int type);
    }

    interface DetailView extends BaseView {
        void showDetail(GoodsDetailInfo detailInfo);
        void showCartResult(BaseInfo result);
        void showCollectResult(BaseInfo result);
        /**
         * Receives the add-to-cart result when the mode is anything other than
         * DetailPresenter.MODE_PRIMARY.
         */
        void showBuyResult(BaseInfo result);
    }

    interface DetailModel {
        void requestDetail(int goodsId, BaseCallback<GoodsDetailInfo> callback);
        void requestCollect(int storeId, int type, BaseCallback<BaseInfo> callback);
        /**
         * Takes no mode argument, because routing the result is done on the presenter side.
         */
        void requestAddCart(int goodsId, int quantity, BaseCallback<BaseInfo>callback);
    }

}
