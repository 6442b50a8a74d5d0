/*
 * Store detail screen with a header (logo, name, grade, banner, follow button, follower count),
 * toolbar actions for back, categories and search, and three pages in a ViewPager kept in step
 * with a CommonTabLayout. showStoreInfo fills the header and seeds the local follow state and
 * count. Tapping follow sends storeId and collectState to the presenter. Both showResult and a
 * CollectEvent then flip that state locally through toggleFollow. onCreate and onDestroy register
 * and unregister each instance with MainActivity.
 */
package com.cysarex.app.c2c.ui.store;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.CommonTabLayout;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.base.BaseActivity;
import com.cysarex.app.c2c.event.CollectEvent;
import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.app.c2c.info.StoreDetailHomeData;
import com.cysarex.app.c2c.ui.main.MainActivity;
import com.cysarex.app.c2c.ui.search.SearchActivity;
import com.cysarex.app.c2c.ui.store.adapter.StoreDetailPagerAdapter;
import com.cysarex.app.c2c.ui.store.contract.StoreHomeActionContract;
import com.cysarex.app.c2c.ui.store.presenter.StoreInfoPresenter;
import com.cysarex.app.c2c.util.GlideImageLoader;
import com.cysarex.app.c2c.util.TextFormatter;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 商铺详情Activity
 */

