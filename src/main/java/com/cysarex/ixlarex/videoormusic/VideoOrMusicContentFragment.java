/*
 * Shows one tab of the video or music home screen. Its list has sections for the ad banner,
 * categories, recommendations and hot list, filled by the presenter, plus hot-list pages appended
 * by load-more. Setup happens in onLazyLoad, which reads the tab and media type from the
 * arguments, builds the presenter and adapter and makes the first request. The presenter answers
 * through showVideoList, showHotList or the error methods, and pull-to-refresh and the state
 * layout's retry repeat that first request. A Handler flips the adapter's banner ViewPager every
 * three seconds; it starts once the adapter reports the banner and stops on pause or when the tab
 * is hidden.
 */
package com.cysarex.ixlarex.videoormusic;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fingdo.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cysarex.app.c2c.view.LogoRefreshHeader;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseFragment;
import com.cysarex.ixlarex.info.VideoOrMusicHotListInfo;
import com.cysarex.ixlarex.info.VideoOrMusicKindInfo;
import com.cysarex.ixlarex.info.VideoOrMusicListInfo;
import com.cysarex.ixlarex.videoormusic.adapter.VideoOrMusicHomeItem;
import com.cysarex.ixlarex.videoormusic.adapter.VideoOrMusicMulAdapter;
import com.cysarex.ixlarex.videoormusic.contract.VideoOrMusicContract;
import com.cysarex.ixlarex.videoormusic.presenter.VideoOrMusicPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频或音乐内容容器
 */
