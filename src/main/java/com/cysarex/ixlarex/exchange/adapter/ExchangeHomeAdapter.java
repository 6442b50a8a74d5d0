/*
 * Binds each gift entry of the home response into an item_exchange row, showing its name, a partly
 * colored price and its cover image, with the tag icon always hidden. BaseQuickAdapter calls
 * convert once per bound row and passes that row's holder and its entry.
 */
package com.cysarex.ixlarex.exchange.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.ExchangeHomeInfo;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.ixlarex.utils.PriceFormatter;
import com.cysarex.ixlarex.view.CommonViewHolder;

import java.util.List;

public class ExchangeHomeAdapter extends BaseQuickAdapter<ExchangeHomeInfo.ResultBean.GiftListBean, CommonViewHolder> {


    public ExchangeHomeAdapter(@Nullable List<ExchangeHomeInfo.ResultBean.GiftListBean> data) {
        super(R.layout.item_exchange, data);
    }

    @Override
    protected void convert(CommonViewHolder helper, ExchangeHomeInfo.ResultBean.GiftListBean item) {
        // The text comes from PriceFormatter.formatPrice, and every character except the last two
        // gets the fixed color, so a six-character string colors characters 0 to 3. A string
        // shorter than two characters would make the span end come before its start, and setSpan
        // rejects that.
        String price = PriceFormatter.formatPrice(item.getPrice());
        SpannableString string = new SpannableString(price);
        string.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4E00")), 0, price.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        helper.setText(R.id.tv_goods_name, item.getData_name())
                .setText(R.id.tv_price, string);
        // Rows are recycled, so the tag is hidden on every bind rather than relying on the layout
        // default.
        helper.setVisible(R.id.ivtag,false);

        GlideImageLoader.loadRectangleHorRequest(mContext, item.getCover()).into((ImageView) helper.getView(R.id.iv));
    }
}
