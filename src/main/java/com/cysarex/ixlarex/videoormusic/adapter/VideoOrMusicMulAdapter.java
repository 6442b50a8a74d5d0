/*
 * Builds the video or music home screen as a list of rows, where each VideoOrMusicHomeItem picks a
 * layout by item type: 1 is the looping banner, 2 the category grid, 3 the featured
 * recommendations, and 4 and 5 are hot lists sharing one layout. convert creates a new child
 * adapter each time it binds a row and reports banner setup and category taps through
 * MulAdapterListener, which must be set before a banner row is bound. The adapter is also the
 * click listener for every category grid. Its shared expanded flag decides whether a tap on index
 * 4 or on the last cell expands the grid, collapses it or opens a category.
 */
package com.cysarex.ixlarex.videoormusic.adapter;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.VideoOrMusicListInfo;
import com.cysarex.ixlarex.view.CommonViewHolder;
import com.cysarex.ixlarex.view.IndicatorDotView;
import com.cysarex.libcommon.divier.GridItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VideoOrMusicMulAdapter extends BaseMultiItemQuickAdapter<VideoOrMusicHomeItem, CommonViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Shared by every category grid this adapter builds; a newly bound grid starts collapsed or
     * expanded according to it.
     */
    private boolean expanded = false;
    /**
     * Records per item type whether a divider decoration has been added, for rows 3 to 5.
     */
    private HashMap<Integer, Boolean> decorationAdded = new HashMap<>();
    private MulAdapterListener listener;
    private boolean isVideo;

    /**
     * The banner's ads (those of the banner row), empty when there is no banner.
     */
    public List<VideoOrMusicListInfo.ResultBean.AdlistBean> getBanner() {
        // The first type 1 row found supplies the ads.
        for (VideoOrMusicHomeItem item : getData()) {
            if (item.getItemType() == 1) {
                return item.getResultBean().getAdlist();
            }
        }
        return new ArrayList<>();
    }

    /**
     * Rebinds nothing; it only changes the state used by later binds and clicks.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public VideoOrMusicMulAdapter(List<VideoOrMusicHomeItem> data, boolean isVideo) {
        super(data);
        addItemType(1, R.layout.item_video_music_home_banner);
        addItemType(2, R.layout.item_video_music_home_kind);
        addItemType(3, R.layout.item_video_music_home_recommd);
        addItemType(4, R.layout.item_video_music_home_recommd2);
        addItemType(5, R.layout.item_video_music_home_recommd2);
        this.isVideo = isVideo;

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast holds for the grids built in convert, each of which uses a
        // VideoOrMusicKindAdapter.
        BaseQuickAdapter<VideoOrMusicListInfo.ResultBean.ClassTypeBean, CommonViewHolder> kindAdapter = (VideoOrMusicKindAdapter) adapter;
        if (listener == null) return;
        // Grids of five or fewer categories have no more or collapse cells, so any tap opens the
        // category.
        if (!((VideoOrMusicKindAdapter) adapter).isShowMoreButton()) {
            listener.onKindClick(kindAdapter.getData().get(position).getZD_ID(), kindAdapter.getData().get(position).getTitle());
            return;
        } else {


            //未展开时第5个是“更多分类”按钮
            if (position == 4) {
                // When expanded, index 4 holds an ordinary category, so the tap opens it.
                if (expanded) {


                    String zdid = kindAdapter.getData().get(position).getZD_ID();
                    String titlename = kindAdapter.getData().get(position).getTitle();
                    listener.onKindClick(zdid, titlename);
                    return;

                } else {
                    // When collapsed, index 4 is the more cell, so the tap flips expanded and
                    // swaps the full list into the grid.
                    expanded = !expanded;
                    ((VideoOrMusicKindAdapter) adapter).setExpanded(expanded);
                    return;
                }


            }

            //最后一个收起的按钮
            if (position == ((VideoOrMusicKindAdapter) adapter).getData().size() - 1) {

                // Only the expanded grid treats its last cell as the collapse button; the tap
                // flips expanded back and restores the collapsed list.
                if (expanded) {

                    expanded = !expanded;
                    ((VideoOrMusicKindAdapter) adapter).setExpanded(expanded);
                    return;
                }

            }
            // Any other position opens the tapped category with its ZD_ID and title.
            String zdid = kindAdapter.getData().get(position).getZD_ID();
            String titlename = kindAdapter.getData().get(position).getTitle();
            listener.onKindClick(zdid, titlename);


        }
    }

    @Override
    protected void convert(CommonViewHolder helper, VideoOrMusicHomeItem item) {
        int itemViewType = item.getItemType();
        VideoOrMusicListInfo.ResultBean resultBean = item.getResultBean();
        // Null when no decoration has been added for this type yet.
        Boolean isAdd = decorationAdded.get(itemViewType);
        if (itemViewType == 1) {


            ViewPager viewpager = helper.getView(R.id.viewPager);
            viewpager.setPageMargin(30);
            viewpager.setOffscreenPageLimit(3);
            BannerPagerAdapter pagerAdapter = new BannerPagerAdapter(resultBean.getAdlist(), mContext);
            viewpager.setAdapter(pagerAdapter);
            viewpager.setPageTransformer(false, new ZoomPageTransformer());
            IndicatorDotView dotView = helper.getView(R.id.dotView);
            dotView.setNormalColor("#ffffff");
            // The dot indicator gets the real ad count, not the looped page count.
            dotView.bindLoopPager(viewpager, resultBean.getAdlist().size());
            // Starting at ads × 100 leaves room to swipe backwards and lands on the first ad.
            // Example: 3 ads give page 300, and 300 % 3 = 0. The listener is told this start page.
            int currentItem = resultBean.getAdlist().size() * 100;
            viewpager.setCurrentItem(currentItem);
            listener.onBannerPositionSet(viewpager, currentItem);

        } else if (itemViewType == 2) {


            List<VideoOrMusicListInfo.ResultBean.ClassTypeBean> classTypes = resultBean.getClass_type();

            RecyclerView recycler = helper.getView(R.id.recycler);
            BaseQuickAdapter<VideoOrMusicListInfo.ResultBean.ClassTypeBean, CommonViewHolder> elementAdapter;
            // With more than five categories, the grid starts from the short list or the full list
            // according to expanded, and it receives both lists and the more-button flag so that
            // setExpanded and onItemClick can switch between them.
            if (classTypes.size() > 5) {

                elementAdapter = new VideoOrMusicKindAdapter(expanded ? classTypes : resultBean.getClassTypeBean5s(), expanded);
                ((VideoOrMusicKindAdapter) elementAdapter).setExpandedData(resultBean.getClass_type());
                ((VideoOrMusicKindAdapter) elementAdapter).setShowMoreButton(true);
                ((VideoOrMusicKindAdapter) elementAdapter).setCollapsedData(resultBean.getClassTypeBean5s());

            } else {

                elementAdapter = new VideoOrMusicKindAdapter(classTypes, expanded);

            }

            recycler.setLayoutManager(new GridLayoutManager(mContext, 5));
            recycler.setAdapter(elementAdapter);
            // Category taps from every grid come back to onItemClick here.
            elementAdapter.setOnItemClickListener(this);

        } else if (itemViewType == 3) {
            helper.setText(R.id.tv_reommnd_name, "精品推荐");
            List<VideoOrMusicListInfo.ResultBean.JpVideoBean> jpVideo = resultBean.getRecommendList();
            RecyclerView recyclerView = helper.getView(R.id.recycler);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
            BaseQuickAdapter<VideoOrMusicListInfo.ResultBean.JpVideoBean, CommonViewHolder> videoAdapter = new VideoOrMusicRecommdAdapter(jpVideo, isVideo);
            // Each row type adds its divider only once per adapter, so binding that type again
            // does not stack decorations on the list.
            if (isAdd == null || isAdd == false) {
                decorationAdded.put(itemViewType, true);
                recyclerView.addItemDecoration(new GridItemDecoration(mContext, R.drawable.divider_line30_bg, false));
            }
            recyclerView.setAdapter(videoAdapter);


        } else if (itemViewType == 4) {
            helper.setText(R.id.tv_reommnd_name, "大家都在看");

            List<VideoOrMusicListInfo.ResultBean.JpVideoBean> showVideo = resultBean.getHotList();
            RecyclerView recycler = helper.getView(R.id.recycler);
            recycler.setLayoutManager(new GridLayoutManager(mContext, 2));
            BaseQuickAdapter<VideoOrMusicListInfo.ResultBean.JpVideoBean, CommonViewHolder> showVideoAdapter = new VideoOrMusicRecommdAdapter(showVideo, isVideo);
            if (isAdd == null || isAdd == false) {
                decorationAdded.put(itemViewType, true);
                recycler.addItemDecoration(new GridItemDecoration(mContext, R.drawable.divider_line30_bg, false));
            }
            recycler.setAdapter(showVideoAdapter);
        } else if (itemViewType == 5) {

            // Type 5 hides the row title and shows the hot list in the same way as type 4.
            helper.setVisible(R.id.tv_reommnd_name,false);
            List<VideoOrMusicListInfo.ResultBean.JpVideoBean> hotVideo = resultBean.getHotList();
            RecyclerView recycler = helper.getView(R.id.recycler);
            recycler.setLayoutManager(new GridLayoutManager(mContext, 2));
            BaseQuickAdapter<VideoOrMusicListInfo.ResultBean.JpVideoBean, CommonViewHolder> videoAdapter = new VideoOrMusicRecommdAdapter(hotVideo, isVideo);
            if (isAdd == null || isAdd == false) {
                decorationAdded.put(itemViewType, true);
                recycler.addItemDecoration(new GridItemDecoration(mContext, R.drawable.divider_line30_bg, false));
            }
            recycler.setAdapter(videoAdapter);
        }


    }

    public void setListener(MulAdapterListener listener) {
        this.listener = listener;
    }


    /**
     * onBannerPositionSet passes the ViewPager and its starting page after each banner bind, and
     * onKindClick passes a category's ZD_ID and title.
     */
    public interface MulAdapterListener {
        //banner设置好初始位置后回调
        void onBannerPositionSet(ViewPager viewPager, int currentPosition);

        //分类被点击的时候
        void onKindClick(String zdid, String titleName);

    }
}
