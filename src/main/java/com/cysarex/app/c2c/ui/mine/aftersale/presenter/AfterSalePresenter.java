/*
 * Presenter for the after-sale screen that checks the user's input and, on the first missing
 * value, shows a toast and stops. Otherwise it asks the model to send the request with a callback
 * that returns the result to the view. The model and the view come from BasePresenter through
 * getModel and getView.
 */
package com.cysarex.app.c2c.ui.mine.aftersale.presenter;

import android.text.TextUtils;

import com.cysarex.app.c2c.ui.mine.aftersale.contract.AfterSaleContract;
import com.cysarex.app.c2c.ui.mine.aftersale.model.AfterSaleModel;
import com.cysarex.libcommon.mvp.BasePresenter;

import es.dmoral.toasty.Toasty;

/**
 * 售后业务逻辑代理类
 */
public class AfterSalePresenter extends BasePresenter<AfterSaleModel, AfterSaleContract.View2> implements AfterSaleContract.Presenter {

    public AfterSalePresenter(AfterSaleContract.View2 view) {
        super(view);
    }

    @Override
    public void loadOrderCustomer(int orderId) {
        // No checks are made here, and the order id is sent exactly as given.
        getModel().getOrderCustomer(orderId, new ApplyInfoResultCallback(AfterSalePresenter.this));
    }

    @Override
    public void applyRefund(int id, String remark, String reason, double apply_alltotal, String ship_status) {
        // The checks run in order and only the first failure is shown; for example, an empty
        // reason with an amount of 0 shows only the reason toast. TextUtils.isEmpty treats null
        // and "" the same way.
        if (TextUtils.isEmpty(reason)) {
            Toasty.normal(getModel().getContext(), "请选择售后原因").show();
            return;
        } else if (apply_alltotal == 0) {
            Toasty.normal(getModel().getContext(), "请输入退款金额").show();
            return;
        }
        getModel().submitRetreatParagraph(
                id,
                remark,
                reason,
                apply_alltotal,
                ship_status,
                new RetreatResultCallback(AfterSalePresenter.this)
        );
    }

    @Override
    public void applyRefundGoods(int orderId, String remark, String reason, double apply_alltotal, String ship_status, String goodsId, String goodsNum, String payNum, String item_id, String productId, String price) {
        if (TextUtils.isEmpty(reason)) {
            Toasty.normal(getModel().getContext(), "请选择售后原因").show();
            return;
        } else if (apply_alltotal == 0) {
            Toasty.normal(getModel().getContext(), "请输入退款金额").show();
            return;
        } else if (TextUtils.isEmpty(goodsId)) {
            Toasty.normal(getModel().getContext(), "请勾选要退货的商品").show();
            return;
        }

        getModel().submitRetreatGoods(
                orderId,
                remark,
                reason,
                apply_alltotal,
                ship_status,
                goodsId,
                goodsNum,
                payNum,
                item_id,
                productId,
                price,
                new ApplyResultCallback(AfterSalePresenter.this)
        );
    }
}
