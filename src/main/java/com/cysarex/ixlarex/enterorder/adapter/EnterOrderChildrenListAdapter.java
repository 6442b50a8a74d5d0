/*
 * Binds each gift in a store group to its name, formatted price, an "x"-prefixed quantity and a
 * cover image loaded through GlideImageLoader. The nested QuantityTextWatcher keeps a quantity
 * EditText at 1 or more. It rewrites the field to "1" when the text is empty or starts with zero.
 */
package com.cysarex.ixlarex.enterorder.adapter;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.WaitOrderInfo;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.ixlarex.utils.PriceFormatter;
import com.cysarex.ixlarex.view.CommonViewHolder;

import java.util.List;

public class EnterOrderChildrenListAdapter extends BaseQuickAdapter<WaitOrderInfo.ResultBean.GiftListBean, CommonViewHolder> {

    public EnterOrderChildrenListAdapter(@Nullable List<WaitOrderInfo.ResultBean.GiftListBean> data) {
        super(R.layout.item_enter_order_children, data);
    }

    @Override
    protected void convert(CommonViewHolder helper, WaitOrderInfo.ResultBean.GiftListBean item) {
        helper.setText(R.id.tv_goods_name, item.getGift_name())
                .setText(R.id.tv_goods_price, PriceFormatter.formatBeans(item.getPrice()))
                .setText(R.id.tv_goods_count, "x" + item.getBuy_num());
        // The cover URL goes through the project's rectangular Glide request builder and loads
        // straight into the row's image view.
        ImageView imageView = helper.getView(R.id.iv);
        GlideImageLoader.loadRectangleHorRequest(mContext, item.getCover())
                .into(imageView);

    }

    /**
     * 购物数量监听器
     */
    class QuantityTextWatcher implements TextWatcher {
        /**
         * The field this watcher rewrites; it should be the same EditText the watcher is attached
         * to.
         */
        private EditText editText;

        public QuantityTextWatcher(EditText editText) {
            this.editText = editText;
        }

        //        当EditText中的内容发生改变时触发
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String goodCount = s.toString().trim();
            if (!TextUtils.isEmpty(goodCount)) {
                //                当购物车的数量变为0时, 不需要变为负数
                if (goodCount.substring(0, 1).equals("0")) {
                    editText.setText("1");
                    // setText puts the cursor at the start, so this moves it after the single
                    // character.
                    editText.setSelection(1);
                    return;
                }

                int num = Integer.parseInt(goodCount);
                if (num == 0) {
                    editText.setText("1");
                }
            } else {
                // Reached when the field is empty or holds only whitespace; it is reset to the
                // minimum quantity of 1.
                editText.setText("1");
                editText.setSelection(1);
                return;
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
