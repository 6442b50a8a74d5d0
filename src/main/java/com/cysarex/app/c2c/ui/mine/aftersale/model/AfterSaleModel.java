/*
 * Builds the three after-sale HTTP GET requests with OkGo, one for each contract method, and sends
 * each argument as a query parameter. Every request is tagged with mActivity from BaseModel. Each
 * is handed to a DialogCallback subclass along with the response class and the presenter's
 * callback, which is how the parsed reply flows back to the presenter.
 */
package com.cysarex.app.c2c.ui.mine.aftersale.model;

import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.app.c2c.info.C2CApplySaleInfo;
import com.cysarex.app.c2c.ui.mine.aftersale.contract.AfterSaleContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

/**
 * 售后模块
 */
public class AfterSaleModel extends BaseModel implements AfterSaleContract.Model {

    @Override
    public void getOrderCustomer(int orderId, BaseCallback<C2CApplySaleInfo> callback) {
        // The order key here is order_id, while both submit requests send the order as orderid;
        // keep each one as it is.
        com.lzy.okgo.OkGo.<C2CApplySaleInfo>get("http://api.mall.example/b2b2c/app_return/yz_getOrderCustomer.do")
                .params("order_id", orderId, new boolean[0])
                .tag(mActivity)
                .execute(new ApplyInfoCallback(AfterSaleModel.this, mActivity, C2CApplySaleInfo.class, callback));
    }

    @Override
    public void submitRetreatParagraph(int orderId, String remark, String reason, double apply_alltotal, String ship_status, BaseCallback<BaseInfo> callback) {
        // The amount goes out as a double parameter, and remark and ship_status are passed on
        // unchecked, because validation happens in the presenter.
        com.lzy.okgo.OkGo.<BaseInfo>get("http://api.mall.example/b2b2c/app_return/yz_getRetreatParagraph.do")
                .tag(mActivity)
                .params("orderid", orderId, new boolean[0])
                .params("remark", remark, new boolean[0])
                .params("reason", reason, new boolean[0])
                .params("apply_alltotal", apply_alltotal, new boolean[0])
                .params("ship_status", ship_status, new boolean[0])
                .execute(new ParagraphCallback(AfterSaleModel.this, mActivity, BaseInfo.class, callback));
    }

    @Override
    public void submitRetreatGoods(int orderId, String remark, String reason, double apply_alltotal, String ship_status, String goodsId, String goodsNum, String payNum, String item_id, String productId, String price, BaseCallback<BaseInfo> callback) {
        // Sends the same five leading parameters as the paragraph request, plus six goods fields
        // passed through as the exact strings the presenter received.
        com.lzy.okgo.OkGo.<BaseInfo>get("http://api.mall.example/b2b2c/app_return/yz_getRetreatGoods.do")
                .tag(mActivity)
                .params("orderid", orderId, new boolean[0])
                .params("remark", remark, new boolean[0])
                .params("reason", reason, new boolean[0])
                .params("apply_alltotal", apply_alltotal, new boolean[0])
                .params("ship_status", ship_status, new boolean[0])
                .params("goodsId", goodsId, new boolean[0])
                .params("goodsNum", goodsNum, new boolean[0])
                .params("payNum", payNum, new boolean[0])
                .params("item_id", item_id, new boolean[0])
                .params("productId", productId, new boolean[0])
                .params("price", price, new boolean[0])
                .execute(new GoodsCallback(AfterSaleModel.this, mActivity, BaseInfo.class, callback));
    }
}
