/*
 * Handles a tap on a guide page by opening MainActivity. ActivityUtils supplies the current
 * activity as both the launch context and the caller, and the guide screen is not finished here.
 */
package com.cysarex.ixlarex.other;

import android.content.Intent;
import android.view.View;

import com.cysarex.ixlarex.main.MainActivity;
import com.cysarex.libcommon.util.ActivityUtils;

//引导页-点击后进入主页
class GuidePageClickListener implements View.OnClickListener {
    final GuidePagerAdapter adapter;

    GuidePageClickListener(GuidePagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        ActivityUtils.getCurrentActivity().startActivity(new Intent(ActivityUtils.getCurrentActivity(), MainActivity.class));
    }
}
