/*
 * Sends book requests through the model and hands each response to a package-private callback that
 * drives the view. Book list and type list results meet in storeAndRender, which caches them until
 * both exist; firstLoad routes only the first book-list response there. The int constants tag view
 * calls so the view knows which request a success or error came from.
 */
package com.cysarex.ixlarex.main.elecbook.presenter;

import com.cysarex.base.info.ElecBookAdInfo;
import com.cysarex.ixlarex.info.ElecBookInfo;
import com.cysarex.ixlarex.info.ElecBookTypeInfo;
import com.cysarex.ixlarex.main.elecbook.model.ElecBookModel;
import com.cysarex.ixlarex.main.elecbook.contract.ElecBookContract;
import com.cysarex.libcommon.mvp.BasePresenter;

import java.util.List;

public class ElecBookPresenter extends BasePresenter<ElecBookModel, ElecBookContract.ElecBookView> implements ElecBookContract.Presenter {
    public final static int TYPE_LIST = 1;
    public final static int BOOK_LIST = 2;
    public final static int AD_INFO = 3;
    public final static int FAVORITE = 4;
    public final static int MESSAGE = 5;
    public final static int DETAIL = 6;
    public final static int ERROR_CODE = 7;

    private ElecBookTypeInfo typeInfo;
    private ElecBookAdInfo adInfo;
    private ElecBookInfo bookInfo;
    /**
     * Set by loadBookList before the request starts, so the first, deferred render uses the page
     * from the latest call.
     */
    private int requestedPage;
    /**
     * Package-private so BookListCallback can clear it after the first successful list response.
     */
    boolean firstLoad = true;

    public ElecBookPresenter(ElecBookContract.ElecBookView view) {
        super(view);
    }

    @Override
    public void collectBook(int partId, boolean favorite) {
        getModel().collectBook(partId, favorite, new FavoriteCallback(this, favorite));
    }

    @Override
    public void loadBookDetail(int bookId, int page) {
        getModel().loadChapters(bookId, page, new PartListCallback(this, page));
    }

    @Override
    public void loadBookTypes() {
        getModel().loadBookTypes(new TypeListCallback(this));
    }

    @Override
    public void loadAd() {
        getModel().loadAd(new AdCallback(this));
    }

    // Caches the response; renders only once both the book list and the type list are present
    void storeAndRender(Object response, int code) {
        if (code == BOOK_LIST)
            bookInfo = (ElecBookInfo) response;
        else if (code == TYPE_LIST)
            typeInfo = (ElecBookTypeInfo) response;
        else if (code == AD_INFO)
            adInfo = (ElecBookAdInfo) response;
        // adInfo may still be null here when no ad was stored; it is passed to showAd as is. Once
        // both fields are set, each later type list success re-renders the cached book list.
        if (bookInfo != null && typeInfo != null) {
            renderBookList(bookInfo, requestedPage);
            getView().showBookTypes(typeInfo);
            getView().showAd(adInfo);
        }
    }

    @Override
    public void loadChapters(int bookId, int partId) {
        getModel().loadBookDetail(bookId, partId, new DetailCallback(this));
    }

    @Override
    public void loadBookList(String category, String keyword, int mustPay, int pageIndex) {
        requestedPage = pageIndex;
        getModel().loadBookList(category, keyword, mustPay, pageIndex, new BookListCallback(this, pageIndex));
    }

    void renderBookList(ElecBookInfo response, int pageIndex) {
        // A null response is reported as a list-loading error with an empty message, while a null
        // result bean returns silently.
        if (response == null) {
            getView().onErrorLoadingList(new Throwable(""));
            return;
        }
        ElecBookInfo.ResultBean resultBean = response.getResult();
        if (resultBean == null)
            return;
        List<ElecBookInfo.ResultBean.ListBean> listBeans = resultBean.getList();
        // Example: page 1 with an empty list calls showLoading and returns before the total-page
        // check; page 3 of 3 calls showBuyResult, then hideLoading since 3 >= 3.
        if (pageIndex == 1) {
            if (null == listBeans || listBeans.size() == 0) {
                getView().showLoading();
                return;
            }
            getView().showCollectResult(resultBean.getList());
        } else
            getView().showBuyResult(resultBean.getList());
        int totalPage = resultBean.getTotalPage();
        if (pageIndex >= totalPage) {
            getView().hideLoading();
        }
    }

    @Override
    public void buyVideo(int partId, int type, String productCategory, double price) {
        getModel().buyVideo(partId, type, productCategory, price, new MessageCallback(this));
    }
}
