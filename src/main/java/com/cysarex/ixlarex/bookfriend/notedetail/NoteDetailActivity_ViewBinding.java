/*
 * Connects the NoteDetailActivity view fields to the inflated layout and routes taps on btn_reply
 * to onViewClicked through a ReplyClickListener. The constructor looks each view up by id and
 * fails at once if one is absent or of the wrong type. unbind clears the fields and the reply
 * listener, and a second call throws because target is already null.
 */
package com.cysarex.ixlarex.bookfriend.notedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fingdo.statelayout.StateLayout;
import com.cysarex.ixlarex.R;

/**
 * 笔记的详情页
 */
public class NoteDetailActivity_ViewBinding<T extends NoteDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the reply button so unbind can remove its click listener.
     */
    private View view2131296380;

    @UiThread
    public NoteDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mEdtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'mEdtContent'", EditText.class);
        target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_reply, "field 'mBtnReply' and method 'onViewClicked'");
        target.mBtnReply = Utils.castView(view, R.id.btn_reply, "field 'mBtnReply'", Button.class);
        view2131296380 = view;
        view.setOnClickListener(new ReplyClickListener(this, target));
        target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'mStateLayout'", StateLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so repeat calls fail instead of touching cleared
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEdtContent = null;
        target.mLlBottom = null;
        target.mRecycler = null;
        target.mBtnReply = null;
        target.mStateLayout = null;

        view2131296380.setOnClickListener(null);
        view2131296380 = null;

        this.target = null;
    }
}
