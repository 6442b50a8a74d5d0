package com.cysarex.ixlarex.main.mine.actioncheck.model;

import android.text.TextUtils;

import c.e.a.c_2;
import c.e.a.k.a.g_2;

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
        // Sends only the page number, with no page size, so the server decides how many rows come
        // back.
        c_2.b("http://www.mall.example/api/app_ticket/yz_scan_activity_list.do")
                .a(mActivity)
                .a("currentPage", page)
                .a(new CheckTicketHomeCallback(this, CheckTicketHomeInfo.class, callback));
    }

    @Override
    public void requestCheckRecords(int page, int actionId, int showId, String code, BaseCallback<ActionCheckRecordListInfo> callback) {
        // Pages are fixed at 10 rows. Callers count pages from the same value as currentPage.
        g_2 request = c_2.b("http://www.mall.example/api/app_ticket/yz_scan_history.do")
                .a(mActivity)
                .a("showCount", 10)
                .a("currentPage", page)
                .a("show_id", showId)
                .a("activity_id", actionId);

        // sn is sent only when a code was entered. A null or empty code returns the full history
        // for the show and activity.
        if (!TextUtils.isEmpty(code))
            request.a("sn", code);

        request.a(new ActionCheckRecordCallback(this, mActivity, ActionCheckRecordListInfo.class, callback));

    }

    @Override
    public void requestShowDates(int actionId, BaseCallback<ActionCheckDateInfo> callback) {
        // Reuses the activity detail endpoint, so the response must fit ActionCheckDateInfo.
        c_2.b("http://www.mall.example/api/app_activity/detail.do").a(mActivity)
                .a("activity_id", actionId)
                .a(new ActionCheckDateCallback(this, mActivity, ActionCheckDateInfo.class, callback));
    }

    @Override
    public void requestStringList(int page, BaseCallback<List<String>> callback) {
        // Answers synchronously with a two-entry list. No request is sent, so onError is never
        // called here.
        List<String> lst = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            lst.add("");
        }
        callback.onSuccess(lst);
    }

}
