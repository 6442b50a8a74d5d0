/*
 * Declares the view, model and presenter roles of the goods detail screen. The model fetches goods
 * details and requests a wait order or a confirmation through callbacks, and the view receives the
 * results.
 */
package com.cysarex.ixlarex.goodsdetail.contract;

import com.cysarex.ixlarex.info.GoodsDetailInfo;
import com.cysarex.ixlarex.info.WaitOrderInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;
import com.cysarex.libcommon.mvp.BaseView;

public interface GoodsDetailContract {

    interface GoodsDetailView extends BaseView{
         void showGoodsDetail(GoodsDetailInfo goodsDetailInfo);
         void showWaitOrder(WaitOrderInfo waitOrderInfo);
         /**
          * The type argument tells the view which request this result belongs to.
          */
         void onSucceed(BaseResultInfo baseResultInfo, int type);
    }

    interface GoodsDetailModel{
        void requestGoodsDetail(int goodsId, BaseCallback<GoodsDetailInfo> baseCallback);
        /**
         * The model's requests report their results through the given callback, not a return
         * value.
         */
        void requestWaitOrder(int storeId, String order, BaseCallback<WaitOrderInfo> baseCallback);
        void requestConfirm(int storeId, String order, BaseCallback<BaseResultInfo> baseCallback);
    }

    interface Presenter {
        /**
         * Carries a code and message together with the same kind of type tag used by onSucceed.
         */
        void onError2(int code, String msg, int type);
        void onCountChanged(int count);
    }
}
