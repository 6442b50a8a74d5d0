/*
 * Wires up the birthday dialog once CommonDialog hands over its inflated view. It finds the
 * DatePicker and attaches a cancel listener that only dismisses the fragment and a confirm
 * listener that reads the picker. The activity field gives both listeners their route back to
 * PersonalInfoActivity.
 */
package com.cysarex.ixlarex.main.mine.personal;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import com.cysarex.ixlarex.R;

class BirthdayDialogListener implements com.cysarex.dialog.CommonDialog.Builder.OnDialogActionListener {
    final PersonalInfoActivity activity;

    BirthdayDialogListener(PersonalInfoActivity personalinfoactivity) {
        activity = personalinfoactivity;
    }

    @Override
    public void onDialogActionlistener(View view, Bundle bundle, DialogFragment dialogfragment) {
        DatePicker datepicker = view.findViewById(R.id.datepicker);
        view.findViewById(R.id.btn_birthday_cancel).setOnClickListener(new CancelDialogListener(this, dialogfragment));
        view.findViewById(R.id.btn_birthday_enter).setOnClickListener(new BirthdayConfirmListener(this, datepicker, dialogfragment));
    }
}
