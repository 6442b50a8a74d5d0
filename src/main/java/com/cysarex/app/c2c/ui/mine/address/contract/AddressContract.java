/*
 * Connects the address screens with their presenter and data layer. Model.operateAddress takes the
 * operation type first, while Presenter.operateAddress takes the address id first, so the argument
 * order differs between the two. View2 adds save and operation callbacks to PagedView.
 */
package com.cysarex.app.c2c.ui.mine.address.contract;

import com.cysarex.app.c2c.base.PagedView;
import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.app.c2c.info.C2CAddAddressInfo;
import com.cysarex.app.c2c.info.MyAddressListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

import java.util.Map;

public interface AddressContract {

    interface Model {
        void addAddress(Map<String, String> params, BaseCallback<BaseInfo> callback);

        void operateAddress(int operateType, int addrId, BaseCallback<BaseInfo> callback);

        void loadAddressList(BaseCallback<MyAddressListInfo> callback);
    }


    interface View2 extends PagedView {
        void onSaveSuccess(BaseInfo result);

        void onOperationSuccess(BaseInfo result);
    }

    interface Presenter {
        void saveAddress(C2CAddAddressInfo info);

        void operateAddress(int addrId, int operateType);

        void refreshList();
    }

}
