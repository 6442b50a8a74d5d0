/*
 * Looks up the detail screen's views inside a source view, stores them in the
 * ElecBookDetailActivity's fields, and wires four text views to debounced listeners that call back
 * into the activity. The constructor does every lookup at once: findRequiredView fails with an
 * error naming the field when an id is absent, and castView checks the view's type. The four
 * clickable views are kept in private fields so that unbind can detach their listeners. unbind
 * nulls each field it set and then the target, so a second call throws.
 */
package com.cysarex.ixlarex.main.elecbook;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.ixlarex.R;

public class ElecBookDetailActivity_ViewBinding<T extends ElecBookDetailActivity> implements Unbinder {
  /**
   * Null after unbind; unbind checks this to reject a repeated call.
   */
  protected T target;

  /**
   * Held only so unbind can remove the click listener from this view.
   */
  private View buyView;

  private View collectView;

  private View bottomBuyView;

  private View startReadView;

  @UiThread
  public ElecBookDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
    target.mTvBookName = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'mTvBookName'", TextView.class);
    target.mTvBookAuthor = Utils.findRequiredViewAsType(source, R.id.tv_book_author, "field 'mTvBookAuthor'", TextView.class);
    target.mTvBookType = Utils.findRequiredViewAsType(source, R.id.tv_book_type, "field 'mTvBookType'", TextView.class);
    target.mTvBookReadCount = Utils.findRequiredViewAsType(source, R.id.tv_book_read_count, "field 'mTvBookReadCount'", TextView.class);
    target.mTvBookState = Utils.findRequiredViewAsType(source, R.id.tv_book_state, "field 'mTvBookState'", TextView.class);
    target.mTvBookIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_book_introduce, "field 'mTvBookIntroduce'", TextView.class);
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    target.mTvBookPrice = Utils.findRequiredViewAsType(source, R.id.tv_book_price, "field 'mTvBookPrice'", TextView.class);
    // Fetched as a plain View first so the same object can be cast into mTvBookBuy and also kept
    // in buyView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_book_buy, "field 'mTvBookBuy' and method 'onViewClicked'");
    target.mTvBookBuy = Utils.castView(view, R.id.tv_book_buy, "field 'mTvBookBuy'", TextView.class);
    buyView = view;
    // Passing both the binding and the target lets the listener reach the activity's
    // onViewClicked.
    view.setOnClickListener(new DetailBuyClickListener(this, target));
    target.mLlBuy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'mLlBuy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_book_collect, "field 'mTvBookCollect' and method 'onViewClicked'");
    target.mTvBookCollect = Utils.castView(view, R.id.tv_book_collect, "field 'mTvBookCollect'", TextView.class);
    collectView = view;
    view.setOnClickListener(new DetailCollectClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_start_read, "field 'mTvStartRead' and method 'onViewClicked'");
    target.mTvStartRead = Utils.castView(view, R.id.tv_start_read, "field 'mTvStartRead'", TextView.class);
    startReadView = view;
    view.setOnClickListener(new DetailReadClickListener(this, target));
    target.mLlBootom = Utils.findRequiredViewAsType(source, R.id.ll_bootom, "field 'mLlBootom'", LinearLayout.class);
    // The description names onViewClicked twice because DetailBottomBuyClickListener calls both
    // overloads for this one view.
    view = Utils.findRequiredView(source, R.id.tv_book_bottom_buy, "field 'mTvBookBottomBuy', method 'onViewClicked', and method 'onViewClicked'");
    target.mTvBookBottomBuy = Utils.castView(view, R.id.tv_book_bottom_buy, "field 'mTvBookBottomBuy'", TextView.class);
    bottomBuyView = view;
    view.setOnClickListener(new DetailBottomBuyClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these stops the activity from holding views after the binding is released.
    target.mRecycler = null;
    target.mIv = null;
    target.mTvBookName = null;
    target.mTvBookAuthor = null;
    target.mTvBookType = null;
    target.mTvBookReadCount = null;
    target.mTvBookState = null;
    target.mTvBookIntroduce = null;
    target.mRlTop = null;
    target.mTvBookPrice = null;
    target.mTvBookBuy = null;
    target.mLlBuy = null;
    target.mTvBookCollect = null;
    target.mTvStartRead = null;
    target.mLlBootom = null;
    target.mTvBookBottomBuy = null;

    // Each listener is removed before its reference is dropped, so the views can no longer call
    // into the activity.
    buyView.setOnClickListener(null);
    buyView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    startReadView.setOnClickListener(null);
    startReadView = null;
    bottomBuyView.setOnClickListener(null);
    bottomBuyView = null;

    this.target = null;
  }
}
