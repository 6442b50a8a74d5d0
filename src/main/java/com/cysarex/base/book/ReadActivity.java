/*
 * Shows one chapter of a book at a time in a PageView and moves between chapters through
 * ReadPresenter. onCreate binds the views, reads the book and chapter from the Intent, and then
 * asks the presenter for that chapter. The presenter answers through setBookDetail, onSucceed or
 * onError, and setBookDetail hands the CollBookBean to the PageLoader. Turning past either end of
 * a chapter reaches loadNextOrPre through onNextPager or onPrePager, while the menu's previous and
 * next buttons only set isPreChart or isNextChart and leave the load to run when the menu's
 * slide-out animation ends. Each chapter opened is added to mChartIDList, which is returned to the
 * caller when the screen exits.
 */
package com.cysarex.base.book;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.DialogFragment;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.base.book.contract.ReadContract;
import com.cysarex.base.book.db.entity.BookChapterBean;
import com.cysarex.base.book.db.entity.CollBookBean;
import com.cysarex.base.book.db.helper.CollBookHelper;
import com.cysarex.base.book.info.ElecBookNoteInfo;
import com.cysarex.base.book.info.ElecBookPartListInfo;
import com.cysarex.base.book.presenter.ReadPresenter;
import com.cysarex.base.book.utils.BrightnessUtils;
import com.cysarex.base.book.utils.ReadSettingManager;
import com.cysarex.base.book.utils.ScreenUtils;
import com.cysarex.base.book.utils.StatusBarUtils;
import com.cysarex.base.book.utils.ToastUtils;
import com.cysarex.base.book.view.ReadEditText;
import com.cysarex.base.book.view.adapter.ReadCategoryAdapter;
import com.cysarex.base.book.widget.dialog.ReadSettingDialog;
import com.cysarex.base.book.widget.page.PageLoader;
import com.cysarex.base.book.widget.page.PageView;
import com.cysarex.base.book.widget.page.TxtChapter;
import com.cysarex.dialog.CommonDialog;
import com.cysarex.libcommon.httpcallback.ErrorHandler;
import com.cysarex.libcommon.httpcallback.UserEvent;
import com.cysarex.libcommon.mvp.BaseResultInfo;
import com.cysarex.libcommon.util.InputUtils;
import com.xw.repo.BubbleSeekBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReadActivity extends AppCompatActivity implements ReadContract.View, View.OnClickListener, Animation.AnimationListener, TextWatcher, View.OnFocusChangeListener, PageLoader.OnNextOrPreListener, CommonDialog.Builder.OnDialogActionListener, ReadEditText.BackListener {
    private static final String TAG = "ReadActivity";
    public static final String EXTRA_IS_COLLECTED = "extra_is_collected";
    public static final String EXTRA_COLL_BOOK = "extra_coll_book";

    private PageLoader mPageLoader;

    /**
     * Read from the BOOK_ID extra (0 if missing) and used as the first half of every chapter key
     * built as "<book_id>_<chapterId>".
     */
    private int book_id;
    private String bookImg;
    private int price;

    private int mCurrentPager = 1;
    /**
     * Key of the chapter being shown. For example, book 12 and chapter 3 give "12_3". It is
     * rebuilt each time mCurrentChartID changes.
     */
    private String mDbBookId = "";
    private String mBookName = "";//当前书籍名称
    private boolean isCollected = false; //是否已收藏


    /**
     * Tracks whether mBrightObserver is registered, so the onStart and onStop pair registers and
     * unregisters it once each.
     */
    private boolean isRegistered = false;
    private boolean isNightMode = false;
    private boolean isFullScreen = false;
    private boolean isShowComment;
    private ReadPresenter mReadPresenter;

    private Animation mTopInAnim;
    private Animation mTopOutAnim;
    private Animation mBottomInAnim;
    private Animation mBottomOutAnim;

    private PowerManager.WakeLock mWakeLock;

    private ReadSettingDialog mSettingDialog;
    private Context mContext;

    /**
     * 记录前后章节ID
     */
    private int mNextChartID;
    /**
     * Chapter ID currently shown. It defaults to 1 when the Intent has no CHART_ID. It is only
     * moved to mNextChartID or mPreChartID inside setBookDetail, after a load succeeds.
     */
    private int mCurrentChartID;
    /**
     * Staged target of a backward load. Like mNextChartID, it only becomes current when
     * setBookDetail sees isPreChart.
     */
    private int mPreChartID;
    private int mCurrentSelectPosition;
    /**
     * The category adapter is built on this very list instance, so onCategoryFinish clears and
     * refills it in place instead of replacing it.
     */
    List<TxtChapter> mTxtChapters = new ArrayList<>();
    List<BookChapterBean> bookChapterList = new ArrayList<>();
    /**
     * Page count of the open chapter. It is set to 0 in setBookDetail, and only the first
     * onPageCountChange after that stores a value, which getReadEndReward compares with the page
     * number.
     */
    private int maxChartPagerCount;

    /**
     * 控件
     */
    private AppBarLayout mReadAblTopMenu;
    private LinearLayout mReadLlBottomMenu;
    private TextView mTvPre;
    private TextView mTvNext;
    private TextView mTvNote;
    private TextView mCategory;
    private RecyclerView mRvReadCategory;
    private PageView mPvReadPage;
    private TextView mReadTvPageTip;
    ReadCategoryAdapter mReadCategoryAdapter;
    private TextView mTvToolbarTitle;

    /**
     * Request code for the chapter tree screen. Its result carries the chosen chapter ID under
     * "chart_id".
     */
    private final int REQUEST_SELECT_CHART_CODE = 1;
    private LinearLayout mllComment;
    private TextView mTvExit;
    private ReadEditText mEdtComentContent;
    private TextView mtvEnter;

    public static final String BOOK_ID = "book_id";
    public static final String BOOK_NAME = "book_name";
    public static final String CHART_ID = "chart_id";
    public static final String BOOK_FREE = "book_free";
    private boolean isHasBook;
    /**
     * Request code for the purchase screen started from onSucceed with enter 2.
     */
    private final int REQUEST_BUY_BOOK_CODE = 2;

    /**
     * Set while a next or previous chapter request is in flight, so further page turns are
     * dropped. setBookDetail, onError and onSucceed with 2 or 3 clear it.
     */
    private boolean isHasLoadingState = false;
    /**
     * Direction of a staged or in-flight chapter change. setBookDetail, onAnimationEnd, onSucceed
     * and the purchase result all read these two flags.
     */
    private boolean isNextChart = false;
    private boolean isPreChart = false;

    /**
     * Chapter IDs opened during this visit, each prefixed with a comma. Opening 3 and then 4 gives
     * ",3,4".
     */
    private String mChartIDList = "";

    private ScrollView mScrollView;
    private BubbleSeekBar mSeekBar;
    /**
     * Last applied seek bar step. It is the base for the size change on the next release of the
     * bar.
     */
    private int mCurrentSeekbarProgress = 0;
    /**
     * Pixels of text size per seek bar step.
     */
    private final int SEEKBAR_TEXTSIZE = 4;
    public static final String PRICE = "price";
    public static final String IMG = "img";

    /**
     * Appends without checking for duplicates, so a chapter opened twice appears twice.
     */
    private void addSeeChartIDList(int chartID) {
        mChartIDList = mChartIDList + "," + chartID;
    }

    private CollBookBean mCollBookBean;
    /**
     * Forwards battery level and minute ticks to the page loader. It is registered in initData and
     * unregistered in onDestroy.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {
                // A missing "level" extra is passed on as 0.
                int level = intent.getIntExtra("level", 0);
                mPageLoader.updateBattery(level);
            } else if (intent.getAction().equals(Intent.ACTION_TIME_TICK)) {
                mPageLoader.updateTime();
            }
        }
    };
    /**
     * The three system settings watched by mBrightObserver. The observer compares the changed URI
     * against each of them.
     */
    private final Uri BRIGHTNESS_MODE_URI = Settings.System.getUriFor("screen_brightness_mode");
    private final Uri BRIGHTNESS_URI = Settings.System.getUriFor("screen_brightness");
    private final Uri BRIGHTNESS_ADJ_URI = Settings.System.getUriFor("screen_auto_brightness_adj");


    /**
     * Reapplies the system brightness to the reader when the system value changes, but only while
     * the settings dialog reports that brightness follows the system.
     */
    private ContentObserver mBrightObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            // The one-argument form passes a null URI, which matches none of the settings URIs and
            // falls to the last branch.
            this.onChange(selfChange, null);
        }

        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange);
            // Changes caused by this observer itself, and any change made while the dialog uses
            // its own brightness, are ignored.
            if (selfChange || !mSettingDialog.isBrightFollowSystem()) {
                return;
            }
            if (BRIGHTNESS_MODE_URI.equals(uri)) {
                Log.d(TAG, "亮度模式改变");
            } else if (BRIGHTNESS_URI.equals(uri) && !BrightnessUtils.isAutoBrightness(ReadActivity.this)) {
                Log.d(TAG, "亮度模式为手动模式 值改变");
                BrightnessUtils.setDefaultBrightness(ReadActivity.this);
            } else if (BRIGHTNESS_ADJ_URI.equals(uri) && BrightnessUtils.isAutoBrightness(ReadActivity.this)) {
                Log.d(TAG, "亮度模式为自动模式 值改变");
                BrightnessUtils.setDefaultBrightness(ReadActivity.this);
            } else {
                Log.d(TAG, "亮度调整 其他");
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read);
        // FLAG_TRANSLUCENT_STATUS exists from API 19, so older systems skip it.
        if (Build.VERSION.SDK_INT >= 19) {
            setTranslucentStatus(true);
        }
        mContext = ReadActivity.this;
        // initView must run first because initData uses mTvToolbarTitle and mPageLoader. getBook
        // runs last because it needs book_id and the presenter set by initData.
        initView();
        initData();
        getBook();
    }

    private void getBook() {
        // This first load sets neither direction flag, so setBookDetail keeps mCurrentChartID as
        // read from the Intent.
        mReadPresenter.getBookDetail(book_id, mDbBookId, mCurrentChartID, mBookName);
    }

    private void initData() {

        book_id = getIntent().getIntExtra(BOOK_ID, 0);
        mCurrentChartID = getIntent().getIntExtra(CHART_ID, 1);
        mBookName = getIntent().getStringExtra(BOOK_NAME);
        isHasBook = getIntent().getBooleanExtra(BOOK_FREE, false);
        price = getIntent().getIntExtra(PRICE, 0);
        mTvToolbarTitle.setText(mBookName);
        bookImg = getIntent().getStringExtra(IMG);
        // For example, BOOK_ID 12 with no CHART_ID extra gives "12_1".
        mDbBookId = book_id + "_" + mCurrentChartID;

        mReadPresenter = new ReadPresenter(this, mBookName);

        isNightMode = ReadSettingManager.getInstance().isNightMode();
        isFullScreen = ReadSettingManager.getInstance().isFullScreen();

        // The dialog receives the page loader created in initView, so both act on the same pages.
        mSettingDialog = new ReadSettingDialog(this, mPageLoader);

        StatusBarUtils.transparencyBar(this);
        // The adapter is bound to the still empty mTxtChapters. Entries arrive later through
        // onCategoryFinish.
        setCategory();

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        filter.addAction(Intent.ACTION_TIME_TICK);
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current
        // battery state right away. ACTION_TIME_TICK then arrives once a minute.
        registerReceiver(mReceiver, filter);

        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // The wake lock is only created here. onResume acquires it and onPause releases it.
        mWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "keep bright");

        initTopMenu();
        initBottomMenu();
        hideSystemBar();

        mPageLoader.setOnPageChangeListener(new PageLoader.OnPageChangeListener() {
            @Override
            public void onChapterChange(int pos) {
                setCategorySelect(pos);
            }

            @Override
            public void onLoadChapter(List<TxtChapter> chapters, int pos) {
                // Highlights the chapter the loader reports, not the pos argument.
                setCategorySelect(mPageLoader.getChapterPos());

                if (mPageLoader.getPageStatus() != 1) {
                    mPageLoader.getPageStatus();
                }
                // Hides the page tip once a chapter has loaded.
                mReadTvPageTip.setVisibility(View.GONE);
            }

            @Override
            public void onCategoryFinish(List<TxtChapter> chapters) {
                mTxtChapters.clear();
                mTxtChapters.addAll(chapters);
                mReadCategoryAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageChange(int pos) {
                // pos is zero-based, so a count of 8 pages is reached when pos is 7 and
                // getReadEndReward receives 8.
                getReadEndReward(pos + 1);
                Log.e(TAG, "onPageChange: " + pos);
            }

            @Override
            public void onPageCountChange(int count) {
                // Only the first count after setBookDetail reset the value is kept. Later changes,
                // such as after a text size change, are ignored for this chapter.
                if (maxChartPagerCount == 0) {
                    maxChartPagerCount = count;
                    Log.e(TAG, "onPageCountChange: " + count);
                }
            }
        });
        mPvReadPage.setTouchListener(new PageView.TouchListener() {
            @Override
            public boolean onTouch() {
                // Returns false when the touch closed a menu, the dialog or the comment box, so
                // that touch does not also turn the page.
                return !hideReadMenu();
            }

            @Override
            public void center() {
                // A tap in the page centre toggles the top and bottom menus.
                toggleMenu(true);
            }

            @Override
            public void cancel() {

            }

            // Both directions are always allowed. Chapter ends are handled by onNextPager and
            // onPrePager.
            @Override
            public boolean prePage() {
                return true;
            }

            @Override
            public boolean nextPage() {
                return true;
            }

        });

        initTextSizeSeekbar();
    }

    /**
     * Shows the reward only when the last page is reached and the book has its reward flag set.
     * For example, with maxChartPagerCount 8 it fires when the page number is 8. The reward amount
     * is read from getShortIntro, and text that does not parse as an int shows nothing.
     */
    private void getReadEndReward(int mCurrentPager) {
        if (mCurrentPager == maxChartPagerCount && mCollBookBean.getHasCp()) {
            String num = mCollBookBean.getShortIntro();
            if (!TextUtils.isEmpty(num)) {
                try {
                    int bd = Integer.parseInt(num);
                    showReadEndRewardDialog(bd);
                } catch (Exception e) {

                }

            }
        }
    }

    private void showReadEndRewardDialog(int bdNum) {
        Bundle bundle = new Bundle();
        bundle.putInt("price", bdNum);
        // The flag is cleared and the book saved before the dialog opens, so reaching the last
        // page again does not show the reward a second time.
        mCollBookBean.setHasCp(false);
        CollBookHelper.getsInstance().saveBook(mCollBookBean);

        // Posts UserEvent(1) on the default EventBus for subscribers elsewhere in the app.
        EventBus.getDefault().post(new UserEvent(1));
        // The dialog content is filled in by onDialogActionlistener, which reads the "price"
        // argument set above.
        new CommonDialog.Builder()
                .setStyleType(1)
                .setCancelable2(true)
                .setCanceledOnTouchOutside2(true)
                .setLayoutId(R.layout.dialog_read_end_reward)
                .setOnDialogActionListener(this)
                .setArguments(bundle)
                .setWidthMode(2)
                .createDialog()
                .show(getFragmentManager());
    }

    private void initTextSizeSeekbar() {
        // Turns the stored text size back into a step count. For example, a size of 62 px with
        // spToPx(18) equal to 54 gives (62 - 54) / 4 = 2. Integer division drops any remainder.
        mCurrentSeekbarProgress = (ReadSettingManager.getInstance().getTextSize() - ScreenUtils.spToPx(18)) / SEEKBAR_TEXTSIZE;
        Log.e(TAG, "initTextSizeSeekbar:Size= " + ReadSettingManager.getInstance().getTextSize());
        Log.e(TAG, "initTextSizeSeekbar:sp= " + ScreenUtils.spToPx(18));
        Log.e(TAG, "initTextSizeSeekbar: mCurrentSeekbarProgress" + mCurrentSeekbarProgress);
        mSeekBar.setProgress(mCurrentSeekbarProgress);
        mSeekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
                // Releasing the bar at the step it already showed changes nothing.
                if (mCurrentSeekbarProgress == progress) {
                    return;
                }
                // Both branches give progress minus the previous progress. The step change is then
                // scaled to pixels, so going from step 2 to step 5 gives +12 px.
                int deltaProgress = progress - mCurrentSeekbarProgress;
                if (mCurrentSeekbarProgress < progress) {
                    deltaProgress = progress - mCurrentSeekbarProgress;
                } else {
                    deltaProgress = -(mCurrentSeekbarProgress - progress);
                }
                deltaProgress *= SEEKBAR_TEXTSIZE;
                mCurrentSeekbarProgress = progress;
                // The new size is the stored size plus the pixel change, not a value rebuilt from
                // the step. Any remainder dropped in initTextSizeSeekbar is therefore kept.
                int textSize = ReadSettingManager.getInstance().getTextSize();
                Log.e(TAG, "getProgressOnFinally: progress" + deltaProgress);
                mPageLoader.setTextSize(textSize + deltaProgress);
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

            }
        });

    }

    private void initBottomMenu() {

        // In full screen the bottom menu is lifted by the navigation bar height so that bar does
        // not cover it. Otherwise the margin is reset to 0.
        if (ReadSettingManager.getInstance().isFullScreen()) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mReadLlBottomMenu.getLayoutParams();
            params.bottomMargin = ScreenUtils.getNavigationBarHeight();
            mReadLlBottomMenu.setLayoutParams(params);
        } else {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mReadLlBottomMenu.getLayoutParams();
            params.bottomMargin = 0;
            mReadLlBottomMenu.setLayoutParams(params);
        }
    }

    private void initTopMenu() {
        if (Build.VERSION.SDK_INT >= 19) {
            // The status bar is translucent from API 19, so the top menu is padded by its height
            // to keep its content below it.
            mReadAblTopMenu.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0);
        }
    }

    /**
     * Closes at most one thing per touch, in this order: the menus, then the settings dialog, then
     * the comment box. Returns whether anything was closed.
     */
    private boolean hideReadMenu() {
        hideSystemBar();

        // 隐藏顶部菜单
        if (mReadAblTopMenu.getVisibility() == View.VISIBLE) {
            toggleMenu(true);
            return true;
        }
        // 隐藏设置窗口
        if (mSettingDialog.isShowing()) {
            mSettingDialog.dismiss();
            return true;
        }
        if (isShowComment) {
            closeInput();
            return true;
        }

        return false;
    }

    /**
     * Hides the keyboard and the comment box, and clears isShowComment so onAnimationEnd will not
     * reopen it.
     */
    private void closeInput() {
        hideSystemBar();
        InputUtils.closeInput(this);
        isShowComment = false;
        mllComment.setVisibility(View.GONE);
    }

    /**
     * 显示系统栏
     */
    private void showSystemBar() {
        //显示
        StatusBarUtils.showUnStableStatusBar(this);
        // The navigation bar is only shown or hidden in full screen mode. Otherwise it is left
        // alone.
        if (isFullScreen) {
            StatusBarUtils.showUnStableNavBar(this);
        }
    }

    /**
     * 隐藏系统栏
     */
    private void hideSystemBar() {
        StatusBarUtils.hideStableStatusBar(this);
        if (isFullScreen) {
            StatusBarUtils.hideStableNavBar(this);
        }
    }

    private void initMenuAnim() {
        // The animations are loaded once, on the first toggleMenu call.
        if (mTopInAnim != null) return;

        mTopInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_in);
        mTopOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_out);
        mBottomInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in);
        mBottomOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out);

        // 菜单收起后再处理评论输入或章节加载
        mBottomOutAnim.setAnimationListener(this);

        // Only the slide-out animations are given 200 ms. Deferred comment input and chapter loads
        // wait for the bottom one to end.
        mTopOutAnim.setDuration(200);
        mBottomOutAnim.setDuration(200);
    }

    private void initView() {
        mTvToolbarTitle = findViewById(R.id.tv_toolbar_title);
        mllComment = findViewById(R.id.ll_comment);
        mTvExit = findViewById(R.id.tv_exit_comment);
        mEdtComentContent = findViewById(R.id.edt_comment_content);
        // Back pressed inside the comment field reaches back() below, which closes the box.
        mEdtComentContent.setBackListener(this);
        mTvExit.setOnClickListener(this);
        mSeekBar = findViewById(R.id.seekbar_size);
        mScrollView = findViewById(R.id.scrollView);
        mtvEnter = findViewById(R.id.tv_comment_enter);
        mEdtComentContent.addTextChangedListener(this);
        mEdtComentContent.setOnFocusChangeListener(this);
        mtvEnter.setOnClickListener(this);
        mReadAblTopMenu = findViewById(R.id.read_abl_top_menu);
        mPvReadPage = findViewById(R.id.pv_read_page);
        mReadTvPageTip = findViewById(R.id.read_tv_page_tip);
        mReadLlBottomMenu = findViewById(R.id.read_ll_bottom_menu);
        mRvReadCategory = findViewById(R.id.rv_read_category);
        mTvPre = findViewById(R.id.read_tv_pre);
        mTvNext = findViewById(R.id.read_tv_next);
        mTvNote = findViewById(R.id.read_tv_note);
        mCategory = findViewById(R.id.read_tv_category);
        mTvPre.setOnClickListener(this);
        mTvNext.setOnClickListener(this);
        mTvToolbarTitle.setOnClickListener(this);
        mTvNote.setOnClickListener(this);
        mCategory.setOnClickListener(this);
        StatusBarUtils.transparencyBar(this);

        //获取页面加载器
        mPageLoader = mPvReadPage.getPageLoader(true);
        // The loader calls onNextPager and onPrePager when a page turn goes past the end or start
        // of a chapter.
        mPageLoader.setOnNextOrPreListener(this);
    }


    @Override
    public void back(TextView textView) {
        // Closes the box only when it is both visible and flagged as open.
        if (mllComment.getVisibility() == View.VISIBLE && isShowComment) {
            closeInput();
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Losing focus closes the comment box, whatever took the focus.
        if (!hasFocus) {
            closeInput();
        }
        Log.e(TAG, "onFocusChange: focus");
    }

    @Override
    public void afterTextChanged(Editable edt) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Runs when the bottom menu finishes sliding out. A tapped note button opens the comment
        // box with the keyboard here, after the menu is gone.
        if (isShowComment) {
            mllComment.setVisibility(View.VISIBLE);
            InputUtils.openInput(mEdtComentContent);
        }
        // A staged previous-chapter load passes false, because isNextChart is false whenever
        // isPreChart was set by the buttons.
        if (isNextChart || isPreChart) {
            loadNextOrPre(isNextChart);
        }

    }

    private long loadingTime;
    private long timeValue = 500;

    /**
     * Loads the chapter after or before the current one. Calls closer than 500 ms apart are
     * dropped, so a call at t=1000 followed by one at t=1300 does nothing the second time. While
     * isHasLoadingState is set, every call is dropped. setBookDetail clears it, and so do
     * onSucceed with 2 or 3 and onError.
     */
    private void loadNextOrPre(boolean isNext) {
        long time = System.currentTimeMillis();
        boolean isLoadTime = time - loadingTime > timeValue;
        if (!isHasLoadingState && isLoadTime) {
            loadingTime = time;
            Log.e(TAG, "loadNextOrPre: ");
            if (isNext) {
                // The next chapter ID is read from getAuthor of the current bean. A value of 0
                // means there is no next chapter.
                String nextID = mCollBookBean.getAuthor();
                isNextChart = true;
                isPreChart = false;
                int nextChartID = Integer.parseInt(nextID);
                if (nextChartID != 0) {
                    mNextChartID = nextChartID;
                    // For example, book 12 with next chapter 4 asks for "12_4". mNextChartID is
                    // stored so setBookDetail can make it current.
                    String dbBookID = book_id + "_" + nextChartID;
                    isNextChart = true;
                    // Set before the request so page turns during the wait are dropped.
                    isHasLoadingState = true;
                    mReadPresenter.getBookDetail(book_id, dbBookID, nextChartID, mBookName);
                } else {
                    // Clearing the flag stops a later load from being treated as a forward move.
                    isNextChart = false;
                    ToastUtils.show("已经最后一章了");
                }
            } else {
                // The previous chapter ID is read from getCover, with 0 meaning the first chapter.
                String preID = mCollBookBean.getCover();
                isPreChart = true;
                isNextChart = false;
                int preChartID = Integer.parseInt(preID);
                if (preChartID != 0) {
                    mPreChartID = preChartID;
                    String dbBookID = book_id + "_" + preChartID;
                    isHasLoadingState = true;
                    mReadPresenter.getBookDetail(book_id, dbBookID, preChartID, mBookName);
                } else {
                    isPreChart = false;
                    ToastUtils.show("已经是第一章了");
                }
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        String content = sequence.toString();
        // The send button is enabled only while the field has text.
        mtvEnter.setEnabled(!TextUtils.isEmpty(content));
    }

    private void registerBrightObserver() {
        try {
            if (mBrightObserver != null) {
                // The observer is removed first in case it is still attached, then registered for
                // exactly the three brightness settings, without descendants.
                if (!isRegistered) {
                    ContentResolver cr = getContentResolver();
                    cr.unregisterContentObserver(mBrightObserver);
                    cr.registerContentObserver(BRIGHTNESS_MODE_URI, false, mBrightObserver);
                    cr.registerContentObserver(BRIGHTNESS_URI, false, mBrightObserver);
                    cr.registerContentObserver(BRIGHTNESS_ADJ_URI, false, mBrightObserver);
                    isRegistered = true;
                }
            }
        } catch (Throwable throwable) {
            Log.e(TAG, "[devuser] register mBrightObserver error! " + throwable);
        }
    }

    private void unregisterBrightObserver() {
        try {
            // Only unregisters what registerBrightObserver recorded as registered.
            if (mBrightObserver != null && isRegistered) {
                getContentResolver().unregisterContentObserver(mBrightObserver);
                isRegistered = false;
            }
        } catch (Throwable throwable) {
            Log.e(TAG, "unregister BrightnessObserver error! " + throwable);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SELECT_CHART_CODE && resultCode == RESULT_OK) {
            // A missing "chart_id" gives 0. Picking the chapter already shown does nothing.
            int currentSelectChartID = data.getIntExtra("chart_id", 0);
            if (currentSelectChartID != mCurrentChartID) {
                mCurrentChartID = currentSelectChartID;
                mDbBookId = book_id + "_" + mCurrentChartID;
                // No direction flag is set, so setBookDetail keeps the chosen mCurrentChartID. The
                // menu is then toggled, since the tree screen was opened from it.
                mReadPresenter.getBookDetail(book_id, mDbBookId, mCurrentChartID, mBookName);
                toggleMenu(true);
            }
        } else if (requestCode == REQUEST_BUY_BOOK_CODE && resultCode == RESULT_OK) {
            // isNextChart is still set from the load that led to the purchase, because onSucceed
            // with 2 does not clear it. For example, current chapter 5 moving forward reloads 6.
            mCurrentChartID = isNextChart ? mCurrentChartID + 1 : mCurrentChartID - 1;
            mDbBookId = book_id + "_" + mCurrentChartID;
            mReadPresenter.getBookDetail(book_id, mDbBookId, mCurrentChartID, mBookName);
        }
    }

    @Override
    public void onBackPressed() {
        // 关闭菜单栏
        if (mReadAblTopMenu.getVisibility() == View.VISIBLE) {
            // Back with the menus showing only closes them. A second back exits.
            toggleMenu(true);
        } else {
            exitReadActivity();
        }
    }

    private void exitReadActivity() {
        Intent intent = new Intent();
        // The leading comma is stripped, so ",3,4" is returned as "3,4", and an empty list is
        // returned as "". This result extra is a String, unlike the int CHART_ID extra read on
        // entry.
        intent.putExtra(CHART_ID, mChartIDList.isEmpty() ? "" : mChartIDList.substring(1));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // 上一章
        if (id == R.id.read_tv_pre) {
            // The button only stages the direction. The load itself runs in onAnimationEnd after
            // toggleMenu slides the menu out. When no chapter is loaded yet, the flags are left
            // unchanged.
            if (mCollBookBean != null) {
                int preChartID = Integer.parseInt(mCollBookBean.getCover());
                if (preChartID == 0) {
                    isNextChart = false;
                    isPreChart = false;
                    ToastUtils.show("已经是第一章了");
                } else {
                    isPreChart = true;
                    isNextChart = false;
                }
            }
            toggleMenu(true);
        } else if (id == R.id.read_tv_category) {
            // The chosen chapter comes back through onActivityResult with
            // REQUEST_SELECT_CHART_CODE.
            Intent intent = new Intent(mContext, ElecBookTreeActivity.class);
            intent.putExtra(BOOK_ID, book_id);
            intent.putExtra(BOOK_FREE, isHasBook);
            startActivityForResult(intent, REQUEST_SELECT_CHART_CODE);
        } else if (id == R.id.read_tv_note) {
            // Set before hiding the menu so onAnimationEnd opens the comment box.
            isShowComment = true;
            toggleMenu(true);
        // 下一章
        } else if (id == R.id.read_tv_next) {
            if (mCollBookBean != null) {
                // Same staging as the previous button, but reads the next chapter ID from
                // getAuthor.
                int nextChartID = Integer.parseInt(mCollBookBean.getAuthor());
                if (nextChartID == 0) {
                    isNextChart = false;
                    isPreChart = false;
                    ToastUtils.show("已经是最后一章了");
                } else {
                    isPreChart = false;
                    isNextChart = true;
                }
            }
            toggleMenu(true);
        // 退出当前Activity
        } else if (id == R.id.tv_toolbar_title) {
            exitReadActivity();
        } else if (id == R.id.tv_comment_enter) {
            String content = mEdtComentContent.getText().toString();
            if (!TextUtils.isEmpty(content)) {
                // Empty text is not sent. A successful post comes back as onSucceed with enter 1,
                // which clears and closes the box.
                mReadPresenter.pushNote(book_id, content);
            }
        } else if (id == R.id.tv_exit_comment) {
            closeInput();
        }
    }

    public int getScreenBrightness(Activity activity) {
        int nowBrightnessValue = 0;
        ContentResolver resolver = activity.getContentResolver();
        try {
            // Returns 0 when the setting is missing or reading it throws.
            nowBrightnessValue = android.provider.Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
        }
        return nowBrightnessValue;
    }


    /**
     * 切换菜单栏的可视状态
     */
    private void toggleMenu(boolean hideStatusBar) {
        initMenuAnim();

        // Hiding starts the slide-out animations and then sets the views to GONE. The bottom
        // animation's end triggers the deferred actions in onAnimationEnd. The system bars are
        // hidden only when hideStatusBar is true.
        if (mReadAblTopMenu.getVisibility() == View.VISIBLE) {
            // 关闭
            mReadAblTopMenu.startAnimation(mTopOutAnim);
            mReadLlBottomMenu.startAnimation(mBottomOutAnim);
            mReadAblTopMenu.setVisibility(View.GONE);
            mReadLlBottomMenu.setVisibility(View.GONE);
            mReadTvPageTip.setVisibility(View.GONE);
            if (hideStatusBar) {
                hideSystemBar();
            }
        } else {
            // The views are made visible before the slide-in starts. The system bars are shown
            // with the menus.
            mReadAblTopMenu.setVisibility(View.VISIBLE);
            mReadLlBottomMenu.setVisibility(View.VISIBLE);
            mReadAblTopMenu.startAnimation(mTopInAnim);
            mReadLlBottomMenu.startAnimation(mBottomInAnim);
            showSystemBar();
        }
    }

    private void setCategory() {
        mRvReadCategory.setLayoutManager(new LinearLayoutManager(mContext));
        mReadCategoryAdapter = new ReadCategoryAdapter(mTxtChapters);
        mRvReadCategory.setAdapter(mReadCategoryAdapter);
        // When called from initData the list is still empty, so nothing is selected here.
        if (mTxtChapters.size() > 0) {
            setCategorySelect(0);
        }

        mReadCategoryAdapter
                .setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Highlights the tapped row and moves the loader to that chapter position
                        // within the loaded category.
                        setCategorySelect(position);
                        mPageLoader.skipToChapter(position);
                    }
                });
    }

    private void setCategorySelect(int pos) {
        // Marks exactly one entry as selected. A pos outside the list leaves none selected.
        for (int i = 0; i < mTxtChapters.size(); i++) {
            TxtChapter bean = mTxtChapters.get(i);
            if (i == pos) {
                bean.setSelect(true);
            } else {
                bean.setSelect(false);
            }
        }
        mReadCategoryAdapter.notifyDataSetChanged();
    }

    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            // Sets or clears only the translucent status bit and keeps the other window flags.
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Holding the lock only between resume and pause keeps the screen from sleeping while the
        // reader is in the foreground.
        mWakeLock.acquire();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWakeLock.release();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The brightness observer is active only between onStart and onStop.
        registerBrightObserver();
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterBrightObserver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mReadPresenter != null) {
            // Releases the presenter, the receiver registered in initData, and the book opened in
            // the page loader.
            mReadPresenter.onDestory();
        }
        EventBus.getDefault().unregister(this);
        unregisterReceiver(mReceiver);
        mPageLoader.closeBook();
    }


    @Override
    public void onErrorLoadingList(Throwable throwable) {

    }

    @Override
    public void onError(Throwable throwable) {
        // Clearing the flag lets the next page turn retry. The direction flags keep their values.
        isHasLoadingState = false;
        String msg = ErrorHandler.errorMsg(throwable);
        ToastUtils.show(msg);
    }


    @Override
    public void onSucceed(final BaseResultInfo info, int enter) {
        // The enter code tells the case apart: 1 is a posted note, 2 is a chapter that must be
        // bought first, and 3 is no chapter in the requested direction.
        ToastUtils.show(info.getMessage());
        if (enter == 1) {
            mEdtComentContent.setText("");
            closeInput();
        } else if (enter == 2) {
            isHasLoadingState = false;
            // Opens the purchase screen through an implicit VIEW intent carrying the book details.
            // Its result returns with REQUEST_BUY_BOOK_CODE.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("buy://buyHost:1888/ixlarex"));
            intent.putExtra("from_detail", false);
            intent.putExtra("book_id", book_id);
            intent.putExtra(PRICE, price);
            intent.putExtra(IMG, bookImg);
            intent.putExtra(BOOK_NAME, mBookName);
            startActivityForResult(intent, REQUEST_BUY_BOOK_CODE);
        } else if (enter == 3) {
            isHasLoadingState = false;
            // Which message appears depends on the direction flag still set from the request.
            if (isNextChart) {
                ToastUtils.show("已经是最后一章了");
            } else if (isPreChart) {
                ToastUtils.show("已经是第一章了");
            }

        }

    }

    @Override
    public void setBookDetail(CollBookBean collBookBean) {
        // Makes the staged chapter current only now that the load succeeded. For example, a staged
        // next chapter 4 of book 12 sets mCurrentChartID to 4 and mDbBookId to "12_4".
        if (isNextChart) {
            mCurrentChartID = mNextChartID;
            mDbBookId = book_id + "_" + mCurrentChartID;
        } else if (isPreChart) {
            mCurrentChartID = mPreChartID;
            mDbBookId = book_id + "_" + mCurrentChartID;
        }
        addSeeChartIDList(mCurrentChartID);
        isNextChart = false;
        isHasLoadingState = false;
        isPreChart = false;
        // Reset so the next onPageCountChange records the page count of the newly opened chapter.
        maxChartPagerCount = 0;
        mPageLoader.openBook(collBookBean);
        // The new bean's getAuthor and getCover values decide the next forward and backward loads.
        mCollBookBean = collBookBean;
        // Page mode 0 is forced after every chapter opens.
        if (mPageLoader.getPageMode() != 0) {
            mPageLoader.setPageMode(0);
        }
    }


    @Override
    public void setBookTree(ElecBookPartListInfo info) {

    }

    @Override
    public void setNoteList(ElecBookNoteInfo info) {

    }

    @Override
    public void onNextPager() {
        // Called by the page loader when a forward page turn passes the end of the chapter.
        loadNextOrPre(true);
        Log.e(TAG, "onNextPager: ");
    }

    @Override
    public void onPrePager() {
        // Called by the page loader when a backward page turn passes the start of the chapter.
        loadNextOrPre(false);
        Log.e(TAG, "onPrePager: ");
    }


    @Override
    public void onDialogActionlistener(View view, final Bundle argument, final DialogFragment dialogFragment) {
        // The amount was put in the arguments by showReadEndRewardDialog. For example, 5 is shown
        // as "+5", and tapping rl_content dismisses the dialog.
        int price = argument.getInt("price");
        TextView tvBd = view.findViewById(R.id.tv_bd);
        View rlContent = view.findViewById(R.id.rl_content);
        rlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogFragment.dismiss();
            }
        });
        tvBd.setText("+" + price);
    }
}
