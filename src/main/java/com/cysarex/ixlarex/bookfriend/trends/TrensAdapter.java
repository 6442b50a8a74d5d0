/*
 * Binds each news item of a trends list to the item_trens row: author name, content, publish date,
 * avatar, like and comment counts, and a three-column grid of the item's images. Clicks on the
 * like counter and on the content area are registered as child clicks, so whoever owns the adapter
 * handles them, not convert.
 */
package com.cysarex.ixlarex.bookfriend.trends;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.TrendsListInfo;
import com.cysarex.ixlarex.utils.CountBadgeUtils;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.ixlarex.view.CommonViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;
import java.util.List;

/**
 * 热点
 */

public class TrensAdapter extends BaseQuickAdapter<TrendsListInfo.ResultBean.NewsListBean, CommonViewHolder> {

    public TrensAdapter(@Nullable List<TrendsListInfo.ResultBean.NewsListBean> data) {
        super(R.layout.item_trens, data);
    }

    @Override
    protected void convert(CommonViewHolder helper, TrendsListInfo.ResultBean.NewsListBean item) {
        // Publish time is multiplied by the long 1000L, so a seconds value such as 1,600,000,000
        // becomes 1,600,000,000,000 milliseconds in long arithmetic before Date formats it.
        helper.setText(R.id.tv_trens_name, item.getUser_name())
                .setText(R.id.tv_trens_content, item.getContent())
                .setText(R.id.tv_book_date, TimeUtils.date2String(new Date(item.getPublish_time()*1000L)))
                .addOnClickListener(R.id.tv_book_good)
                .addOnClickListener(R.id.fl_content);
        GlideImageLoader.loadHeadImageSwitch(item.getUser_face(), mContext, (CircleImageView) helper.getView(R.id.circleIv),true);
        CountBadgeUtils.setCountAndIcon(item.getHaslike(),item.getLikes_num(),(TextView) helper.getView(R.id.tv_book_good));
        CountBadgeUtils.setCountText(item.getComment_num(),(TextView) helper.getView(R.id.tv_book_comment));
        RecyclerView recyclerView = helper.getView(R.id.recycler_photo);
        // A new layout manager and photo adapter are set on every bind, so a recycled row never
        // keeps the previous item's images; five images fill one row of three and one row of two.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
        recyclerView.setAdapter(new BookTrendsPhotoAdapter(item.getImages()));
    }
}
