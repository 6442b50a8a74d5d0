/*
 * Connects the renewal-fee view to RenewModelImpl. Each method starts a model request with a new
 * callback object that holds this presenter, and that callback later reports to getView(). The
 * CODE_ constants label the onSucceed calls made by the charge and payment callbacks.
 */
package com.cysarex.ixlarex.main.mine.renew.presenter;

import android.text.TextUtils;

import com.cysarex.ixlarex.main.mine.renew.contract.RenewContract;
import com.cysarex.ixlarex.main.mine.renew.model.RenewModelImpl;
import com.cysarex.libcommon.mvp.BasePresenter;

public class RenewPresenterImpl extends BasePresenter<RenewModelImpl, RenewContract.RenewView> implements RenewContract.RenewPresenter {

    public static final int CODE_PAY_SUCCESS = 1;
    public static final int CODE_CHARGE_FAILED = 2;
    public static final int CODE_PAY_FAILED = 3;

    public RenewPresenterImpl(RenewContract.RenewView view) {
        super(view);
    }

    @Override
    public void loadChargeInfo(boolean showDialog) {
        getModel().loadChargeInfo(showDialog, new RenewChargeCallback(this));
    }

    @Override
    public void loadRecords(int pageNum, boolean refresh) {
        getModel().loadRecords(pageNum, new RenewRecordCallback(this,refresh));
    }

    @Override
    public void payWithBean(String pwd, String sn) {
        // TextUtils.isEmpty treats null and "" alike. The password is checked first, so when both
        // are missing only its message reaches onError, and no request is sent.
        if (TextUtils.isEmpty(pwd)) {
            getView().onError(new Throwable("支付密码不能为空"));
            return;
        }
        if (TextUtils.isEmpty(sn)) {
            getView().onError(new Throwable("订单号错误"));
            return;
        }
        getModel().payWithBean(pwd, sn, new RenewPaymentCallback(this));
    }

    @Override
    public void loadPrice() {
        getModel().loadPrice(new RenewPriceCallback(this));
    }
}
