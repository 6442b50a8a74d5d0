/*
 * Receives the time chosen in SettingActionTimeActivity's picker and writes it both into the
 * session being edited and onto the tapped text view. It reads startTimeView, endTimeView and
 * clickedPosition, which the activity's click handler sets before it opens the picker, so that
 * order must hold.
 */
package com.cysarex.ixlarex.main.mine.actionmanage;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

class ActionTimeSelectListener implements com.bigkoo.pickerview.TimePickerView.OnTimeSelectListener {
    final SettingActionTimeActivity activity;

    ActionTimeSelectListener(SettingActionTimeActivity settingActionTimeActivity) {
        this.activity = settingActionTimeActivity;
    }

    @Override
    public void onTimeSelect(Date date, View view) {
        // Formatting and then re-parsing at minute precision drops seconds and milliseconds, so
        // the stored millis match the shown text; for example, 10:30:45.123 is stored as the
        // millis of 10:30.
        String date2String = TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd HH:mm"));
        long string2Millis = TimeUtils.string2Millis(date2String, new SimpleDateFormat("yyyy-MM-dd HH:mm"));
        TextView textView = null;
        // the picked time goes to whichever of the start or end field is being edited
        if (this.activity.startTimeView != null) {
            textView = this.activity.startTimeView;
            this.activity.adapter.getData().get(this.activity.clickedPosition).startTime = string2Millis;
        } else if (this.activity.endTimeView != null) {
            textView = this.activity.endTimeView;
            this.activity.adapter.getData().get(this.activity.clickedPosition).endTime = string2Millis;
        }
        // Relies on exactly one of the two views being set, which onItemChildClick ensures before
        // every picker it opens.
        textView.setText(date2String);
    }
}
