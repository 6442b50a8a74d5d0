/*
 * Drives the goods detail screen. Each action is forwarded to DetailModelImpl with a result
 * callback that reports back to the view. Add-to-cart also carries a mode, which decides whether
 * the view treats the result as a cart addition or a purchase.
 */
package com.cysarex.app.c2c.ui.goods.presenter;

import com.cysarex.app.c2c.ui.goods.contract.DetailContract;
import com.cysarex.app.c2c.ui.goods.model.DetailModelImpl;
import com.cysarex.libcommon.mvp.BasePresenter;

public class DetailPresenter extends BasePresenter<DetailModelImpl, DetailContract.DetailView> implements DetailContract.DetailActions {
    /**
     * CartResultCallback compares against only this value. MODE_SECONDARY is documentation for
     * callers, since any non-zero mode takes the buy path.
     */
    public static final int MODE_PRIMARY = 0;
    public static final int MODE_SECONDARY = 1;

    public DetailPresenter(DetailContract.DetailView view) {
        super(view);
    }

    @Override
    public void loadDetail(int goodsId) {
        getModel().requestDetail(goodsId, new DetailResultCallback(this));
    }

    @Override
    public void addToCart(int goodsId, int quantity, int mode) {
        getModel().requestAddCart(goodsId, quantity, new CartResultCallback(this, mode));
    }

    @Override
    public void collectStore(int storeId, int type) {
        getModel().requestCollect(storeId, type, new CollectResultCallback(this));
    }
}
