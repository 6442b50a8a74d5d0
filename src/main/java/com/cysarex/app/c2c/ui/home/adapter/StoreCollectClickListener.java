/*
 * Passes a tap on a store's collect control to the hosting MoreStoreActivity, together with the
 * store id, its current has_collect value and the row's adapter position.
 */
package com.cysarex.app.c2c.ui.home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.app.c2c.info.MoreStoreInfo;
import com.cysarex.app.c2c.ui.home.MoreStoreActivity;

class StoreCollectClickListener implements View.OnClickListener {
    final MoreStoreAdapter adapter;
    final MoreStoreInfo.ResultBeanX.ResultBean bean;
    final BaseViewHolder holder;

    StoreCollectClickListener(MoreStoreAdapter adapter, MoreStoreInfo.ResultBeanX.ResultBean bean, BaseViewHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    /**
     * The position is read at tap time, not at bind time, so it follows row moves; RecyclerView
     * returns NO_POSITION (-1) while it is unknown. The cast needs a MoreStoreActivity context.
     */
    @Override
    public void onClick(View v) {
        ((MoreStoreActivity) adapter.mContext).requestCollect(bean.store_id, bean.has_collect, holder.getAdapterPosition());

    }
}
