/*
 * A ViewGroup that keeps four CardItemView children in a list whose order is the stack order, with
 * index 0 as the top card. onInterceptTouchEvent decides on the down event whether the top card
 * may be dragged; onTouchEvent then moves it and, on release, sends it off screen or back.
 * onCardSettled, called when a card's motion ends, moves a flown card to the bottom with the next
 * unseen item and advances topIndex. onLayout then restacks every card by its list position.
 */
package com.cysarex.base.cardview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * A stack of four cards. The top card (cardViews.get(0)) follows the finger; dropped far enough to
 * one side it flies off, the next card comes up and the flown card goes to the bottom of the stack
 * for the next item. Dropped near its place it springs back.
 */
public class CardSlidePanel extends ViewGroup {
    public static final int VANISH_TYPE_LEFT = 0;
    public static final int VANISH_TYPE_RIGHT = 1;
    /**
     * This is also the number of items visible at once: the top item plus three beneath it.
     */
    private static final int CARD_COUNT = 4;

    List<CardItemView> cardViews = new ArrayList<>();
    /** The adapter's first item when the cards were last bound. */
    WeakReference<Object> topCard;
    /** Index of the item on the top card. */
    int topIndex;
    CardSwitchListener switchListener;

    private CardAdapter adapter;
    private CardDataObserver dataObserver;
    private final int touchSlop;
    /**
     * The vertical step between stacked cards is 12dp, e.g. 24 px at density 2.
     */
    private final int yOffsetStep;
    private float downX, downY;
    private int dragStartLeft, dragStartTop;
    private boolean dragging, canDrag;
    private CardItemView vanishingCard;
    private int vanishType;

    public CardSlidePanel(Context context) {
        this(context, null);
    }

