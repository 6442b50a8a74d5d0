package com.cysarex.ixlarex.cart.model;

import com.cysarex.ixlarex.cart.a.CartContract;
import com.cysarex.ixlarex.info.CartListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;
import com.cysarex.libcommon.mvp.BaseResultInfo;

/**
 * 购物车相关的网络请求
 */

public class CartModel extends BaseModel implements CartContract.CartApi {

    @Override
    public void loadCart(BaseCallback<CartListInfo> baseCallback) {
        c.e.a.k.b_2<CartListInfo> request = c.e.a.c_2.<CartListInfo>b("http://www.mall.example/mall/appcart/yz_cart.do").a(mActivity);
        CartListCallback shopCartCallback = new CartListCallback(
                this,
                CartListInfo.class,
                baseCallback
        );
        request.a(shopCartCallback);
    }

    @Override
    public void deleteItem(String nums,BaseCallback<BaseResultInfo> baseCallback) {
        c.e.a.k.f_2<BaseResultInfo> request = c.e.a.c_2.<BaseResultInfo>f("http://www.mall.example/mall/appcart/yz_buynum.do").a(mActivity);
        request.a("nums",nums);
        BuyNumCallback delete = new BuyNumCallback(
                this,
                BaseResultInfo.class,
                baseCallback);
        request.a(delete);
    }

    @Override
    public void selectItem(String shopCartId, BaseCallback<BaseResultInfo> baseCallback) {
        c.e.a.k.f_2<BaseResultInfo> request = c.e.a.c_2.<BaseResultInfo>f("http://www.mall.example/mall/appcart/yz_delete.do").a(mActivity);
        request.a("shopcart_id",shopCartId);
        DeleteItemCallback check = new DeleteItemCallback(
                this,
                BaseResultInfo.class,
                baseCallback);
        request.a(check);
    }

    @Override
    public void checkout(BaseCallback<BaseResultInfo> baseCallback) {
        c.e.a.k.f_2<BaseResultInfo> request = c.e.a.c_2.<BaseResultInfo>f("http://www.mall.example/mall/appcart/yz_check_cart.do")
                .a(mActivity);
        CheckCartCallback shopCartCallback = new CheckCartCallback(
                this,mActivity,
                BaseResultInfo.class,
                baseCallback);
        request.a(shopCartCallback);
    }

    @Override
    public void updateCount(String cartItemId, int isCheck, BaseCallback<BaseResultInfo> baseCallback) {
        c.e.a.k.f_2<BaseResultInfo> request = c.e.a.c_2.<BaseResultInfo>f("http://www.mall.example/mall/appcart/yz_check.do").a(mActivity);
        request.a("shopcart_id", cartItemId);
        request.a("is_check", isCheck);
        CheckItemCallback shopCartCallback = new CheckItemCallback(
                this,
                BaseResultInfo.class,
                baseCallback);
        request.a(shopCartCallback);

    }

    @Override
    public void setAllChecked(boolean isChecked, BaseCallback<BaseResultInfo> baseCallback) {
        c.e.a.k.f_2<BaseResultInfo> request = c.e.a.c_2.<BaseResultInfo>f("http://www.mall.example/mall/appcart/yz_check_all.do").a(mActivity);
        request.a("is_check", isChecked ? 0 : 1 );
        CheckAllCallback checkAll = new CheckAllCallback(
                this,
                BaseResultInfo.class,
                baseCallback
        );
        request.a(checkAll);
    }
}
