/*
 * Binds one top-level comment per row: author, text, time, like badge and avatar, plus a reply
 * list nested inside the row. The item's isExpand flag sets both the toggle label and whether the
 * nested list gets every reply or the shortened list, so flipping it and rebinding the row
 * switches the view. Taps on the like, show-more and reply views are not handled here; they go to
 * the base adapter's child-click listener.
 */
package com.cysarex.ixlarex.bookfriend.notedetail.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.NoteDetailInfo;
import com.cysarex.ixlarex.utils.CountBadgeUtils;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.ixlarex.view.CommonViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;
import java.util.List;

public class NoteDetailAdapter extends BaseQuickAdapter<NoteDetailInfo.ResultBean.CommentListBean, CommonViewHolder> {

    public NoteDetailAdapter(@Nullable List<NoteDetailInfo.ResultBean.CommentListBean> data) {
        super(R.layout.item_note_detail_content, data);
    }

    @Override
    protected void convert(CommonViewHolder helper, NoteDetailInfo.ResultBean.CommentListBean item) {
        // getChild() is read here, so it must not be null. The show-more toggle appears only with
        // more than two replies (3 shows it, 2 hides it), and the reply block appears with at
        // least one. Comment time is in seconds and is multiplied by 1000L into long milliseconds,
        // so 1,600,000,000 becomes 1,600,000,000,000.
        helper.setText(R.id.tv_trens_name, item.getUser_name())
                .setText(R.id.tv_trens_content, item.getContent())
                .setText(R.id.tv_book_date, TimeUtils.date2String(new Date(item.getComment_time() * 1000L)))
                .setText(R.id.tv_book_good, "100")
                .setText(R.id.tv_book_comment, "1000")
                .addOnClickListener(R.id.tv_comment_good)
                .setVisible(R.id.tv_cat_more, item.getChild().size() > 2)
                .addOnClickListener(R.id.tv_cat_more)
                .addOnClickListener(R.id.tv_comment_reply)
                .setText(R.id.tv_comment_good, item.getLikes_num() + "")
                .setText(R.id.tv_cat_more, item.isExpand() ? "合并回复" : "查看全部回复")
                .setVisible(R.id.ll_more_comment, item.getChild().size() > 0);
        GlideImageLoader.loadHeadImage(item.getUser_face(), mContext, (CircleImageView) helper.getView(R.id.circleIv));
        // Runs after the count text set above and hands the like state and the count to the badge
        // helper for the same view.
        CountBadgeUtils.setCountAndIcon(item.getHaslike(), item.getLikes_num(), (TextView) helper.getView(R.id.tv_comment_good));
        RecyclerView recyclerView = helper.getView(R.id.recycler_reply);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        List<NoteDetailInfo.ResultBean.CommentListBean.ChildBean> localList;
        item.getChild();
        item.getNewChild();
        // Expanded comments show every reply, collapsed ones only the shortened list
        localList = item.isExpand() ? item.getChild() : item.getNewChild();
        // A new layout manager and adapter are made on each bind, so a recycled row never keeps
        // the previous comment's replies.
        recyclerView.setAdapter(new NoteDetailRepleAdapter(localList));
    }
}
