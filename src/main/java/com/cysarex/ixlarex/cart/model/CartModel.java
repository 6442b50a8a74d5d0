/*
 * Issues the cart's HTTP requests through OkGo. Each method builds a GET or POST, tags it with
 * mActivity inherited from BaseModel, adds its form parameters and runs it. The callback it runs
 * with is a package-private callback that passes the result on to the BaseCallback the presenter
 * supplied. The methods share no state apart from mActivity, so they can be called in any order
 * and run independently.
 */
package com.cysarex.ixlarex.cart.model;

import com.cysarex.ixlarex.cart.contract.CartContract;
import com.cysarex.ixlarex.info.CartListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;
import com.cysarex.libcommon.mvp.BaseResultInfo;

/**
 * 购物车相关的网络请求
 */

public class CartModel extends BaseModel implements CartContract.CartApi {

    /**
     * Fetches the whole cart with a GET that has no parameters; CartListCallback receives the
     * CartListInfo and passes it to baseCallback.
     */
    @Override
    public void loadCart(BaseCallback<CartListInfo> baseCallback) {
        com.lzy.okgo.request.GetRequest<CartListInfo> request = com.lzy.okgo.OkGo.<CartListInfo>get("http://www.mall.example/mall/appcart/yz_cart.do").tag(mActivity);
        CartListCallback shopCartCallback = new CartListCallback(
                this,
                CartListInfo.class,
                baseCallback
        );
        request.execute(shopCartCallback);
    }

    /**
     * Posts the nums string unchanged as form field nums to yz_buynum.do, so any format the server
     * expects must already be in the string; the result goes through BuyNumCallback.
     */
    @Override
    public void deleteItem(String nums,BaseCallback<BaseResultInfo> baseCallback) {
        com.lzy.okgo.request.PostRequest<BaseResultInfo> request = com.lzy.okgo.OkGo.<BaseResultInfo>post("http://www.mall.example/mall/appcart/yz_buynum.do").tag(mActivity);
        request.params("nums",nums);
        BuyNumCallback delete = new BuyNumCallback(
                this,
                BaseResultInfo.class,
                baseCallback);
        request.execute(delete);
    }

    /**
     * Posts shopCartId as form field shopcart_id to yz_delete.do and reports through
     * DeleteItemCallback.
     */
    @Override
    public void selectItem(String shopCartId, BaseCallback<BaseResultInfo> baseCallback) {
        com.lzy.okgo.request.PostRequest<BaseResultInfo> request = com.lzy.okgo.OkGo.<BaseResultInfo>post("http://www.mall.example/mall/appcart/yz_delete.do").tag(mActivity);
        request.params("shopcart_id",shopCartId);
        DeleteItemCallback check = new DeleteItemCallback(
                this,
                BaseResultInfo.class,
                baseCallback);
        request.execute(check);
    }

    /**
     * Posts to yz_check_cart.do with no parameters. Unlike the other requests it uses
     * CheckCartCallback, a DialogCallback built with mActivity, so it needs a live Activity.
     */
    @Override
    public void checkout(BaseCallback<BaseResultInfo> baseCallback) {
        com.lzy.okgo.request.PostRequest<BaseResultInfo> request = com.lzy.okgo.OkGo.<BaseResultInfo>post("http://www.mall.example/mall/appcart/yz_check_cart.do")
                .tag(mActivity);
        CheckCartCallback shopCartCallback = new CheckCartCallback(
                this,mActivity,
                BaseResultInfo.class,
                baseCallback);
        request.execute(shopCartCallback);
    }

    /**
     * Posts cartItemId as shopcart_id and the integer isCheck as is_check to yz_check.do,
     * unchanged, and reports through CheckItemCallback.
     */
    @Override
    public void updateCount(String cartItemId, int isCheck, BaseCallback<BaseResultInfo> baseCallback) {
        com.lzy.okgo.request.PostRequest<BaseResultInfo> request = com.lzy.okgo.OkGo.<BaseResultInfo>post("http://www.mall.example/mall/appcart/yz_check.do").tag(mActivity);
        request.params("shopcart_id", cartItemId);
        request.params("is_check", isCheck);
        CheckItemCallback shopCartCallback = new CheckItemCallback(
                this,
                BaseResultInfo.class,
                baseCallback);
        request.execute(shopCartCallback);

    }

    @Override
    public void setAllChecked(boolean isChecked, BaseCallback<BaseResultInfo> baseCallback) {
        com.lzy.okgo.request.PostRequest<BaseResultInfo> request = com.lzy.okgo.OkGo.<BaseResultInfo>post("http://www.mall.example/mall/appcart/yz_check_all.do").tag(mActivity);
        // The flag is inverted on the wire: true sends is_check=0 and false sends is_check=1.
        request.params("is_check", isChecked ? 0 : 1 );
        CheckAllCallback checkAll = new CheckAllCallback(
                this,
                BaseResultInfo.class,
                baseCallback
        );
        request.execute(checkAll);
    }
}
