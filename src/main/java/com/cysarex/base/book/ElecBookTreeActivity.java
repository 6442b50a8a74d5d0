/*
 * Hosts a two-page screen for one book: page 0 lists its chapters and page 1 its notes, each page
 * an ElecBookTreeContentFragment built from the book id and free flag in the launching intent. Two
 * tab labels and the pager stay in step both ways. Clicking a label sets both labels' selected
 * states and moves the pager, and swiping the pager updates the labels through onPageSelected.
 * onCreate must read the extras and set mContext before calling setToolbar and initView, since
 * both rely on them. A chapter tapped in a fragment comes back through setChart, which returns its
 * id as this activity's result and closes the screen.
 */
package com.cysarex.base.book;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class ElecBookTreeActivity extends AppCompatActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {
    protected Toolbar mToolbar;
    private ViewPager mViewPager;
    private TextView mTvTree;
    private TextView mTvNote;
    private Context mContext;
    /**
     * Read from the book_id extra, 0 when absent, and passed to both pages.
     */
    private int bookid;
    /**
     * Read from the book_free extra, false when absent; the chapter page uses it to decide between
     * lock and arrow icons.
     */
    private boolean isHasBook;


    private void initView() {
        mTvTree = findViewById(R.id.tv_tree);
        mTvNote = findViewById(R.id.tv_note);
        // The tree label starts selected to match the pager's initial page 0.
        mTvTree.setSelected(true);
        mTvNote.setSelected(false);
        mViewPager = findViewById(R.id.viewpager);
        mTvTree.setOnClickListener(this);
        mTvNote.setOnClickListener(this);
        //设置数据
        List<ElecBookTreeContentFragment> fragmentList = new ArrayList<ElecBookTreeContentFragment>();
        // The index becomes each fragment's position argument, 0 loading the chapter tree and 1
        // the notes, so page order matches label order.
        for (int i = 0; i < 2; i++) {
            ElecBookTreeContentFragment fragment = ElecBookTreeContentFragment.newInstant(i, bookid, isHasBook);
            fragmentList.add(fragment);
        }
        mViewPager.setAdapter(new ElecBookPagerAdapter(fragmentList, getSupportFragmentManager()));
        mViewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_tree) {
            mTvTree.setSelected(true);
            mTvNote.setSelected(false);
            mViewPager.setCurrentItem(0);
        } else if (v.getId() == R.id.tv_note) {
            mTvTree.setSelected(false);
            mTvNote.setSelected(true);
            mViewPager.setCurrentItem(1);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elec_tree_detail);
        // Extras are read before initView, which hands them to the fragments.
        bookid = getIntent().getIntExtra("book_id", 0);
        isHasBook = getIntent().getBooleanExtra("book_free", false);
        setRequestedOrientation(ActivityInfo
                .SCREEN_ORIENTATION_PORTRAIT);
        // mContext must be set before setToolbar, which resolves the status bar color through it.
        mContext = this;
        setToolbar("电子书");
        initView();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item is the toolbar back arrow enabled in setToolbar, so tapping it just closes
        // the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the labels in step when the user swipes; any page other than 0 counts as the note
        // page.
        mTvTree.setSelected(position == 0);
        mTvNote.setSelected(position != 0);

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    protected void setToolbar(String title) {
        // Any exception while wiring the toolbar, such as a null from a layout without the toolbar
        // view, is replaced by an IllegalStateException.
        try {
            this.mToolbar = this.findViewById(R.id.toolbar);
            this.mToolbar.setTitle(title);
            this.mToolbar.setTitleTextColor(Color.WHITE);

            StatusBarUtil.setColor(this,
                    ContextCompat.getColor(mContext, R.color.colorPrimary), 0);
            //创建并配置Toolbar，使Toolbar拥有ActionBar的功能
            this.setSupportActionBar(this.mToolbar);
            //显示返回按钮和点击事件
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.mToolbar.setNavigationIcon(R.mipmap.ic_home_back);


        } catch (Exception ex) {
            throw new IllegalStateException("toolbar may be null");
        }
    }

    /**
     * Called by the chapter page on a tap: it returns RESULT_OK with the chapter id in the
     * chart_id extra, then finishes.
     */
    public void setChart(int chart_id) {
        Intent intent = new Intent();
        intent.putExtra("chart_id", chart_id);
        setResult(RESULT_OK, intent);
        finish();
    }
}
