/*
 * Binds SearchTicketActivity's three view fields and its two click targets. The constructor finds
 * the required views in source and keeps the search text view both as a field and as a click
 * target. It then sets click listeners on the search view and the back view. unbind nulls the
 * fields, detaches both listeners and throws IllegalStateException if it is called a second time.
 */
package com.cysarex.ixlarex.main.mine.actioncheck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.ixlarex.R;
import com.cysarex.libcommon.util.ClearEditText;

public class SearchTicketActivity_ViewBinding<T extends SearchTicketActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can remove the click listeners; the back view has no field on the
     * activity, so only this binding holds it.
     */
    private View searchView;
    private View backView;

    @UiThread
    public SearchTicketActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mEdtSearchContent = Utils.findRequiredViewAsType(source, R.id.edt_search_content, "field 'mEdtSearchContent'", ClearEditText.class);
        // Found as a plain View first, so that the same view can be cast into mTvSearch and can
        // also take a click listener.
        View tvSearch = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
        target.mTvSearch = Utils.castView(tvSearch, R.id.tv_search, "field 'mTvSearch'", TextView.class);
        this.searchView = tvSearch;
        // Each listener is built with this binding and the target: the search view gets a
        // SearchTicketClickListener, and the back view gets a SearchTicketAltClickListener.
        tvSearch.setOnClickListener(new SearchTicketClickListener(this, target));

        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);

        View backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        this.backView = backView;
        backView.setOnClickListener(new SearchTicketAltClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEdtSearchContent = null;
        target.mTvSearch = null;
        target.mRecycler = null;

        // Detaching the listeners before dropping the references stops clicks from reaching the
        // activity after unbind.
        this.searchView.setOnClickListener(null);
        this.searchView = null;

        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}
