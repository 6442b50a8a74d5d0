/*
 * Renders collected content as sections: each CollectMultiItem becomes one outer row that holds
 * its own vertical RecyclerView. The constructor maps the video, music and book type codes to one
 * row layout. convert reads the item's type to choose the inner adapter (CollectVideAdapter,
 * CollectMuiscAdapter or CollectBookAdapter) and hands it the item's list.
 */
package com.cysarex.ixlarex.main.mine.collect.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.CollectListInfo;
import com.cysarex.ixlarex.view.DividerItemDecoration;

import java.util.List;

public class CollectMulItemAdapter extends BaseMultiItemQuickAdapter<CollectMultiItem,BaseViewHolder> {

    public CollectMulItemAdapter(List<CollectMultiItem> data) {
        // Every registered type uses include_common_margin_recycler, so the outer rows look alike
        // and only the inner adapter differs.
        super(data);
        //类型为视频
        addItemType(CollectMultiItem.TYPE_VIDEO,R.layout.include_common_margin_recycler);
        //类型为音乐
        addItemType(CollectMultiItem.TYPE_MUSIC,R.layout.include_common_margin_recycler);
        //类型为电子书
        addItemType(CollectMultiItem.TYPE_BOOK,R.layout.include_common_margin_recycler);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectMultiItem item) {
        RecyclerView recyclerView = helper.getView(R.id.recycler);
        // Nested scrolling is off so the inner list does not consume scroll gestures; the outer
        // list handles scrolling.
        recyclerView.setNestedScrollingEnabled(false);
        int itemType = item.getItemType();
        List<CollectListInfo.ResultBean.DataBean> contentList = item.getList();
        // A type code other than the three constants matches no branch, so the row's RecyclerView
        // keeps whatever adapter and layout manager it already had.
        if (itemType==CollectMultiItem.TYPE_VIDEO){
            CollectVideAdapter adapter = new CollectVideAdapter(contentList);

            recyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
            recyclerView.addItemDecoration(new DividerItemDecoration(mContext,LinearLayoutManager.VERTICAL,R.drawable.divider_line1_bg));
            recyclerView.setAdapter(adapter);
        }else if (itemType==CollectMultiItem.TYPE_MUSIC){
            CollectMuiscAdapter muiscAdapter = new CollectMuiscAdapter(contentList);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
            recyclerView.addItemDecoration(new DividerItemDecoration(mContext,LinearLayoutManager.VERTICAL,R.drawable.divider_line1_bg));
            recyclerView.setAdapter(muiscAdapter);
        }else if (itemType==CollectMultiItem.TYPE_BOOK){
            recyclerView.addItemDecoration(new DividerItemDecoration(mContext,LinearLayoutManager.VERTICAL,R.drawable.divider_line1_bg));
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
            CollectBookAdapter videAdapter = new CollectBookAdapter(contentList);
            recyclerView.setAdapter(videAdapter);
        }
    }
}
