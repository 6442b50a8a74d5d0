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
        c.e.a.c_2.<C2CApplySaleInfo>b("http://api.mall.example/b2b2c/app_return/yz_getOrderCustomer.do")
                .a("order_id", orderId, new boolean[0])
                .a(mActivity)
                .a(new ApplyInfoCallback(AfterSaleModel.this, mActivity, C2CApplySaleInfo.class, callback));
    }

    @Override
    public void submitRetreatParagraph(int orderId, String remark, String reason, double apply_alltotal, String ship_status, BaseCallback<BaseInfo> callback) {
        c.e.a.c_2.<BaseInfo>b("http://api.mall.example/b2b2c/app_return/yz_getRetreatParagraph.do")
                .a(mActivity)
                .a("orderid", orderId, new boolean[0])
                .a("remark", remark, new boolean[0])
                .a("reason", reason, new boolean[0])
                .a("apply_alltotal", apply_alltotal, new boolean[0])
                .a("ship_status", ship_status, new boolean[0])
                .a(new ParagraphCallback(AfterSaleModel.this, mActivity, BaseInfo.class, callback));
    }

    @Override
    public void submitRetreatGoods(int orderId, String remark, String reason, double apply_alltotal, String ship_status, String goodsId, String goodsNum, String payNum, String item_id, String productId, String price, BaseCallback<BaseInfo> callback) {
        c.e.a.c_2.<BaseInfo>b("http://api.mall.example/b2b2c/app_return/yz_getRetreatGoods.do")
                .a(mActivity)
                .a("orderid", orderId, new boolean[0])
                .a("remark", remark, new boolean[0])
                .a("reason", reason, new boolean[0])
                .a("apply_alltotal", apply_alltotal, new boolean[0])
                .a("ship_status", ship_status, new boolean[0])
                .a("goodsId", goodsId, new boolean[0])
                .a("goodsNum", goodsNum, new boolean[0])
                .a("payNum", payNum, new boolean[0])
                .a("item_id", item_id, new boolean[0])
                .a("productId", productId, new boolean[0])
                .a("price", price, new boolean[0])
                .a(new GoodsCallback(AfterSaleModel.this, mActivity, BaseInfo.class, callback));
    }
}
