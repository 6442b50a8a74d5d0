/*
 * Pages through either video or voice recommendations, inflating one item_home_video_children view
 * per page with title, description, formatted price and cover, and attaching a
 * VideoItemClickListener that carries the page position. Which list backs the pager is fixed at
 * construction: the video constructor takes an isVideo flag, while the voice constructor leaves
 * isVideo false. getCount, instantiateItem and the click listener all branch on that flag, so the
 * list matching it must be the one set. The host activity is held weakly and serves as the Glide
 * context and, in the listener, to start screens.
 */
package com.cysarex.ixlarex.main.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cysarex.ixlarex.App;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.HomeInfo;
import com.cysarex.ixlarex.main.MainActivity;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.ixlarex.utils.PriceFormatter;

import java.lang.ref.WeakReference;
import java.util.List;

public class HomeVideoPagerAdapter extends PagerAdapter {
    List<HomeInfo.ResultBean.VideoRecommendListBean> videoList;
    List<HomeInfo.ResultBean.VoiceRecommendListBean> voiceList;
    /**
     * Held weakly so the pager does not keep the activity alive; get() returns null once the
     * activity has been collected.
     */
    WeakReference<Activity> activityRef;
    boolean isVideo;

    public HomeVideoPagerAdapter(List<HomeInfo.ResultBean.VideoRecommendListBean> videoList, Context context, boolean isVideo) {
        this.videoList = videoList;
        // The cast means context must be a MainActivity; any other context throws
        // ClassCastException.
        MainActivity mainActivity = (MainActivity) context;
        activityRef = new WeakReference<Activity>(mainActivity);
        this.isVideo = isVideo;
    }

    public HomeVideoPagerAdapter(List<HomeInfo.ResultBean.VoiceRecommendListBean> voiceList, Context context) {
        this.voiceList = voiceList;
        MainActivity mainActivity = (MainActivity) context;
        activityRef = new WeakReference<Activity>(mainActivity);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key object is the page view that instantiateItem returned, so it is removed
        // directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return isVideo ? videoList.size() : voiceList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key is its own view, since instantiateItem returns the inflated view.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = View.inflate(App.getInstance(), R.layout.item_home_video_children, null);
        TextView tv_recommd_title = view.findViewById(R.id.tv_recommd_title);
        TextView tv_recommd_content = view.findViewById(R.id.tv_recommd_content);
        TextView tv_recommd_price = view.findViewById(R.id.tv_recommd_price);
        ImageView iv_recommd_img = view.findViewById(R.id.iv_recommd_img);
        if (isVideo) {
            HomeInfo.ResultBean.VideoRecommendListBean bean = videoList.get(position);
            tv_recommd_title.setText(bean.getData_name());
            tv_recommd_content.setText(bean.getDescription());
            tv_recommd_price.setText(PriceFormatter.formatBeansByType(bean.getPrice(), bean.getData_type()));
            GlideImageLoader.loadRectangleHorRequest(activityRef.get(), bean.getCover())
                    .into(iv_recommd_img);
        } else {
            HomeInfo.ResultBean.VoiceRecommendListBean bean = voiceList.get(position);
            tv_recommd_title.setText(bean.getData_name());
            tv_recommd_content.setText(bean.getDescription());
            tv_recommd_price.setText(PriceFormatter.formatBeansByType(bean.getPrice(), bean.getData_type()));
            GlideImageLoader.loadRectangleHorRequest(activityRef.get(), bean.getCover())
                    .into(iv_recommd_img);
        }

        // The listener keeps this pager and the position, and reads the matching list entry only
        // when tapped.
        view.findViewById(R.id.ll_home_video).setOnClickListener(new VideoItemClickListener(this, position));
        container.addView(view);

        return view;
    }

}
