/*
 * Binds each time-limited item into the item_time_limit layout. It loads the item's image into the
 * ImageView through Glide, then sizes that view from the screen width.
 */
package com.cysarex.ixlarex.main.home.adapter;

import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.HomeInfo;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.ixlarex.view.CommonViewHolder;

import java.util.List;

public class HomeTimeLimitAdapter  extends BaseQuickAdapter<HomeInfo.ResultBean.TimeLimitBean, CommonViewHolder> {


    private int[] limitIcons={R.mipmap.ic_home_limit_music,R.mipmap.ic_home_limit_video,R.mipmap.ic_home_limit_book};
    public HomeTimeLimitAdapter(@Nullable List<HomeInfo.ResultBean.TimeLimitBean> data) {
        super(R.layout.item_time_limit,data);
    }

    @Override
    protected void convert(final CommonViewHolder helper, HomeInfo.ResultBean.TimeLimitBean item) {
        GlideImageLoader.loadRectangleHorRequest(mContext, item.get_image())
                .into((ImageView) helper.getView(R.id.iv));

        //设置宽高
        ImageView imageView = helper.getView(R.id.iv);
        int measuredWidth = com.uuzuche.lib_zxing.DisplayUtil.screenWidthPx;
        float dp30 = mContext.getResources().getDimension(R.dimen.dp_30);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Three tiles share the screen width minus dp_30, which getDimension gives in pixels; e.g.
        // a 1080 px screen with dp_30 at 90 px gives (1080 - 90) / 3 = 330 px.
        layoutParams.width = (int) (((float) measuredWidth - dp30) / 3);
        // Height is half the width, (1080 - 90) / 6 = 165 px in the same example, giving a 2:1
        // tile.
        imageView.getLayoutParams().height = (int) (((float) measuredWidth - dp30) / 6);
    }
}
