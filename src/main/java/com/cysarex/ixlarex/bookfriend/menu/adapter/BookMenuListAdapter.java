/*
 * Fills each feed row with one post: poster name, text, publish date, like count, avatar, and a
 * nested three-column grid of the post's images. Each bind builds a new BookMenuPhotoAdapter from
 * that post's image list, so the inner grid shows the images of the item being bound.
 */
package com.cysarex.ixlarex.bookfriend.menu.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.BookMenuListInfo;
import com.cysarex.ixlarex.utils.CountBadgeUtils;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.ixlarex.view.CommonViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;
import java.util.List;

public class BookMenuListAdapter extends BaseQuickAdapter<BookMenuListInfo.ResultBean.NewsListBean, CommonViewHolder> {

    public BookMenuListAdapter(@Nullable List<BookMenuListInfo.ResultBean.NewsListBean> data) {
        super(R.layout.item_trens, data);
    }

    @Override
    protected void convert(CommonViewHolder helper, BookMenuListInfo.ResultBean.NewsListBean item) {

        // The content area and the like counter are registered as child clicks, so a child-click
        // listener set on this adapter gets them with the item position.
        helper.setText(R.id.tv_trens_name,item.getUser_name())
                .setText(R.id.tv_trens_content,item.getContent())
                .addOnClickListener(R.id.fl_content)
                .addOnClickListener(R.id.tv_book_good)
                .setText(R.id.tv_book_date, TimeUtils.date2String(new Date(item.getPublish_time()*1000L)))
                .setText(R.id.tv_book_good, item.getLikes_num() + "");
        RecyclerView gridView =  helper.getView(R.id.recycler_photo);
        gridView.setLayoutManager(new GridLayoutManager(mContext,3));
        // Turning nested scrolling off keeps the inner grid from scrolling on its own inside the
        // outer list.
        gridView.setNestedScrollingEnabled(false);
        gridView.setAdapter(new BookMenuPhotoAdapter(item.getImages()));
        GlideImageLoader.loadHeadImageSwitch(item.getUser_face(),mContext,(CircleImageView)helper.getView(R.id.circleIv),true);
        CountBadgeUtils.setCountAndIcon(item.getHaslike(),item.getLikes_num(),helper.getView(R.id.tv_book_good));
        CountBadgeUtils.setCountText(item.getComment_num(),helper.getView(R.id.tv_book_comment));
    }

}
