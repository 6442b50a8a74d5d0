/*
 * Connects ChangePasswdActivity to its inflated layout. The constructor finds each required view
 * by id, stores it in the activity's fields, and routes clicks on the eye icon and the confirm
 * button to onViewClicked. unbind reverses this by clearing the fields and detaching the
 * listeners, and it may run only once.
 */
package com.cysarex.ixlarex.safe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysarex.ixlarex.R;

public class ChangePasswdActivity_ViewBinding<T extends ChangePasswdActivity> implements Unbinder {
	protected T target;

	/**
	 * Kept here so that unbind can still detach the listener after the activity's own field has
	 * been nulled.
	 */
	private View viewIvHidePasswd;

	private View viewBtnNextEnter;

	@UiThread
	public ChangePasswdActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		// findRequiredViewAsType fails with an exception naming the field if the layout lacks the
		// id or the view has another type.
		target.mEdtPasswdEver = Utils.findRequiredViewAsType(source, R.id.edt_passwd_ever, "field 'mEdtPasswdEver'", EditText.class);
		target.mEdtSetPasswd = Utils.findRequiredViewAsType(source, R.id.edt_set_passwd, "field 'mEdtSetPasswd'", EditText.class);
		view = Utils.findRequiredView(source, R.id.iv_hide_passwd, "field 'mIvHidePasswd' and method 'onViewClicked'");
		target.mIvHidePasswd = Utils.castView(view, R.id.iv_hide_passwd, "field 'mIvHidePasswd'", ImageView.class);
		viewIvHidePasswd = view;
		// The debouncing listener filters out rapid repeat taps before they reach onViewClicked,
		// so one quick double tap does not submit twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_next_enter, "field 'mBtnNextEnter' and method 'onViewClicked'");
		target.mBtnNextEnter = Utils.castView(view, R.id.btn_next_enter, "field 'mBtnNextEnter'", TextView.class);
		viewBtnNextEnter = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// Because target is nulled at the end, a second unbind fails here with
		// IllegalStateException instead of touching views that are already cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mEdtPasswdEver = null;
		target.mEdtSetPasswd = null;
		target.mIvHidePasswd = null;
		target.mBtnNextEnter = null;

		viewIvHidePasswd.setOnClickListener(null);
		viewIvHidePasswd = null;
		viewBtnNextEnter.setOnClickListener(null);
		viewBtnNextEnter = null;

		this.target = null;
	}
}
