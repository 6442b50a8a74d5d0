/*
 * Issues the two HTTP GET requests for the money screen through OkGo, each tagged with mActivity
 * and finished by a JsonCallback subclass that forwards to the caller's callback.
 */
package com.cysarex.ixlarex.main.mine.minemoney.model;

import com.lzy.okgo.OkGo;
import com.cysarex.ixlarex.info.ChargeListInfo;
import com.cysarex.ixlarex.info.MineMoneyRecordInfo;
import com.cysarex.ixlarex.main.mine.minemoney.contract.MineMoneyContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

public class MineMoneyModel extends BaseModel implements MineMoneyContract.Model {
    @Override
    public void loadChargeList(BaseCallback<ChargeListInfo> callback) {
        // The charge list request has no parameters.
        OkGo.<ChargeListInfo>get("https://www.shop.example/shop/appuser/yz_reg_bd_numlist.do")
                .tag(mActivity)
                .execute(new ChargeListCallback(this, ChargeListInfo.class, callback));
    }

    @Override
    public void loadRecords(int pageNum, int type, BaseCallback<MineMoneyRecordInfo> callback) {
        OkGo.<MineMoneyRecordInfo>get("https://www.shop.example/shop/appuser/yz_money_record.do")
                .tag(mActivity)
                .params("pageno", pageNum)
                .params("type", type != -1 ? "" + type : "")
                .execute(new MineMoneyRecordCallback(this, MineMoneyRecordInfo.class, callback));
    }
}
