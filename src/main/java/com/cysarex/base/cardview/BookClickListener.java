/*
 * Forwards a tap on a card's cover to the owning CardShowUtils click listener, passing the book id
 * of the bean bound at construction; when no listener is set, the tap does nothing beyond logging.
 */
package com.cysarex.base.cardview;

import android.util.Log;
import android.view.View;

import com.cysarex.base.info.ElecBookAdInfo;

class BookClickListener implements View.OnClickListener {
    final CardShowUtils.CardViewHolder holder;
    final ElecBookAdInfo.ResultBean bean;

    BookClickListener(CardShowUtils.CardViewHolder viewHolder, ElecBookAdInfo.ResultBean resultBean) {
        this.holder = viewHolder;
        this.bean = resultBean;
    }

    @Override
    public void onClick(View v) {
        Log.e("CardShowUtils", "onClick: " );
        if (holder.owner.clickListener != null) {
            holder.owner.clickListener.onCardClick(bean.getBook_id());
        }
    }
}
