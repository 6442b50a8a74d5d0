/*
 * Hosts a tabbed pager of three VideoOrMusicContentFragment pages that all share one
 * video-or-music flag taken from the fragment arguments. newInstance stores the flag under
 * "is_video". onLazyLoad reads it back, builds the pages and wires the SlidingTabLayout to the
 * ViewPager. The bound views exist only between onCreateView, which creates the binding, and
 * onDestroyView, which releases it. The search icon opens SearchActivity in the current mode.
 */
package com.cysarex.ixlarex.main.music;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseFragment;
import com.cysarex.ixlarex.search.SearchActivity;
import com.cysarex.ixlarex.videoormusic.VideoOrMusicContentFragment;
import com.cysarex.ixlarex.videoormusic.adapter.VideoOrMusicPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MusicOrVideoFragment extends BaseFragment implements OnTabSelectListener {

    private static final String TAG = "MusicOrVideoFragment";

    @BindView(R.id.iv_bg)//背景
            ImageView mIvBg;
    @BindView(R.id.tablayout)
    SlidingTabLayout mTablayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    Unbinder unbinder;

    private VideoOrMusicPagerAdapter adapter;
    /**
     * Stays false until onLazyLoad reads the argument, so any earlier use sees the music value.
     */
    private boolean isVideo = false;

    /**
     * @param isVideo 是否是视频
     * @return 获取 MusicOrVideoFragment 的方法
     */
    public static MusicOrVideoFragment newInstance(boolean isVideo){
        // The flag goes into the arguments bundle so the framework can hand it back when it
        // recreates the fragment.
        MusicOrVideoFragment fragment = new MusicOrVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_video", isVideo);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 生成 fragment 的方法
     */
    private List<VideoOrMusicContentFragment> createFragments() {

        List<VideoOrMusicContentFragment> fragments = new ArrayList<>();

        // Always builds three pages, and the loop index becomes each page's position; for example,
        // the second tab gets newInstance(1, isVideo).
        for (int i =0;i<3; i++){
            fragments.add(VideoOrMusicContentFragment.newInstance(i,isVideo));
        }

        return fragments;
    }



    @Override
    public int getLayoutId() {
        return R.layout.fragment_music;
    }

    @Override
    public void init() {

    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();

        int statusBarHeight = getStatusBarHeight();
        //设置背景
        mIvBg.getLayoutParams().height = isKitKatOrAbove() ? statusBarHeight : 0;

        // This must run before createFragments on the next line, because each page and the adapter
        // copy isVideo when they are constructed.
        isVideo = getArguments().getBoolean("is_video");
        adapter = new VideoOrMusicPagerAdapter(createFragments(), getChildFragmentManager(), isVideo);
        mViewPager.setAdapter(adapter);
        // setViewPager comes after setAdapter because the tab layout builds its tabs from the
        // pager's adapter.
        mTablayout.setViewPager(mViewPager);

        mTablayout.setOnTabSelectListener(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        // The unbinder is kept so onDestroyView can null the bound fields and detach the search
        // listener.
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @OnClick(R.id.iv_search) //搜索
    public void onViewClicked() {

        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra("state",isVideo ? 1 : 2 /*1-视频 2-音乐*/);
        intent.putExtra("is_frome_home",false);//标示是主页搜索还是分类搜索 分类为false,主页为true
        startActivity(intent);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the three bound views are null, and a second unbind throws
        // IllegalStateException.
        unbinder.unbind();
    }
}
