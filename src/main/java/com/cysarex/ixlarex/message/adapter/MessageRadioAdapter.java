/*
 * Binds each RadioListInfo entry to one fixed row layout: title, intro and creation time go into
 * text views as delivered, and the cover is loaded into the row's image view.
 */
package com.cysarex.ixlarex.message.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.RadioListInfo;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.ixlarex.view.CommonViewHolder;

import java.util.List;

public class MessageRadioAdapter extends BaseQuickAdapter<RadioListInfo.ResultBean.DataBean, CommonViewHolder> {


    public MessageRadioAdapter(@Nullable List<RadioListInfo.ResultBean.DataBean> data) {
        super(R.layout.item_message_radio, data);
    }

    @Override
    protected void convert(CommonViewHolder helper, RadioListInfo.ResultBean.DataBean item) {
        helper.setText(R.id.tv_message_title, item.getTitle())
                .setText(R.id.tv_message_content, item.getIntro())
                .setText(R.id.tv_message_date, item.getCreate_time());

        // The request built by GlideImageLoader only starts loading when into() attaches it to the
        // row's image view.
        GlideImageLoader.loadRectangleHorRequest(mContext, item.get_cover()).into((ImageView) helper.getView(R.id.iv_message_img));
    }


}
