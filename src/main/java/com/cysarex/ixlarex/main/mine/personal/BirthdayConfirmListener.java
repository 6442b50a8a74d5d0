/*
 * Confirms the birthday dialog. It builds a year-month-day string from the picker and dismisses
 * the dialog. Only if that string differs from the activity's birthday text does it update the
 * text and call submitInfo(newDate, null, 4).
 */
package com.cysarex.ixlarex.main.mine.personal;

import android.app.DialogFragment;
import android.view.View;
import android.widget.DatePicker;

class BirthdayConfirmListener implements View.OnClickListener {
    final BirthdayDialogListener dialogListener;
    final DialogFragment dialog;
    final DatePicker picker;

    BirthdayConfirmListener(BirthdayDialogListener dialoglistener, DatePicker datepicker, DialogFragment dialogfragment) {
        dialogListener = dialoglistener;
        picker = datepicker;
        dialog = dialogfragment;
    }

    @Override
    public void onClick(View view) {
        String day;
        String s;
        String newDate;
        String oldTime;
        // day and month are padded to two digits
        day = "" + picker.getDayOfMonth();
        if (day.length() == 1)
            day = "0" + picker.getDayOfMonth();
        // DatePicker months are zero-based, so 1 is added. For example, year 1990, month index 2
        // and day 5 become 1990-03-05.
        s = "" + (picker.getMonth() + 1);
        if (s.length() == 1) {
            s = "0" + (picker.getMonth() + 1);
        } else {
            s = "" + (picker.getMonth() + 1);
        }
        newDate = picker.getYear() + "-" + s + "-" + day;
        oldTime = dialogListener.activity.mTvPersonalBirthday.getText().toString();
        dialog.dismiss();
        // Confirming the date already shown neither rewrites the text nor calls submitInfo.
        if (!newDate.equals(oldTime)) {
            dialogListener.activity.mTvPersonalBirthday.setText(newDate);
            dialogListener.activity.submitInfo(newDate, null, 4);
        }
    }
}
