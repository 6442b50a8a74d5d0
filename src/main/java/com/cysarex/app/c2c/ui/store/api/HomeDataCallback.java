/*
 * Turns the raw store home response into the flat StoreDetailHomeData the caller expects. It
 * copies store header fields first, then builds up to two goods sections. The result or error goes
 * to the caller's BaseCallback. Unlike the other callbacks it extends JsonCallback and is given no
 * activity.
 */
package com.cysarex.app.c2c.ui.store.api;

import com.lzy.okgo.model.Response;

import com.cysarex.app.c2c.info.StoreDetailHomeData;
import com.cysarex.app.c2c.info.StoreDetailHomeData.DataListBean;
import com.cysarex.app.c2c.info.StoreDetailHomeInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺详情页首页
 */
class HomeDataCallback extends JsonCallback<StoreDetailHomeInfo> {

    final HomeModel model;
    final BaseCallback callback;

    HomeDataCallback(HomeModel model, Class<StoreDetailHomeInfo> clazz, BaseCallback callback) {
        super(clazz);
        this.model = model;
        this.callback = callback;
    }

    /**
     * The superclass handling runs first, then the transport exception is passed on to the caller.
     */
    @Override
    public void onError(Response<StoreDetailHomeInfo> response) {
        super.onError(response);
        callback.onError(response.getException());
    }

    @Override
    public void onSuccess(Response<StoreDetailHomeInfo> response) {
        StoreDetailHomeInfo resultInfo = response.body();
        StoreDetailHomeData dataInfo = new StoreDetailHomeData();
        List<DataListBean> dataList = new ArrayList<>();

        // Header fields are copied inside their own try. If any getter in the chain throws, the
        // fields after it stay unset, only a stack trace is printed, and section building still
        // runs.
        try {
            dataInfo.setStore_id(resultInfo.getResult().getStore_detail().getStore().getStore_id());
            dataInfo.setLogo(resultInfo.getResult().getStore_detail().getStore().getStore_logo());
            dataInfo.setName(resultInfo.getResult().getStore_detail().getStore().getStore_name());
            dataInfo.setGrade(resultInfo.getResult().getStore_detail().getStore().getPraise_rate());
            dataInfo.setHas_collect(resultInfo.getResult().getStore_detail().getHas_collect());
            dataInfo.setCollect_num(resultInfo.getResult().getStore_detail().getStore().getStore_collect());
            dataInfo.setBanner(resultInfo.getResult().getStore_detail().getStore().getWap_banner());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sections are added in a fixed order: new goods, then recommended goods. A list of size 0
        // adds no section. If new_goods has 3 items and rec_goods is empty, dataList holds one
        // type 1 item with mark "new".
        try {
            if (resultInfo.getResult().getNew_goods().size() > 0) {
                DataListBean item = new DataListBean();
                item.setType(1);
                item.setTitle("最近上新");
                // The section reuses the store id set in the header block above, so that block
                // must run first.
                item.setStore_id(dataInfo.getStore_id());
                item.setMark("new");
                item.setGoodsList(resultInfo.getResult().getNew_goods());
                dataList.add(item);
            }
            if (resultInfo.getResult().getRec_goods().size() > 0) {
                DataListBean item = new DataListBean();
                item.setType(1);
                item.setTitle("热卖推荐");
                item.setStore_id(dataInfo.getStore_id());
                item.setMark("recommend");
                item.setGoodsList(resultInfo.getResult().getRec_goods());
                dataList.add(item);
            }
            // The caller's onSuccess is reached only when both list lookups succeed. If either
            // throws, onError gets response.getException() instead.
            dataInfo.setDataList(dataList);
            callback.onSuccess(dataInfo);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError(response.getException());
        }
    }
}
