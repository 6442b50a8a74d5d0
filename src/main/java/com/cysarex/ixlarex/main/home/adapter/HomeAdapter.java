/*
 * Binds the home screen's list. Each HomeMultiItem's type, 1 to 8, picks a layout, and convert
 * fills it from the item's HomeInfo.ResultBean: a banner, a category grid, a marquee, then
 * sections for posts, time-limited lessons, video, audio and reading. Most sections build a nested
 * RecyclerView or ViewPager with a fresh child adapter on every bind and attach
 * HomeFragment.HomeItemClickListener tagged with the section type. The limited-lesson section also
 * arms a countdown: startTimer, stopTimer and onEnd share the timer, handler and timerTask fields.
 * The banner section requires setListener to have been called first.
 */
package com.cysarex.ixlarex.main.home.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.HomeInfo;
import com.cysarex.ixlarex.main.home.HomeFragment;
import com.cysarex.ixlarex.main.home.HomeMultiItem;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.ixlarex.view.CommonViewHolder;
import com.cysarex.ixlarex.view.DividerItemDecoration;
import com.cysarex.ixlarex.view.IndicatorDotView;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

import java.util.List;
import java.util.Timer;

public class HomeAdapter extends BaseMultiItemQuickAdapter<HomeMultiItem, BaseViewHolder> implements CountdownView.OnCountdownEndListener {
    /**
     * Section headings indexed by position: 0 for type 4, 1 for type 6, 2 for type 7 and 3 for
     * type 8.
     */
    private String[] tabTitles = new String[]{"书友会", "视频课程", "音频课程", "书友在读"};
    HomeAdapterListener listener;
    /**
     * View of the most recently bound limited-lesson row; startTimer schedules nothing while it is
     * null.
     */
    CountdownView countdownView;
    /**
     * Replaced on each startTimer and cancelled by stopTimer or onEnd; only stopTimer sets it back
     * to null.
     */
    private Timer timer;
    long timeOffset;
    long endTime;

    /**
     * Built with the no-argument constructor, so it is tied to the looper of the thread that
     * creates the adapter; removeCallbacks on it drops any pending runs of timerTask.
     */
    Handler handler = new Handler();
    Runnable timerTask = new ScrollCountdownRunnable(this);

