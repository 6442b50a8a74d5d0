/*
 * Binds limit-sale rows of three kinds to a RecyclerView, choosing the layout by item type: books
 * get the book layout, while video and music share one. For each row, convert picks the book or
 * media fields from the bean and fills the title, description, new price, struck-through old
 * price, image and buy button. It also attaches a click handler that reports through the listener
 * set by setListener. One buying flag covers all rows and sets the button's look; setBuying
 * changes it and rebinds.
 */
package com.cysarex.ixlarex.limit.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.LimitLessonInfo;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.ixlarex.utils.PriceFormatter;
import com.cysarex.ixlarex.view.CommonViewHolder;

import java.util.List;

public class LimitMulItemListAdapter extends BaseMultiItemQuickAdapter<LimitMultiItem, CommonViewHolder> {
    private boolean buying;
    OnMediaClickListener listener;

    public LimitMulItemListAdapter(List<LimitMultiItem> data, boolean buying) {
        super(data);
        addItemType(LimitMultiItem.TYPE_BOOK, R.layout.item_limit_book);
        addItemType(LimitMultiItem.TYPE_VIDEO, R.layout.item_limit_video_or_music);
        addItemType(LimitMultiItem.TYPE_MUSIC, R.layout.item_limit_video_or_music);
        this.buying = buying;
    }

    public void setBuying(boolean buying) {
        this.buying = buying;
        // notifyDataSetChanged rebinds every visible row, so all buttons take the new label and
        // background.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(CommonViewHolder helper, LimitMultiItem item) {
        int type = item.getItemType();
        RecyclerView recyclerview = helper.getView(R.id.recycler);
        LimitLessonInfo.ResultBean.TimelistBean bean = item.getBean();

        // Books read name, discription, bookimage and beanprice, while any other type reads title,
        // description, image and price, so TYPE_MUSIC (1) and TYPE_VIDEO (2) share the second
        // branch.
        String title = type == LimitMultiItem.TYPE_BOOK ? bean.getName() : bean.getTitle();
        String title2 = type == LimitMultiItem.TYPE_BOOK ? bean.getDiscription() : bean.getDescription();
        String imagePath = type == LimitMultiItem.TYPE_BOOK ? bean.getBookimage() : bean.getImage();
        double priceMine = type == LimitMultiItem.TYPE_BOOK ? bean.getBeanprice() : bean.getPrice();

        helper.setText(R.id.tv_limit_content, title2);
        // When buying is true the button gets the first drawable and first label; when it is false
        // it gets the second pair.
        helper.setText(R.id.tv_limit_title, title)
                .setText(R.id.tv_new_price, PriceFormatter.formatBeans(bean.getNewprice()))
                .setBackgroundRes(R.id.btn_limit_buy, buying ? R.drawable.shape_limit_buy_btn_bg : R.drawable.shape_limit_buy_btn_bg2)
                .setText(R.id.btn_limit_buy, buying ? "立即抢购" : "即将开始");

        // A new listener is made on each bind so it captures this row's bean and holder; imagePath
        // is passed as its last argument.
        helper.setOnClickListener(R.id.btn_limit_buy, new LimitItemClickListener(this, bean, helper, title, imagePath));

        GlideImageLoader.loadRectangleHorRequest(mContext, imagePath).into((ImageView) helper.getView(R.id.iv_img));
        SpannableString spanString = new SpannableString(PriceFormatter.formatBeans(priceMine));
        StrikethroughSpan span = new StrikethroughSpan();
        // The span runs from 0 to the full length, so the whole formatted old price is struck
        // through; for example, a 6-character string gets a span over 0..6.
        spanString.setSpan(span, 0, spanString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_old_price, spanString);
    }


    public void setListener(OnMediaClickListener listener) {
        this.listener = listener;
    }

    /**
     * Buy-button callback: videoType comes from parsing the bean's video_type text, and view is
     * the row's image view.
     */
    public interface OnMediaClickListener {
        void onMediaClick(int videoType, int videoId, ImageView view, String title, String videoPath);
    }


}
