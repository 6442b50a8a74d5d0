/*
 * Stores push_state as true only when the push-enable request succeeds. On failure the previously
 * saved value stays unchanged.
 */
package com.cysarex.ixlarex.other;

import com.blankj.utilcode.util.SPUtils;
import com.umeng.message.IUmengCallback;

class PushEnableCallback implements IUmengCallback {
    final SettingActivity activity;

    PushEnableCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        SPUtils.getInstance().put("push_state", true);
    }

    @Override
    public void onFailure(String arg0, String arg1) {
    }
}
