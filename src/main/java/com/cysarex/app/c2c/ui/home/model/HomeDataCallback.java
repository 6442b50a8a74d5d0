/*
 * Turns the home endpoint's HomeDataInfo into a sectioned HomeInfo. On success it builds six
 * sections in a fixed order, each tagged with a type code, and passes them to the caller's
 * callback; on error it forwards only the exception. It takes no activity, unlike the
 * DialogCallback subclasses.
 */
package com.cysarex.app.c2c.ui.home.model;

import com.cysarex.app.c2c.info.HomeDataInfo;
import com.cysarex.app.c2c.info.HomeInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;

import java.util.ArrayList;
import java.util.List;

class HomeDataCallback extends JsonCallback<HomeDataInfo> {
    final HomeModel model;
    final BaseCallback callback;

    HomeDataCallback(HomeModel model, Class<HomeDataInfo> clazz, BaseCallback callback) {
        super(clazz);
        this.model = model;
        this.callback = callback;
    }

    /**
     * Base handling runs first; the caller then gets only the exception, never the response.
     */
    @Override
    public void onError(com.lzy.okgo.model.Response<HomeDataInfo> response) {
        super.onError(response);
        this.callback.onError(response.getException());
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }


    /**
     * Expects the body, its result and its single_adv to be non-null, because each is dereferenced
     * without a check. The output order is banner (2), categories (3), advert (4), hot stores (0),
     * then two goods sections (1), so index 0 is always the banner.
     */
    @Override
    public void onSuccess(com.lzy.okgo.model.Response<HomeDataInfo> response) {
        //根据需求将数据进行分类，并根据type进行标记
        HomeDataInfo homeData = response.body();
        HomeInfo homeInfo = new HomeInfo();
        List<HomeInfo.HomeBean> homeBeans = new ArrayList<>();
        //顶部的banner
        HomeInfo.HomeBean banner = new HomeInfo.HomeBean();
        banner.setType(2);
        banner.setBannerList(homeData.getResult().getTop_adv_list());
        homeBeans.add(banner);
        //分类列表
        HomeInfo.HomeBean category = new HomeInfo.HomeBean();
        category.setType(3);
        // The category list starts with an entry of id 0 that CategoryClickListener handles on its
        // own branch. The server's categories follow it unchanged.
        List<HomeDataInfo.ResultBean.CatListBean> catListBeans = new ArrayList<>();
        HomeDataInfo.ResultBean.CatListBean cat = new HomeDataInfo.ResultBean.CatListBean();
        cat.setCat_id(0);//所有分类的id
        cat.setName("所有分类");
        catListBeans.add(cat);
        catListBeans.addAll(homeData.getResult().getCat_list());
        category.setCategoryList(catListBeans);
        homeBeans.add(category);
        //广告位
        HomeInfo.HomeBean advBean = new HomeInfo.HomeBean();
        advBean.setType(4);
        // The single advert's image, link and atype are copied onto the bean, where
        // AdvClickListener reads the link and the type.
        advBean.setAdvImg(homeData.getResult().getSingle_adv().getAtturl());
        advBean.setAdvLink(homeData.getResult().getSingle_adv().getUrl());
        advBean.setaType(homeData.getResult().getSingle_adv().getAtype());
        homeBeans.add(advBean);
        //热搜店铺
        HomeInfo.HomeBean hotStore = new HomeInfo.HomeBean();
        hotStore.setType(0);
        hotStore.setTitle("热搜店铺");
        hotStore.setStoreList(homeData.getResult().getStore_list());
        homeBeans.add(hotStore);
        //明星商品
        HomeInfo.HomeBean starGoods = new HomeInfo.HomeBean();
        starGoods.setType(1);
        // The tag id is stored on the section so MoreGoodsClickListener can send it as tag_id.
        starGoods.setTag_id(84);
        starGoods.setTitle("明星商品");
        starGoods.setGoodsList(homeData.getResult().getStar_goods());
        homeBeans.add(starGoods);
        //热卖推荐
        HomeInfo.HomeBean hotGoods = new HomeInfo.HomeBean();
        hotGoods.setType(1);
        hotGoods.setTitle("热卖推荐");
        // Both goods sections share type 1 and differ only in title, tag id and goods list.
        hotGoods.setTag_id(103);
        hotGoods.setGoodsList(homeData.getResult().getHot_goods());
        homeBeans.add(hotGoods);
        homeInfo.setHomeBeanList(homeBeans);
        callback.onSuccess(homeInfo);
    }
}
