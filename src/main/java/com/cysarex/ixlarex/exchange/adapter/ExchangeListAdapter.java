/*
 * Binds each entry of a list page into the same item_exchange row that the home adapter uses. It
 * differs only in the price formatter, the name getter and the rule for showing the tag.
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
import com.cysarex.ixlarex.info.ExchangeListInfo;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.ixlarex.utils.PriceFormatter;
import com.cysarex.ixlarex.view.CommonViewHolder;

import java.util.List;

public class ExchangeListAdapter extends BaseQuickAdapter<ExchangeListInfo.ResultBean.DataBean, CommonViewHolder> {

    public ExchangeListAdapter(@Nullable List<ExchangeListInfo.ResultBean.DataBean> data) {
        super(R.layout.item_exchange, data);
    }

    @Override
    protected void convert(CommonViewHolder helper, ExchangeListInfo.ResultBean.DataBean item) {
        // Uses formatAmount rather than formatPrice; as on the home list, the span leaves the last
        // two characters in the default color.
        String price = PriceFormatter.formatAmount(item.getPrice());
        SpannableString string = new SpannableString(price);
        string.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4E00")), 0, price.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        helper.setText(R.id.tv_goods_name, item.getGift_name())
                .setText(R.id.tv_price, string);
        // The tag shows only at layout positions 0 and 1, and is hidden from position 2 on. The
        // explicit false clears a tag left on a recycled row.
        helper.setVisible(R.id.ivtag, helper.getLayoutPosition() <= 1);
        GlideImageLoader.loadRectangleHorRequest(mContext, item.getCover()).into((ImageView) helper.getView(R.id.iv));
    }
}
