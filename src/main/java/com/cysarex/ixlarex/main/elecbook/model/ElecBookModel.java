/*
 * Implements the e-book model API with OkGo. Each method builds one GET or POST to the shop
 * backend, tags it with the model's activity so the requests can be cancelled together by that
 * tag, adds parameters, and runs it with a package callback. That callback parses the JSON into
 * the expected info class and passes it to the caller's BaseCallback. Requests are asynchronous,
 * so the methods return at once and results arrive only through the callback. Only the purchase
 * request uses the dialog-based callback.
 */
package com.cysarex.ixlarex.main.elecbook.model;

import com.cysarex.base.info.ElecBookAdInfo;
import com.cysarex.ixlarex.info.ElecBookDetailInfo;
import com.cysarex.ixlarex.info.ElecBookInfo;
import com.cysarex.ixlarex.info.ElecBookPartInfo;
import com.cysarex.ixlarex.info.ElecBookTypeInfo;
import com.cysarex.ixlarex.main.elecbook.contract.ElecBookContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;
import com.cysarex.libcommon.mvp.BaseResultInfo;

public class ElecBookModel extends BaseModel implements ElecBookContract.ElecBookModelApi {

    @Override
    public void loadBookList(String catId, String keyword, int mustPay, int page, BaseCallback<ElecBookInfo> baseCallback) {
        // keyword and catId are sent exactly as given. mustPay 1 is sent as "1", and the page
        // number goes as currentPage.
        com.lzy.okgo.OkGo
                .<ElecBookInfo>get("https://www.ebookshop.example/store/app_ebook/list.do")
                .tag(mActivity)
                .params("keyword", keyword)
                // -1 sends an empty must_pay filter
                .params("must_pay", mustPay != -1 ? mustPay + "" : "")
                .params("currentPage", page)
                .params("cat_id", catId)
                .execute(new BookListCallback(this, ElecBookInfo.class, baseCallback));
    }

    @Override
    public void loadBookDetail(int id, int showPageCount, BaseCallback<ElecBookDetailInfo> baseCallback) {
        // Only book_id is sent, so calls with different showPageCount values make the same
        // request.
        com.lzy.okgo.OkGo
                .<ElecBookDetailInfo>get("https://www.ebookshop.example/store/app_ebook/yz_book_detail.do")
                .tag(mActivity)
                .params("book_id", id)
                .execute(new BookDetailCallback(this, ElecBookDetailInfo.class, baseCallback));
    }

    @Override
    public void loadBookTypes(BaseCallback<ElecBookTypeInfo> baseCallback) {
        com.lzy.okgo.OkGo
                .<ElecBookTypeInfo>get("https://www.ebookshop.example/store/app_ebook/book_cat.do")
                .tag(mActivity)
                .execute(new BookTypeCallback(this, ElecBookTypeInfo.class, baseCallback));
    }

    @Override
    public void loadChapters(int id, int showCount, BaseCallback<ElecBookPartInfo> baseCallback) {
        // The showCount argument is sent as currentPage with a fixed page size of 10. For example,
        // showCount 2 asks for page 2 of ten chapters each.
        com.lzy.okgo.OkGo
                .<ElecBookPartInfo>get("https://www.ebookshop.example/store/app_ebook/yz_chapter_list.do")
                .tag(mActivity)
                .params("book_id", id)
                .params("currentPage", showCount)
                .params("showCount", 10)
                .execute(new BookPartCallback(this, ElecBookPartInfo.class, baseCallback));
    }

    @Override
    public void loadAd(BaseCallback<ElecBookAdInfo> baseCallback) {
        com.lzy.okgo.OkGo
                .<ElecBookAdInfo>get("https://www.ebookshop.example/store/app_ebook/day_read.do")
                .tag(mActivity)
                .execute(new BookAdCallback(this, ElecBookAdInfo.class, baseCallback));
    }

    @Override
    public void collectBook(int id, boolean collect, BaseCallback<BaseResultInfo> baseCallback) {
        // The collect flag maps the other way round to type: true sends "0" and false sends "1".
        com.lzy.okgo.OkGo
                .<BaseResultInfo>post("https://www.ebookshop.example/store/app_ebook/yz_add_collect.do")
                .tag(mActivity)
                .params("book_id", id)
                .params("type", collect?"0":"1")
                .execute(new ResultCallback(this, BaseResultInfo.class, baseCallback));
    }

    @Override
    public void buyVideo(int id, int type, String payPassword, double money, BaseCallback<BaseResultInfo> baseCallback) {
        // The only request run with DialogCallback, which also gets mActivity. The id and type go
        // as bwvideo_id and video_type, and money goes as its double string form; for example,
        // 12.0 is sent as "12.0".
        com.lzy.okgo.OkGo
                .<BaseResultInfo>post("https://www.ebookshop.example/store/appvideo/yz_saveshopclass.do")
                .tag(mActivity)
                .params("bwvideo_id", id)
                .params("video_type", type)
                .params("pay_password", payPassword)
                .params("money", money)
                .execute(new DialogResultCallback(this, mActivity, BaseResultInfo.class, baseCallback));
    }
}
