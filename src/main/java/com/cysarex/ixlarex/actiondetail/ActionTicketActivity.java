/*
 * Hosts the ticket sale screen: three TicketFragment pages in a ViewPager, linked to a
 * SlidingTabLayout that shows and switches their tabs. A toolbar menu item opens WebViewActivity
 * with a title and a type extra. This screen is registered as both the toolbar's menu click
 * listener and the pager's page change listener.
 */
package com.cysarex.ixlarex.actiondetail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.actiondetail.adapter.TicketFragmentPagerAdapter;
import com.cysarex.ixlarex.actiondetail.presenter.ActionDetailPresenter;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.other.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动售票页
 */
public class ActionTicketActivity
        extends BaseActivity<ActionDetailPresenter>
        implements Toolbar.OnMenuItemClickListener, ViewPager.OnPageChangeListener {
    @BindView(R.id.tablayout)
    SlidingTabLayout         mTablayout;
    @BindView(R.id.viewPager)
    ViewPager                mViewPager;
    /**
     * Created in bindListeners from the three fragments and the support fragment manager.
     */
    private TicketFragmentPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 构建三个Tab页面
     */
    private List<TicketFragment> createFragments() {
        List<TicketFragment> list = new ArrayList<>();
        // The loop passes 0, 1 and 2 to newInstance, so the pager holds exactly three pages.
        for (int i = 0; i < 3; i++) {
            list.add(TicketFragment.newInstance(i));
        }
        return list;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ticket;
    }

    @Override
    public void initViews() {
        setToolbar("活动售票");
        //修改菜单相关
        toolbar.setOnMenuItemClickListener(this);

    }

    @Override
    public void bindListeners() {
        //构建FragmentPager
        pagerAdapter = new TicketFragmentPagerAdapter(createFragments(), getSupportFragmentManager());
        // The adapter is set before setViewPager because the tab layout builds its tabs from the
        // pager's adapter.
        mViewPager.setAdapter(pagerAdapter);
        //VP 绑定 Tablayout
        mTablayout.setViewPager(mViewPager);

        //VP 滑动监听
        mViewPager.addOnPageChangeListener(this);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu appear on the toolbar.
        getMenuInflater().inflate(R.menu.menu_right_icon, menu);//菜单加载
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Passes "title_name" and "type" = 3 to WebViewActivity.
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("title_name", "售票说明");
        intent.putExtra("type", 3);
        startActivity(intent);
        // Returning false reports the click as not consumed, but the page has already been started
        // by then.
        return false;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
