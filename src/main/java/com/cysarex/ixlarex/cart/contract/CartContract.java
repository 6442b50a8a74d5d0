/*
 * Groups the cart screen's three roles: CartView receives the loaded cart and update results,
 * CartApi issues cart requests whose results arrive through callbacks, and CartEventListener takes
 * the user's cart actions.
 */
package com.cysarex.ixlarex.cart.contract;

import com.cysarex.ixlarex.info.CartListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;
import com.cysarex.libcommon.mvp.BaseView;

public interface CartContract {
    public interface CartView extends BaseView {
        void showCartList(CartListInfo cartListInfo);

        void onSucceed(BaseResultInfo result, int type);
    }

    public interface CartApi {
        /**
         * Each request returns void and reports its outcome through the given BaseCallback.
         */
        void loadCart(BaseCallback<CartListInfo> callBack);

        void updateCount(String shopCartId, int count, BaseCallback<BaseResultInfo> callBack);

        void setAllChecked(boolean check, BaseCallback<BaseResultInfo> callBack);

        void deleteItem(String shopCartIds, BaseCallback<BaseResultInfo> callBack);

        void selectItem(String ids, BaseCallback<BaseResultInfo> callBack);

        void checkout(BaseCallback<BaseResultInfo> callBack);
    }

    public interface CartEventListener {

        void onRefreshed();

        void onItemSelected(String id);

        void onItemDeleted(String id);

        void onEditToggled();

        void onCountChanged(String id, int newNum);

        void onCheckAllChanged(boolean isChecked);
    }
}
