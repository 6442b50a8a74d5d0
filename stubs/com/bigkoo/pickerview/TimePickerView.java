// Stand-in for bigkoo Android-PickerView's TimePickerView (not served here): an AlertDialog with a DatePicker and a TimePicker.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * type is {year, month, day, hour, minute, second}: the date part shows a DatePicker, hour or
 * minute a TimePicker (24 h); seconds are always 0. OK calls onTimeSelect(date, null).
 */
public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final Builder builder;

    private TimePickerView(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        final Context context = builder.context;
        boolean[] type = builder.type;
        final Calendar date = builder.date != null ? (Calendar) builder.date.clone() : Calendar.getInstance();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        if (builder.bgColor != null) content.setBackgroundColor(builder.bgColor);
        // Any date flag shows the whole DatePicker, while the library shows only the wheels whose
        // flag is true; so a year-and-month type still lets the day be changed here, and that day
        // ends up in the result.
        final DatePicker datePicker = type[0] || type[1] || type[2] ? new DatePicker(context) : null;
        if (datePicker != null) {
            if (builder.endDate != null) datePicker.setMaxDate(builder.endDate.getTimeInMillis());
            if (builder.startDate != null) datePicker.setMinDate(builder.startDate.getTimeInMillis());
            datePicker.init(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH), null);
            content.addView(datePicker);
        }
        final TimePicker timePicker = type[3] || type[4] ? new TimePicker(context) : null;
        if (timePicker != null) {
            timePicker.setIs24HourView(true);
            timePicker.setCurrentHour(type[3] ? date.get(Calendar.HOUR_OF_DAY) : 0);
            timePicker.setCurrentMinute(type[4] ? date.get(Calendar.MINUTE) : 0);
            content.addView(timePicker);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(content);
        // A system AlertDialog with the platform pickers takes the place of the library's wheel
        // views, so its look follows the device theme.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(scroll)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    Calendar picked = (Calendar) date.clone();
                    if (datePicker != null) picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                    if (timePicker != null) {
                        picked.set(Calendar.HOUR_OF_DAY, timePicker.getCurrentHour());
                        picked.set(Calendar.MINUTE, timePicker.getCurrentMinute());
                    }
                    picked.set(Calendar.SECOND, 0);
                    picked.set(Calendar.MILLISECOND, 0);
                    // The library passes the view given to show(View) as v; this dialog has no
                    // such view, so v is always null.
                    if (builder.listener != null) builder.listener.onTimeSelect(picked.getTime(), null);
                })
                .create();
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        dialog.show();
        Button submit = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button cancel = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        if (builder.submitColor != null && submit != null) submit.setTextColor(builder.submitColor);
        if (builder.cancelColor != null && cancel != null) cancel.setTextColor(builder.cancelColor);
    }

    /**
     * Besides type, range and date, the boolean and colour setters below are accepted; those
     * without a matching part in this dialog (cyclic wheels, centre label, title bar) do nothing.
     */
    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, false, false, false};
        private Calendar startDate, endDate, date;
        private boolean outSideCancelable = true;
        private Integer bgColor, submitColor, cancelColor;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            if (type != null && type.length >= 6) this.type = type;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public Builder isDialog(boolean dialog) {
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            this.outSideCancelable = cancelable;
            return this;
        }

        public Builder setBgColor(int color) {
            this.bgColor = color;
            return this;
        }

        public Builder setTitleBgColor(int color) {
            return this;
        }

        public Builder setSubmitColor(int color) {
            this.submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            this.cancelColor = color;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
