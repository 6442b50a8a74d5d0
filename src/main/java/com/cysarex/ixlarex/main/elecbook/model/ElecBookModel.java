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

/**
 * Builds each e-book request on mActivity and parses the reply through a callback class matched to
 * the response type.
 */
public class ElecBookModel extends BaseModel implements ElecBookContract.ElecBookModelApi {

    @Override
    public void loadBookList(String catId, String keyword, int mustPay, int page, BaseCallback<ElecBookInfo> baseCallback) {
        // Sends keyword, page number and category as given; only must_pay is changed before
        // sending.
        c.e.a.c_2
                .<ElecBookInfo>b("https://www.ebookshop.example/store/app_ebook/list.do")
                .a(mActivity)
                .a("keyword", keyword)
                // -1 sends an empty must_pay filter
                .a("must_pay", mustPay != -1 ? mustPay + "" : "")
                .a("currentPage", page)
                .a("cat_id", catId)
                .a(new BookListCallback(this, ElecBookInfo.class, baseCallback));
    }

    @Override
    public void loadBookDetail(int id, int showPageCount, BaseCallback<ElecBookDetailInfo> baseCallback) {
        c.e.a.c_2
                .<ElecBookDetailInfo>b("https://www.ebookshop.example/store/app_ebook/yz_book_detail.do")
                .a(mActivity)
                .a("book_id", id)
                .a(new BookDetailCallback(this, ElecBookDetailInfo.class, baseCallback));
    }

    @Override
    public void loadBookTypes(BaseCallback<ElecBookTypeInfo> baseCallback) {
        c.e.a.c_2
                .<ElecBookTypeInfo>b("https://www.ebookshop.example/store/app_ebook/book_cat.do")
                .a(mActivity)
                .a(new BookTypeCallback(this, ElecBookTypeInfo.class, baseCallback));
    }

    @Override
    public void loadChapters(int id, int showCount, BaseCallback<ElecBookPartInfo> baseCallback) {
        // The chapter page size is fixed at 10 here, whatever the caller passes.
        c.e.a.c_2
                .<ElecBookPartInfo>b("https://www.ebookshop.example/store/app_ebook/yz_chapter_list.do")
                .a(mActivity)
                .a("book_id", id)
                .a("currentPage", showCount)
                .a("showCount", 10)
                .a(new BookPartCallback(this, ElecBookPartInfo.class, baseCallback));
    }

    @Override
    public void loadAd(BaseCallback<ElecBookAdInfo> baseCallback) {
        c.e.a.c_2
                .<ElecBookAdInfo>b("https://www.ebookshop.example/store/app_ebook/day_read.do")
                .a(mActivity)
                .a(new BookAdCallback(this, ElecBookAdInfo.class, baseCallback));
    }

    @Override
    public void collectBook(int id, boolean collect, BaseCallback<BaseResultInfo> baseCallback) {
        // The collect flag maps to type "0" when true and "1" when false.
        c.e.a.c_2
                .<BaseResultInfo>f("https://www.ebookshop.example/store/app_ebook/yz_add_collect.do")
                .a(mActivity)
                .a("book_id", id)
                .a("type", collect?"0":"1")
                .a(new ResultCallback(this, BaseResultInfo.class, baseCallback));
    }

    @Override
    public void buyVideo(int id, int type, String payPassword, double money, BaseCallback<BaseResultInfo> baseCallback) {
        // Sends the payment password and amount with the item id and type; the reply goes through
        // DialogResultCallback, which is tied to mActivity.
        c.e.a.c_2
                .<BaseResultInfo>f("https://www.ebookshop.example/store/appvideo/yz_saveshopclass.do")
                .a(mActivity)
                .a("bwvideo_id", id)
                .a("video_type", type)
                .a("pay_password", payPassword)
                .a("money", money)
                .a(new DialogResultCallback(this, mActivity, BaseResultInfo.class, baseCallback));
    }
}
