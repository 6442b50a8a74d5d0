/*
 * Binds GiveMoneyActivity's annotated view fields to views found in a source view and wires the
 * confirm button's click to the activity, then undoes all of it on unbind. The constructor looks
 * up each required view by id and type and keeps the button view so its listener can be removed
 * later. unbind nulls every field, clears that listener and drops the target, so a second unbind
 * throws.
 */
package com.cysarex.ixlarex.lesson;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.ixlarex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GiveMoneyActivity_ViewBinding<T extends GiveMoneyActivity> implements Unbinder {
    protected T target;

    private View viewBtnEnter;

    @android.support.annotation.UiThread
    public GiveMoneyActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mCircleIv = Utils.findRequiredViewAsType(source, R.id.circleIv, "field 'mCircleIv'", CircleImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        // The button is looked up once, then both cast into mBtnEnter and given a
        // ViewClickListener built from this binding and the target.
        View views = Utils.findRequiredView(source, R.id.btn_enter, "field 'mBtnEnter' and method 'onViewClicked'");
        target.mBtnEnter = Utils.castView(views, R.id.btn_enter, "field 'mBtnEnter'", TextView.class);
        viewBtnEnter = views;
        views.setOnClickListener(new ViewClickListener(this, target));
    }

    @Override
    @android.support.annotation.CallSuper
    public void unbind() {
        T target = this.target;
        // target is null only after an earlier unbind, so a repeated call fails at once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mTvToolbarTitle = null;
        target.mToolbar = null;
        target.mCircleIv = null;
        target.mTvName = null;
        target.mTvMoney = null;
        target.mRecycler = null;
        target.mBtnEnter = null;

        viewBtnEnter.setOnClickListener(null);
        viewBtnEnter = null;

        this.target = null;
    }
}
