/*
 * Watches the quantity field on the goods detail screen and caps it at the activity's enableStore.
 * Nothing is validated before or after the change; all the work is in onTextChanged.
 */
package com.cysarex.app.c2c.ui.goods;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class QuantityWatcher implements TextWatcher {
    final GoodsDetailActivity activity;

    QuantityWatcher(GoodsDetailActivity goodsDetailActivity) {
        this.activity = goodsDetailActivity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        String trim = charSequence.toString();
        // Clamp the entered quantity to the available stock; one too long for an int is above it
        int count;
        try {
            // Empty text counts as 1 rather than failing to parse. Non-numeric text also lands on
            // Integer.MAX_VALUE, so it is capped too.
            count = Integer.parseInt(TextUtils.isEmpty(trim) ? "1" : trim);
        } catch (NumberFormatException e) {
            count = Integer.MAX_VALUE;
        }
        // Worked example: with enableStore 5 and input "12", 12 > 5, so a toast appears and the
        // field becomes "5". When the text is set back to exactly enableStore, a second pass finds
        // no excess and the cap does not repeat.
        if (count > activity.enableStore) {
            activity.showToast("抱歉！你所选择的货品库存不足。");
            activity.countEdit.setText(String.valueOf(activity.enableStore));
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
