/*
 * One section of the lesson list, holding its type for the multi-type adapter and a reference to
 * the shared lesson result; since every section points to the same result, in-place changes show
 * after notifyDataSetChanged.
 */
package com.cysarex.ixlarex.lesson;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cysarex.ixlarex.info.LessonInfo;

/**
 * One section of the lesson screen (1 introduce, 2 series, 3 givers, 4 comments, 5 music player, 6 book), all
 * drawn from the same lesson result.
 */
public class LessonItem implements MultiItemEntity {
    private final int itemType;
    private final LessonInfo.ResultBean resultBean;

    public LessonItem(int itemType, LessonInfo.ResultBean resultBean) {
        this.itemType = itemType;
        this.resultBean = resultBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public LessonInfo.ResultBean getResultBean() {
        return resultBean;
    }
}
