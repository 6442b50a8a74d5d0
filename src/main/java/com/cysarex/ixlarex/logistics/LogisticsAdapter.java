/*
 * Renders tracking entries in three layouts chosen by each item's type code. Every item, whatever
 * its type, gets the same text: the event description, with its time on a second line.
 */
package com.cysarex.ixlarex.logistics;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.ixlarex.R;

import java.util.List;

/**
 * 物流Adapter
 */

public class LogisticsAdapter extends BaseMultiItemQuickAdapter<LogisticsItem, BaseViewHolder> {

    public LogisticsAdapter(List<LogisticsItem> data) {
        super(data);
        addItemType(LogisticsItem.TYPE_FIRST, R.layout.item_adapter_logistics_first);
        addItemType(LogisticsItem.TYPE_SECOND, R.layout.item_adapter_logistics_second);
        addItemType(LogisticsItem.TYPE_EMPTY, R.layout.common_recycler_empty_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsItem item) {
        // Reads the bean for every type, so each item passed in needs non-null data.
        helper.setText(R.id.tv_content, item.getData().getContext() + "\n" + item.getData().getFtime());
    }
}
