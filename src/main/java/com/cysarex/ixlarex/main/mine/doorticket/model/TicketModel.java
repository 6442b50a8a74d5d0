/*
 * Issues the three door-ticket HTTP calls through OkGo and hands each response to a dedicated
 * callback class that parses it and forwards it to the presenter's BaseCallback. Every request is
 * tagged with mActivity, the activity held by BaseModel; list and detail are GET queries while
 * share is a POST. The list call sends pageNo and is_share, the detail call ticket_id, and the
 * share call qr_code plus an optional type flag. The repeated casts restore the request subtype
 * after tag and params return a more general type, so the chain can continue.
 */
package com.cysarex.ixlarex.main.mine.doorticket.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import com.cysarex.ixlarex.info.DoorTickListInfo;
import com.cysarex.ixlarex.info.TicketDetailInfo;
import com.cysarex.ixlarex.info.TicketShareInfo;
import com.cysarex.ixlarex.main.mine.doorticket.contract.DoorTicketContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

/**
 * description:门票model
 */
public class TicketModel extends BaseModel implements DoorTicketContract.Model {

    /**
     * 获取门票列表
     *
     * @param type     请求的页码
     * @param callback 回调
     */
    @Override
    public void getTicketList(int type, int isShare, BaseCallback<DoorTickListInfo> callback) {
        ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get("https://www.mall.example/api/app_ticket/yz_ticket_list.do")
                .tag(mActivity)).params("pageNo", type, new boolean[0])).params("is_share", isShare, new boolean[0]))
                .execute(new TicketListCallback(this, DoorTickListInfo.class, callback));
    }

    /**
     * 门票详情/门票二维码
     *
     * @param ticketId 门票id
     * @param callback 回调
     */
    @Override
    public void getTicketDetail(int ticketId, BaseCallback<TicketDetailInfo> callback) {
        ((GetRequest) ((GetRequest) OkGo.get("https://www.mall.example/api/app_ticket/yz_ticket_info.do").tag(mActivity))
                .params("ticket_id", ticketId, new boolean[0]))
                .execute(new TicketDetailCallback(this, mActivity, TicketDetailInfo.class, callback));
    }

    /**
     * 门票分享
     *
     * @param ticketCode   门票二维码码
     * @param callback     回调
     * @param shareSuccess 分享成功还是预览分享界面 {@code true}分享成功
     */
    @Override
    public void getTicketShare(String ticketCode, boolean shareSuccess, BaseCallback<TicketShareInfo> callback) {
        // Kept in a variable because the type parameter is added conditionally before execute.
        PostRequest f = (PostRequest) ((PostRequest) OkGo.post("https://www.mall.example/api/app_ticket/yz_share.do").tag(mActivity))
                .params("qr_code", ticketCode, new boolean[0]);
        // type=1 is sent only when the share has completed; a preview request omits it.
        if (shareSuccess)
            f.params("type", 1, new boolean[0]);
        // The dialog flag is the inverse of shareSuccess: a preview request shows the dialog, and
        // a completed-share report does not.
        f.execute(new TicketShareCallback(this, mActivity, TicketShareInfo.class, callback, !shareSuccess));
    }
}
