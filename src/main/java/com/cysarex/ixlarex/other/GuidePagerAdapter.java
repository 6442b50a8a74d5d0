/*
 * Feeds the guide screen's ViewPager one page per image resource id. Each page inflates the same
 * layout and shows images[position] in its ImageView. The text view is pinned to the top right
 * just below the status bar, and tapping it opens the main screen through GuidePageClickListener.
 */
package com.cysarex.ixlarex.other;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cysarex.ixlarex.App;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.utils.StatusBarUtils;

/**
 * 引导页的ViewPager适配器
 */
public class GuidePagerAdapter extends PagerAdapter {

    private Integer[] images;

    public GuidePagerAdapter(Integer[] images) {
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View layout = View.inflate(App.getInstance(), R.layout.item_login_or_register, null);
        ImageView iv = layout.findViewById(R.id.iv);
        TextView tv = layout.findViewById(R.id.tv);
        // Copies the text view's existing size into RelativeLayout params so that the alignment
        // rule and margins can be added: 15 pixels on the right, and the status bar height plus 10
        // pixels on top.
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(tv.getLayoutParams());
        layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams1.setMargins(0, StatusBarUtils.getStatusBarHeight(layout.getContext()) + 10, 15, 0);
        tv.setLayoutParams(layoutParams1);
        tv.setOnClickListener(new GuidePageClickListener(this));
        iv.setImageResource(images[position]);
        container.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as its key, so an identity comparison is
        // enough here.
        return view == object;
    }
}