    public HomeAdapter(List<HomeMultiItem> data) {
        super(data);
        // These type codes must match HomeMultiItem.getItemType, and the convert branches below
        // test the same numbers.
        addItemType(1, R.layout.item_home_banner);
        addItemType(2, R.layout.item_home_kind);
        addItemType(3, R.layout.item_home_message);
        addItemType(4, R.layout.item_home_book);
        addItemType(5, R.layout.item_home_limit_lesson);
        addItemType(6, R.layout.item_home_video);
        addItemType(7, R.layout.item_home_music);
        addItemType(8, R.layout.item_home_read);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeMultiItem item) {
        int itemType = item.getItemType();
        HomeInfo.ResultBean resultBean = item.getResultBean();
        //banner
        if (itemType == 1) {
            // listener.onBannerLoaded below is called without a null check, so setListener must
            // come before a banner item is bound.
            Banner banner = helper.getView(R.id.banner);
            // Each banner entry is a BannerListBean rather than a plain URL; the loader casts it
            // back to read the image.
            banner.setImageLoader(new BannerImageLoader());
            List<HomeInfo.ResultBean.BannerListBean> bannerList = resultBean.getBannerList();
            banner.setImages(bannerList);
            banner.start();
            listener.onBannerLoaded(banner);
            banner.setOnBannerListener(new BannerClickListener(this, resultBean));
        }
        //kind
        else if (itemType == 2) {
            RecyclerView recycler = helper.getView(R.id.recycler_kind);
            List<HomeInfo.ResultBean.MenuListBean> menu_list = resultBean.getMenuList();
            recycler.setLayoutManager(new GridLayoutManager(mContext, 5));
            HomeKindAdapter homeKindAdapter = new HomeKindAdapter(menu_list);
            recycler.setAdapter(homeKindAdapter);
            // The last argument is true only when yhb_entrance equals 1; for 0 or any other value
            // it is false.
            homeKindAdapter.setOnItemClickListener(new HomeFragment.HomeItemClickListener(itemType, mContext, resultBean.getYhb_entrance() == 1 ? true : false));
        }
        //marquee
        else if (itemType == 3) {
            MarqueeView marqueeView = helper.getView(R.id.marqueeView);
            marqueeView.startWithList(item.getResultBean().getLoop());
        }
        //book
        else if (itemType == 4) {
            helper.setText(R.id.tv_home_tab_title, tabTitles[0]);
            RecyclerView recycler_book = helper.getView(R.id.recycler_book);
            recycler_book.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            BaseQuickAdapter<HomeInfo.ResultBean.NewsListBean, CommonViewHolder> bookAdapter = new HomeBookAdapter(resultBean.getNews_list());
            recycler_book.setAdapter(bookAdapter);
            bookAdapter.setOnItemClickListener(new HomeFragment.HomeItemClickListener(itemType, mContext));
            //书友动态点赞评论
            bookAdapter.setOnItemChildClickListener(new NoteDetailClickListener(this, helper.getLayoutPosition()));
        }
        //limit
        else if (itemType == 5) {
            // Registers the row as a child click target; taps go to this adapter's
            // OnItemChildClickListener, not to the inner grid's item listener.
            helper.addOnClickListener(R.id.ll_limit_lesson);
            long nowTime = resultBean.getNow_time();
            long time = resultBean.getNow_time();
            timeOffset = nowTime - time;
            endTime = resultBean.getEnd_time();
            // The countdown is armed only while the end time is after the reported now time. With
            // now 1000 and end 1600 it arms; with end 1000 or less, startTimer is not called and
            // any running timer is left alone.
            if (endTime > time) {
                //倒计时
                if (countdownView != null) {
                    countdownView = null;
                }
                countdownView = helper.getView(R.id.countdown);
                // onEnd is this adapter's own callback, so reaching zero cancels the shared timer.
                countdownView.setOnCountdownEndListener(this);

                // startTimer cancels any earlier timer first, so rebinding this row does not stack
                // schedules.
                startTimer();
            }
            List<HomeInfo.ResultBean.TimeLimitBean> limit_list = resultBean.getTimeLimit();
            RecyclerView recycler_limit_lesson = helper.getView(R.id.recycler);
            recycler_limit_lesson.setLayoutManager(new GridLayoutManager(mContext, 3));
            HomeTimeLimitAdapter limitAdapter = new HomeTimeLimitAdapter(limit_list);
            limitAdapter.setOnItemClickListener(new HomeFragment.HomeItemClickListener(itemType, mContext));
            recycler_limit_lesson.setAdapter(limitAdapter);
        }
        //video
        else if (itemType == 6) {
            String videoHotTagName = item.getResultBean().getVideoHotTag().getName();
            String videoRecommendTag = item.getResultBean().getVideoRecommendTag().getName();
            helper.setText(R.id.tv_home_tab_title, tabTitles[1])
                    .setText(R.id.tv_video_recommd, videoHotTagName)
                    .setText(R.id.tv_recomment, videoRecommendTag);
            RecyclerView recycler_video = helper.getView(R.id.recycler_video);
            recycler_video.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            BaseQuickAdapter<HomeInfo.ResultBean.VideoHotListBean, BaseViewHolder> videoAdapter = new HomeVideAdapter(resultBean.getVideoHotList());
            recycler_video.setAdapter(videoAdapter);
            // convert runs again whenever a recycled holder is rebound; checking the count keeps
            // the divider from being added twice.
            if (recycler_video.getItemDecorationCount() == 0) {
                recycler_video.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL, R.drawable.divider_line1_bg));
            }
            videoAdapter.setOnItemClickListener(new HomeFragment.HomeItemClickListener(itemType, mContext));
            ViewPager viewPager_video_recommd = helper.getView(R.id.viewPager);
            // The extra true argument is passed only for the video pager; the audio pager below
            // uses the shorter constructor.
            HomeVideoPagerAdapter videoPagerAdapter = new HomeVideoPagerAdapter(resultBean.getVideoRecommendList(), mContext, true);
            viewPager_video_recommd.setAdapter(videoPagerAdapter);
            IndicatorDotView indicatorDotView = helper.getView(R.id.dotView);
            indicatorDotView.setViewpager(viewPager_video_recommd);
        }
        //music
        else if (itemType == 7) {
            String voiceHotTagName = item.getResultBean().getVoiceHotTag().getName();
            String voiceRecommendTag = item.getResultBean().getVoiceRecommendTag().getName();
            helper.setText(R.id.tv_home_tab_title, tabTitles[2])
                    .setText(R.id.tv_video_recommd, voiceHotTagName)
                    .setText(R.id.tv_recomment, voiceRecommendTag);
            RecyclerView recyclerView = helper.getView(R.id.recycler_music);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL, R.drawable.divider_line1_bg));
            }
            BaseQuickAdapter<HomeInfo.ResultBean.VoiceHotListBean, BaseViewHolder> audioAdapter = new HomeMuiscAdapter(resultBean.getVoiceHotList());
            recyclerView.setAdapter(audioAdapter);
            ViewPager viewPager_music = helper.getView(R.id.viewPager);
            List<HomeInfo.ResultBean.VoiceRecommendListBean> audioList = resultBean.getVoiceRecommendList();
            HomeVideoPagerAdapter audioPagerAdapter = new HomeVideoPagerAdapter(audioList, mContext);
            viewPager_music.setAdapter(audioPagerAdapter);
            audioAdapter.setOnItemClickListener(new HomeFragment.HomeItemClickListener(itemType, mContext));
            IndicatorDotView indicatorDotView = helper.getView(R.id.dotView);
            indicatorDotView.setViewpager(viewPager_music);
        }
        //read
        else if (itemType == 8) {
            helper.setText(R.id.tv_home_tab_title, tabTitles[3]);
            RecyclerView recyclerView = helper.getView(R.id.recycler_read);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            BaseQuickAdapter readerAdapter = new HomeReaderAdapter(resultBean.getDayread_list());
            recyclerView.setAdapter(readerAdapter);
            readerAdapter.setOnItemClickListener(new HomeFragment.HomeItemClickListener(itemType, mContext));
        }
        // Rows whose layout lacks ll_title_more skip this; rows that have it report taps through
        // the child click listener.
        if ((helper.getView(R.id.ll_title_more) != null)) {
            helper.addOnClickListener(R.id.ll_title_more);
        }
    }

    /**
     * Does nothing when no timer exists. Otherwise it cancels the timer, drops pending timerTask
     * posts and clears the field, so a second call is a no-op.
     */
    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            handler.removeCallbacks(timerTask);
            timer = null;
        }
    }

    public void startTimer() {
        try {
            // The earlier timer is cancelled even when the method then returns early for a missing
            // countdown view.
            if (timer != null) {
                timer.cancel();
                handler.removeCallbacks(timerTask);
            }
            if (countdownView == null) {
                return;
            }
            timer = new Timer();
            // java.util.Timer runs the task on its own background thread, first immediately and
            // then every 10 ms.
            timer.schedule(new BannerAutoScrollTask(this), 0, 10);
        } catch (Exception e) {
        }
    }

    /**
     * Banner image loader; displayImage receives each element of the list passed to setImages as
     * path.
     */
    final class BannerImageLoader extends com.youth.banner.loader.ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            try {
                // A path of any other type throws ClassCastException, which the catch swallows,
                // leaving that banner image unloaded.
                HomeInfo.ResultBean.BannerListBean bannerListBean = (HomeInfo.ResultBean.BannerListBean) path;
                GlideImageLoader.loadRectangleHorRequest(mContext, bannerListBean.get_image()).into(imageView);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Only onBannerLoaded is invoked within this class.
     */
    public interface HomeAdapterListener {
        public void onBannerLoaded(Banner banner);

        public void onItemEvent(int eventType, int type, int position);

        public void onTabSelected(int position);
    }


    @Override
    public void onEnd(CountdownView cv) {
        // Unlike stopTimer, this leaves the timer field set. A later stopTimer or startTimer
        // cancels it again, which Timer permits.
        if (timer != null) {
            timer.cancel();
            handler.removeCallbacks(timerTask);
        }
    }

    public void setListener(HomeAdapterListener listener) {
        this.listener = listener;
    }
}
