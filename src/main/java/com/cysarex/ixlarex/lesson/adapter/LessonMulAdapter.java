/*
 * Renders the lesson detail screen as a multi-type list in which each LessonItem picks its layout
 * by item type and reads its data from a LessonInfo result. convert binds plain fields for the
 * introduction and music rows. For the album, gift-avatar and comment rows it builds nested
 * RecyclerViews with their own adapters. Album rows get a SeriesItemClickListener that turns a tap
 * on a series into an onVideoClick call on the listener set through setVideoListener.
 */
package com.cysarex.ixlarex.lesson.adapter;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.LessonInfo;
import com.cysarex.ixlarex.lesson.LessonActivity;
import com.cysarex.ixlarex.lesson.LessonItem;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.ixlarex.view.CommonViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class LessonMulAdapter extends BaseMultiItemQuickAdapter<LessonItem, CommonViewHolder> {
    /**
     * Item type ids 1 to 3 have names; ids 4, 5 and 6 are registered as literals below for the
     * comment list, music and book layouts.
     */
    private final int typeIntroduce = 1;
    private final int typeAlbumList = 2;
    private final int typeGiftHead = 3;

    public LessonMulAdapter(List<LessonItem> data) {
        super(data);
        addItemType(typeIntroduce, R.layout.item_lesson_introduce);
        addItemType(typeAlbumList, R.layout.item_lesson_album_list);
        addItemType(typeGiftHead, R.layout.item_lesson_gift_head);
        addItemType(4, R.layout.item_lesson_comment_list);
        addItemType(5, R.layout.item_lesson_music);
        addItemType(6, R.layout.item_lesson_book);
    }

    @Override
    protected void convert(CommonViewHolder holder, LessonItem item) {
        final int viewType = item.getItemType();
        LessonInfo.ResultBean resultBean = item.getResultBean();
        // Music row: the buy button is visible only when detachMusicFloat returns true and isget
        // is 0; mContext must be a LessonActivity or the cast throws ClassCastException.
        if (viewType == 5) {
            boolean isJoin = ((LessonActivity) mContext).detachMusicFloat();
            int isGet = item.getResultBean().getVideodatail().getIsget();
            holder.setVisible(R.id.tv_buy_lesson, isJoin && isGet == 0).addOnClickListener(R.id.tv_buy_lesson);
        } else if (viewType == typeIntroduce) {
            LessonInfo.ResultBean.VideodatailBean detailBean = resultBean.getVideodatail();
            holder.setText(R.id.tv_introduce_name, detailBean.getAuthor())
                    .setText(R.id.tv_introduce_sign, detailBean.getRemark())
                    .setText(R.id.tv_lesson_content, detailBean.getDescription())
                    .addOnClickListener(R.id.iv_lesson_collect)
                    .addOnClickListener(R.id.iv_lesson_share)
                    .setImageResource(R.id.iv_lesson_collect, detailBean.getIscollect() == 1 ? R.mipmap.ic_lesson_collect : R.mipmap.ic_lesson_un_collect)//收藏按钮
                    .addOnClickListener(R.id.iv_lesson_down);
            GlideImageLoader.loadHeadImageSwitch(detailBean.getThumb_head_image(), mContext, (CircleImageView) holder.getView(R.id.circleIv), true);
            // sivip selects the badge icon: 2 gives the jp icon, 1 the vip icon, and any other
            // value, such as 0, keeps the free icon.
            int isFree=item.getResultBean().getVideodatail().getSivip();
            int freeResId =R.mipmap.ic_lesson_state_free;
            if(isFree==2){
                freeResId=R.mipmap.ic_lesson_state_jp;
            }else if(isFree==1){
                freeResId=R.mipmap.ic_lesson_state_vip;
            }
            TextView tvLessonTitle=holder.getView(R.id.tv_lesson_title);
            Drawable drawable= ContextCompat.getDrawable(mContext,freeResId);
            // setCompoundDrawables draws with the bounds already set on the drawable, so they are
            // set to its minimum size first; with empty bounds the badge would not show.
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            tvLessonTitle.setCompoundDrawables(null,null,drawable,null);
            holder.setText(R.id.tv_lesson_title,detailBean.getTitle());
        } else if (viewType == typeAlbumList) {
            // A new layout manager, item list and child adapter are built on every bind, so a
            // recycled row never keeps the previous lesson's series.
            RecyclerView rvContent = holder.getView(R.id.recycler);
            List<LessonInfo.ResultBean.SerieslistBean> seriesList = resultBean.getSerieslist();
            rvContent.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            List<MultiItemEntity> resList = new ArrayList<>();
            // With more than three series, the list keeps the first three, nests the rest as
            // sub-items under the third and ends with a PlaceholderItem; five series s0 to s4 give
            // [s0, s1, s2 holding s3 and s4, placeholder].
            if (seriesList.size() > 3) {
                for (int i = 0; i < 3; i++) {
                    LessonInfo.ResultBean.SerieslistBean series = seriesList.get(i);
                    if (i <= 1) {
                        ExpandableSeriesItem treeItem = new ExpandableSeriesItem(false, series);
                        resList.add(treeItem);
                    } else {
                        // Only the third entry is built with true, and it alone receives the
                        // sub-items from index 3 onward.
                        ExpandableSeriesItem treeItem = new ExpandableSeriesItem(true, series);
                        if (i == 2) {
                            for (int j = 3; j < seriesList.size(); j++) {
                                LessonInfo.ResultBean.SerieslistBean subSeries = seriesList.get(j);
                                SeriesItem subItem = new SeriesItem(subSeries);
                                treeItem.addSubItem(subItem);
                            }
                        }
                        resList.add(treeItem);
                    }
                }
                PlaceholderItem placeholderItem = new PlaceholderItem();
                resList.add(placeholderItem);
            } else {
                for (int i = 0; i < seriesList.size(); i++) {
                    LessonInfo.ResultBean.SerieslistBean series = seriesList.get(i);
                    ExpandableSeriesItem treeItem = new ExpandableSeriesItem(false, series);
                    resList.add(treeItem);
                }
            }
            BaseQuickAdapter adapter = new LessonAlbumMulListAdapter(resList);
            adapter.setOnItemClickListener(new SeriesItemClickListener(seriesList));
            rvContent.setAdapter(adapter);
            // Nested scrolling is turned off so the inner list moves with the outer list instead
            // of scrolling on its own.
            rvContent.setNestedScrollingEnabled(false);
        } else if (viewType == typeGiftHead) {
            RecyclerView rvHead = holder.getView(R.id.rv_lesson_good_comment);
            rvHead.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            rvHead.setAdapter(new LessonGiftHeadAdapter(resultBean.getMemberlist()));
        } else if (viewType == 4) {
            RecyclerView rvComment = holder.getView(R.id.rv_lesson_comment_list);
            rvComment.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            rvComment.setAdapter(new LessonCommentListAdapter(resultBean.getData()));
        }

    }

    /**
     * Receives series taps; while it is null, SeriesItemClickListener ignores every tap.
     */
    private OnVideoClickListener videoListener;

    public void setVideoListener(OnVideoClickListener videoListener) {
        this.videoListener = videoListener;
    }

    public interface OnVideoClickListener {
        void onVideoClick(int bwvideoId, String title, int video_type,ImageView imageView);
    }

    /**
     * Maps a click in the album child list back to the series list it was built from, using the
     * adapter position directly as the index into seriesList.
     */
    class SeriesItemClickListener implements OnItemClickListener {
        private List<LessonInfo.ResultBean.SerieslistBean> seriesList;

        public SeriesItemClickListener(List<LessonInfo.ResultBean.SerieslistBean> seriesList) {
            this.seriesList = seriesList;
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Taps on the PlaceholderItem footer are skipped, as is every tap while no video
            // listener is set.
            if (videoListener != null && !(adapter.getItem(position) instanceof PlaceholderItem)) {
                int bwvideoId = seriesList.get(position).getBwvideo_id();
                String title = seriesList.get(position).getTitle();
                // video_type arrives as a string; Integer.parseInt throws NumberFormatException if
                // it is not a plain integer.
                int videoType=Integer.parseInt(seriesList.get(position).getVideo_type());
                ImageView iv = view.findViewById(R.id.iv_img);
                videoListener.onVideoClick(bwvideoId, title, videoType,iv);
            }
        }
    }
}
