/*
 * Pairs a row type with the ResultBean its content comes from. The multi-item adapter reads
 * getItemType to choose the row's layout and getResultBean to fill it. Both values are final and
 * set at construction, so a row never changes type.
 */
package com.cysarex.ixlarex.videoormusic.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cysarex.ixlarex.info.VideoOrMusicListInfo;

/**
 * One row of the video/audio home (1 banner, 2 categories, 3 recommended, 4 hot list, 5 a further hot page), drawn
 * from the home result.
 */
public class VideoOrMusicHomeItem implements MultiItemEntity {
    private final int itemType;
    private final VideoOrMusicListInfo.ResultBean resultBean;

    public VideoOrMusicHomeItem(int itemType, VideoOrMusicListInfo.ResultBean resultBean) {
        this.itemType = itemType;
        this.resultBean = resultBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public VideoOrMusicListInfo.ResultBean getResultBean() {
        return resultBean;
    }
}
