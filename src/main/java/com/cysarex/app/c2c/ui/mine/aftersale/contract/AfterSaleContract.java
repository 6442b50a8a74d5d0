/*
 * Contract for the after-sale screen: the view calls the Presenter, the Presenter checks the input
 * and calls the Model with a callback, and that callback reports back through View2. There are
 * three flows: loading the order's after-sale info, submitting a plain paragraph refund, and
 * submitting a goods return that also carries the selected goods fields.
 */
package com.cysarex.app.c2c.ui.mine.aftersale.contract;

import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.app.c2c.info.C2CApplySaleInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseView;

public interface AfterSaleContract {
    /**
     * Implemented by AfterSalePresenter; applyRefund ends in View2.onRetreatResult and
     * applyRefundGoods ends in View2.onApplyResult.
     */
    interface Presenter {

        /**
         * 获取订单售后申请信息
         *
         * @param orderId 订单id
         */
        void loadOrderCustomer(int orderId);

        /**
         * 发送退货段落消息提交
         *
         * @param id             订单id
         * @param remark         备注
         * @param reason         退货 选择项最终结果
         * @param apply_alltotal 退款金额
         * @param ship_status    送货状态
         */
        void applyRefund(int id, String remark, String reason, double apply_alltotal, String ship_status);

        /**
         * 发送退货商品
         */
        void applyRefundGoods(int orderId, String remark, String reason, double apply_alltotal, String ship_status, String goodsId, String goodsNum, String payNum, String item_id, String productId, String price);
    }

    /**
     * Each method is asynchronous and reports back only through the callback it is given.
     */
    interface Model {
        void getOrderCustomer(int orderId, BaseCallback<C2CApplySaleInfo> callback);

        /**
         * 段落提交退货申请
         *
         * @param orderId        退货订单id
         * @param remark         说明
         * @param reason         退货原因
         * @param apply_alltotal 申请退款金额
         * @param ship_status    货物状态
         */
        void submitRetreatParagraph(int orderId, String remark, String reason, double apply_alltotal, String ship_status, BaseCallback<BaseInfo> callback);

        /**
         * 商品退货申请提交
         *
         * @param orderId        退货订单
         * @param remark         说明
         * @param reason         退货原因
         * @param apply_alltotal 申请退款金额
         * @param ship_status    货物状态
         */
        void submitRetreatGoods(int orderId, String remark, String reason, double apply_alltotal, String ship_status, String goodsId, String goodsNum, String payNum, String item_id, String productId, String price, BaseCallback<BaseInfo> callback);
    }

    /**
     * Besides these three results, errors from every flow reach the view through the onError it
     * inherits from BaseView.
     */
    interface View2 extends BaseView {

        void showApplyInfo(C2CApplySaleInfo info);

        void onApplyResult(BaseInfo info);

        void onRetreatResult(BaseInfo info);
    }
}
