/*
 * Fills BookFriendActivity's five tab RadioButtons and its RadioGroup with views looked up by id
 * in a source view, and clears them again in unbind.
 */
package com.cysarex.ixlarex.bookfriend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.ixlarex.R;

public class BookFriendActivity_ViewBinding<T extends BookFriendActivity> implements Unbinder {
    protected T target;

    @UiThread
    public BookFriendActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing or the view has another type, and
        // names the field in the message, so a layout lacking any of these ids fails at bind time.
        target.mRBtnMainTab1 = Utils.findRequiredViewAsType(source, R.id.rBtn_main_tab1, "field 'mRBtnMainTab1'", RadioButton.class);
        target.mRBtnMainTab2 = Utils.findRequiredViewAsType(source, R.id.rBtn_main_tab2, "field 'mRBtnMainTab2'", RadioButton.class);
        target.mRBtnMainTab3 = Utils.findRequiredViewAsType(source, R.id.rBtn_main_tab3, "field 'mRBtnMainTab3'", RadioButton.class);
        target.mRBtnMainTab4 = Utils.findRequiredViewAsType(source, R.id.rBtn_main_tab4, "field 'mRBtnMainTab4'", RadioButton.class);
        target.mRBtnMainTab5 = Utils.findRequiredViewAsType(source, R.id.rBtn_main_tab5, "field 'mRBtnMainTab5'", RadioButton.class);
        target.mRgMain = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'mRgMain'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRBtnMainTab1 = null;
        target.mRBtnMainTab2 = null;
        target.mRBtnMainTab3 = null;
        target.mRBtnMainTab4 = null;
        target.mRBtnMainTab5 = null;
        target.mRgMain = null;

        this.target = null;
    }
}
