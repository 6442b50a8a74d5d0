/*
 * Connects the favorites view to FavoriteModelImpl. Each request creates a new callback that holds
 * this presenter, and the callback passes the reply to getView() when it arrives. The page number
 * travels with the list callback so the view is told which page it is receiving.
 */
package com.cysarex.app.c2c.ui.mine.favorite.presenter;

import com.cysarex.app.c2c.ui.mine.favorite.contract.FavoriteContract;
import com.cysarex.app.c2c.ui.mine.favorite.model.FavoriteModelImpl;
import com.cysarex.libcommon.mvp.BasePresenter;

public class FavoritePresenterImpl extends BasePresenter<FavoriteModelImpl, FavoriteContract.FavoriteView>
        implements FavoriteContract.FavoriteListPresenter {

    public FavoritePresenterImpl(FavoriteContract.FavoriteView view) {
        super(view);
    }

    @Override
    public void toggleCollect(int storeId, int type) {
        getModel().collectStore(storeId, type, new CollectCallback(FavoritePresenterImpl.this));
    }

    @Override
    public void loadPage(int page) {
        // The page is stored in the callback because the reply alone doesn't say which page it
        // answers.
        getModel().loadFavorites(page, new LoadFavoritesCallback(FavoritePresenterImpl.this, page));
    }

}
