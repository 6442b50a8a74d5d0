/*
 * Fills in the buy-lesson confirmation dialog once CommonDialog hands over its inflated view. The
 * cancel and confirm buttons get listeners that hold this object and the dialog fragment. The
 * content text is built from a fixed prefix, the lesson price formatted by PriceFormatter and a
 * fixed suffix, with the price coloured.
 */
package com.cysarex.ixlarex.lesson;

import android.app.DialogFragment;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.utils.PriceFormatter;
import com.cysarex.dialog.CommonDialog;

class BuyLessonDialogListener implements CommonDialog.Builder.OnDialogActionListener {
    final LessonActivity activity;

    BuyLessonDialogListener(LessonActivity lessonActivity) {
        activity = lessonActivity;
    }

    @Override
    public void onDialogActionlistener(View view, Bundle bundle, DialogFragment fragment) {
        view.findViewById(R.id.btn_check_cancel).setOnClickListener(new BuyLessonCancelClickListener(this, fragment));
        TextView contentView = view.findViewById(R.id.tv_check_content);
        SpannableString spanString = new SpannableString("需要花费" + PriceFormatter.formatBeans(activity.price) + "购买课程");
        // Offsets 4 and length minus 4 skip the four-character prefix and suffix, so only the
        // formatted price gets the primary colour; a five-character price, for example, gives a
        // 13-character string coloured from index 4 to 9.
        spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity.activity, R.color.colorPrimary)), 4, spanString.length() - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentView.setText(spanString);
        view.findViewById(R.id.btn_check_enter).setOnClickListener(new BuyLessonClickListener(this, fragment));
    }
}
