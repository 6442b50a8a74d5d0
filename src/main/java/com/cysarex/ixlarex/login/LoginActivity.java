/*
 * Hosts two login forms, account with password and phone with code, as pages of a ViewPager driven
 * by a tab indicator. ButterKnife binds the indicator and pager, which bindListeners needs to be
 * non-null. bindListeners builds the fragments, wraps them in a LoginPagerAdapter and links the
 * indicator to the pager at page 0. Selecting a page closes the soft keyboard.
 */
package com.cysarex.ixlarex.login;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.login.adapter.LoginPagerAdapter;
import com.cysarex.ixlarex.login.view.ViewPagerIndicator;
import com.cysarex.libcommon.util.InputUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LoginActivity extends BaseActivity implements ViewPagerIndicator.OnIndicatorPageChangeListener {
    @BindView(R.id.indicatorInside)
    ViewPagerIndicator mIndicatorInside;
    @BindView(R.id.viewStub)
    ViewPager mViewpager;
    /**
     * Titles follow the fragment order, so index 0 is the account tab and index 1 is the phone
     * tab.
     */
    private List<String> tabTitles = Arrays.asList("账号登录", "验证码登录");
    private List<LoginFragment> mFragments = new ArrayList<>();

    /**
     * These values serve both as page positions and as the type each LoginFragment reads to choose
     * its form.
     */
    public static final int TAB_ACCOUNT = 0;
    public static final int TAB_PHONE = 1;

    /**
     * Appends to the field list, so each further call adds two more pages.
     */
    private List<LoginFragment> createFragments() {
        mFragments.add(LoginFragment.newInstance(TAB_ACCOUNT));
        mFragments.add(LoginFragment.newInstance(TAB_PHONE));
        return mFragments;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initViews() {
        setToolbar(getString(R.string.module_login));
        // Colour 0 is fully transparent, so the layout shows through the toolbar.
        toolbar.setBackgroundColor(0);
    }


    @Override
    public void bindListeners() {
        LoginPagerAdapter fragmentAdapter = new LoginPagerAdapter(createFragments(), getSupportFragmentManager());
        mIndicatorInside.setTabItemTitles(tabTitles);
        mViewpager.setAdapter(fragmentAdapter);
        // The indicator starts on page 0, the account tab.
        mIndicatorInside.setViewPager(mViewpager, 0);
        mIndicatorInside.setOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Hides the keyboard on page change so that input opened for one tab does not stay over
        // the other tab.
        InputUtils.closeInput(this);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


}
