/*
 * Routes the share outcome to the view after stamping the result with whether this request
 * reported a completed share, so showTicketShare can tell a preview response from a completion
 * response. Failures go to onError.
 */
package com.cysarex.ixlarex.main.mine.doorticket.presenter;

import com.cysarex.ixlarex.info.TicketShareInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

/**
 * description:门票分享回调
 */
class ShareLoadCallback implements BaseCallback<TicketShareInfo> {

    final TicketPresenter presenter;
    final boolean shareSucceed;

    ShareLoadCallback(TicketPresenter presenter, boolean shareSucceed) {
        this.presenter = presenter;
        this.shareSucceed = shareSucceed;
    }

    @Override
    public void onSuccess(TicketShareInfo result) {
        // Overwrites any value on the parsed object with the flag captured when the request was
        // made.
        result.shareSucceed = shareSucceed;
        presenter.getView().showTicketShare(result);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }
}
