/*
 * A bottom-anchored, full-width dialog that edits the reader's screen brightness. onCreate loads
 * the saved level and auto flag from ReadSettingManager into a seek bar and a check box, then
 * wires them together. Dragging the bar applies and saves a manual level and clears auto. Toggling
 * the box saves the flag and switches the activity between the system brightness and the bar's
 * level.
 */
package com.cysarex.base.book.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import com.cysarex.base.book.R;
import com.cysarex.base.book.utils.BrightnessUtils;
import com.cysarex.base.book.utils.ReadSettingManager;
import com.cysarex.base.book.widget.page.PageLoader;

/**
 * The reader's brightness setting, shown at the bottom of the screen: follow the system, or a
 * brightness of its own that is kept for next time.
 */
public class ReadSettingDialog extends Dialog {
    private final Activity mActivity;
    private final PageLoader mPageLoader;
    private SeekBar mSbBrightness;
    private CheckBox mCbBrightnessAuto;

    public ReadSettingDialog(Activity activity, PageLoader pageLoader) {
        super(activity);
        mActivity = activity;
        mPageLoader = pageLoader;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature has to be requested before setContentView, or the request fails.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_read_setting);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mSbBrightness = findViewById(R.id.read_setting_sb_brightness);
        mCbBrightnessAuto = findViewById(R.id.read_setting_cb_brightness_auto);
        final ReadSettingManager settings = ReadSettingManager.getInstance();
        // The bar's 0–255 progress values are exactly what gets saved and applied as a level.
        mSbBrightness.setMax(255);
        mSbBrightness.setProgress(settings.getBrightness());
        mCbBrightnessAuto.setChecked(settings.isBrightnessAuto());
        // Listeners are attached only after the saved values are set, so loading them writes
        // nothing back.
        mSbBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags count; setProgress calls made from code are ignored here.
                if (fromUser) {
                    // If the box was checked, unchecking it fires the box's listener, which saves
                    // auto as off and applies the bar; the level is then applied and saved again
                    // below.
                    mCbBrightnessAuto.setChecked(false);
                    BrightnessUtils.setBrightness(mActivity, progress);
                    settings.setBrightness(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        mCbBrightnessAuto.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                settings.setAutoBrightness(isChecked);
                if (isChecked) {
                    BrightnessUtils.setDefaultBrightness(mActivity);
                } else {
                    BrightnessUtils.setBrightness(mActivity, mSbBrightness.getProgress());
                }
            }
        });
    }

    /**
     * True while the screen brightness follows the system's.
     */
    public boolean isBrightFollowSystem() {
        // Before onCreate the box does not exist yet, so the saved flag answers instead.
        return mCbBrightnessAuto == null ? ReadSettingManager.getInstance().isBrightnessAuto() : mCbBrightnessAuto.isChecked();
    }
}
