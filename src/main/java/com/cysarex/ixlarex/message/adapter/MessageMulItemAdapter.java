/*
 * Binds message list rows, choosing a row layout per item type and filling avatar, title, content
 * and date from the row's bean. The constructor maps item types 1 to 6 to layouts. convert reads
 * the shared bean fields once, then branches on the type to set only the views that layout has,
 * and always sets the date last. Titles for types 2, 3 and 4 go through buildTitleSpan, which
 * colours the leading creator name only when highlightName was true at construction.
 */
package com.cysarex.ixlarex.message.adapter;

import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.MessageListInfo;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.ixlarex.view.CommonViewHolder;

import java.util.Date;
import java.util.List;

public class MessageMulItemAdapter extends BaseMultiItemQuickAdapter<MessageItem, CommonViewHolder> {

    /**
     * whether the creator name in the message title is highlighted
     */
    private boolean highlightName;

    /**
     * Each type id registered here must match a branch in convert; types 1 and 6 get identical
     * treatment there as well as the same layout.
     */
    public MessageMulItemAdapter(List<MessageItem> data, boolean highlightName) {
        super(data);
        // item types 1 and 6 share the system layout
        addItemType(1, R.layout.item_message_system);
        addItemType(2, R.layout.item_message_good);
        addItemType(3, R.layout.item_message_comment);
        addItemType(4, R.layout.item_message_money);
        addItemType(5,R.layout.item_message_charge);
        addItemType(6,R.layout.item_message_system);
        this.highlightName = highlightName;
    }

    @Override
    protected void convert(CommonViewHolder helper, MessageItem item) {
        int type = item.getItemType();
        MessageListInfo.ResultBean.ListBean bean = item.getBean();
        String name = bean.getCreator_name();
        String messageTitle = bean.getMessage_action();
        // create_time is treated as seconds; the 1000L factor forces long arithmetic, so
        // 1500000000 becomes 1500000000000 milliseconds without int overflow.
        String date = TimeUtils.date2String(new Date(bean.getCreate_time() * 1000L));
        String messageContent = bean.getContent();

        if (type == 1||type == 6) {
            GlideImageLoader.loadHeadImage(bean.getCreator_face(), mContext, helper.getView(R.id.circleIv));
            helper.setText(R.id.tv_message_content, messageContent)
                    .setText(R.id.tv_name, name);
        } else if (type == 2) {
            GlideImageLoader.loadHeadImage(bean.getCreator_face(), mContext, helper.getView(R.id.circleIv));
            // The title is the name, a space, then the action, so the name fills characters 0 to
            // name.length() - 1, which is the range buildTitleSpan colours.
            helper.setText(R.id.tv_message_title, buildTitleSpan(name, name + " " + messageTitle))
                    .setText(R.id.tv_message_content, bean.getContent())
                    .setVisible(R.id.tv_message_content, true);
        } else if (type == 3) {
            GlideImageLoader.loadHeadImage(bean.getCreator_face(), mContext, helper.getView(R.id.circleIv));
            helper.setText(R.id.tv_message_title, buildTitleSpan(name, name + " " + messageTitle))
                    .setText(R.id.tv_message_content, bean.getContent())
                    .setVisible(R.id.tv_message_content, true);
        } else if (type == 4) {
            // Type 4 rows load no avatar; the content gets a fixed suffix appended and goes to
            // tv_message_attar instead of tv_message_content.
            helper.setText(R.id.tv_message_title, buildTitleSpan(name, name + " " + messageTitle))
                    .setText(R.id.tv_message_attar, messageContent + "贝豆");
        }else if(type==5){
            // Type 5 rows show only content and date, with no avatar or title.
            helper.setText(R.id.tv_message_content,messageContent);
        }
        // Runs for every type, so every registered layout must contain tv_message_date.
        helper.setText(R.id.tv_message_date, date);
    }

    /**
     * Wraps text in a SpannableString and, when highlighting is on and both strings are non-empty,
     * colours the range from 0 to name.length() with colorPrimary. For example, name "Ann" and
     * text "Ann liked" colour characters 0 to 2. The range assumes text starts with name.
     */
    private SpannableString buildTitleSpan(String name, String text) {
        SpannableString title = new SpannableString(text);
        // With highlighting off, the title keeps the default text colour.
        if (!highlightName) {
            return title;
        }
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(name) && !TextUtils.isEmpty(name)) {
            title.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorPrimary)), 0,
                    name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return title;
    }
}
