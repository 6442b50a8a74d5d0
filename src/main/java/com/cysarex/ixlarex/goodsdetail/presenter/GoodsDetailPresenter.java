/*
 * Turns view events into model requests, each paired with a callback that reports back to this
 * presenter's view. onCountChanged loads the detail for a gift id. onError2 picks the add-to-cart
 * or the wait-order request by type.
 */
package com.cysarex.ixlarex.goodsdetail.presenter;

import com.cysarex.ixlarex.goodsdetail.contract.GoodsDetailContract;
import com.cysarex.ixlarex.goodsdetail.model.GoodsDetailModelImpl;
import com.cysarex.libcommon.mvp.BasePresenter;

public class GoodsDetailPresenter extends BasePresenter<GoodsDetailModelImpl, GoodsDetailContract.GoodsDetailView>
        implements GoodsDetailContract.Presenter {

    public static final int TYPE_ADD_SHOPCART = 1;
    public static final int TYPE_WAIT_ORDER = 2;

    public GoodsDetailPresenter(GoodsDetailContract.GoodsDetailView view) {
        super(view);
    }

    @Override
    public void onCountChanged(int giftId) {
        getModel().requestGoodsDetail(giftId, new GoodsDetailCallback(this));
    }

    @Override
    public void onError2(int giftId, String number, int type) {
        // Only the value 1 selects add-to-cart; any other value, whether 2 or not, falls through
        // to the wait-order request.
        if (type == TYPE_ADD_SHOPCART) {
            getModel().requestConfirm(giftId, number, new AddShopcartCallback(this, type));
        } else {
            getModel().requestWaitOrder(giftId, number, new WaitOrderCallback(this));
        }
    }
}
