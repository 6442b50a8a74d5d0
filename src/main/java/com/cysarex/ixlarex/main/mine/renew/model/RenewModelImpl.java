/*
 * Sends the four renewal-fee HTTP requests with OkGo, each tagged with mActivity. Each request
 * completes through a DialogCallback subclass that receives the info class to parse into and the
 * presenter's BaseCallback. Price and records use GET; charge info and payment use POST.
 */
package com.cysarex.ixlarex.main.mine.renew.model;

import com.lzy.okgo.OkGo;

import com.cysarex.ixlarex.info.RenewCharge1Info;
import com.cysarex.ixlarex.info.RenewPriceInfo;
import com.cysarex.ixlarex.info.RenewRecordInfo;
import com.cysarex.ixlarex.main.mine.renew.contract.RenewContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;
import com.cysarex.libcommon.mvp.BaseResultInfo;

/**
 * Description：续年费
 */
public class RenewModelImpl extends BaseModel implements RenewContract.RenewModel {

    private static final String API_PAY_CHARGE_INFO = "https://www.mall-api.example/shop/appuser/annual_fee.do";
    private static final String API_PAY_WITH_BEAN = "https://www.mall-api.example/shop/appuser/annual_fee_beanpay.do";
    private static final String API_RENEW_PRICE = "https://www.mall-api.example/shop/app/k_v.do?p_key=annualfee_money";
    private static final String API_RENEW_RECORDS = "https://www.mall-api.example/shop/appuser/yz_annual_fee_record.do";

    @Override
    public void loadPrice(BaseCallback<RenewPriceInfo> callback) {
        // The price request sends no parameters of its own; the key it asks for is fixed in the
        // endpoint constant.
        OkGo.<RenewPriceInfo>get(API_RENEW_PRICE)
                .tag(mActivity)
                .execute(new RenewPriceDialogCallback(this,mActivity,RenewPriceInfo.class,callback));
    }

    @Override
    public void loadChargeInfo(boolean showDialog, BaseCallback<RenewCharge1Info> callback) {
        OkGo.<RenewCharge1Info>post(API_PAY_CHARGE_INFO)
                .tag(mActivity)
                .execute(new RenewChargeDialogCallback(this, mActivity, RenewCharge1Info.class, callback, showDialog));
    }

    @Override
    public void loadRecords(int pageNum, BaseCallback<RenewRecordInfo> callback) {
        // pageNum is sent as pageno; the activity treats page 1 as the first page.
        OkGo.<RenewRecordInfo>get(API_RENEW_RECORDS)
                .tag(mActivity)
                .params("pageno", pageNum)
                .execute(new RenewRecordDialogCallback(this, mActivity, RenewRecordInfo.class, callback));
    }

    @Override
    public void payWithBean(String pwd, String sn, BaseCallback<BaseResultInfo> callback) {
        // The password and order number go out as pay_password and sn. RenewPresenterImpl has
        // already stopped empty values before this point.
        OkGo.<BaseResultInfo>post(API_PAY_WITH_BEAN)
                .tag(mActivity)
                .params("pay_password", pwd)
                .params("sn", sn)
                .execute(new RenewPaymentDialogCallback(this, mActivity, BaseResultInfo.class, callback));
    }
}
