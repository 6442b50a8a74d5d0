/*
 * Renders a mixed history list in which each HistoryMultiItem picks its row layout by type code:
 * audio and video share the common history layout, and books use the collect-book layout. For each
 * row, convert reads the wrapped DataBean, fills the title and intro, and loads the cover through
 * GlideImageLoader, horizontal for audio and video and vertical for books. The tag view shows only
 * on the row at layout position 0. The progress text comes from getStudyProgress, and the
 * showProgress flag fixed at construction decides whether audio and video rows show it.
 */
package com.cysarex.ixlarex.main.mine.history.adapter;

import android.util.Log;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.HistoryListInfo;
import com.cysarex.ixlarex.utils.GlideImageLoader;

import java.util.List;

/**历史记录多类型Adapter
 * showProgress 为 true 时显示学习进度
 */

public class HistoryMulItemAdatper extends BaseMultiItemQuickAdapter<HistoryMultiItem, BaseViewHolder> {

    private static final String TAG = "HistoryMulItemAdatper";
    /**
     * 用来标识是否显示学习进度
     */
    private boolean showProgress;
    private OnItemActionListener listener;

    /**
     * Each type code is registered to a layout before any row is bound, and the base adapter uses
     * this mapping to inflate the view for each type.
     */
    public HistoryMulItemAdatper(List<HistoryMultiItem> data, boolean showProgress) {
        super(data);
        addItemType(HistoryMultiItem.TYPE_AUDIO, R.layout.item_common_history_music);
        addItemType(HistoryMultiItem.TYPE_VIDEO, R.layout.item_common_history_music);
        addItemType(HistoryMultiItem.TYPE_BOOK, R.layout.item_collect_book);
        this.showProgress = showProgress;
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryMultiItem item) {
        HistoryListInfo.ResultBean.DataBean bean = item.getBean();
        int itemType = item.getItemType();
        // The layout position drives the tag, so only the row currently at position 0 shows it;
        // the view is rebound when rows move.
        int position = helper.getLayoutPosition();
        // The video and audio branches bind the same views the same way; they differ only by type
        // code.
        if (itemType == HistoryMultiItem.TYPE_VIDEO){
            helper.setText(R.id.tv_vide_title,bean.getTitle())
                    .setText(R.id.tv_decribe,bean.getIntro())
                    .setVisible(R.id.tag, position==0? true : false)
                    .setVisible(R.id.tv_study_progress,showProgress)
                    .setText( R.id.tv_study_progress,"学习进度"+getStudyProgress(bean.getVkey(), bean.getVlong()));
            GlideImageLoader.loadRectangleHorRequest(mContext,bean.get_cover()).into((ImageView) helper.getView(R.id.iv_img));
        }else if(itemType == HistoryMultiItem.TYPE_AUDIO ){
            helper.setText(R.id.tv_vide_title,bean.getTitle())
                    .setText(R.id.tv_decribe,bean.getIntro())
                    .setVisible(R.id.tag, position==0? true : false)
                    .setVisible(R.id.tv_study_progress,showProgress)
                    .setText(R.id.tv_study_progress,"学习进度"+getStudyProgress(bean.getVkey(), bean.getVlong()));
            GlideImageLoader.loadRectangleHorRequest(mContext,bean.get_cover()).into((ImageView) helper.getView(R.id.iv_img));
        }else if(itemType == HistoryMultiItem.TYPE_BOOK){
            GlideImageLoader.loadRectangleVerRequest(mContext,bean.get_cover()).into((ImageView) helper.getView(R.id.iv_img));
            helper.setText(R.id.tv_search_title, bean.getTitle())
                    .setText(R.id.tv_search_content, bean.getIntro())
                    .setText(R.id.tv_study_progress,getStudyProgress(bean.getVkey(), bean.getVlong()))
                    .setVisible(R.id.tag,position==0? true : false);
        }
    }



    public void setOnItemActionListener(OnItemActionListener listener){
        this.listener = listener;
    }

    /**
     * Gives vkey as a whole percentage of vlong, cut toward zero and capped at 100. For example,
     * 45 of 120 gives 37.5, shown as "37%", and 130 of 100 gives "100%". If either value is zero
     * the result stays "0%", and that check also keeps the division from running with a zero
     * divisor.
     */
    private String getStudyProgress(float vkey, float vlong) {
        String key = "0%";
        if (vkey != 0 && vlong != 0) {
            int vkey1 = (int) ((vkey / vlong) * 100);
            if (vkey1 > 100)
                vkey1 = 100;
            key = vkey1 + "%";
            Log.e(TAG, "getStudyProgress: key"+vkey+",long"+vlong );

        }
        return key;
    }

    /**
     * Callback contract for row child actions and play requests, installed through
     * setOnItemActionListener.
     */
    public interface OnItemActionListener {
        /**
         * 列表项操作的回调
         */
        void onItemChildAction(BaseQuickAdapter adapter, int position, String action);

        void onPlayRequest(String url, String title, int vtype);
    }
}
