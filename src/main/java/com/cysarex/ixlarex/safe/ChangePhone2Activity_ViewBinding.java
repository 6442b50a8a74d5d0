package com.cysarex.ixlarex.safe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysarex.ixlarex.R;

/**
 * Connects ChangePhone2Activity to its layout. It looks up the number, captcha, code and confirm
 * views by id and stores them in the activity. It also sends clicks on the captcha image, the
 * get-code button and the confirm button to onViewClicked through debouncing listeners. unbind
 * clears every field and listener and can run only once.
 */
public class ChangePhone2Activity_ViewBinding<T extends ChangePhone2Activity> implements Unbinder {
	protected T target;

	/**
	 * These three references let unbind detach the click listeners independently of the activity's
	 * fields.
	 */
	private View viewIvCodeImg;

	private View viewBtnGetCode;

	private View viewBtnNextEnter;

	@UiThread
	public ChangePhone2Activity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		target.mEdtChangePhone = Utils.findRequiredViewAsType(source, R.id.edt_change_phone, "field 'mEdtChangePhone'", EditText.class);
		target.mEdtMoveCode = Utils.findRequiredViewAsType(source, R.id.edt_move_code, "field 'mEdtMoveCode'", EditText.class);
		// The description string names both the field and the method, so a missing view reports
		// which binding needed it.
		view = Utils.findRequiredView(source, R.id.iv_code_img, "field 'mIvCodeImg' and method 'onViewClicked'");
		target.mIvCodeImg = Utils.castView(view, R.id.iv_code_img, "field 'mIvCodeImg'", ImageView.class);
		viewIvCodeImg = view;
		// Tapping the captcha image goes through the same onViewClicked switch, which reloads the
		// captcha.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'mBtnGetCode' and method 'onViewClicked'");
		target.mBtnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'mBtnGetCode'", Button.class);
		viewBtnGetCode = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// The code field has no click binding, so only its field is looked up.
		target.mEdtChangeCode = Utils.findRequiredViewAsType(source, R.id.edt_change_code, "field 'mEdtChangeCode'", EditText.class);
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
		// target is nulled at the end of unbind, so calling it twice throws here before any view
		// is touched.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mEdtChangePhone = null;
		target.mEdtMoveCode = null;
		target.mIvCodeImg = null;
		target.mBtnGetCode = null;
		target.mEdtChangeCode = null;
		target.mBtnNextEnter = null;

		// Removing the listeners stops the views from holding the anonymous classes that capture
		// the activity.
		viewIvCodeImg.setOnClickListener(null);
		viewIvCodeImg = null;
		viewBtnGetCode.setOnClickListener(null);
		viewBtnGetCode = null;
		viewBtnNextEnter.setOnClickListener(null);
		viewBtnNextEnter = null;

		this.target = null;
	}
}