    public CardSlidePanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardSlidePanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        yOffsetStep = (int) (12 * context.getResources().getDisplayMetrics().density);
        getViewTreeObserver().addOnGlobalLayoutListener(new CardLayoutListener(this));
    }

    public void setCardSwitchListener(CardSwitchListener switchListener) {
        this.switchListener = switchListener;
    }

    public void setAdapter(CardAdapter adapter) {
        // The old adapter's observer is dropped so that adapter stops reaching this panel.
        if (this.adapter != null && dataObserver != null) {
            this.adapter.unregisterDataSetObserver(dataObserver);
        }
        this.adapter = adapter;
        topCard = null;
        topIndex = 0;
        dataObserver = new CardDataObserver(this, adapter);
        adapter.registerDataSetObserver(dataObserver);
        refreshCards();
    }

    /**
     * Builds the four card views from the adapter's layout and binds them.
     */
    void refreshCards() {
        if (adapter == null) {
            return;
        }
        removeAllViews();
        cardViews.clear();
        for (int i = 0; i < CARD_COUNT; i++) {
            CardItemView card = new CardItemView(getContext());
            card.addLayout(adapter.getLayoutId());
            card.setParentView(this);
            card.setVisibility(View.INVISIBLE);
            cardViews.add(card);
        }
        // The top card is added last so that it is drawn above the others.
        for (int i = CARD_COUNT - 1; i >= 0; i--) {
            addView(cardViews.get(i));
        }
        topCard = null;
        // Notifying the adapter's observers, including the one registered in setAdapter, lets the
        // fresh cards be bound through the normal data-change path.
        adapter.notifyDataSetChanged();
    }

    /**
     * Stops every card where it is and puts the stack back in its places.
     */
    void clearCards() {
        for (CardItemView card : cardViews) {
            card.settle();
        }
        // Clearing vanishingCard before layout lets onLayout reposition the card that was flying
        // off, and a late onCardSettled for it then does nothing.
        vanishingCard = null;
        dragging = false;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int childWidth = width - getPaddingLeft() - getPaddingRight();
        int maxChildHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            maxChildHeight = Math.max(maxChildHeight, child.getMeasuredHeight());
        }
        // Room for the tallest card plus three offset steps, e.g. a 600 px card at density 2 asks
        // for 600 + 3 × 24 = 672 px plus padding; resolveSize caps this by the parent's spec.
        int wanted = maxChildHeight + yOffsetStep * (CARD_COUNT - 1) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < cardViews.size(); i++) {
            CardItemView card = cardViews.get(i);
            // A flying card is left where its motion puts it; laying it out would snap it back
            // into the stack.
            if (card == vanishingCard) {
                continue;
            }
            int left = getPaddingLeft();
            int top = getPaddingTop() + yOffsetStep * i;
            card.layout(left, top, left + card.getMeasuredWidth(), top + card.getMeasuredHeight());
            // Scales of 1, 0.94, 0.88 and 0.82 for positions 0 to 3 make deeper cards look farther
            // away.
            float scale = 1f - 0.06f * i;
            card.setScaleX(scale);
            card.setScaleY(scale);
        }
    }

    private CardItemView topCardView() {
        if (cardViews.isEmpty()) {
            return null;
        }
        CardItemView card = cardViews.get(0);
        // No card can be dragged while another is still flying off, or before the top card is
        // shown.
        return card.getVisibility() == View.VISIBLE && vanishingCard == null ? card : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                CardItemView card = topCardView();
                canDrag = card != null && inDragArea(card, (int) downX, (int) downY);
                if (canDrag) {
                    // Any motion in progress stops, so the drag starts from where the card is now.
                    card.settle();
                    dragStartLeft = card.getLeft();
                    dragStartTop = card.getTop();
                }
                // The down event is never intercepted, so taps still reach the card's own
                // children.
                return false;
            case MotionEvent.ACTION_MOVE:
                if (canDrag && (Math.abs(ev.getX() - downX) > touchSlop || Math.abs(ev.getY() - downY) > touchSlop)) {
                    dragging = true;
                    // Once dragging starts, the parent may no longer take the gesture, e.g. a
                    // scrolling container.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
        }
        return false;
    }

    private boolean inDragArea(CardItemView card, int x, int y) {
        Rect cardRect = new Rect(card.getLeft(), card.getTop(), card.getRight(), card.getBottom());
        if (!cardRect.contains(x, y)) {
            return false;
        }
        Rect area = adapter == null || card.getChildCount() == 0 ? null : adapter.getItemRect(card.getChildAt(0));
        // Panel coordinates are shifted into the card's own before the adapter's rect is tested.
        return area == null || area.contains(x - card.getLeft(), y - card.getTop());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        CardItemView card = topCardView();
        if (card == null || !canDrag) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The down event reaches here only when no child took it; claiming it keeps the
                // gesture coming.
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                card.setScreenX(dragStartLeft + (int) (event.getX() - downX));
                card.setScreenY(dragStartTop + (int) (event.getY() - downY));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    release(card, (int) (event.getX() - downX), (int) (event.getY() - downY));
                }
                dragging = false;
                return true;
        }
        return true;
    }

    private void release(CardItemView card, int dx, int dy) {
        // The release distance must pass a quarter of the panel width, e.g. more than 270 px on a
        // 1080 px panel; anything less sends the card back.
        if (Math.abs(dx) > getWidth() / 4) {
            vanishingCard = card;
            vanishType = dx < 0 ? VANISH_TYPE_LEFT : VANISH_TYPE_RIGHT;
            // Left flights end a full width past the left edge and right ones at twice the width;
            // the vertical offset is doubled so the card keeps the drag's slope.
            int targetX = dx < 0 ? -getWidth() : getWidth() * 2;
            int targetY = dragStartTop + dy * 2;
            card.moveTo(targetX, targetY);
        } else {
            card.moveTo(dragStartLeft, dragStartTop);
        }
    }

    /**
     * Called when a card's spring comes to rest. A card that flew off goes to the bottom of the
     * stack and shows the item after the last one on screen.
     */
    void onCardSettled(CardItemView card) {
        // Cards coming to rest after going back to their place are not moved in the stack.
        if (card != vanishingCard) {
            return;
        }
        vanishingCard = null;
        int vanishedIndex = topIndex;
        card.setVisibility(View.INVISIBLE);
        // Moved to the end of the list and to child index 0, the card becomes the bottom of the
        // stack and is drawn under the rest.
        cardViews.remove(card);
        cardViews.add(card);
        removeView(card);
        addView(card, 0);
        topIndex++;
        if (switchListener != null) {
            switchListener.onCardVanish(vanishedIndex, vanishType);
        }
        // The card now second from the bottom fades in; the bottom one waits unseen, as when bound.
        CardItemView third = cardViews.get(CARD_COUNT - 2);
        if (third.getVisibility() == View.VISIBLE && third.getAlpha() < 1f) {
            third.animate().alpha(1f).setDuration(360).start();
        }
        // The moved card takes the item three past the new top: after item 0 flies, the top is 1
        // and the bottom gets item 4. With 5 items, once item 1 flies, lastIndex 5 is out of range
        // and the card stays invisible.
        int lastIndex = topIndex + CARD_COUNT - 1;
        if (adapter != null && lastIndex < adapter.getCount()) {
            adapter.bindView(card, lastIndex);
            card.setAlpha(0f);
            card.setVisibility(View.VISIBLE);
        }
        // onShow is skipped once the last item has flown and topIndex equals the count.
        if (adapter != null && topIndex < adapter.getCount() && switchListener != null) {
            switchListener.onShow(topIndex);
        }
        requestLayout();
    }

    public interface CardSwitchListener {
        /** The card of this item is now on top. */
        void onShow(int index);

        /** The card of this item flew off, to the left (VANISH_TYPE_LEFT) or right. */
        void onCardVanish(int index, int type);
    }
}
