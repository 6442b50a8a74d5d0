/*
 * Opens ElecBookDetailActivity with the book id of the tapped e-book row.
 */
package com.cysarex.ixlarex.search.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.info.SearchListInfo;
import com.cysarex.ixlarex.main.elecbook.ElecBookDetailActivity;

class SearchEBookItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final SearchMulitemListAdapter parentAdapter;

    SearchEBookItemClickListener(SearchMulitemListAdapter parentAdapter) {
        this.parentAdapter = parentAdapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // The cast holds only because SearchMulitemListAdapter registers this listener just on
        // SearchEBookAdapter instances; any other adapter would throw.
        SearchEBookAdapter eBookAdapter = (SearchEBookAdapter) adapter;
        Intent intent = new Intent(parentAdapter.mContext, ElecBookDetailActivity.class);
        // i indexes the nested adapter's data, so the id matches the row shown.
        intent.putExtra("id", eBookAdapter.getData().get(i).getBook_id());
        parentAdapter.mContext.startActivity(intent);
    }
}
