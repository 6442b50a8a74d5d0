/*
 * Declares the three MVP roles of the address screen: the presenter turns view actions into model
 * calls, the model performs the requests and reports through BaseCallback, and the view receives
 * either the list or a success result.
 */
package com.cysarex.ixlarex.main.mine.personal.address.contract;

import com.cysarex.ixlarex.info.AddAddressInfo;
import com.cysarex.ixlarex.info.AddressListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;
import com.cysarex.libcommon.mvp.BaseView;

import java.util.Map;

public interface AddressContract {

    interface View2 extends BaseView {
        void showAddressList(AddressListInfo addressListInfo);

        /**
         * type tells the view which action finished: 0 after a save, otherwise the type passed to
         * deleteOrSetDefault.
         */
        void onSucceed(BaseResultInfo baseResultInfo,int type);
    }

    interface Presenter {
        void loadAddressList(int page);

        void saveAddress(AddAddressInfo addAddressInfo);

        void deleteOrSetDefault(int address_id, int type );


    }

    interface Model {
        void loadAddressList(int page, BaseCallback<AddressListInfo> callback);

        /**
         * params is a finished form map built by the presenter and is posted as given.
         */
        void saveAddress(Map<String, String> params, BaseCallback<BaseResultInfo> callback);

        void deleteOrSetDefault(int address_id, int type, BaseCallback<BaseResultInfo> callback);
    }
}
