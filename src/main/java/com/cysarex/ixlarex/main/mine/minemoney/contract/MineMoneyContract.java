/*
 * Declares how the money screen's presenter, model and view talk. The presenter asks the model to
 * load the charge list or a page of records, and the results go back to the view.
 */
package com.cysarex.ixlarex.main.mine.minemoney.contract;

import com.cysarex.ixlarex.info.ChargeListInfo;
import com.cysarex.ixlarex.info.MineMoneyRecordInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseView;

public interface MineMoneyContract {
    interface Presenter {
        void loadChargeList();

        /**
         * The type chooses which record list is loaded; the model sends -1 as an empty filter.
         */
        void loadRecords(int pageNum,int type);
    }

    interface Model {
        void loadChargeList(BaseCallback<ChargeListInfo> callback);

        void loadRecords(int pageNum,int type,BaseCallback<MineMoneyRecordInfo> callback);
    }

    interface View2 extends BaseView {
        void showChargeList(ChargeListInfo info);

        /**
         * The type is echoed back so the view knows which list the records belong to.
         */
        void showRecords(MineMoneyRecordInfo info,int type);
    }
}
