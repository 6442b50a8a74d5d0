/*
 * Binds each post in the home page's posts section: author, text, publish date, like and comment
 * badges, a three-column photo grid and a round avatar. Taps on fl_content and tv_book_good are
 * registered as child clicks, which reach the NoteDetailClickListener that HomeAdapter sets on
 * this adapter.
 */
package com.cysarex.ixlarex.main.home.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.HomeInfo;
import com.cysarex.ixlarex.utils.CountBadgeUtils;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.ixlarex.view.CommonViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;
import java.util.List;

public class HomeBookAdapter extends BaseQuickAdapter<HomeInfo.ResultBean.NewsListBean, CommonViewHolder> {

    public HomeBookAdapter(@Nullable List<HomeInfo.ResultBean.NewsListBean> data) {
        super(R.layout.item_home_book_children, data);
    }

    @Override
    protected void convert(CommonViewHolder helper, HomeInfo.ResultBean.NewsListBean item) {
        // getPublish_time is in seconds. Multiplying by 1000L gives the milliseconds Date expects
        // and keeps the product in long arithmetic even for an int getter; for example, 60 becomes
        // 60000.
        helper.setText(R.id.tv_book_name, item.getUser_name())
                .setText(R.id.tv_book_content, item.getContent())
                .setText(R.id.tv_book_date, TimeUtils.date2String(new Date(item.getPublish_time() * 1000L)))
                .addOnClickListener(R.id.fl_content)
                .addOnClickListener(R.id.tv_book_good);
        TextView book_good = helper.getView(R.id.tv_book_good);
        // The like badge takes both the has-liked flag and the count, while the comment badge
        // below shows only a count.
        CountBadgeUtils.setCountAndIcon(item.getHaslike(), item.getLikes_num(), book_good);
        TextView book_comment = helper.getView(R.id.tv_book_comment);
        CountBadgeUtils.setCountText(item.getComment_num(), book_comment);
        RecyclerView recycler_photo = helper.getView(R.id.recycler_photo);
        // A new layout manager and photo adapter are created on every bind, so a recycled row
        // never keeps the previous post's images.
        recycler_photo.setLayoutManager(new GridLayoutManager(mContext, 3));
        List<HomeInfo.ResultBean.NewsListBean.ImagesBean> images = item.getImages();
        HomeBookPhotoAdapter iconAdapter = new HomeBookPhotoAdapter(images);
        recycler_photo.setAdapter(iconAdapter);

        GlideImageLoader.loadHeadImage(item.getUser_face(), mContext, (CircleImageView) helper.getView(R.id.circleHead));
    }
}
