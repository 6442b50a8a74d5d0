/*
 * Connects GoodsDetailActivity to whichever layout getLayoutId chose. The constructor finds each
 * view by id in the given root and stores it in the matching field. For the five clickable ids it
 * also sets listeners that all forward to onViewClicked, which switches on the view id. Every
 * lookup is required, so both layouts must contain all of these ids, including rl_book_top and
 * iv_book_img, or binding fails. unbind reverses this and can run only once.
 */
package com.cysarex.ixlarex.goodsdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysarex.ixlarex.R;

public class GoodsDetailActivity_ViewBinding<T extends GoodsDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Each click target is kept here so that unbind can remove its listener later.
   */
  private View viewBuyNow;

  private View viewAddCar;

  private View viewComment;

  private View viewShare;

  private View viewCar;

  @UiThread
  public GoodsDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
    target.mTvGoodsCommentStar = Utils.findRequiredViewAsType(source, R.id.tv_goods_comment_star, "field 'mTvGoodsCommentStar'", TextView.class);
    target.mRlBookTop = Utils.findRequiredViewAsType(source, R.id.rl_book_top, "field 'mRlBookTop'", RelativeLayout.class);
    target.mTvOrginPrice = Utils.findRequiredViewAsType(source, R.id.tv_orgin_price, "field 'mTvOrginPrice'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mTvCommentTotal = Utils.findRequiredViewAsType(source, R.id.tv_comment_total, "field 'mTvCommentTotal'", TextView.class);
    target.mIvBookImg = Utils.findRequiredViewAsType(source, R.id.iv_book_img, "field 'mIvBookImg'", ImageView.class);
    target.mLlPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'mLlPrice'", LinearLayout.class);
    target.mTvBookPrice = Utils.findRequiredViewAsType(source, R.id.tv_book_price, "field 'mTvBookPrice'", TextView.class);
    target.mTvBookTitle = Utils.findRequiredViewAsType(source, R.id.tv_book_title, "field 'mTvBookTitle'", TextView.class);
    target.mTvBookContent = Utils.findRequiredViewAsType(source, R.id.tv_book_content, "field 'mTvBookContent'", TextView.class);
    // tv_buy_now is both a field and a click target. It is found once as a plain View, cast for
    // mTvBuyNow, remembered in viewBuyNow and given a forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_buy_now, "field 'mTvBuyNow' and method 'onViewClicked'");
    target.mTvBuyNow = Utils.castView(view, R.id.tv_buy_now, "field 'mTvBuyNow'", TextView.class);
    viewBuyNow = view;
    // DebouncingOnClickListener filters rapid repeated taps before doClick reaches the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_car, "field 'mTvAddCar' and method 'onViewClicked'");
    target.mTvAddCar = Utils.castView(view, R.id.tv_add_car, "field 'mTvAddCar'", TextView.class);
    viewAddCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNestScroll = Utils.findRequiredViewAsType(source, R.id.nestScroll, "field 'mNestScroll'", NestedScrollView.class);
    // Clicking the comment row opens the full comment list in onViewClicked. The row is also a
    // field, so showGoodsDetail can hide it when there are no comments.
    view = Utils.findRequiredView(source, R.id.ll_comment, "field 'mLlComment' and method 'onViewClicked'");
    target.mLlComment = Utils.castView(view, R.id.ll_comment, "field 'mLlComment'", LinearLayout.class);
    viewComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Share and cart have no field, only a forwarding listener, so just the view is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_car, "method 'onViewClicked'");
    viewCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mToolbar = null;
    target.mTvGoodsName = null;
    target.mTvGoodsPrice = null;
    target.mTvGoodsCommentStar = null;
    target.mRlBookTop = null;
    target.mTvOrginPrice = null;
    target.mRecycler = null;
    target.mTvCommentTotal = null;
    target.mIvBookImg = null;
    target.mLlPrice = null;
    target.mTvBookPrice = null;
    target.mTvBookTitle = null;
    target.mTvBookContent = null;
    target.mTvBuyNow = null;
    target.mTvAddCar = null;
    target.mNestScroll = null;
    target.mLlComment = null;

    // Listeners are removed before the views are dropped, so no click can reach the activity after
    // unbinding.
    viewBuyNow.setOnClickListener(null);
    viewBuyNow = null;
    viewAddCar.setOnClickListener(null);
    viewAddCar = null;
    viewComment.setOnClickListener(null);
    viewComment = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewCar.setOnClickListener(null);
    viewCar = null;

    // Cleared last; from here on the binding holds no reference to the activity.
    this.target = null;
  }
}
