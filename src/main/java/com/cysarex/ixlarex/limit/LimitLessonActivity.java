/*
 * Hosts two LimitLessonFragment pages in a ViewPager with a sliding tab strip. The first page is
 * built for items on sale now and the second for upcoming ones, both filtered by the lesson type
 * from the intent. The toolbar menu item opens a dialog with four type options. The chosen value
 * is stored in selectedTab and pushed to every page through changeType, and the dialog is then
 * dismissed. The fragment list and pager adapter are created in bindListeners and released in
 * onDestroy.
 */
package com.cysarex.ixlarex.limit;

import android.app.DialogFragment;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.constants.Constants;
import com.cysarex.ixlarex.limit.adapter.LimitPagerAdapter;
import com.cysarex.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 限时课程页面
 */
public class LimitLessonActivity extends BaseActivity implements View.OnClickListener, Toolbar.OnMenuItemClickListener, CommonDialog.Builder.OnDialogActionListener, OnTabSelectListener {

    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.tablayout)
    SlidingTabLayout mTablayout;
    /**
     * Kept so onClick can pass a newly chosen type to both pages; createFragments fills it.
     */
    private List<LimitLessonFragment> mFragments;
    private int lessonType;
    private CommonDialog typeDialog;
    /**
     * Current type filter: -1, 1, 2 or 3 as set in onClick, starting from the intent extra. It
     * also indexes the dialog's four options, with -1 mapped to the first.
     */
    private int selectedTab;
    private LimitPagerAdapter pagerAdapter;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_right_icon, menu);
        // The shared menu layout's add item is reused as the switch button, with its title and
        // icon replaced.
        MenuItem item = menu.findItem(R.id.action_add);
        item.setTitle("切换");
        item.setIcon(R.mipmap.ic_limit_change);
        return super.onCreateOptionsMenu(menu);
    }

    private void showTypeDialog() {
        // Builds and shows the type dialog. Once inflated, its view is handed to
        // onDialogActionlistener. The instance is kept so onClick can dismiss it.
        typeDialog = new CommonDialog.Builder()
                .setStyleType(2)
                .setCancelable2(true)
                .setWidthMode(1)
                .setKeepOnBack(true)
                .setOnDialogActionListener(this)
                .setLayoutId(R.layout.dialog_limit_lesson)
                .createDialog()
                .show(getFragmentManager());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Page 0 is built with isGrabbing true and page 1 with false, both with the same type. The
     * list is also stored in mFragments.
     */
    private List<LimitLessonFragment> createFragments(int lessonType) {
        List<LimitLessonFragment> fragments = new ArrayList<>();
        fragments.add(LimitLessonFragment.newInstance(true, lessonType));
        fragments.add(LimitLessonFragment.newInstance(false, lessonType));
        mFragments = fragments;
        return fragments;

    }

    @Override
    public void bindListeners() {
        // A missing extra yields -1, the same value the first dialog option sets.
        int type = getIntent().getIntExtra(Constants.LESSON_TYPE, -1);
        selectedTab = type;
        pagerAdapter = new LimitPagerAdapter(createFragments(type), getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        // The tab strip reads its tabs from the pager, so it is attached after the adapter is set.
        mTablayout.setViewPager(mViewPager);
        mTablayout.setOnTabSelectListener(this);
    }

    @Override
    public void initViews() {
        setToolbar("限时课程");
        toolbar.setOnMenuItemClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null if bindListeners never ran.
        if (pagerAdapter != null) {
            pagerAdapter.releaseFragments();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Every menu item click opens the type dialog.
        showTypeDialog();
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_limit_lesson;
    }

    @Override
    public void onDialogActionlistener(View view, Bundle arguments, DialogFragment dialogFragment) {
        TextView tv1 = view.findViewById(R.id.tv1);
        TextView tv2 = view.findViewById(R.id.tv2);
        TextView tv3 = view.findViewById(R.id.tv3);
        TextView tv4 = view.findViewById(R.id.tv4);
        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);
        tv4.setOnClickListener(this);
        TextView[] textViews = {tv1, tv2, tv3, tv4};
        // Example: selectedTab 2 highlights tv3, while -1 highlights tv1.
        int index = selectedTab==-1?0:selectedTab;
        textViews[index].setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));

    }

    @Override
    public void onClick(View v) {
        // Maps tv1 to -1, tv2 to 1, tv3 to 2 and tv4 to 3, the same order the highlight in
        // onDialogActionlistener reads back.
        switch (v.getId()) {
            case R.id.tv1:
                selectedTab = -1;
                break;

            case R.id.tv2:
                selectedTab = 1;
                break;

            case R.id.tv3:
                selectedTab = 2;
                break;

            case R.id.tv4:
                selectedTab = 3;
                break;

        }
        // Every page gets the type even when it is unchanged; changeType itself skips the reload
        // when the type is the same.
        for (int i = 0; i < mFragments.size(); i++) {
            mFragments.get(i).changeType(selectedTab);
        }
        if (typeDialog != null) {
            typeDialog.dismiss();
        }
    }


    @Override
    public void onTabSelect(int position) {
        lessonType = position;
    }

    @Override
    public void onTabReselect(int position) {

    }
}
