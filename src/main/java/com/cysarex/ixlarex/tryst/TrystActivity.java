/*
 * Supplies the base activity's layout id and toolbar title; bindListeners is empty, so this screen
 * attaches no handlers of its own.
 */
package com.cysarex.ixlarex.tryst;

import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;

/**
 * 约惠帮
 */
public class TrystActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_tryst;
    }

    @Override
    public void initViews() {
        setToolbar("约惠帮");
    }

    @Override
    public void bindListeners() {

    }

}
