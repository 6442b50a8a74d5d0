/*
 * OkGo-backed model: the list is a GET parsed by JsonCallback, the order is a POST through
 * DialogCallback, and both end in the caller's BaseCallback.
 */
package com.cysarex.ixlarex.charge.model;

import com.cysarex.ixlarex.charge.contract.ChargeContract;
import com.cysarex.ixlarex.info.ChargeListInfo;
import com.cysarex.ixlarex.info.CommonCreateOrderInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;
import com.cysarex.libcommon.mvp.BaseModel;
import com.lzy.okgo.OkGo;

/**
 * The amounts come from the same list as the balance screen's; the order is made for the amount's
 * id (UrlConfig.CHARGE_LIST and UrlConfig.CHARGE name the same paths).
 */
public class ChargeModel extends BaseModel implements ChargeContract.Model {
    @Override
    public void loadChargeList(BaseCallback<ChargeListInfo> callback) {
        // Tagged with mActivity, so cancelTag on that same object cancels the request;
        // JsonCallback is given ChargeListInfo.class to parse the body for the callback.
        OkGo.<ChargeListInfo>get("https://www.shop.example/shop/appuser/yz_reg_bd_numlist.do")
                .tag(mActivity)
                .execute(new JsonCallback<>(ChargeListInfo.class, callback));
    }

    @Override
    public void createOrder(int id, BaseCallback<CommonCreateOrderInfo> callback) {
        // The chosen amount's id is the only form parameter, and unlike the list load the callback
        // is a DialogCallback that also receives mActivity.
        OkGo.<CommonCreateOrderInfo>post("https://www.shop.example/shop/appuser/yz_recharge_bd.do")
                .tag(mActivity)
                .params("id", id)
                .execute(new DialogCallback<>(mActivity, CommonCreateOrderInfo.class, callback));
    }
}
