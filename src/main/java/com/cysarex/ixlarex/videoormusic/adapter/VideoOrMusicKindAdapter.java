/*
 * Renders the icons of the home screen's category row and keeps two lists, collapsed and expanded,
 * that setExpanded swaps into the adapter. VideoOrMusicMulAdapter fills these lists and handles
 * clicks. convert picks each cell's icon and label: with more than five items, index 4 is a "more"
 * cell while collapsed and the last cell is a collapse cell while expanded. Until setCollapsedData
 * and setExpandedData are called, setExpanded swaps in the initial empty lists.
 */
package com.cysarex.ixlarex.videoormusic.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.VideoOrMusicListInfo;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.ixlarex.view.CommonViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class VideoOrMusicKindAdapter extends BaseQuickAdapter<VideoOrMusicListInfo.ResultBean.ClassTypeBean, CommonViewHolder> {

    private boolean expanded = false;
    private List<VideoOrMusicListInfo.ResultBean.ClassTypeBean> collapsedData = new ArrayList<>();
    private List<VideoOrMusicListInfo.ResultBean.ClassTypeBean> expandedData = new ArrayList<>();
    /**
     * VideoOrMusicMulAdapter reads this flag to decide whether index 4 and the last index act as
     * expand and collapse buttons.
     */
    private boolean showMoreButton = false;

    public void setShowMoreButton(boolean showMoreButton) {
        this.showMoreButton = showMoreButton;
    }


    public boolean isShowMoreButton() {
        return showMoreButton;
    }


    public VideoOrMusicKindAdapter(List<VideoOrMusicListInfo.ResultBean.ClassTypeBean> data, boolean isExpanded) {

        super(R.layout.item_video_or_music_home_kind_children, data);
        this.expanded = isExpanded;

    }


    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        // Calling with the current value does nothing, so the data is not reset.
        if (this.expanded != expanded) {
            this.expanded = expanded;
            if (expanded) {
                // Expanding shows expandedData only when it has more than five entries; otherwise
                // the collapsed list is set again.
                if (expandedData.size() > 5) {
                    setNewData(expandedData);
                } else {
                    setNewData(collapsedData);
                }

            } else {
                setNewData(collapsedData);
            }

        }
    }

    public void setExpandedData(List<VideoOrMusicListInfo.ResultBean.ClassTypeBean> classTypeBeans) {
        this.expandedData = classTypeBeans;
    }

    @Override
    protected void convert(CommonViewHolder helper, VideoOrMusicListInfo.ResultBean.ClassTypeBean item) {
        // The cell's position in the grid, used to find index 4 and the last cell.
        int layoutPosition = helper.getLayoutPosition();
        helper.setText(R.id.tv_video_kind_title, item.getTitle());
        CircleImageView imageView = helper.getView(R.id.circleIv);
        // With five or fewer items, index 4 first starts its item image load, then starts a Glide
        // load of the more icon and sets that icon directly, so this cell shows the more icon.
        if (getData().size() <= 5) {
            imageView.setImageResource(R.mipmap.loading_img_rectangle_hor);
            GlideImageLoader.loadHeadImageSwitch(item.getImage(), mContext, imageView, false);
            if (layoutPosition == 4) {
                Glide.with(mContext).load(R.mipmap.ic_video_kind_more).placeholder(R.mipmap.loading_img_rectangle_hor).into(imageView);
                imageView.setImageResource(R.mipmap.ic_video_kind_more);
            }

        } else {
            // Expanded with more than five items: the last cell gets its own icon and the label
            // 收起, and every other cell loads its item image over a placeholder.
            if (expanded) {

                if (layoutPosition == getData().size() - 1) {
                    imageView.setImageResource(R.mipmap.ic_video_kind6);
                    helper.setText(R.id.tv_video_kind_title, "收起");
                } else {
                    imageView.setImageResource(R.mipmap.loading_img_rectangle_hor);
                    GlideImageLoader.loadHeadImageSwitch(item.getImage(), mContext, imageView, false);
                }


            } else {
                // Collapsed with more than five items: index 4 shows the more icon and the label
                // 更多分类 in place of its item.
                if (layoutPosition == 4) {
                    imageView.setImageResource(R.mipmap.ic_video_kind_more);
                    helper.setText(R.id.tv_video_kind_title, "更多分类");
                } else {
                    imageView.setImageResource(R.mipmap.loading_img_rectangle_hor);
                    GlideImageLoader.loadHeadImageSwitch(item.getImage(), mContext, imageView, false);
                }

            }

        }


    }


    public void setCollapsedData(List<VideoOrMusicListInfo.ResultBean.ClassTypeBean> classTypeBeans) {
        this.collapsedData = classTypeBeans;
    }
}