public class StoreDetailActivity extends BaseActivity<StoreInfoPresenter> implements View.OnClickListener,
        StoreHomeActionContract.View2, ViewPager.OnPageChangeListener, com.flyco.tablayout.listener.OnTabSelectListener {

    /**
     * StoreInfoFragment reads the store id from this activity's intent under this same key.
     */
    public static final String STORE_ID = "store_id";

    private ViewPager viewPager;
    private CommonTabLayout tabLayout;

    private ImageView logoView;
    private TextView nameView;
    private TextView gradeView;
    private TextView collectView;
    private TextView collectNumView;
    private ImageView bannerView;

    private Toolbar toolbar3;
    private ImageView backButton;
    private ImageView categoryButton;
    private TextView searchView;

    private int storeId;

    /**
     * 1 means followed; toggleFollow turns 1 into 0 and any other value into 1.
     */
    private int collectState;
    /**
     * Follower count shown in collectNumView; toggleFollow adjusts it by one instead of reloading
     * it.
     */
    private int collectNum;


    private ArrayList<com.flyco.tablayout.listener.CustomTabEntity> tabEntries = new ArrayList<>();
    /**
     * These three arrays are parallel: index i gives tab i's title, unselected icon and selected
     * icon.
     */
    private String[] tabTitles = {"店铺首页", "全部商品", "店铺详情"};
    private int[] tabIcons = {
            R.mipmap.ic_c2c_store_detail_home,
            R.mipmap.ic_c2c_store_detail_goods,
            R.mipmap.ic_c2c_store_detail
    };
    private int[] tabSelectedIcons = {
            R.mipmap.ic_c2c_store_detail_home_fill,
            R.mipmap.ic_c2c_store_detail_goods_fill,
            R.mipmap.ic_c2c_store_detail_fill
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_c2c_shop_detail;
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();

        // 0 when the intent carries no store id.
        storeId = intent.getIntExtra(STORE_ID, 0);

        viewPager = findViewById(R.id.vp_c2c_shop_detail);
        tabLayout = findViewById(R.id.tab_c2c_store_detail);


        // Pager and tabs sync both ways: onPageSelected calls setCurrentTab and onTabSelect calls
        // setCurrentItem, so tab positions double as page indexes.
        viewPager.setAdapter(new StoreDetailPagerAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(this);


        for (int i = 0; i < tabTitles.length; i++) {
            // TabEntry's constructor takes the selected icon before the unselected one, hence this
            // argument order.
            tabEntries.add(new TabEntry(tabTitles[i], tabSelectedIcons[i], tabIcons[i]));
        }


        tabLayout.setTabData(tabEntries);
        tabLayout.setOnTabSelectListener(this);


        logoView = findViewById(R.id.iv_c2c_shop_detail_logo);
        nameView = findViewById(R.id.tv_c2c_shop_detail_name);
        gradeView = findViewById(R.id.tv_c2c_shop_detail_grade);
        collectView = findViewById(R.id.tv_c2c_shop_detail_collect);
        collectNumView = findViewById(R.id.tv_c2c_shop_detail_collect_num);
        bannerView = findViewById(R.id.iv_c2c_shop_header_banner);


        // Only the follow button is wired here; the toolbar buttons get this listener in
        // initListeners.
        collectView.setOnClickListener(this);

    }

    @Override
    public void initListeners() {
        toolbar3 = findViewById(R.id.toolbar_c2c_shop_detail);
        toolbar3.setTitle("");

        // Makes the status bar translucent with alpha 0 over the header, passing toolbar3 as the
        // view to offset.
        com.jaeger.library.StatusBarUtil.setTranslucentForImageView(this, 0, toolbar3);
        setSupportActionBar(toolbar3);

        backButton = findViewById(R.id.iv_c2c_store_detail_back);
        categoryButton = findViewById(R.id.iv_c2c_store_detail_category);
        searchView = findViewById(R.id.tv_c2c_store_toolbar_search);

        backButton.setOnClickListener(this);
        categoryButton.setOnClickListener(this);
        searchView.setOnClickListener(this);

    }

    @Override
    protected StoreInfoPresenter createPresenter() {
        return new StoreInfoPresenter(this);
    }

    /**
     * Must run before the follow button is used, since it sets collectState and collectNum, which
     * onClick and toggleFollow rely on.
     */
    public void showStoreInfo(StoreDetailHomeData detailInfo) {
        GlideImageLoader.loadSquareImage(this, detailInfo.getLogo()).into(logoView);
        nameView.setText(detailInfo.getName());
        gradeView.setText("综合评分  " + TextFormatter.formatTwoDecimals(detailInfo.getGrade()));

        // Both the label and collectState come from has_collect, so they start out consistent.
        collectView.setText(detailInfo.getHas_collect() == 1 ? "已关注" : "关注");
        collectNum = detailInfo.getCollect_num();
        collectNumView.setText("关注" + collectNum);

        collectState = detailInfo.getHas_collect();

        // The banner is requested at 750×340 through Glide's override.
        Glide.with(this).load(detailInfo.getBanner()).override(750, 340).into(bannerView);

        Log.e("setStoreInfo", "setStoreInfo: " + TextFormatter.formatCount(10000));
        Log.e("setStoreInfo", "setStoreInfo: " + TextFormatter.formatCount(50000));
        Log.e("setStoreInfo", "setStoreInfo: " + TextFormatter.formatCount(999));
        Log.e("setStoreInfo", "setStoreInfo: " + TextFormatter.formatCount(18654));
        Log.e("setStoreInfo", "setStoreInfo: " + TextFormatter.formatCount(14654));
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onTabSelect(int position) {
        viewPager.setCurrentItem(position);
    }

    @Override
    public void showResult(BaseInfo baseInfo) {
        // baseInfo is not read; every call flips the follow state and count once.
        toggleFollow();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.iv_c2c_store_detail_back)
            finish();
        else if (id == R.id.iv_c2c_store_detail_category) {
            // Category and search screens both receive storeId so they stay scoped to this store.
            startActivity(new Intent(this, StoreCategoryActivity.class).putExtra(StoreCategoryActivity.STORE_ID, storeId));
        } else if (id == R.id.tv_c2c_store_toolbar_search)
            startActivity(new Intent(this, SearchActivity.class).putExtra("store_id", storeId));
        else if (id == R.id.tv_c2c_shop_detail_collect) {
            Log.e("store", "onClick: " + storeId + "," + collectState);
            // The presenter gets the current state, not the desired one; the UI changes only when
            // showResult or a CollectEvent arrives.
            presenter.onItemSelected(storeId, collectState);
        }
    }


    /**
     * EventBus delivers this on the main thread, so views can be updated directly; the event's
     * contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectChange(CollectEvent collectEvent){
        toggleFollow();
    }

    /**
     * 切换关注状态
     */
    private void toggleFollow(){
        // Example: state 1 and count 20 become state 0, label "关注", count "关注19" and a "取消关注成功"
        // toast.
        collectState = collectState == 1 ? 0 : 1;
        collectView.setText(collectState == 1 ? "已关注" : "关注");

        // Pre-increment and pre-decrement make the shown number the updated count.
        collectNumView.setText("关注" + (collectState == 1 ? ++collectNum : --collectNum));

        showToast(collectState == 1 ? "关注成功" : "取消关注成功");
    }

    /**
     * Adapts one index of the parallel title and icon arrays to CommonTabLayout's CustomTabEntity.
     */
    private class TabEntry implements com.flyco.tablayout.listener.CustomTabEntity {

        public String title;
        public int selectedIcon;
        public int unselectedIcon;

        public TabEntry(String title, int selectedIcon, int unselectedIcon) {
            this.title = title;
            this.selectedIcon = selectedIcon;
            this.unselectedIcon = unselectedIcon;
        }

        @Override
        public int getTabSelectedIcon() {
            return selectedIcon;
        }

        @Override
        public String getTabTitle() {
            return title;
        }

        @Override
        public int getTabUnselectedIcon() {
            return unselectedIcon;
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the removal in onDestroy, so MainActivity is told of every instance that
        // ends.
        MainActivity.addStoreDetailActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        MainActivity.removeStoreDetailActivity(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the highlighted tab matching a swiped page.
        tabLayout.setCurrentTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
