/*
 * Runs the history screen's network calls with OkGo: paged record loading, record deletion and
 * video collection. Each request is tagged with mActivity from BaseModel. Its response is parsed
 * by a JsonCallback subclass, which hands the result to the caller's BaseCallback.
 */
package com.cysarex.ixlarex.main.mine.history.model;

import com.lzy.okgo.OkGo;

import com.cysarex.ixlarex.info.HistoryListInfo;
import com.cysarex.ixlarex.main.mine.history.adapter.HistoryMultiItem;
import com.cysarex.ixlarex.main.mine.history.contract.HistoryContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;
import com.cysarex.libcommon.mvp.BaseResultInfo;

/**
 * 数据提供层接口实现
 */

public class HistoryModelImpl extends BaseModel implements HistoryContract.HistoryModel{

    @Override
    public void deleteRecords(String ids, boolean deleteAll, BaseCallback<BaseResultInfo> callback) {
        // Tagging with mActivity lets OkGo cancel this request by that tag. ids goes as record_ids
        // exactly as given.
        OkGo.<BaseResultInfo>post("http://www.shop.example/app/appuser/yz_record_delete.do")
                .tag(mActivity)
                .params("record_ids",ids)
                .params("type",2)// 默认删除时候 type先给 2
                .execute(new DeleteCallback(this,BaseResultInfo.class,callback));
    }

    @Override
    public void loadRecords(int recrodType, boolean showStudyProgress, int page, BaseCallback<HistoryListInfo> callback) {

        // 列表类型转换为接口使用的记录类型，其他类型原样传递
        int type = recrodType;
        int i = recrodType;
        // For example, TYPE_AUDIO (7) with showStudyProgress true sends type 5, and with false it
        // sends 2. TYPE_BOOK (4) sends 6 or 3, so the request type can match a different list
        // constant.
        switch (i){
            case HistoryMultiItem.TYPE_VIDEO:
                type = showStudyProgress ? 4 : 1;
                break;
            case HistoryMultiItem.TYPE_AUDIO:
                type = showStudyProgress ? 5 : 2;
                break;
            case HistoryMultiItem.TYPE_BOOK:
                type = showStudyProgress ? 6 : 3;
                break;
        }
        // Each page asks for 10 records, and pageno is sent exactly as passed, with no range check
        // here.
        OkGo.<HistoryListInfo>get("http://www.shop.example/app/appuser/yz_record.do")
                .tag(mActivity)
                .params("pageno",page)
                .params("showCount",10)
                .params("type",type)
                .execute(new HistoryListCallback(this, HistoryListInfo.class,callback));
    }

    /**
     * vtype is sent as the type parameter beside the video id, and CollectCallback parses the
     * reply into BaseResultInfo for the callback.
     */
    public void collectVideo( String id, int vtype, BaseCallback<BaseResultInfo> callback){
        OkGo.<BaseResultInfo>post("http://www.shop.example/app/appvideo/yz_video_collect").tag(mActivity)
                .params("bwvideo_id",id)
                .params("type",vtype)
                .execute(new CollectCallback(this, BaseResultInfo.class,callback));
    }

}
