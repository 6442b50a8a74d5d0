/*
 * Builds a framed row of six equal cells separated by thin dividers, with each cell masking its
 * character, and keeps the typed digits in a buffer. add, remove and clear keep the buffer's
 * length equal to the number of filled cells, filling or emptying the cell at the buffer's end. A
 * watcher on the last cell is what reports a finished input to the listener.
 */
package ixlarex.siso.com.libpay;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Six boxes for a 6-digit pay password, typed from the dialog's own keypad (add/remove/clear);
 * each digit shows as a dot. When the sixth box is filled the listener gets the whole password.
 */
public class PayEditText extends LinearLayout {
    private static final int LENGTH = 6;

    OnInputFinishedListener listener;
    final StringBuilder text = new StringBuilder();
    private final TextView[] cells = new TextView[LENGTH];

    public interface OnInputFinishedListener {
        void onInputFinished(String password);
    }

    public PayEditText(Context context) {
        this(context, null);
    }

    public PayEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // This is one dip in pixels, never below 1. It sets the frame stroke, the padding inside
        // the frame and the divider width, so all lines share one thickness.
        int line = Math.max(1, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        GradientDrawable frame = new GradientDrawable();
        frame.setColor(Color.WHITE);
        frame.setStroke(line, Color.parseColor("#BDBDBD"));
        setBackground(frame);
        setPadding(line, line, line, line);
        for (int i = 0; i < LENGTH; i++) {
            // Dividers go only between cells, so six cells get five dividers.
            if (i > 0) {
                View divider = new View(context);
                divider.setBackgroundColor(Color.parseColor("#BDBDBD"));
                addView(divider, new LayoutParams(line, LayoutParams.MATCH_PARENT));
            }
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextColor(Color.parseColor("#333333"));
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            cell.setTransformationMethod(PasswordTransformationMethod.getInstance());
            cells[i] = cell;
            // Zero width with weight 1 splits the row equally among the six cells.
            addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // The last box filling up is the end of the input.
        cells[LENGTH - 1].addTextChangedListener(new PasswordTextWatcher(this));
    }

    public void setOnInputFinishedListener(OnInputFinishedListener listener) {
        this.listener = listener;
    }

    /** Appends one digit; ignored once all six are in. */
    public void add(String digit) {
        if (text.length() >= LENGTH) return;
        text.append(digit);
        // After the append, the new digit's index is the length minus one: the third digit lands
        // in cells[2].
        cells[text.length() - 1].setText(digit);
    }

    /** Removes the last digit. */
    public void remove() {
        if (text.length() == 0) return;
        text.deleteCharAt(text.length() - 1);
        // After the delete, the length equals the index of the cell that held the removed digit.
        cells[text.length()].setText("");
    }

    /**
     * Empties the buffer and every cell, so the next add starts again at the first cell.
     */
    public void clear() {
        text.setLength(0);
        for (TextView cell : cells) {
            cell.setText("");
        }
    }
}
