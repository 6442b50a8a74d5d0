/*
 * Drives the home screen: this fragment asks HomePresenter for home data, turns the returned
 * HomeInfo into typed list sections for HomeAdapter, and sends taps on those sections, the title
 * bar and nested item lists to other screens. init wires up the RecyclerView, the pull-to-refresh
 * layout and the state layout, then makes the first presenter request. showHome and
 * onErrorLoadingList receive the outcome, and both end the refresh animation. Scrolling reaches
 * TitleScrollListener, which calls updateTitleAlpha to fade the title bar in. Lifecycle and
 * hide/show callbacks pause and resume the adapter timer and the banner, which the adapter hands
 * over through onBannerLoaded.
 */
package com.cysarex.ixlarex.main.home;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fingdo.statelayout.StateLayout;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cysarex.app.c2c.view.LogoRefreshHeader;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.actiondetail.ActionTicketActivity;
import com.cysarex.ixlarex.base.BaseFragment;
import com.cysarex.ixlarex.bookfriend.BookFriendActivity;
import com.cysarex.ixlarex.bookfriend.notedetail.NoteDetailActivity;
import com.cysarex.ixlarex.constants.Constants;
import com.cysarex.ixlarex.exchange.GiftExchangeActivity;
import com.cysarex.ixlarex.info.ElecBookSimpleInfo;
import com.cysarex.ixlarex.info.HomeInfo;
import com.cysarex.ixlarex.lesson.LessonActivity;
import com.cysarex.ixlarex.limit.LimitLessonActivity;
import com.cysarex.ixlarex.main.MainActivity;
import com.cysarex.ixlarex.main.elecbook.ElecBookDetailActivity;
import com.cysarex.ixlarex.main.home.adapter.HomeAdapter;
import com.cysarex.ixlarex.main.home.adapter.HomeBookAdapter;
import com.cysarex.ixlarex.main.home.adapter.HomeMuiscAdapter;
import com.cysarex.ixlarex.main.home.adapter.HomeReaderAdapter;
import com.cysarex.ixlarex.main.home.adapter.HomeVideAdapter;
import com.cysarex.ixlarex.main.home.contract.HomeContract;
import com.cysarex.ixlarex.main.home.presenter.HomePresenter;
import com.cysarex.ixlarex.message.MessageHomeActivity;
import com.cysarex.ixlarex.search.SearchActivity;
import com.cysarex.ixlarex.utils.LoginUtils;
import com.cysarex.libcommon.httpcallback.UserEvent;
import com.cysarex.libcommon.mvp.BaseResultInfo;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.RationaleListener;
import com.youth.banner.Banner;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * One object serves as the presenter's view, the state layout's retry listener, the child-click
 * listener, the pull-to-refresh listener, the refresh-state callback and the adapter's listener,
 * so all of these callbacks land in this class.
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.HomeView, StateLayout.OnViewRefreshListener,
        BaseQuickAdapter.OnItemChildClickListener, com.scwang.smartrefresh.layout.listener.OnRefreshListener,
        RefreshStateListener.RefreshCallback, HomeAdapter.HomeAdapterListener {

    private static final String TAG = "HomeFragment";

    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.stateLayout)
    StateLayout mStateLayout;
    @BindView(R.id.iv_home_scan)
    ImageView mIvHomeScan;
    @BindView(R.id.tv_home_search)
    TextView mTvHomeSearch;
    @BindView(R.id.iv_home_message)
    ImageView mIvHomeMessage;
    /**
     * Set in onCreateView and used in onDestroyView to clear every bound view.
     */
    Unbinder unbinder;
    @BindView(R.id.ll_title)
    LinearLayout mLlTitle;
    @BindView(R.id.iv_bg)
    ImageView mIvBg;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;

    private LinearLayoutManager layoutManager;
    private HomeAdapter adapter;
    /**
     * This is only the list handed to HomeAdapter at construction; showHome builds its own local
     * list and swaps it in with setNewData.
     */
    private List<HomeMultiItem> items = new ArrayList<>();
    /**
     * Running sum of every vertical scroll delta, so it follows the list's offset from the top as
     * long as each delta is reported.
     */
    private int scrollY;
    /**
     * Set only when showHome gets a non-null result; onResume restarts the adapter timer only
     * after that.
     */
    private boolean hasLoadedData;
    /**
     * Null until the adapter reports a banner through onBannerLoaded; setBannerPlaying does
     * nothing while it is null.
     */
    private Banner banner;

    private void setBannerPlaying(boolean isPlaying) {
        if (banner != null) {
            if (isPlaying) {
                banner.start();
            } else {
                banner.stopAutoPlay();
            }
        }
    }

    /**
     * Fades the title bar and the status-bar strip from transparent to a fixed color over a scroll
     * distance of twice the title's bottom edge, then switches both to colorPrimary and the
     * selected icon set. With a bottom of 100 px, shadeEndY is 200, so scrollY 50 gives 50/200*255
     * = 63.75, cast to alpha 63, and scrollY 200 gives the full 255.
     */
    void updateTitleAlpha(int dy) {
        scrollY += dy;
        int shadeEndY = mLlTitle.getBottom() * 2;
        if (scrollY <= shadeEndY) {
            // Float division keeps fractional progress, where integer division would stay 0 until
            // the end. If the bottom is 0 and scrollY is 0, 0f/0f is NaN, which casts to alpha 0.
            float alpha = ((float) scrollY / (float) shadeEndY) * 255;
            mLlTitle.setBackgroundColor(Color.argb((int) alpha, 45, 75, 183));
            mIvBg.setBackgroundColor(Color.argb((int) alpha, 45, 75, 183));
            mIvHomeMessage.setImageResource(R.mipmap.ic_home_message_normal);
            mIvHomeScan.setImageResource(R.mipmap.ic_home_scan_normal);
        } else {
            mLlTitle.setBackgroundResource(R.color.colorPrimary);
            mIvBg.setBackgroundResource(R.color.colorPrimary);
            mIvHomeMessage.setImageResource(R.mipmap.ic_home_message_select);
            mIvHomeScan.setImageResource(R.mipmap.ic_home_scan_select);
        }
    }

    /**
     * Casts the host activity, so this works only while the fragment sits in MainActivity; the
     * indices come from onItemChildClick.
     */
    private void openMainTab(int idx) {
        MainActivity mainActivity = (MainActivity) activity;
        mainActivity.selectTab(idx);
    }

    public HomeFragment() {
    }


    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * 请求照相权限
     */
    private void requestScanPermission() {
        // Asks for VIBRATE and CAMERA under request code 1, with the rationale listener for the
        // explanation step and deniedListener receiving the grant or denial result.
        AndPermission.with(activity).permission(permissions).requestCode(permissionRequestCode).
                callback(deniedListener).rationale(rationaleListener).start();
    }

    /**
     * 布局相关设置
     */
    private void setupLayout() {
        // The strip behind the status bar keeps height 0 below KitKat; from KitKat on it takes the
        // status bar's height.
        int statusBarHeight = 0;
        if (isKitKatOrAbove()) {
            statusBarHeight = getStatusBarHeight();
        }
        mIvBg.getLayoutParams().height = statusBarHeight;
        // The listener keeps a reference to this fragment and calls updateTitleAlpha on every
        // scroll.
        mRecycler.addOnScrollListener(new TitleScrollListener(this));

    }

    /**
     * Does nothing before init has created the adapter.
     */
    private void resumeAdapter() {
        if (adapter != null) {
            adapter.startTimer();
        }
    }

    private void pauseAdapter() {
        if (adapter != null) {
            adapter.stopTimer();
        }
    }

    /**
     * GONE removes the title from layout; showHome makes it visible again on every result.
     */
    @Override
    public void setEnabled(boolean enabled) {
        if (enabled) {
            mLlTitle.setVisibility(View.VISIBLE);
        } else {
            mLlTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Opens a note detail for the given id under the same news_id extra that the book list click
     * uses.
     */
    @Override
    public void onTabSelected(int id) {
        Intent intent = new Intent(activity, NoteDetailActivity.class);
        intent.putExtra("news_id", id);
        startActivity(intent);
    }

    // Shows the loading state and requests the home data again.
    @Override
    public void refreshClick() {
        // The loading view stays until showHome or onErrorLoadingList switches the state layout.
        mStateLayout.showLoadingView();
        presenter.onFinish();
    }

    /**
     * Order matters: the presenter must exist before the final presenter.onFinish call, and the
     * adapter is attached before its listeners are set. The content view is shown at once rather
     * than the loading view, so the first request runs behind an empty list.
     */
    @Override
    public void init() {
        ZXingLibrary.initDisplayOpinion(activity);
        StatusBarUtil.setTranslucentForImageView(activity, 0, mLlTitle);
        presenter = new HomePresenter(this);
        layoutManager = new LinearLayoutManager(
                activity, LinearLayoutManager.VERTICAL, false);

        mRecycler.setLayoutManager(layoutManager);
        adapter = new HomeAdapter(items);
        mRecycler.setAdapter(adapter);
        adapter.setListener(this);
        adapter.setOnItemChildClickListener(this);
        mStateLayout.setRefreshListener(this);
        mSmartRefresh.setOnRefreshListener(this);
        mSmartRefresh.setRefreshHeader(new LogoRefreshHeader(activity));
        // RefreshStateListener receives this fragment as its RefreshCallback.
        mSmartRefresh.setOnMultiPurposeListener(new RefreshStateListener(this));
        setupLayout();

        mStateLayout.showContentView();
        presenter.onFinish();
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
    }

    String[] permissions = new String[]{
            Manifest.permission.VIBRATE,
            Manifest.permission.CAMERA
    };
    private final int permissionRequestCode = 1;
    /**
     * Only results under this code are read in onActivityResult.
     */
    private final int scanRequestCode = 2;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early on a missing intent or missing extras. Only result_type 1 with a non-empty
        // result_string reaches presenter.onError3; empty results and other types are dropped.
        if (requestCode == scanRequestCode) {
            if (null == data) {
                return;
            }
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            if (bundle.getInt("result_type") == 1) {

                String content = bundle.getString("result_string");
                if (!TextUtils.isEmpty(content)) {
                    presenter.onError3(content);
                }
            }
        }
    }

    /**
     * Both listeners take this fragment and are built when the fragment is constructed, before any
     * view exists.
     */
    private RationaleListener rationaleListener = new CameraRationaleListener(this);
    private PermissionListener deniedListener = new CameraPermissionCallback(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds after the base class has inflated the view, so the @BindView fields point into it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field and detaches the three click listeners, so code that
        // touches views must not run after this.
        unbinder.unbind();
    }

    @Override
    public void onErrorLoadingList(Throwable e) {
        super.onErrorLoadingList(e);
        mSmartRefresh.finishRefresh();
        mStateLayout.showErrorView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isHidden()) {
            pauseAdapter();
            setBannerPlaying(false);
        } else {
            resumeAdapter();
            setBannerPlaying(true);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
        HomeMultiItem item = adapter.getData().get(position);
        int type = item.getItemType();

        if (view.getId() == R.id.ll_title_more) {
            if (type == 4) {//更多书友
                startActivity(new Intent(activity, BookFriendActivity.class));
            } else if (type == 6) {//优质视频
                openMainTab(1);
            } else if (type == 7) {//优质音频
                openMainTab(2);
            } else if (type == 8) {//每日推荐书籍
                openMainTab(3);
            }
        } else if (view.getId() == R.id.ll_limit_lesson) {//更多分类课程
            startActivity(new Intent(activity, LimitLessonActivity.class));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseAdapter();
        setBannerPlaying(false);
    }

    /**
     * The banner restarts on every resume, but the adapter timer restarts only after data has
     * loaded once.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (hasLoadedData) {
            resumeAdapter();
        }
        setBannerPlaying(true);
    }

    /**
     * Only request code 1 shows the server message; other codes are ignored.
     */
    @Override
    public void onSucceed(BaseResultInfo info, int requestCode) {
        if (requestCode == 1) {
            showMessage(info.getMessage());
        }
    }

    /**
     * Scan and messages first go through LoginUtils.requireLogin and stop if it returns false;
     * search opens without a login check.
     */
    @OnClick({R.id.iv_home_scan, R.id.tv_home_search, R.id.iv_home_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_home_scan://扫描
                if (LoginUtils.requireLogin()) {
                    requestScanPermission();
                }
                break;
            case R.id.tv_home_search://跳转到搜索界面

                startActivity(new Intent(activity, SearchActivity.class));
                break;
            case R.id.iv_home_message:
                if (LoginUtils.requireLogin()) {
                    startActivity(new Intent(activity, MessageHomeActivity.class));
                }
                break;
        }
    }

    /**
     * Stops the refresh animation first so it ends even when info or its result is null. In that
     * case the list is left unchanged and hasLoadedData stays false. Sections are added in a fixed
     * order: banner 1, menu 2, notice 3, book friends 4, limited lessons 5, video 6, voice 7,
     * daily read 8. Null or empty lists are skipped.
     */
    @Override
    public void showHome(HomeInfo info) {
        mSmartRefresh.finishRefresh();
        // Undoes any earlier setEnabled(false).
        mLlTitle.setVisibility(View.VISIBLE);
        mStateLayout.showContentView();
        if (info != null) {
            try {
                if (info.getResult() != null) {
                    hasLoadedData = true;
                    HomeInfo.ResultBean bean = info.getResult();
                    // This local list is separate from the field of the same name, so the old data
                    // stays in place until setNewData swaps it in. An exception before that point
                    // leaves the list unchanged and shows the error view.
                    List<HomeMultiItem> items = new ArrayList<>();
                    if (bean.getBannerList() != null && bean.getBannerList().size() > 0) {
                        // Every section item shares the same bean, and the type code alone decides
                        // which part of it the adapter shows. For a result with only banners and
                        // videos, the list becomes types [1, 6].
                        HomeMultiItem homeItem = new HomeMultiItem(1, bean);
                        items.add(homeItem);
                    }

                    if (bean.getMenuList() != null && bean.getMenuList().size() > 0) {
                        HomeMultiItem homeItem = new HomeMultiItem(2, bean);
                        items.add(homeItem);
                    }

                    if (bean.getLoop_notice_list() != null && bean.getLoop_notice_list().size() > 0) {

                        // Copies each notice's info text into a plain string list, stored on the
                        // bean before the notice item is built.
                        List<String> notice = new ArrayList<>();
                        for (int i = 0; i < bean.getLoop_notice_list().size(); i++) {
                            notice.add(bean.getLoop_notice_list().get(i).info);
                        }
                        bean.setLoop(notice);
                        HomeMultiItem homeItem = new HomeMultiItem(3, bean);
                        items.add(homeItem);
                    }

                    if (bean.getNews_list() != null && bean.getNews_list().size() > 0) {
                        HomeMultiItem homeItem = new HomeMultiItem(4, bean);
                        items.add(homeItem);
                    }

                    if (bean.getTimeLimit() != null && bean.getTimeLimit().size() > 0) {
                        HomeMultiItem homeItem = new HomeMultiItem(5, bean);
                        items.add(homeItem);
                    }

                    if (bean.getVideoHotList() != null && bean.getVideoHotList().size() > 0) {
                        HomeMultiItem homeItem = new HomeMultiItem(6, bean);
                        items.add(homeItem);
                    }

                    if (bean.getVoiceHotList() != null && bean.getVoiceHotList().size() > 0) {
                        HomeMultiItem homeItem = new HomeMultiItem(7, bean);
                        items.add(homeItem);
                    }

                    if (bean.getDayread_list() != null && bean.getDayread_list().size() > 0) {
                        HomeMultiItem homeItem = new HomeMultiItem(8, bean);
                        items.add(homeItem);
                    }

                    adapter.setNewData(items);
                }

            } catch (Exception e) {
                mStateLayout.showErrorView();
            }
        }
    }

    /**
     * parentPositon picks a home section whose bean has a news_list, and position picks the note
     * inside it. The note is marked liked and its count goes up by one, for example from 5 to 6,
     * before the whole list is redrawn.
     */
    @Override
    public void showCounts(int position, int parentPositon) {
        HomeMultiItem item = adapter.getData().get(parentPositon);
        HomeInfo.ResultBean.NewsListBean newsListBean = item.getResultBean().getNews_list().get(position);
        newsListBean.setHaslike(1);
        newsListBean.setLikes_num(newsListBean.getLikes_num() + 1);
        adapter.notifyDataSetChanged();
    }

    // Pull-to-refresh callback.
    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Logged-in users also get UserEvent(1) posted to the default EventBus before
        // presenter.onFinish is called.
        if (LoginUtils.isLoggedIn()) {
            EventBus.getDefault().post(new UserEvent(1));
        }
        presenter.onFinish();
    }

    @Override
    public void onItemEvent(int positionS, int position, int kindId) {
        // Forwards the adapter's three indices unchanged.
        presenter.loadItems(positionS, position, kindId);
    }

    /**
     * Empty: the state layout's login callback does nothing here.
     */
    @Override
    public void loginClick() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onBannerLoaded(Banner banner) {
        // Stored so that pause, resume and hide can start and stop it.
        this.banner = banner;
    }

    /**
     * Handles clicks in the nested item lists inside home sections, keyed by the code it was built
     * with. Code 2 launches one of five fixed screens by position, 4 opens a note, 5 opens a
     * lesson category, 6 and 7 open lessons, and 8 opens an e-book. The host is held only weakly,
     * so a listener kept by an adapter does not keep MainActivity alive. The context passed in
     * must be a MainActivity, or the constructor throws ClassCastException.
     */
    public static class HomeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
        private WeakReference<MainActivity> mainActivityRef;

        private String comingSoonText = "敬请期待";
        /**
         * Set only by the three-argument constructor; while it is false, position 4 in code 2
         * shows the coming-soon message instead of launching.
         */
        private boolean locked;
        /**
         * Holds the kindId passed to the constructor and selects the branch in onItemClick.
         */
        private int lessonIndex;

        public HomeItemClickListener(int kindId, Context main) {
            lessonIndex = kindId;
            mainActivityRef = new WeakReference<MainActivity>((MainActivity) main);
        }

        /**
         * Maps kind 1 to 6, 2 to 7 and 3 to 4, and anything else to 0; its local variable hides
         * the field of the same name.
         */
        private int toSectionCode(int kindId) {
            int lessonIndex;
            switch (kindId) {
                case 1:
                    lessonIndex = 6;
                    break;
                case 2:
                    lessonIndex = 7;
                    break;
                case 3:
                    lessonIndex = 4;
                    break;
                default:
                    lessonIndex = 0;
                    break;

            }
            return lessonIndex;
        }

        public HomeItemClickListener(int kindId, Context main, boolean hasPayCourse) {
            lessonIndex = kindId;
            mainActivityRef = new WeakReference<MainActivity>((MainActivity)
                    main);
            locked = hasPayCourse;
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            MainActivity activity = mainActivityRef.get();

            if (lessonIndex == 2) {

                if (!locked) {

                    if (position == 4) {
                        activity.showMessage(comingSoonText);
                        return;
                    }
                }

                Intent intent = new Intent();
                @SuppressWarnings("unchecked")
                Class<Activity>[] classes = new Class[]{
                        BookFriendActivity.class,
                        ActionTicketActivity.class,
                        LimitLessonActivity.class,
                        GiftExchangeActivity.class,
                        com.cysarex.app.c2c.ui.main.MainActivity.class
                };
                // Position picks the screen in array order: 0 book friends, 1 action ticket, 2
                // limited lessons, 3 gift exchange, 4 the c2c MainActivity. Positions must stay
                // within 0 to 4.
                Class clz = classes[position];
                intent.setClass(activity, clz);

                activity.startActivity(intent);
                // Slides the new screen in from the right.
                activity.overridePendingTransition(R.anim.push__right_in, R.anim.push_left_out);
            } else if (lessonIndex == 6) {
                if (LoginUtils.requireLogin()) {
                    // The clicked adapter must be a HomeVideAdapter here; the item's data_id and
                    // cover go to LessonActivity with lesson type 6.
                    HomeVideAdapter videAdapter = (HomeVideAdapter) adapter;
                    int module_id = videAdapter.getData().get(position).getData_id();
                    String goods_name = videAdapter.getData().get(position).getData_name();
                    String goods_face = videAdapter.getData().get(position).getCover();
                    ImageView ivVideo = view.findViewById(R.id.iv_recommd_img);
                    Intent intent = new Intent(activity, LessonActivity.class);
                    intent.putExtra("id", module_id);
                    intent.putExtra("goods_face", goods_face);
                    intent.putExtra(Constants.LESSON_TYPE, 6);
                    activity.startActivity(intent);
                }
            } else if (lessonIndex == 4) {
                // Opens the tapped note by news_id, with the same slide-in animation as code 2.
                HomeBookAdapter hotelAdapter = (HomeBookAdapter) adapter;
                Intent intent = new Intent(activity, NoteDetailActivity.class);
                intent.putExtra("news_id", hotelAdapter.getData().get(position).getNews_id());
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.push__right_in, R.anim.push_left_out);

            } else if (lessonIndex == 7) {//优质音频
                if (LoginUtils.requireLogin()) {

                    // Sends name and id with lesson type 7; unlike the video branch, no cover is
                    // sent.
                    HomeMuiscAdapter muiscAdapter = (HomeMuiscAdapter) adapter;
                    int module_id = muiscAdapter.getData().get(position).getData_id();
                    String goods_name = muiscAdapter.getData().get(position).getData_name();
                    Intent intent = new Intent(activity, LessonActivity.class);
                    intent.putExtra(Constants.LESSON_TYPE, 7);
                    intent.putExtra("lesson_name", goods_name);
                    intent.putExtra("id", module_id);
                    activity.startActivity(intent);
                }
            } else if (lessonIndex == 5) {//课程分类点击事件
                Intent intent = new Intent(activity, LimitLessonActivity.class);
                // Positions are zero-based while the lesson type is one-based, so the first
                // category sends 1.
                intent.putExtra(Constants.LESSON_TYPE, position + 1);
                activity.startActivity(intent);
            } else if (lessonIndex == 8) {//每日阅读

                if (LoginUtils.requireLogin()) {
                    HomeReaderAdapter readerAdapter = (HomeReaderAdapter) adapter;
                    ImageView ivReade = view.findViewById(R.id.iv_read_img);
                    Intent intent = new Intent(activity, ElecBookDetailActivity.class);
                    // Cover, name and price travel together as an ElecBookSimpleInfo extra, and
                    // the book id is sent separately.
                    HomeInfo.ResultBean.Dayread_list bean = readerAdapter.getData().get(position);
                    ElecBookSimpleInfo simpleInfo = new ElecBookSimpleInfo();
                    simpleInfo.img = bean.getBook_cover();
                    simpleInfo.bookName = bean.getBook_name();
                    simpleInfo.price = bean.getBean_price();
                    intent.putExtra("content", simpleInfo);
                    intent.putExtra("id", bean.getBook_id());
                    activity.startActivity(intent);
                }

            }


        }
    }
}
