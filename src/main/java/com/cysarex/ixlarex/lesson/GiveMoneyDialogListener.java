/*
 * Fills the tipping confirmation dialog's view. It builds the prompt with the formatted amount
 * highlighted in the primary colour and attaches CancelClickListener and ConfirmClickListener,
 * each holding this listener to reach the activity, plus the dialog to dismiss.
 */
package com.cysarex.ixlarex.lesson;

import android.app.DialogFragment;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.utils.PriceFormatter;
import com.cysarex.dialog.CommonDialog;

class GiveMoneyDialogListener implements CommonDialog.Builder.OnDialogActionListener {
    final GiveMoneyActivity activity;
    final long money;

    GiveMoneyDialogListener(GiveMoneyActivity activity, long money) {
        this.activity = activity;
        this.money = money;
    }

    @Override
    public void onDialogActionlistener(View convertView, Bundle params, DialogFragment dialog) {
        TextView content = convertView.findViewById(R.id.tv_check_content);
        SpannableString ss = new SpannableString("确定打赏" + PriceFormatter.formatBeans(money) + "?");
        // The span runs from index 4, just past the four-character prefix 确定打赏, to length - 1,
        // which leaves out the trailing ?; if the amount formats as 10, the text 确定打赏10? has
        // length 7 and the span covers indices 4 to 6.
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity.activity, R.color.colorPrimary)), 4, ss.length() - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setText(ss);
        convertView.findViewById(R.id.btn_check_cancel).setOnClickListener(new CancelClickListener(this, dialog));
        convertView.findViewById(R.id.btn_check_enter).setOnClickListener(new ConfirmClickListener(this, dialog));
    }
}
