/*
 * Issues the ticket-check screen's requests through OkGo and wraps the caller's BaseCallback in a
 * callback class from this package for each one. Each request is tagged with the model's activity,
 * so OkGo can cancel them together by that tag. The home and record requests are paged by
 * currentPage, and the date request is keyed by activity_id. The string list is built locally and
 * returned at once, with no request.
 */
package com.cysarex.ixlarex.main.mine.actioncheck.model;

import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.base.Request;

import com.cysarex.ixlarex.info.ActionCheckDateInfo;
import com.cysarex.ixlarex.info.ActionCheckRecordListInfo;
import com.cysarex.ixlarex.info.CheckTicketHomeInfo;
import com.cysarex.ixlarex.main.mine.actioncheck.contract.ActionCheckContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 验票人员 model层
 */
public class ActionCheckModel extends BaseModel implements ActionCheckContract.ActionCheckModel {

    @Override
    public void requestTicketHome(int page, BaseCallback<CheckTicketHomeInfo> callback) {
        OkGo.get("http://www.mall.example/api/app_ticket/yz_scan_activity_list.do")
                .tag(mActivity)
                .params("currentPage", page)
                .execute(new CheckTicketHomeCallback(this, CheckTicketHomeInfo.class, callback));
    }

    @Override
    public void requestCheckRecords(int page, int actionId, int showId, String code, BaseCallback<ActionCheckRecordListInfo> callback) {
        // Records come ten per page and are filtered by show id and activity id, both of which are
        // always sent.
        Request request = OkGo.get("http://www.mall.example/api/app_ticket/yz_scan_history.do")
                .tag(mActivity)
                .params("showCount", 10)
                .params("currentPage", page)
                .params("show_id", showId)
                .params("activity_id", actionId);

        // TextUtils.isEmpty is true for both null and "", so the sn filter is sent only when a
        // code was actually given.
        if (!TextUtils.isEmpty(code))
            request.params("sn", code);

        request.execute(new ActionCheckRecordCallback(this, mActivity, ActionCheckRecordListInfo.class, callback));

    }

    @Override
    public void requestShowDates(int actionId, BaseCallback<ActionCheckDateInfo> callback) {
        OkGo.get("http://www.mall.example/api/app_activity/detail.do").tag(mActivity)
                .params("activity_id", actionId)
                .execute(new ActionCheckDateCallback(this, mActivity, ActionCheckDateInfo.class, callback));
    }

    @Override
    public void requestStringList(int page, BaseCallback<List<String>> callback) {
        // No request is made here: two empty entries are built, onSuccess runs synchronously
        // before the method returns, and page is not read.
        List<String> lst = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            lst.add("");
        }
        callback.onSuccess(lst);
    }

}
