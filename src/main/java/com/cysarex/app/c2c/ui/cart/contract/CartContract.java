/*
 * Groups the cart screen's interfaces: two view contracts and a model contract whose operations
 * report back through BaseCallback's onSuccess or onError.
 */
package com.cysarex.app.c2c.ui.cart.contract;

import com.cysarex.app.c2c.base.PagedView;
import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.app.c2c.info.C2CCartListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

public interface CartContract {

    /**
     * View operations for loading the cart, showing a message and setting select-all.
     */
    interface CartView {
        void loadCart();

        void showMessage(String msg);

        void selectAll(boolean b);
    }

    interface CartView2 extends PagedView{
        void onAllCheckedChanged(boolean allChecked);
    }

    /**
     * Cart requests for listing, checking all and removing goods by id.
     */
    interface CartModel {
        void getCartList(BaseCallback<C2CCartListInfo> callback);

        void checkAll(boolean isCheck, BaseCallback<BaseInfo> callback);

        void removeGoods(String goodsId, BaseCallback<BaseInfo> baseInfoBaseCallback);
    }
}
