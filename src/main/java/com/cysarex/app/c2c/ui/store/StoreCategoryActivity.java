/*
 * Lists a store's goods categories. initViews reads the store id from the intent, gives a vertical
 * RecyclerView to the base list class and attaches CategoryItemClickListener, which opens
 * StoreGoodsActivity for the tapped row. It then asks CategoryPresenter for the categories once,
 * with no refresh layout or paging.
 */
package com.cysarex.app.c2c.ui.store;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.base.BaseListActivity;
import com.cysarex.app.c2c.ui.store.adapter.StoreCategoryAdapter;
import com.cysarex.app.c2c.ui.store.contract.StoreCategoryContract;
import com.cysarex.app.c2c.ui.store.presenter.CategoryPresenter;

import java.util.ArrayList;

public class StoreCategoryActivity extends BaseListActivity<CategoryPresenter, StoreCategoryAdapter>
        implements StoreCategoryContract.View2 {

    public static final String STORE_ID = "store_id";

    /**
     * Package-visible because CategoryItemClickListener forwards it as the goods list's store id;
     * it is 0 when the intent has no extra.
     */
    int storeId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_c2c_store_category;
    }

    @Override
    public void initViews() {
        // StoreDetailActivity's category button puts its storeId under this key.
        storeId = getIntent().getIntExtra(STORE_ID, 0);

        RecyclerView recyclerView = findViewById(R.id.rcv_c2c_store_category);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        setRecyclerView(recyclerView);
        recyclerView.addOnItemTouchListener(new CategoryItemClickListener(this));

        presenter.loadCategories(storeId);
    }

    @Override
    public void initListeners() {
        setToolbar("商品分类");
    }

    @Override
    protected StoreCategoryAdapter createAdapter() {
        return new StoreCategoryAdapter(new ArrayList<>());
    }

    @Override
    protected CategoryPresenter createPresenter() {
        return new CategoryPresenter(this);
    }
}