public class VideoOrMusicContentFragment extends BaseFragment<VideoOrMusicPresenter>
        implements VideoOrMusicContract.View2, StateLayout.OnViewRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, VideoOrMusicMulAdapter.MulAdapterListener,
        ViewPager.OnPageChangeListener, OnRefreshListener {

    private static final String LOG_TAG = "VideoOrMusicContentFrag";

    private boolean userVisible2;




    /**
     * Picks video (type 1) or music (type 2) in every presenter request; overwritten from the
     * "is_video" argument.
     */
    private boolean isVideo = true;

    // 请求使用的 tab 类型，由 setTabId 根据传入的 tabid 转换
    private int tabId = 3;


    /**
     * Adapter item types for the banner, category and recommendation sections; the hot-list
     * section uses 4 and each appended hot-list page uses 5.
     */
    private final int codeOne = 1;
    private final int codeTwo = 2;
    private final int codeThree = 3;

    /**
     * Time between automatic banner page flips.
     */
    private final long carouselDelayMillis = 3000L;

    private final int defaultPage = 1;


    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    @BindView(R.id.stateLayout)
    StateLayout mStateLayout;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;

    /**
     * Index of the banner page now shown; onPageSelected keeps it in step so the carousel
     * continues from a page the user swiped to.
     */
    int pageIndex;

    VideoOrMusicMulAdapter adapter;
    /**
     * Set only by onBannerPositionSet; while it is null, onResume and setUserVisibleHint do not
     * start the carousel.
     */
    ViewPager viewPager;


    Unbinder unbinder;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_music_content;
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Advances one banner page and wraps to 0 past the last: with 3 banners and pageIndex
            // 2, item becomes 3, fails the size check and resets to 0. Rescheduling here keeps the
            // carousel going until it is cancelled.
            if(msg.arg1 == 1){
                int item = pageIndex + 1;
                item = item < adapter.getBanner().size() ? item : 0 ;
                pageIndex = item ;
                viewPager.setCurrentItem(pageIndex, true);
                scheduleCarousel();
            }
        }
    } ;

    /**
     * Maps the UI tab index to the request tab type: 0→3, 1→1, 2→2. Any other value leaves tabId
     * as the raw argument that onLazyLoad already stored, so 5 stays 5.
     */
    private void setTabId(int tab){
        if(tab == 0){ this.tabId = 3; }
        else if(tab == 1){ this.tabId = 1; }
        else if(tab == 2){ this.tabId = 2; }
    }

    private void startCarousel(){
        scheduleCarousel();
    }

    private void scheduleCarousel(){
        // Clearing first keeps at most one tick pending, so repeated calls from onResume,
        // setUserVisibleHint and the handler do not stack into faster flipping.
        handler.removeCallbacksAndMessages(null);
        Message message = handler.obtainMessage();
        message.arg1 = 1;
        handler.sendMessageDelayed(message, carouselDelayMillis);
    }

    private void cancelCarousel(){
        handler.removeCallbacksAndMessages(null);
    }


    @Override
    public void init() {
        Log.e(LOG_TAG, "init: ");


    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();


        // Needs the arguments set by newInstance; a missing "tabid" reads as 0 and maps to 3.
        tabId = getArguments().getInt("tabid");
        setTabId(tabId);

        isVideo = getArguments().getBoolean("is_video", true);

        // 获得真正的 presenter
        presenter = new VideoOrMusicPresenter(this);

        // The adapter starts empty; showVideoList fills it.
        adapter = new VideoOrMusicMulAdapter(new ArrayList<VideoOrMusicHomeItem>(), isVideo);

        mSmartRefresh.setOnRefreshListener(this);
        mSmartRefresh.setRefreshHeader(new LogoRefreshHeader(activity));

        // 设置 recycler
        mRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // Scrolling near the end calls onLoadMoreRequested to fetch the next hot-list page.
        adapter.setOnLoadMoreListener(this, mRecycler);
        mRecycler.setAdapter(adapter);
        adapter.setListener(this);

        mStateLayout.setRefreshListener(this);

        // First request: type 1 for video or 2 for music, with the mapped tab.
        presenter.loadList(isVideo ? 1 : 2, tabId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields through VideoOrMusicContentFragment_ViewBinding;
        // onDestroyView releases the unbinder, and after that those fields are null.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void refreshClick() {
        // Retry from the state layout's error view: shows loading and repeats the first request.
        mStateLayout.showLoadingView();
        presenter.loadList(isVideo ? 1 : 2, tabId);

    }

    @Override
    public void showKindList(VideoOrMusicKindInfo kinds) {
    }

    @Override
    public void showVideoList(VideoOrMusicListInfo listInfo) {
        mStateLayout.showContentView();

        List<VideoOrMusicHomeItem> homeItemList = new ArrayList<>();

        if(listInfo != null){

            VideoOrMusicListInfo.ResultBean resultBean  = listInfo.getResult();

            // Only a pull-to-refresh leaves the header refreshing; the first load just swaps in
            // the content.
            if (mSmartRefresh.isRefreshing()) {
                mSmartRefresh.finishRefresh();
            }

            // New data always starts with the category grid collapsed.
            adapter.setExpanded(false);

            List<VideoOrMusicListInfo.ResultBean.AdlistBean>  adlistBeans = resultBean.getAdlist();
            if (adlistBeans != null && adlistBeans.size() > 0) {
                // Every section item carries the whole resultBean; the item type tells the adapter
                // which part to draw.
                homeItemList.add(new VideoOrMusicHomeItem(codeOne, resultBean));
            }

            List<VideoOrMusicListInfo.ResultBean.ClassTypeBean>  classTypeBeans = resultBean.getClass_type();
            if (classTypeBeans != null && classTypeBeans.size() > 0) {

                // With more than five categories, the full list gets a trailing "收起" entry and a
                // five-entry collapsed list is built from the first four copies plus a "更多分类"
                // entry that has only a title. For example, 8 categories give a 9-entry expanded
                // list and 5 collapsed ones.
                if (classTypeBeans.size() > 5) {

                    VideoOrMusicListInfo.ResultBean.ClassTypeBean classTypeBean = new VideoOrMusicListInfo.ResultBean.ClassTypeBean();
                    classTypeBean.setTitle("收起");
                    classTypeBeans.add(classTypeBean);


                    List<VideoOrMusicListInfo.ResultBean.ClassTypeBean> classTypeBeans5 = new ArrayList<>();
                    for (int i = 0; i < 5; i++) {

                        VideoOrMusicListInfo.ResultBean.ClassTypeBean tempb = classTypeBeans.get(i);
                        VideoOrMusicListInfo.ResultBean.ClassTypeBean temp = new VideoOrMusicListInfo.ResultBean.ClassTypeBean();

                        if(i != 4){
                            temp.setImage(tempb.getImage());
                            temp.setTitle(tempb.getTitle());
                            temp.setZD_ID(tempb.getZD_ID());
                        }else{
                            temp.setTitle("更多分类");
                        }

                        classTypeBeans5.add(temp);

                    }

                    resultBean.setClassTypeBean5s(classTypeBeans5);
                }

                homeItemList.add(new VideoOrMusicHomeItem(codeTwo, resultBean));
            }

            List<VideoOrMusicListInfo.ResultBean.JpVideoBean>  jpVideoBeans = resultBean.getRecommendList();
            if (jpVideoBeans != null && jpVideoBeans.size() > 0) {
                homeItemList.add(new VideoOrMusicHomeItem(codeThree, resultBean));
            }

            List<VideoOrMusicListInfo.ResultBean.JpVideoBean>  hotresultlist = resultBean.getHotList();
            if (hotresultlist != null && hotresultlist.size() > 0) {
                homeItemList.add(new VideoOrMusicHomeItem(4, resultBean));
            }

            // Replaces all items, so hot-list pages added by earlier load-mores are dropped.
            adapter.setNewData(homeItemList);

        }else{
            // A null response clears the list and shows the empty view instead.
            adapter.setNewData(homeItemList);
            adapter.setEmptyView(getEmptyView(mRecycler));
        }

    }

    @Override
    public void showHotList(VideoOrMusicHotListInfo hotListInfo) {


        if(hotListInfo != null){
            VideoOrMusicHotListInfo.ResultBean resultBean = hotListInfo.getResult();

            // Each page is appended as its own type 5 item, holding a ResultBean that has only the
            // hot list set.
            List<VideoOrMusicListInfo.ResultBean.JpVideoBean> hotresultlist = resultBean.getData();

            if(hotresultlist != null && hotresultlist.size() > 0 ){
                VideoOrMusicListInfo.ResultBean resultBeanTemp = new VideoOrMusicListInfo.ResultBean();
                resultBeanTemp.setHotList(hotresultlist);
                adapter.addData(new VideoOrMusicHomeItem(5, resultBeanTemp));
                adapter.loadMoreComplete();

                // page is the page just requested, and nextPage moves on only while more remain.
                // With 3 total pages, nextPage becomes 3 after page 2, and loading ends after page
                // 3.
                if (page >= resultBean.getTotal_page()) {
                    adapter.loadMoreEnd();
                } else {
                    nextPage ++;
                }

            }else{
                // An empty page also ends load-more.
                adapter.loadMoreEnd();
            }
        }

    }

    @Override
    public void showLoadError(Throwable e, int action) {
        showError(e);
        // Action 1 errors switch to the full-screen error view and stop any pull-to-refresh; other
        // actions only get showError.
        if (action == 1) {
            mStateLayout.showErrorView();
            if (mSmartRefresh.isRefreshing()) {
                mSmartRefresh.finishRefresh();
            }

        }
    }

    @Override
    public void onErrorLoadingList(Throwable e) {
        super.onErrorLoadingList(e);
        // Puts the load-more footer into its failed state so the adapter stops waiting on this
        // page.
        adapter.loadMoreFail();
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests nextPage and records it as page, which showHotList then compares with the
        // total.
        page = nextPage;
        presenter.loadHotList(page, isVideo ? 1 : 2, tabId);
    }

    // == MulAdapterListener =======================================================================

    @Override
    public void onKindClick(String kindId, String kindName) {
        // Opens the list for one category, passing its id, its title and the media type.
        Intent intent = new Intent(activity, VideoOrMusicKindListActivity.class);
        intent.putExtra("id", kindId);
        intent.putExtra("title_name", kindName);
        intent.putExtra("is_video", isVideo);
        startActivity(intent);
    }

    @Override
    public void onBannerPositionSet(ViewPager viewPager, int position) {

        // Called by the adapter when it binds the banner: stores the pager and its start position,
        // listens for swipes and starts the carousel.
        this.viewPager = viewPager;
        this.pageIndex = position;

        viewPager.addOnPageChangeListener(this);
        scheduleCarousel();
    }

    public VideoOrMusicContentFragment() {


    }

    /**
     * Creates the fragment with the arguments onLazyLoad reads back as "tabid" and "is_video".
     */
    public static VideoOrMusicContentFragment newInstance(int tabId, boolean isVideo) {
        VideoOrMusicContentFragment fragment = new VideoOrMusicContentFragment();
        Bundle args = new Bundle();
        args.putInt("tabid", tabId);
        args.putBoolean("is_video", isVideo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loginClick() {
    }

    // == ViewPager Listener =================================

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // Syncs pageIndex with manual swipes so the next tick advances from the page in view.
        if(position != pageIndex){
            pageIndex = position ;
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    // == refreshlayout Listener =================================

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull to refresh resets page to 1 and the next load more to page 2 before reloading the list.
        page = defaultPage;
        nextPage = defaultPage + 1;
        presenter.loadList(isVideo ? 1 : 2, tabId);
    }

    // == activity Listener =================================

    @Override
    public void onPause() {
        super.onPause();
        // Stops flipping while the fragment is not in the foreground.
        cancelCarousel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only after a banner has been bound.
        if(viewPager != null){
            scheduleCarousel();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // In a ViewPager of tabs, only the visible tab's carousel runs; hiding a tab cancels its
        // pending ticks.
        if (isVisibleToUser) {

            if(viewPager != null){
                startCarousel();
            }

            Log.e(LOG_TAG, "setUserVisibleHint: true");

        } else {
            cancelCarousel();

            Log.e(LOG_TAG, "setUserVisibleHint:false ");

        }
    }
}
