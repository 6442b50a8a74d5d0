package com.cysarex.ixlarex.main.mine.minemoney;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.ixlarex.R;

/**
 * Binds MineMoenyFragment's eight view fields from a root view and gives tv_money_charge,
 * tv_money_change and iv_back each their own listener object; unbind undoes all of it. The three
 * clickable views are also stored here, because unbind must clear their listeners after the
 * fragment's fields are nulled.
 */
public class MineMoenyFragment_ViewBinding<T extends MineMoenyFragment> implements Unbinder {
  protected T target;

  private View viewCharge;

  private View viewChange;

  private View viewBack;

  @UiThread
  public MineMoenyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvMoneyCount = Utils.findRequiredViewAsType(source, R.id.tv_money_count, "field 'mTvMoneyCount'", TextView.class);
    // A view that is both a field and a click target is found untyped first and then cast, so one
    // lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_money_charge, "field 'mTvMoneyCharge' and method 'onViewClicked'");
    target.mTvMoneyCharge = Utils.castView(view, R.id.tv_money_charge, "field 'mTvMoneyCharge'", TextView.class);
    viewCharge = view;
    view.setOnClickListener(new MineMoneyFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_money_change, "field 'mTvMoneyChange' and method 'onViewClicked'");
    target.mTvMoneyChange = Utils.castView(view, R.id.tv_money_change, "field 'mTvMoneyChange'", TextView.class);
    viewChange = view;
    view.setOnClickListener(new MineMoneySecondClickListener(this, target));
    target.mTag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'mTag'", RelativeLayout.class);
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new MineMoneyThirdClickListener(this, target));
    target.mTvMoneyIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_money_introduce, "field 'mTvMoneyIntroduce'", TextView.class);
    // Every lookup is required: a missing or wrongly typed id throws IllegalStateException with
    // the quoted description.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target becomes null at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvMoneyCount = null;
    target.mTvMoneyCharge = null;
    target.mTvMoneyChange = null;
    target.mTag = null;
    target.mIvBg = null;
    target.mIvBack = null;
    target.mTvMoneyIntroduce = null;
    target.mRecycler = null;

    // Listeners are detached through the stored views because the target's fields were already
    // nulled above.
    viewCharge.setOnClickListener(null);
    viewCharge = null;
    viewChange.setOnClickListener(null);
    viewChange = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
