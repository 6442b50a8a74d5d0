/*
 * Stores push_state as false in shared preferences on both success and failure of the push-disable
 * request, so the saved setting reads off either way.
 */
package com.cysarex.ixlarex.other;

import com.blankj.utilcode.util.SPUtils;
import com.umeng.message.IUmengCallback;

class PushDisableCallback implements IUmengCallback {
    final SettingActivity activity;

    PushDisableCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String arg0, String arg1) {
        SPUtils.getInstance().put("push_state", false);
    }

    @Override
    public void onSuccess() {
        SPUtils.getInstance().put("push_state", false);
    }
}
