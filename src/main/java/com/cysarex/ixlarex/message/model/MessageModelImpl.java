package com.cysarex.ixlarex.message.model;

import com.cysarex.ixlarex.info.MessageListInfo;
import com.cysarex.ixlarex.info.RadioListInfo;
import com.cysarex.ixlarex.message.contract.MessageContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

public class MessageModelImpl extends BaseModel implements MessageContract.MessageModel{


    @Override
    public void requestMessages(int msgType, int currentPage, BaseCallback<MessageListInfo> callback) {
        String url= msgType==0?"http://www.mall.example/mall/app_notice/yz_news_notice.do"
                :"http://www.mall.example/mall/app_notice/yz_system_notice.do";
        ((c.e.a.k.b_2) ((c.e.a.k.b_2) c.e.a.c_2.b(url)
                .a(mActivity))
                .a("currentPage", currentPage, new boolean[0]))
                .a(new MessageListCallback(this, MessageListInfo.class, callback));
    }

    @Override
    public void requestRadios(int currentPage, BaseCallback<RadioListInfo> callback) {

        ((c.e.a.k.b_2) ((c.e.a.k.b_2) c.e.a.c_2.b("http://www.mall.example/mall/app/pushdata.do")
                .a(mActivity))
                .a("currentPage", currentPage, new boolean[0]))
                .a(new RadioListCallback(this, mActivity, RadioListInfo.class, callback));
    }
}
