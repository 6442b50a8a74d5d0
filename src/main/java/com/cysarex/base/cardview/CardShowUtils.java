/*
 * Connects book data to a CardSlidePanel that is held only weakly. bindCards builds a
 * LastCardListener and a CardListAdapter from the result list and installs both on the panel;
 * CardViewHolder loads each cover with Glide and attaches a BookClickListener. Both listeners read
 * clickListener at event time, so setting it before or after binding takes effect on the next
 * event.
 */
package com.cysarex.base.cardview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cysarex.base.info.ElecBookAdInfo;

import java.lang.ref.WeakReference;
import java.util.List;

public class CardShowUtils {
    private static final String TAG = "CardShowUtils";

    private CardSlidePanel.CardSwitchListener switchListener;
    private WeakReference<CardSlidePanel> panelRef;

    CardActionListener clickListener;

    public CardShowUtils(CardSlidePanel mSlidePanel) {
        panelRef = new WeakReference<>(mSlidePanel);
    }

    /**
     * Precondition: the panel passed to the constructor must still be reachable, and
     * cards.getResult() must be non-null because the adapter calls size() on it.
     */
    public void bindCards(ElecBookAdInfo cards) {
        final List<ElecBookAdInfo.ResultBean> cardList = cards.getResult();
        switchListener = new LastCardListener(this, cardList);
        CardSlidePanel mSlidePanel = panelRef.get();

        mSlidePanel.setCardSwitchListener(switchListener);
        mSlidePanel.setAdapter(new CardListAdapter(this, cardList));
    }

    public void setClickListener(CardActionListener clickListener) {
        this.clickListener = clickListener;
    }

    class CardViewHolder {
        // 供点击监听访问外部实例
        final CardShowUtils owner;

        ImageView cover;

        public CardViewHolder(View itemView) {
            owner = CardShowUtils.this;
            cover = itemView.findViewById(R.id.maskView);
        }

        public void bind(ElecBookAdInfo.ResultBean recordsBean) {
            Context context = panelRef.get().getContext();
            Glide.with(context).load(recordsBean.getBook_cover()).into(cover);

            cover.setOnClickListener(new BookClickListener(this, recordsBean));
        }
    }

    public interface CardActionListener{
        void onLastCard();
        void onCardClick(int bookId);
    }
}
