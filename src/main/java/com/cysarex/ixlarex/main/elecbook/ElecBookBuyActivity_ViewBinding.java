/*
 * Binds the views of ElecBookBuyActivity by resource id, wires its two buy buttons to click
 * listeners, and clears those bindings again on unbind. The constructor writes each found view
 * into the activity's package-visible fields. It also keeps the two button views in buyView and
 * readBuyView so that unbind can detach their listeners later. unbind may run only once per
 * binding, because it sets target to null and a second call throws.
 */
package com.cysarex.ixlarex.main.elecbook;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.ixlarex.R;

public class ElecBookBuyActivity_ViewBinding<T extends ElecBookBuyActivity> implements Unbinder {
    /**
     * The activity whose fields are filled; it is null after unbind, and unbind uses that as its
     * already-cleared check.
     */
    protected T target;
    /**
     * Holds the btn_buy view only so that unbind can remove its click listener.
     */
    private View buyView;

    @UiThread
    public ElecBookBuyActivity_ViewBinding(final T target, View source) {
        this.target = target;
        target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
        target.mTvBookName = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'mTvBookName'", TextView.class);
        target.mTvBookAuthor = Utils.findRequiredViewAsType(source, R.id.tv_book_author, "field 'mTvBookAuthor'", TextView.class);
        target.mTvBookType = Utils.findRequiredViewAsType(source, R.id.tv_book_type, "field 'mTvBookType'", TextView.class);
        target.mTvBookReadCount = Utils.findRequiredViewAsType(source, R.id.tv_book_read_count, "field 'mTvBookReadCount'", TextView.class);
        target.mTvBookState = Utils.findRequiredViewAsType(source, R.id.tv_book_state, "field 'mTvBookState'", TextView.class);
        target.mTvBuyPrice = Utils.findRequiredViewAsType(source, R.id.tv_buy_price, "field 'mTvBuyPrice'", TextView.class);
        target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
        View view;
        // The button is fetched as a plain View first, so one reference serves the cast to Button,
        // the stored buyView and the listener.
        view = Utils.findRequiredView(source, R.id.btn_buy, "field 'mBtnBuy' and method 'onViewClicked'");
        target.mBtnBuy = Utils.castView(view, R.id.btn_buy, "field 'mBtnBuy'", Button.class);
        buyView = view;
        // The listener is given both this binding and the target.
        view.setOnClickListener(new BuyClickListener(this, target));
        target.mLlFromDetail = Utils.findRequiredViewAsType(source, R.id.ll_from_detail, "field 'mLlFromDetail'", LinearLayout.class);
        target.mIvReadImg = Utils.findRequiredViewAsType(source, R.id.iv_read_img, "field 'mIvReadImg'", ImageView.class);
        target.mTvReadName = Utils.findRequiredViewAsType(source, R.id.tv_read_name, "field 'mTvReadName'", TextView.class);
        target.mTvReadPrice = Utils.findRequiredViewAsType(source, R.id.tv_read_price, "field 'mTvReadPrice'", TextView.class);
        View view1;
        // Same pattern as btn_buy: one lookup feeds the field, readBuyView and the listener.
        view1 = Utils.findRequiredView(source, R.id.btn_read_buy, "field 'mBtnReadBuy' and method 'onViewClicked'");
        target.mBtnReadBuy = Utils.castView(view1, R.id.btn_read_buy, "field 'mBtnReadBuy'", Button.class);
        readBuyView = view1;
        view1.setOnClickListener(new BuyOrderClickListener(this, target));
        target.mLlFromRead = Utils.findRequiredViewAsType(source, R.id.ll_from_read, "field 'mLlFromRead'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, which would otherwise fail on the nulled button
        // references below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mIv = null;
        target.mTvBookName = null;
        target.mTvBookAuthor = null;
        target.mTvBookType = null;
        target.mTvBookReadCount = null;
        target.mTvBookState = null;
        target.mTvBuyPrice = null;
        target.mRlTop = null;
        target.mBtnBuy = null;
        target.mLlFromDetail = null;
        target.mIvReadImg = null;
        target.mTvReadName = null;
        target.mTvReadPrice = null;
        target.mBtnReadBuy = null;
        target.mLlFromRead = null;

        // Listeners are detached before the references are dropped, so the button views no longer
        // hold listeners that point back to the activity.
        buyView.setOnClickListener(null);
        buyView = null;
        readBuyView.setOnClickListener(null);
        readBuyView = null;

        this.target = null;
    }
    /**
     * Set in the constructor and cleared in unbind, mirroring buyView for btn_read_buy.
     */
    private View readBuyView;
}
