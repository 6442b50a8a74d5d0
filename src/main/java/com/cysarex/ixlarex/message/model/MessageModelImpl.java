/*
 * Sends OkGo GET requests for paged message and radio lists, tagged with the model's activity.
 * Parsed results go to the caller's BaseCallback through this package's callback classes.
 */
package com.cysarex.ixlarex.message.model;

import com.cysarex.ixlarex.info.MessageListInfo;
import com.cysarex.ixlarex.info.RadioListInfo;
import com.cysarex.ixlarex.message.contract.MessageContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

public class MessageModelImpl extends BaseModel implements MessageContract.MessageModel{


    @Override
    public void requestMessages(int msgType, int currentPage, BaseCallback<MessageListInfo> callback) {
        // msgType 0 picks one notice endpoint; any other value, negatives included, picks the
        // system notice endpoint.
        String url= msgType==0?"http://www.mall.example/mall/app_notice/yz_news_notice.do"
                :"http://www.mall.example/mall/app_notice/yz_system_notice.do";
        ((com.lzy.okgo.request.GetRequest) ((com.lzy.okgo.request.GetRequest) com.lzy.okgo.OkGo.get(url)
                .tag(mActivity))
                .params("currentPage", currentPage, new boolean[0]))
                .execute(new MessageListCallback(this, MessageListInfo.class, callback));
    }

    @Override
    public void requestRadios(int currentPage, BaseCallback<RadioListInfo> callback) {

        ((com.lzy.okgo.request.GetRequest) ((com.lzy.okgo.request.GetRequest) com.lzy.okgo.OkGo.get("http://www.mall.example/mall/app/pushdata.do")
                .tag(mActivity))
                .params("currentPage", currentPage, new boolean[0]))
                .execute(new RadioListCallback(this, mActivity, RadioListInfo.class, callback));
    }
}
