/*
 * Groups the view, presenter and model interfaces for the renewal-fee screens. Presenter methods
 * mirror the model methods without the callback, and results come back through the view methods.
 */
package com.cysarex.ixlarex.main.mine.renew.contract;

import com.cysarex.ixlarex.info.RenewCharge1Info;
import com.cysarex.ixlarex.info.RenewPriceInfo;
import com.cysarex.ixlarex.info.RenewRecordInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;
import com.cysarex.libcommon.mvp.BaseView;

public interface RenewContract {

    interface RenewView extends BaseView {

        void showChargeInfo(RenewCharge1Info info);

        void showRecords(RenewRecordInfo info, boolean refresh);

        void showPrice(String price);

        /**
         * code tells results apart. RenewPresenterImpl's callbacks send CODE_PAY_SUCCESS and the
         * two failure codes here, so failures also arrive through this method.
         */
        void onSucceed(BaseResultInfo info, int code);
    }

    interface RenewPresenter {

        void loadChargeInfo(boolean showDialog);

        void loadRecords(int pageNum, boolean refresh);

        void payWithBean(String pwd, String sn);

        void loadPrice();
    }

    interface RenewModel {

        void loadPrice(BaseCallback<RenewPriceInfo> callback);

        void loadChargeInfo(boolean showDialog, BaseCallback<RenewCharge1Info> callback);

        void loadRecords(int pageNum, BaseCallback<RenewRecordInfo> callback);

        void payWithBean(String pwd, String sn, BaseCallback<BaseResultInfo> callback);
    }
}
