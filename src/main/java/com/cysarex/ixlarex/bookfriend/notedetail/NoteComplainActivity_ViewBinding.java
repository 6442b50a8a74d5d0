/*
 * Binds the complaint screen's grid and text field to the activity's fields by view id, failing
 * when a view is missing or has the wrong type. unbind clears both fields again.
 */
package com.cysarex.ixlarex.bookfriend.notedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.ixlarex.R;

public class NoteComplainActivity_ViewBinding<T extends NoteComplainActivity> implements Unbinder {
    protected T target;

    @UiThread
    public NoteComplainActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        target.mEdtCompalinContent = Utils.findRequiredViewAsType(source, R.id.edt_compalin_content, "field 'mEdtCompalinContent'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The first unbind nulls target, so a second call throws and each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecycler = null;
        target.mEdtCompalinContent = null;

        this.target = null;
    }
}
