/*
 * Inflates the header of the after-sale detail screen and fills its text views from one sale
 * record. The views are looked up once, at construction. bindSellInfo then writes the state,
 * receipt status, number, time, amount, reason, remark and reply. getView returns the root for the
 * caller to attach.
 */
package com.cysarex.app.c2c.ui.mine.orders;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.info.C2CAfterSaleDetailInfo;
import com.cysarex.app.c2c.util.DateUtils;
import com.cysarex.app.c2c.util.TextFormatter;

import java.util.Date;

public class AfterSaleDetailHeader {
    private Activity activity;
    private View headerView;


    private TextView returnState;
    private TextView deliveryState;
    private TextView returnNo;
    private TextView applyTime;
    private TextView returnPrice;
    private TextView returnReason;
    private TextView returnRemark;
    private TextView replyText;

    public AfterSaleDetailHeader(Activity activity) {
        this.activity = activity;
        headerView = LayoutInflater.from(activity).inflate(R.layout.header_c2c_after_sale_detail, null);
        initViews();
    }

    private void initViews(){
        returnState = headerView.findViewById(R.id.tv_return_state);
        deliveryState = headerView.findViewById(R.id.tv_delivery_state);
        returnNo = headerView.findViewById(R.id.tv_return_no);
        applyTime = headerView.findViewById(R.id.tv_apply_time);
        returnPrice = headerView.findViewById(R.id.tv_return_price);
        returnReason = headerView.findViewById(R.id.tv_return_reason);
        returnRemark = headerView.findViewById(R.id.tv_return_remark);
        replyText = headerView.findViewById(R.id.tv_replay);
    }

    /**
     * A null record leaves every view as it was inflated.
     */
    public void bindSellInfo(C2CAfterSaleDetailInfo.ResultBean.SellinfoBean sellinfo){
        if(sellinfo!=null){
            returnState.setText(sellinfo.getTradeState());
            // Only the string "0" means not received. Any other value, null included, shows
            // received.
            deliveryState.setText("0".equals(sellinfo.getShip_status())?"未收货":"已收货");
            returnNo.setText(sellinfo.getTradeno());
            // regtime is in seconds. The 1000L literal makes the product a long before Date
            // receives milliseconds, so a seconds value near 1.7 billion cannot overflow int.
            applyTime.setText(DateUtils.formatDate(new Date(sellinfo.getRegtime()*1000L),"yyyy-MM-dd HH:mm:ss"));
            returnPrice.setText(TextFormatter.formatYuan(sellinfo.getApply_alltotal()));
            returnReason.setText(sellinfo.getReason());
            returnRemark.setText("售后描述:   "+sellinfo.getRemark());
            String text = "客服回复:   "+sellinfo.getSeller_remark();
            // The 5 is the length of the "客服回复:" prefix, four characters plus the colon. It is
            // passed to colorText together with the red colour.
            replyText.setText(TextFormatter.colorText(text, 5,"#FF2B2B"));
        }
    }

    public View getView(){
        return headerView;
    }
}
