/*
 * Binds each reply in a comment's nested list as one line of text, with the replier's name set off
 * in a colour, followed by the reply time. NoteDetailAdapter creates one of these per comment row
 * and gives it either the full or the shortened reply list.
 */
package com.cysarex.ixlarex.bookfriend.notedetail.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.NoteDetailInfo;
import com.cysarex.ixlarex.view.CommonViewHolder;

import java.util.Date;
import java.util.List;

public class NoteDetailRepleAdapter extends BaseQuickAdapter<NoteDetailInfo.ResultBean.CommentListBean.ChildBean, CommonViewHolder> {

    public NoteDetailRepleAdapter(@Nullable List<NoteDetailInfo.ResultBean.CommentListBean.ChildBean> data) {
        super(R.layout.item_note_detail_reply, data);
    }


    @Override
    protected void convert(CommonViewHolder helper, NoteDetailInfo.ResultBean.CommentListBean.ChildBean item) {
        // The time field is in seconds and is turned into long milliseconds before formatting.
        helper.setText(R.id.tv_content, buildContentSpan(item.getUser_name(), item.getContent()))
                .setText(R.id.tv_date, TimeUtils.date2String(new Date(item.getComment_time() * 1000L)));
    }

    private SpannableString buildContentSpan(String user, String content) {
        String output = user + ": " + content;
        SpannableString spannableString = new SpannableString(output);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_333));
        // The span covers only the name. For user abc and content ok, the text is abc: ok and
        // indices 0 to 3 are coloured, leaving the colon and the reply uncoloured.
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span, and user must be
        // non-null because its length is read.
        spannableString.setSpan(foregroundColorSpan, 0, user.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }
}
