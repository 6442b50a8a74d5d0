/*
 * Handles a tap on one banner page. It copies the data id, H5 URL, name and data type of the ad at
 * position in the owning adapter's adList into a BannerJumpInfo and passes that to
 * BannerJumper.jump. position is the real list index fixed when the listener is built, and the ad
 * is looked up at click time.
 */
package com.cysarex.ixlarex.videoormusic.adapter;

import android.view.View;

import com.cysarex.ixlarex.info.BannerJumpInfo;
import com.cysarex.ixlarex.info.VideoOrMusicListInfo;
import com.cysarex.ixlarex.utils.BannerJumper;

class BannerClickListener implements View.OnClickListener{
    final BannerPagerAdapter owner;
    final int position;

    BannerClickListener(BannerPagerAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String dataId;
        String h5Url;
        String title;
        int dataType;
        VideoOrMusicListInfo.ResultBean.AdlistBean adlistBean = owner.adList.get(position);
        dataId = adlistBean.getData_id();
        h5Url = adlistBean.getH5_url();
        title = adlistBean.getName();
        dataType = adlistBean.getData_type();
        BannerJumpInfo info = new BannerJumpInfo();
        info.data_type = dataType;
        info.title = title;
        info.data_id = dataId;
        info.h5_url = h5Url;
        BannerJumper.jump(info);

    }
}
