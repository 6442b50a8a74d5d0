/*
 * Shows a parcel's tracking steps using three row layouts, chosen by each LogisticsMultiItem's
 * item type: 1 uses the first-step layout, 2 the second-step layout, and 3 a shared empty
 * placeholder.
 */
package com.cysarex.app.c2c.ui.mine.orders.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.ui.mine.orders.LogisticsMultiItem;

import java.util.List;

public class C2CLogisticsAdapter extends BaseMultiItemQuickAdapter<LogisticsMultiItem, BaseViewHolder> {

    public C2CLogisticsAdapter(List<LogisticsMultiItem> data) {
        super(data);
        addItemType(1, R.layout.item_c2c_adapter_logistics_first);
        addItemType(2, R.layout.item_c2c_adapter_logistics_second);
        addItemType(3, R.layout.common_recycler_empty_view);
    }


    @Override
    protected void convert(BaseViewHolder helper, LogisticsMultiItem item) {
        // Every type is bound the same way: the step's context text, a line break, then its ftime.
        helper.setText(R.id.tv_content,item.getData().getContext()+"\n"+item.getData().getFtime());
    }

}
