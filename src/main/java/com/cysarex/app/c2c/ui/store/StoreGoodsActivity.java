/*
 * Hosts a StoreGoodsFragment as a goods list with pull-down refresh turned on, and shows the TITLE
 * extra in the toolbar, or "商品列表" when it is empty.
 */
package com.cysarex.app.c2c.ui.store;

import android.text.TextUtils;

import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.base.BaseActivity;

/**
 * 商品列表界面，商品由 StoreGoodsFragment 按以下条件加载：
 * 1.显示所有商品 store_id；
 * 2.根据分类筛选的商品 store_id + cat_id
 * 3.搜索关键字查询到的商品 store_id + keyword
 */
public class StoreGoodsActivity extends BaseActivity {

    public static final String TITLE = "title";

    @Override
    public int getLayoutId() {
        return R.layout.activity_c2c_store_goods;
    }

    @Override
    public void initViews() {
        // Must come before the fragment's init, which reads ENABLE_REFRESH and its filters from
        // this activity's intent.
        setIntent(getIntent().putExtra(StoreGoodsFragment.ENABLE_REFRESH, true));

        StoreGoodsFragment goodsFragment = (StoreGoodsFragment) getSupportFragmentManager().findFragmentById(R.id.ll_c2c_store_goods);

        // A fragment is added only when the container holds none, so an existing one, such as
        // after a restore, is reused.
        if (goodsFragment == null) {
            goodsFragment = new StoreGoodsFragment();

            getSupportFragmentManager().beginTransaction()
                    .add(R.id.ll_c2c_store_goods, goodsFragment)
                    .commit();
        }
    }

    @Override
    public void initListeners() {
        String title = getIntent().getStringExtra(TITLE);

        setToolbar(TextUtils.isEmpty(title) ? "商品列表" : title);
    }
}
