/*
 * Shows a two-pane category page, with top-level categories on the left and the selected
 * category's children under an advert header on the right. init wires the views and listeners,
 * then asks the presenter for categories, which answers through showCategories or
 * showCategoryEmpty. showCategories selects the first entry, and that selection asks for the
 * entry's children, which come back through showDetail or showDetailEmpty. A tap on a left row
 * repeats the same selection step. Both adapters hold this fragment's own lists, so each update
 * clears and refills those lists in place.
 */
package com.cysarex.app.c2c.category;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.fingdo.statelayout.StateLayout;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.base.BaseFragment;
import com.cysarex.app.c2c.info.CategoryDataInfo;
import com.cysarex.app.c2c.info.CategoryDetailInfo;
import com.cysarex.app.c2c.info.CategoryInfo;
import com.cysarex.app.c2c.category.contract.CategoryContract;
import com.cysarex.app.c2c.category.presenter.CategoryPresenter;
import com.cysarex.app.c2c.ui.category.adapter.CategoryAdapter;
import com.cysarex.app.c2c.ui.category.adapter.CategoryDetailAdapter;
import com.cysarex.app.c2c.util.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class CategoryFragment extends BaseFragment<CategoryPresenter> implements CategoryContract.CategoryViewContract {

    private RecyclerView categoryRecycler;
    private RecyclerView detailRecycler;
    private StateLayout stateLayout;

    private CategoryAdapter categoryAdapter;
    private CategoryDetailAdapter detailAdapter;

    private View advHeaderView;
    private ImageView advImage;

    /**
     * Handed to categoryAdapter in init and only ever refilled in place, never reassigned, so the
     * adapter keeps seeing the same list object.
     */
    private List<CategoryDataInfo.ResultBean.CatTreeBean> categoryList = new ArrayList<>();
    /**
     * Backing list for detailAdapter, refilled in place by showDetail and showDetailEmpty.
     */
    private List<CategoryDataInfo.ResultBean.CatTreeBean.ChildrenBeanX> detailList = new ArrayList<>();

    @Override
    protected CategoryPresenter createPresenter() {
        return new CategoryPresenter(this, activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_c2c_main_category;
    }

    @Override
    public void init() {

        rootView.findViewById(R.id.tv_c2c_category_toolbar_back).setOnClickListener(new CategoryBackClickListener(this));
        rootView.findViewById(R.id.tv_c2c_category_search).setOnClickListener(new CategorySearchClickListener(this));

        categoryRecycler = rootView.findViewById(R.id.rcv_c2c_category_1);
        detailRecycler = rootView.findViewById(R.id.rcv_c2c_category_2);
        stateLayout = rootView.findViewById(R.id.stateLayout);

        categoryRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        detailRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

        categoryAdapter = new CategoryAdapter(categoryList);
        categoryRecycler.setAdapter(categoryAdapter);
        categoryRecycler.addOnItemTouchListener(new CategoryItemClickListener(this));

        detailAdapter = new CategoryDetailAdapter(detailList);
        // Binding gives the adapter its RecyclerView, which the later header and empty-view calls
        // work against.
        detailAdapter.bindToRecyclerView(detailRecycler);

        // The advert header is inflated once and kept above the child list for every category.
        // showDetail only reloads its image and click listener.
        advHeaderView = LayoutInflater.from(activity).inflate(R.layout.item_c2c_category_style_adv, null);
        advImage = advHeaderView.findViewById(R.id.iv_c2c_category_detail_style_adv_img);
        detailAdapter.addHeaderView(advHeaderView);

        // Nothing fills either list until the presenter calls back.
        presenter.loadCategories();

    }


    /**
     * Highlights the row at index and loads its children. The model reads index as a position in
     * the category tree it kept from the last category load.
     */
    void selectCategory(int index) {
        categoryAdapter.setSelectedPosition(index);
        presenter.loadDetail(index);
    }

    @Override
    public void onError(Throwable throwable) {
        // Category and detail failures both end here, so either one replaces the whole page with
        // the error view.
        stateLayout.showErrorView();
    }

    @Override
    public void onErrorLoadingList(Throwable throwable) {
    }

    @Override
    public void showCategories(CategoryInfo data) {
        stateLayout.showContentView();
        categoryList.clear();
        categoryList.addAll(data.getCategoryList());
        // Selecting entry 0 loads the first category's children at once, so the right pane fills
        // as soon as the categories arrive.
        selectCategory(0);
    }

    @Override
    public void showCategoryEmpty() {
        // An empty category list uses the same error view as a failed request.
        stateLayout.showErrorView();
    }

    @Override
    public void showDetail(CategoryDetailInfo data) {
        // The image and its tap target are replaced together on each detail, so a tap acts on the
        // advert of the latest data.
        GlideImageLoader.loadSquareImage(activity, data.getAdvImg()).into(advImage);
        advImage.setOnClickListener(new CategoryAdvClickListener(this, data));
        detailList.clear();
        detailList.addAll(data.getContentList());
        detailAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDetailEmpty() {
        Log.e("Category", "onDetailEmpty: Detail empty");
        // Clearing first drops the previous category's children before the empty layout takes the
        // list's place.
        detailList.clear();
        detailAdapter.notifyDataSetChanged();
        detailAdapter.setEmptyView(R.layout.layout_empty);
    }

}
