/*
 * List adapter for renewal history rows: each row shows the payment time and a "续费" label followed
 * by either a bean amount or a formatted yuan amount.
 */
package com.cysarex.ixlarex.main.mine.renew;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.RenewRecordInfo;
import com.cysarex.ixlarex.utils.PriceFormatter;

import java.util.List;

/**
 * <pre>
 *     desc   : 续年费记录
 * </pre>
 */

public class RenewMoenyRecordAdapter extends BaseQuickAdapter<RenewRecordInfo.ResultBean.DataBean, BaseViewHolder> {

    public RenewMoenyRecordAdapter(@Nullable List<RenewRecordInfo.ResultBean.DataBean> data) {
        super(R.layout.item_renew_money_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RenewRecordInfo.ResultBean.DataBean item) {
        String price = "";
        // A positive bean amount wins. For example, pay_bd 200 gives "续费200贝豆", while 0 or less
        // falls back to need_pay_money formatted by PriceFormatter.
        if (item.getPay_bd() > 0) {
            price = item.getPay_bd() + "贝豆";
        } else {
            price = PriceFormatter.formatYuan(item.getNeed_pay_money());
        }
        helper.setText(R.id.tv_renew_date, item.getPay_time())
                .setText(R.id.tv_renew_price, "续费" + price);
    }
}
