/*
 * Hosts the book-friend section, where a five-button RadioGroup picks which page FriendTabSwitcher
 * shows. Buttons 1, 2 and 4 switch to tabs 0, 1 and 3. Button 5 switches to tab 4 only when
 * LoginUtils.requireLogin() returns true. Button 3 opens WriteNoteActivity instead of a tab.
 * currentTab records the shown tab; it is saved in onSaveInstanceState and passed to
 * restoreFragments on recreation, so the switcher can find its existing fragments by tag.
 */
package com.cysarex.ixlarex.bookfriend;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.bookfriend.writenote.WriteNoteActivity;
import com.cysarex.ixlarex.info.PlateInfo;
import com.cysarex.ixlarex.utils.LoginUtils;

import java.util.List;

/**
 * 书友
 */
public class BookFriendActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.rBtn_main_tab1)
    RadioButton mRBtnMainTab1;
    @BindView(R.id.rBtn_main_tab2)
    RadioButton mRBtnMainTab2;
    @BindView(R.id.rBtn_main_tab3)
    RadioButton mRBtnMainTab3;
    @BindView(R.id.rBtn_main_tab4)
    RadioButton mRBtnMainTab4;
    @BindView(R.id.rBtn_main_tab5)
    RadioButton mRBtnMainTab5;
    @BindView(R.id.rg_main)
    RadioGroup mRgMain;
    /**
     * Created in initData; switchTab and onSaveInstanceState's restore path use it without a null
     * check.
     */
    private FriendTabSwitcher tabSwitcher;
    public static final String EXTRA_SHOW_MENU = "show_menu";
    /**
     * Shared static lists that this class never fills; finish() nulls both so they do not outlive
     * the activity.
     */
    public static List<String> plateNames;
    public static List<PlateInfo.ResultBean> plateBeans;
    /**
     * Index of the shown tab, always 0, 1, 3 or 4 when set from onCheckedChanged; the write-note
     * button never stores a value here.
     */
    private int currentTab;

    /**
     * 帖子
     */
    private void openWriteNote() {
        //登录状态
        if (LoginUtils.requireLogin()) {
            // Re-checking the previous tab's button keeps the write-note button from staying
            // selected, and the onCheckedChanged call it raises re-shows that tab's cached
            // fragment.
            checkTabButton(currentTab);
            //打开写帖子页面
            startActivity(new Intent(activity, WriteNoteActivity.class));
            overridePendingTransition(R.anim.push_bottom_alpha_in, 0);
        } else {
            // Falling back to button 1 raises onCheckedChanged, which shows tab 0.
            mRBtnMainTab1.setChecked(true);
        }
    }

    /**
     * There is no case 2 because the middle button never becomes currentTab, so a value of 2 or
     * any other unlisted value leaves the group unchanged.
     */
    private void checkTabButton(int tab) {
        switch (tab) {
            case 0:
                mRBtnMainTab1.setChecked(true);
                break;
            case 1:
                mRBtnMainTab2.setChecked(true);
                break;
            case 3:
                mRBtnMainTab4.setChecked(true);
                break;
            case 4:
                mRBtnMainTab5.setChecked(true);
                break;
        }
    }


    @Override
    public void initViews() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tabSwitcher = new FriendTabSwitcher(getSupportFragmentManager(), this);
        //恢复
        if (savedInstanceState != null) {
            // Defaults to tab 0 when the key is absent from the saved state.
            int currentTabPosition = savedInstanceState.getInt(FriendTabSwitcher.KEY_SAVE_BOOK, 0);
            tabSwitcher.restoreFragments(currentTabPosition);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_friend;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(FriendTabSwitcher.KEY_SAVE_BOOK, currentTab);
    }

    public void switchTab(int tab) {
        tabSwitcher.showFragment(tab);
        currentTab = tab;
    }

    @Override
    public void finish() {
        super.finish();
        plateBeans = null;
        plateNames = null;
    }

    @Override
    public void bindListeners() {
        mRgMain.setOnCheckedChangeListener(this);
        // The listener is set first, so checking button 1 here raises onCheckedChanged and shows
        // tab 0 as the starting page.
        mRBtnMainTab1.setChecked(true);
    }

    public void setToolbarTitle(String title) {
        toolbar.setTitle(title);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        switch (id) {
            case R.id.rBtn_main_tab1:
                switchTab(0);
                currentTab = 0;
                break;
            case R.id.rBtn_main_tab2:
                switchTab(1);
                currentTab = 1;
                break;
            case R.id.rBtn_main_tab3:
                openWriteNote();
                break;
            case R.id.rBtn_main_tab4:
                switchTab(3);
                currentTab = 3;
                break;
            case R.id.rBtn_main_tab5:
                //登录状态
                if (LoginUtils.requireLogin()) {
                    switchTab(4);
                    currentTab = 4;
                } else {
                    // Without login the group falls back to button 1, which shows tab 0 through
                    // the same listener.
                    mRBtnMainTab1.setChecked(true);
                }
                break;
        }
    }
}
