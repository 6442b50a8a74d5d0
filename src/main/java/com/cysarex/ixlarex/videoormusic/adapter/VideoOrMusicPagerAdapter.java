/*
 * Feeds a ViewPager from a caller-supplied list of content fragments and picks the video or audio
 * tab titles once, in the constructor. destroyItem is empty, so pages are not torn down. release
 * clears and nulls the list, so the adapter must not be used after that: getCount would then throw
 * a NullPointerException.
 */
package com.cysarex.ixlarex.videoormusic.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.cysarex.ixlarex.videoormusic.VideoOrMusicContentFragment;

import java.util.List;

public class VideoOrMusicPagerAdapter extends FragmentPagerAdapter {

    public static String[] VIDEO_TITLES = new String[]{"免费视频", "VIP课程", "精品视频"};
    public static String[] AUDIO_TITLES = new String[]{"免费音频", "VIP音频", "精品音频"};
    private List<VideoOrMusicContentFragment> mFragments;
    private String[] pageTitles;

    public VideoOrMusicPagerAdapter(List<VideoOrMusicContentFragment> mFragments, FragmentManager fm, boolean isVideo) {
        super(fm);
        this.mFragments = mFragments;
        pageTitles = isVideo ? VIDEO_TITLES : AUDIO_TITLES;
    }

    public void release(){
        mFragments.clear();
        mFragments = null;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment f = mFragments.get(position);
        return f;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // pages are kept alive
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are looked up by position, so the list can hold at most three fragments, one for
        // each title.
        return pageTitles[position];
    }
}
