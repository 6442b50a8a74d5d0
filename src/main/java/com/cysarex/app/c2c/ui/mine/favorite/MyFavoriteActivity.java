/*
 * Lists followed stores with paging and lets the user unfollow one. The activity holds pageNo,
 * selectedPosition and dialog, which its listener classes read and write. A long press stores the
 * position and calls showCancelDialog. The dialog's onDialogActionlistener callback then sets the
 * message and attaches the cancel and confirm listeners. showCollectResult shows a toast and
 * reloads from page 1.
 */
package com.cysarex.app.c2c.ui.mine.favorite;

import android.app.DialogFragment;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.base.BaseListActivity;
import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.app.c2c.ui.mine.favorite.adapter.MyFavoriteAdapter;
import com.cysarex.app.c2c.ui.mine.favorite.contract.FavoriteContract;
import com.cysarex.app.c2c.ui.mine.favorite.presenter.FavoritePresenterImpl;
import com.cysarex.app.c2c.view.LogoRefreshHeader;
import com.cysarex.dialog.CommonDialog;

import java.util.ArrayList;

/**
 * @class explain: 我的店铺关注界面, 使用SmartRefresh
 */
public class MyFavoriteActivity extends BaseListActivity<FavoritePresenterImpl, MyFavoriteAdapter> implements
        FavoriteContract.FavoriteView,
        CommonDialog.Builder.OnDialogActionListener {
    /**
     * One-based page shared with FavoriteRefreshListener. It is reset to 1 on refresh and after an
     * unfollow.
     */
    int pageNo;
    /**
     * Adapter index of the last long-pressed row. ConfirmClickListener uses it to pick the store
     * to unfollow.
     */
    int selectedPosition;
    /**
     * Most recently shown dialog; both button listeners dismiss it. It stays null until the first
     * long press.
     */
    CommonDialog dialog;

    public MyFavoriteActivity(){
        super();
        pageNo = 1;
    }

    @Override
    protected MyFavoriteAdapter createAdapter() {
        return new MyFavoriteAdapter(new ArrayList<>());
    }

    @Override
    protected FavoritePresenterImpl createPresenter() {
        return new FavoritePresenterImpl(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_c2c_my_favorite;
    }

    @Override
    public void initViews() {
        SmartRefreshLayout refreshLayout = findViewById(R.id.refresh_c2c_my_favorite);
        RecyclerView recyclerView = findViewById(R.id.rcv_c2c_my_favorite);
        refreshLayout.setRefreshHeader(new LogoRefreshHeader(this));
        refreshLayout.setRefreshFooter(new com.scwang.smartrefresh.layout.footer.ClassicsFooter(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        setRefreshLayout(refreshLayout);
        setRecyclerView(recyclerView);

        refreshLayout.setOnRefreshLoadmoreListener(new FavoriteRefreshListener(this));
        // Child clicks and long presses in rows reach FavoriteItemClickListener, which filters
        // them by view id.
        recyclerView.addOnItemTouchListener(new FavoriteItemClickListener(this));

        presenter.loadPage(pageNo);
    }

    @Override
    public void initListeners() {
        setToolbar("店铺关注");
    }

    @Override
    public void showCollectResult(BaseInfo baseInfo) {
        showToast("取消关注成功");
        // Reloading from page 1 restarts paging, so the list is rebuilt from the first page.
        pageNo =1;
        presenter.loadPage(pageNo);
    }

    final void showCancelDialog(){
        // The returned dialog is kept in the field so that the cancel and confirm listeners can
        // dismiss it.
        dialog = new CommonDialog.Builder()
                .setLayoutId(R.layout.dialog_c2c_alert_no_title)
                .setStyleType(1)
                .setWidthMode(2)
                .setOnDialogActionListener(this)
                .createDialog()
                .show(getFragmentManager());
    }

    @Override
    public void onDialogActionlistener(View view, Bundle savedInstanceState, DialogFragment dialog) {
        TextView sure = view.findViewById(R.id.tv_check_content);
        sure.setText("确定要取消关注?");
        view.findViewById(R.id.btn_check_cancel).setOnClickListener(new CancelClickListener(this));
        view.findViewById(R.id.btn_check_enter).setOnClickListener(new ConfirmClickListener(this));
    }
}
