/*
 * Sends every cart operation to the server: listing, deleting, checking one product, checking all
 * and changing a quantity. Each method posts form params, tags the request with mActivity, and
 * wraps the caller's callback in its own DialogCallback subclass, which keeps a reference back to
 * this model. Only the list request goes through CartListCallback, which also saves the session
 * cookie before the caller sees the result.
 */
package com.cysarex.app.c2c.ui.cart.model;

import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.app.c2c.info.C2CCartListInfo;
import com.cysarex.app.c2c.ui.cart.contract.CartContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

public class CartModel extends BaseModel implements CartContract.CartModel {
    @Override
    public void getCartList(BaseCallback<C2CCartListInfo> callback) {
        // Uses POST with no params, and the dialog flag is false.
        com.lzy.okgo.OkGo.<C2CCartListInfo>post("http://www.mall.example/b2b2c//app_cart/yz_cart.do").tag(mActivity).execute(new
                CartListCallback(this, mActivity, C2CCartListInfo.class, false, callback));
    }

    //删除商品
    public void deleteGoods(int cartid, BaseCallback<BaseInfo> callback) {
        // Deletion is keyed by cartid only.
        com.lzy.okgo.OkGo.<BaseInfo>post("http://www.mall.example/b2b2c//app_cart/yz_delete.do")
                .params("cartid", cartid)
                .tag(mActivity)
                .execute(new DeleteCallback(this, mActivity, BaseInfo.class, callback));
    }

    @Override
    public void removeGoods(String id, BaseCallback<BaseInfo> callback) {

    }

    public void checkGoods(int product_id, boolean checked, BaseCallback<BaseInfo> callback) {
        // The product is addressed by product_id, not cartid, and checked carries the new state
        // the caller wants.
        com.lzy.okgo.OkGo.<BaseInfo>post("http://www.mall.example/b2b2c//app_cart/yz_check_goods.do")
                .params("product_id", product_id)
                .params("checked", checked)
                .tag(mActivity)
                .execute(new CheckGoodsCallback(this, mActivity, BaseInfo.class, callback));
    }

    public void setAllChecked(boolean isAllChecked, BaseCallback<BaseInfo> callback) {

    }

    @Override
    public void checkAll(boolean checked, BaseCallback<BaseInfo> callback) {
        // A single checked flag applies to the whole cart.
        com.lzy.okgo.OkGo.<BaseInfo>post("http://www.mall.example/b2b2c//app_cart/yz_check_all.do").params("checked", checked)
                .tag(mActivity)
                .execute(new CheckAllCallback(this, mActivity, BaseInfo.class, callback));
    }

    public void updateNum(int cartid, String num, int productid, BaseCallback<BaseInfo> callback) {
        // num is sent as the string given, alongside both the cart row id and the product id.
        com.lzy.okgo.OkGo.<BaseInfo>post("http://www.mall.example/b2b2c//app_cart/yz_update_num.do").params("cartid", cartid).params("productid", productid)
                .params("num", num).tag(mActivity).execute(new UpdateNumCallback(this, mActivity, BaseInfo.class, callback));
    }
}
