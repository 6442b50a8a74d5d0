package com.cysarex.ixlarex.main.home.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.bookfriend.notedetail.NoteDetailActivity;
import com.cysarex.ixlarex.info.HomeInfo;

/**
 * 读书笔记详情事件
 */
class NoteDetailClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final HomeAdapter homeAdapter;
    final int parentPosition;

    NoteDetailClickListener(HomeAdapter homeAdapter, int parentPosition) {
        this.homeAdapter = homeAdapter;
        this.parentPosition = parentPosition;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A click on fl_content opens the note, one on tv_book_good likes it; other child views
        // are ignored.
        if (view.getId() == R.id.fl_content) {
            // The adapter is cast to HomeBookAdapter, so any other adapter throws
            // ClassCastException here.
            int news_id = ((HomeBookAdapter) adapter).getData().get(position).getNews_id();
            Intent intent = new Intent(homeAdapter.mContext, NoteDetailActivity.class);
            intent.putExtra("news_id", news_id);
            homeAdapter.mContext.startActivity(intent);
        } else if (view.getId() == R.id.tv_book_good) {
            // The parent position is that of the book friends' home item, whose count showCounts updates.
            HomeInfo.ResultBean.NewsListBean news = ((HomeBookAdapter) adapter).getData().get(position);
            homeAdapter.listener.onItemEvent(news.getNews_id(), position, parentPosition);
        }
    }
}
