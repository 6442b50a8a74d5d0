/*
 * Drives automatic banner paging for the fragment. Each message with arg1 == 1 advances the
 * fragment's pageIndex, moves its viewPager to that page and posts another arg1 == 1 message 3000
 * ms later, so one initial message keeps the cycle running.
 */
package com.cysarex.ixlarex.videoormusic;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.cysarex.ixlarex.videoormusic.adapter.BannerPagerAdapter;

class AutoScrollHandler extends Handler{
    final VideoOrMusicContentFragment fragment;

    AutoScrollHandler(VideoOrMusicContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // A null viewPager means there is no banner view, so queued messages are dropped and
        // nothing is rescheduled.
        if (fragment.viewPager == null) {
            fragment.handler.removeCallbacksAndMessages(null);
            return;
        }
        // At page 9999 (MAX_COUNT - 1), queued messages are cleared before the arg1 check below
        // runs.
        if (fragment.pageIndex >= BannerPagerAdapter.MAX_COUNT - 1) {
            fragment.handler.removeCallbacksAndMessages(null);
        }
        if (msg.arg1 == 1) {
            ++fragment.pageIndex;
            Log.e("VideoOrMusicContentFrag", "handleMessage: "+ fragment.pageIndex );
            fragment.viewPager.setCurrentItem(fragment.pageIndex);
            Message message = fragment.handler.obtainMessage();
            message.arg1 = 1;
            fragment.handler.sendMessageDelayed(message, 3000);
        }
    }
}
