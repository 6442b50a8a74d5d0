/*
 * Shows the book-friend plates as a four-column grid and opens a plate's note list when a cell is
 * tapped. ButterKnife binds the views in onCreateView and releases them in onDestroyView. The
 * presenter, layout manager and adapter are created only in onLazyLoad. The plate list is cached
 * in the static BookFriendActivity.plateBeans. onLazyLoad reuses that cache when it is set and
 * otherwise calls the presenter, whose result arrives in showPlates, which fills both the cache
 * and the adapter.
 */
package com.cysarex.ixlarex.bookfriend.plate;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseFragment;
import com.cysarex.ixlarex.bookfriend.BookFriendActivity;
import com.cysarex.ixlarex.bookfriend.plate.contract.PlateContract;
import com.cysarex.ixlarex.bookfriend.plate.adapter.PlateAdapter;
import com.cysarex.ixlarex.bookfriend.plate.presenter.PlatePresenter;
import com.cysarex.ixlarex.bookfriend.trends.NoteKindLisetActivity;
import com.cysarex.ixlarex.info.PlateInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc:    板块
 */
public class PlateFragment extends BaseFragment<PlatePresenter> implements PlateContract.PlateView, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.iv_bg)
    ImageView mIvBg;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    Unbinder unbinder;
    private PlateAdapter adapter;

    /**
     * The show_menu flag is read in init, where it decides whether the top background view is
     * sized to the status bar.
     */
    public static PlateFragment newInstance(boolean showMenu) {

        Bundle args = new Bundle();
        args.putBoolean("show_menu", showMenu);
        PlateFragment fragment = new PlateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showPlates(PlateInfo resultBean) {
        // A null or empty result leaves both the cache and the grid unchanged, so a later lazy
        // load with a null cache asks the presenter again.
        if (resultBean.getResult() != null && resultBean.getResult().size() != 0) {
            BookFriendActivity.plateBeans = resultBean.getResult();
            adapter.setNewData(resultBean.getResult());
        }
    }

    @Override
    public void init() {
        setupToolbar(getString(R.string.book_friend_plate_title));
        // Relies on the arguments bundle set by newInstance. When the key is absent, the flag
        // falls back to false.
        if (getArguments().getBoolean("show_menu", false)) {
            registerEventBus();
        }
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // loadPlates is called only at the end of this method, after the adapter exists, so
        // showPlates always has an adapter to fill.
        presenter = new PlatePresenter(this);
        mRecycler.setLayoutManager(new GridLayoutManager(activity, 4));
        adapter = new PlateAdapter(new ArrayList<PlateInfo.ResultBean>());
        mRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // A cache that is non-null is shown as is, even when it is empty. Only a null cache
        // triggers a request.
        List<PlateInfo.ResultBean> plateBeans = BookFriendActivity.plateBeans;
        if (plateBeans != null) {
            adapter.setNewData(plateBeans);
        } else {
            presenter.loadPlates();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to follow the base class's inflation, and the Unbinder is kept so
        // onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from this fragment's own adapter field instead of the listener parameter, and
        // position indexes that adapter's current data list.
        String title = this.adapter.getData().get(position).getName();
        String id = this.adapter.getData().get(position).getCat_id();
        Intent intent = new Intent(activity, NoteKindLisetActivity.class);
        intent.putExtra("title_name", title);
        // NoteKindLisetActivity receives the plate name under title_name and the plate's cat_id
        // under id.
        intent.putExtra("id", id);
        startActivity(intent);
    }

    // Sizes the background view to the status bar height on KitKat and above, otherwise collapses it
    public void registerEventBus() {
        int statusBarHeight = getStatusBarHeight();
        mIvBg.getLayoutParams().height = isKitKatOrAbove() ? statusBarHeight : 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_friend_plate;
    }

}
