/*
 * Shows one page of the response from loadBookDetail's request, sending page 1 to
 * showCollectResult and later pages to showBuyResult.
 */
package com.cysarex.ixlarex.main.elecbook.presenter;

import com.cysarex.ixlarex.info.ElecBookPartInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class PartListCallback implements BaseCallback<ElecBookPartInfo> {
    final ElecBookPresenter presenter;
    final int page;

    PartListCallback(ElecBookPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccess(ElecBookPartInfo response) {
        // The response is passed on even when null; only the total-page check below is
        // null-guarded. Example: page 2 with totalPage 2 also calls hideLoading.
        if (page == 1)
            presenter.getView().showCollectResult(response);
        else
            presenter.getView().showBuyResult(response);
        if (response != null && response.getResult() != null) {
            int totalPage = response.getResult().getTotalPage();
            if (page >= totalPage) {
                presenter.getView().hideLoading();
            }
        }
    }

    @Override
    public void onError(Throwable errorMsg) {
        presenter.getView().onErrorLoadingList(errorMsg);
    }
}
