/*
 * Shows the offline download list for one lesson type. newInstance stores the type in the
 * arguments. On lazy load the fragment creates its presenter, reads the type and asks for the
 * list, and the presenter answers through showDownloadList or showEmptyState. Views are bound in
 * onCreateView and unbound in onDestroyView. Those callbacks use the bound views, so they rely on
 * running while the views are bound.
 */
package com.cysarex.ixlarex.main.mine.offlinefile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import ixlarex.siso.com.easefun.util.PolyvDownloadInfo;

import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseFragment;
import com.cysarex.ixlarex.constants.Constants;
import com.cysarex.ixlarex.main.mine.offlinefile.adapter.DownloadListAdapter;
import com.cysarex.ixlarex.main.mine.offlinefile.contract.OfflineFileContract;
import com.cysarex.ixlarex.main.mine.offlinefile.presenter.OfflineFilePresenter;

import java.util.List;

public class OffLineFragment extends BaseFragment<OfflineFilePresenter> implements OfflineFileContract.OfflineFileView, DownloadListAdapter.DownloadListener {
    /**
     * The type goes into the arguments, not a field, so onLazyLoad can read it back after the
     * fragment is created.
     */
    public static OffLineFragment newInstance(int lessonType) {
        OffLineFragment offLineFragment = new OffLineFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(Constants.LESSON_TYPE, lessonType);
        offLineFragment.setArguments(bundle);
        return offLineFragment;
    }

    @BindView(R.id.lv_download)
    ListView mLvDownload;
    Unbinder unbinder;
    @BindView(R.id.iv)
    ImageView mIv;
    int lessonType;
    DownloadListAdapter adapter;
    private boolean initialized;

    @Override
    public void showDownloadList(List<PolyvDownloadInfo> downloadInfoList) {
        // For a null or empty list, the placeholder image is shown and the list is hidden; an
        // adapter is still set just below.
        if (downloadInfoList==null|| downloadInfoList.size()==0){
            mIv.setVisibility(View.VISIBLE);
            mLvDownload.setVisibility(View.GONE);
        }
        // A new adapter is built on each call and this fragment is registered as its download
        // listener.
        adapter = new DownloadListAdapter(downloadInfoList, activity, mLvDownload);
        adapter.setDownloadListener(this);
        mLvDownload.setAdapter(adapter);
        // The click listener gets the same list the adapter shows, so item positions match the
        // rows.
        mLvDownload.setOnItemClickListener(new OffLineItemClickListener(this,downloadInfoList));
        mLvDownload.setOnItemLongClickListener(new OffLineItemLongClickListener(this));
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // The presenter is made here, not at construction, so it stays null until the first lazy
        // load.
        presenter=new OfflineFilePresenter(this);
        lessonType=getArguments().getInt(Constants.LESSON_TYPE);
        presenter.loadDownloadList(lessonType);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the view returned by the base class, so it must come after the super call.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind, mLvDownload and mIv are null.
        unbinder.unbind();
    }

    @Override
    public void showEmptyState() {
        mIv.setVisibility(View.VISIBLE);
        mLvDownload.setVisibility(View.GONE);
    }

    @Override
    public void init() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_offline;
    }
}
