/*
 * Connects the annotated fields of GiftOrderDetailActivity to views in its layout and wires clicks
 * on btn1 and btn2. unbind undoes all of it: it clears the fields, detaches the listeners and
 * drops the target. Because the target is dropped, calling unbind a second time throws.
 */
package com.cysarex.ixlarex.giftorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.ixlarex.R;

public class GiftOrderDetailActivity_ViewBinding<T extends GiftOrderDetailActivity> implements Unbinder {
    /**
     * Activity whose fields are filled; null after unbind, which is how a repeated unbind is
     * detected.
     */
    protected T target;

    /**
     * Button views kept so that unbind can remove their click listeners.
     */
    private View btn1View;
    private View btn2View;

    @UiThread
    public GiftOrderDetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup is required: a missing id, or a view of the wrong type, stops binding with
        // an exception that names the field.
        target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mRlBottom'", RelativeLayout.class);
        target.mTvDetailState = Utils.findRequiredViewAsType(source, R.id.tv_detail_state, "field 'mTvDetailState'", TextView.class);
        target.mTvDetailSn = Utils.findRequiredViewAsType(source, R.id.tv_detail_sn, "field 'mTvDetailSn'", TextView.class);
        target.mTvDetailDate = Utils.findRequiredViewAsType(source, R.id.tv_detail_date, "field 'mTvDetailDate'", TextView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        target.mTvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'mTvDetailName'", TextView.class);
        target.mTvDetailPhone = Utils.findRequiredViewAsType(source, R.id.tv_detail_phone, "field 'mTvDetailPhone'", TextView.class);
        target.mTvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_address, "field 'mTvDetailAddress'", TextView.class);
        target.mTvDetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_detail_price, "field 'mTvDetailPrice'", TextView.class);
        target.mTvDetailLogi = Utils.findRequiredViewAsType(source, R.id.tv_detail_logi, "field 'mTvDetailLogi'", TextView.class);
        target.mTvDetailNeedPay = Utils.findRequiredViewAsType(source, R.id.tv_detail_need_pay, "field 'mTvDetailNeedPay'", TextView.class);

        // The button is looked up once as a plain View for the listener and then cast for the
        // field, so both refer to the same view.
        View view = Utils.findRequiredView(source, R.id.btn1, "field 'mBtn1' and method 'onViewClicked'");
        target.mBtn1 = Utils.castView(view, R.id.btn1, "field 'mBtn1'", TextView.class);
        btn1View = view;
        // Each button gets its own listener object, which holds this binding and the activity.
        view.setOnClickListener(new GiftOrderDetailClickListener(this, target));

        View view1 = Utils.findRequiredView(source, R.id.btn2, "field 'mBtn2' and method 'onViewClicked'");
        target.mBtn2 = Utils.castView(view1, R.id.btn2, "field 'mBtn2'", TextView.class);
        btn2View = view1;
        view1.setOnClickListener(new GiftOrderDetailBindingClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields means the activity holds no views after unbind.
        target.mRlBottom = null;
        target.mTvDetailState = null;
        target.mTvDetailSn = null;
        target.mTvDetailDate = null;
        target.mRecycler = null;
        target.mTvDetailName = null;
        target.mTvDetailPhone = null;
        target.mTvDetailAddress = null;
        target.mTvDetailPrice = null;
        target.mTvDetailLogi = null;
        target.mTvDetailNeedPay = null;
        target.mBtn1 = null;
        target.mBtn2 = null;

        // Listeners are removed before the references are dropped, so the buttons no longer reach
        // the activity through them.
        btn1View.setOnClickListener(null);
        btn1View = null;
        btn2View.setOnClickListener(null);
        btn2View = null;

        this.target = null;
    }
}
