/*
 * Groups the three roles of the e-book screen's MVP split. The model API sends requests and
 * reports through BaseCallback. The presenter exposes matching load and action calls. The view
 * receives results, errors and loading state. Names line up across roles; for example,
 * loadBookTypes on the presenter and model pairs with showBookTypes on the view.
 */
package com.cysarex.ixlarex.main.elecbook.contract;

import com.cysarex.base.info.ElecBookAdInfo;
import com.cysarex.ixlarex.info.ElecBookDetailInfo;
import com.cysarex.ixlarex.info.ElecBookInfo;
import com.cysarex.ixlarex.info.ElecBookPartInfo;
import com.cysarex.ixlarex.info.ElecBookTypeInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;
import com.cysarex.libcommon.mvp.BaseView;

public interface ElecBookContract {

    interface ElecBookModelApi {
        /**
         * mustPay -1 means no paid filter, and ElecBookModel then sends an empty must_pay.
         */
        void loadBookList(String catId, String keyword, int mustPay, int page,
                          BaseCallback<ElecBookInfo> baseCallback);

        /**
         * ElecBookModel sends only id, as book_id.
         */
        void loadBookDetail(int id, int page, BaseCallback<ElecBookDetailInfo> baseCallback);

        void loadBookTypes(BaseCallback<ElecBookTypeInfo> baseCallback);

        /**
         * ElecBookModel sends showCount as currentPage, with a fixed page size of 10.
         */
        void loadChapters(int id, int showCount, BaseCallback<ElecBookPartInfo> baseCallback);

        void loadAd(BaseCallback<ElecBookAdInfo> baseCallback);

        /**
         * ElecBookModel sends type "0" when isAdd is true and "1" otherwise.
         */
        void collectBook(int id, boolean isAdd, BaseCallback<BaseResultInfo> baseCallback);

        void buyVideo(int id, int type, String payPassword, double money, BaseCallback<BaseResultInfo> baseResultInfoBaseCallback);
    }

    interface ElecBookView extends BaseView {

        void showAd(ElecBookAdInfo eBookModelInfo);


        void showBookDetail(ElecBookDetailInfo resultBean);

        void showBookTypes(ElecBookTypeInfo resultBean);

        void showCollectResult(Object resultBean);

        void showError(Throwable throwable, int i);

        void showBuyResult(Object resultBean);

        void hideLoading();

        void showLoading();

        void onSucceed(BaseResultInfo baseResultInfo, int into);

    }


    interface Presenter {
        void loadAd();

        void loadBookList(String catId, String keyword,int mustPay,int page);

        void loadBookDetail(int id, int showPageCount);

        void loadBookTypes();

        void loadChapters(int id, int showCount);

        void collectBook(int id, boolean isAdd);

        void buyVideo(int id, int type, String payPassword, double money);
    }

}
