/*
 * Loads data for the cart list screen: getCartList issues a GET to the cart endpoint, tags it with
 * the current activity, and routes the parsed C2CCartListInfo through CartListDialogCallback to
 * the caller.
 */
package com.cysarex.app.c2c.ui.cart.model;

import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.app.c2c.info.C2CCartListInfo;
import com.cysarex.app.c2c.ui.cart.contract.CartContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

public class CartListModel extends BaseModel implements CartContract.CartModel {
    @Override
    public void getCartList(BaseCallback<C2CCartListInfo> callback) {
        // The trailing false is passed as the dialog flag of the wrapping callback.
        com.lzy.okgo.OkGo.<C2CCartListInfo>get("http://www.mall.example/b2b2c//app_cart/yz_cart.do").tag(mActivity).execute(new
                CartListDialogCallback(this, mActivity, C2CCartListInfo.class, callback,
                false));
    }

    @Override
    public void removeGoods(String id, BaseCallback<BaseInfo> callback) {

    }

    @Override
    public void checkAll(boolean checked, BaseCallback<BaseInfo> callback) {

    }

}
