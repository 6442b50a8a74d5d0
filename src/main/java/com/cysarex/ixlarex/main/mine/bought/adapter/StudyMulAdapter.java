/*
 * Multi-type adapter for StudyMultiItem rows that registers all three item types against the same
 * include_common_recycler layout and branches on each row's type in convert.
 */
package com.cysarex.ixlarex.main.mine.bought.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.ixlarex.R;

import java.util.List;

public class StudyMulAdapter extends BaseMultiItemQuickAdapter<StudyMultiItem, BaseViewHolder> {

    public StudyMulAdapter(List<StudyMultiItem> list){
        super(list);
        // A type has to be registered here before rows of that type can be bound; only the types
        // 1, 2 and 3 have a layout.
        addItemType(StudyMultiItem.ITEM_TYPE_1, R.layout.include_common_recycler);
        addItemType(StudyMultiItem.ITEM_TYPE_2, R.layout.include_common_recycler);
        addItemType(StudyMultiItem.ITEM_TYPE_3, R.layout.include_common_recycler);
    }
    @Override
    protected void convert(BaseViewHolder helper, StudyMultiItem item) {
        // The type is the value given to the StudyMultiItem constructor.
        int itemType = item.getItemType();
        if(itemType == StudyMultiItem.ITEM_TYPE_1){

        }
    }
}
