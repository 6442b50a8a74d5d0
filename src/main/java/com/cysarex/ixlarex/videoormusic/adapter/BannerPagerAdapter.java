/*
 * Supplies ImageView pages for a looping banner. With two or more ads it reports MAX_COUNT pages
 * and maps each page position onto an ad by modulo, so swiping appears endless; with fewer ads the
 * count equals the list size. Each page gets a BannerClickListener bound to its real index, and
 * its image is loaded through GlideImageLoader with the weakly held context.
 */
package com.cysarex.ixlarex.videoormusic.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cysarex.ixlarex.App;
import com.cysarex.ixlarex.info.VideoOrMusicListInfo;
import com.cysarex.ixlarex.utils.GlideImageLoader;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {
    /**
     * AutoScrollHandler also reads this value as the page limit.
     */
    public static final int MAX_COUNT = 10000;
    List<VideoOrMusicListInfo.ResultBean.AdlistBean> adList = new ArrayList<>();
    /**
     * Held weakly so the adapter does not keep the context alive; contextRef.get() can return null
     * after that context is collected.
     */
    private WeakReference<Context> contextRef;

    public BannerPagerAdapter(List<VideoOrMusicListInfo.ResultBean.AdlistBean> adList, Context context) {
        this.adList = adList;
        contextRef = new WeakReference<>(context);

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return adList.size() >= 2 ? MAX_COUNT : adList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Page views are created from the App instance, not from the weakly held context.
        ImageView imageView = new ImageView(App.getInstance());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        //真实的位置
        final int realPosition = position % adList.size();
        imageView.setOnClickListener(new BannerClickListener(this,realPosition));
        GlideImageLoader.loadRectangleHorRequest(contextRef.get(),adList.get(realPosition).get_image()).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
