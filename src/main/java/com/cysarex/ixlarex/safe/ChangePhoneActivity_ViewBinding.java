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
 * Connects ChangePhoneActivity to its layout. The constructor stores the label, captcha field,
 * captcha image, get-code button, code field and confirm button in the activity. Clicks on the
 * image and both buttons are forwarded to onViewClicked through debouncing listeners. unbind nulls
 * the fields, detaches the listeners and refuses a second call.
 */
public class ChangePhoneActivity_ViewBinding<T extends ChangePhoneActivity> implements Unbinder {
	protected T target;

	/**
	 * Held so unbind can reach each clickable view after the activity's fields are cleared.
	 */
	private View viewIvCodeImg;

	private View viewBtnGetCode;

	private View viewBtnNextEnter;

	@UiThread
	public ChangePhoneActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		// The label is bound as a field only; it has no click handling.
		target.mTvChangeText = Utils.findRequiredViewAsType(source, R.id.tv_change_text, "field 'mTvChangeText'", TextView.class);
		target.mEdtMoveCode = Utils.findRequiredViewAsType(source, R.id.edt_move_code, "field 'mEdtMoveCode'", EditText.class);
		view = Utils.findRequiredView(source, R.id.iv_code_img, "field 'mIvCodeImg' and method 'onViewClicked'");
		target.mIvCodeImg = Utils.castView(view, R.id.iv_code_img, "field 'mIvCodeImg'", ImageView.class);
		viewIvCodeImg = view;
		// Debouncing drops rapid repeat taps, so one quick double tap does not load two captchas
		// or send two code requests.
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
		// Since target is cleared at the end, a repeated unbind fails fast with
		// IllegalStateException.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mTvChangeText = null;
		target.mEdtMoveCode = null;
		target.mIvCodeImg = null;
		target.mBtnGetCode = null;
		target.mEdtChangeCode = null;
		target.mBtnNextEnter = null;

		// Listeners are detached after the fields are nulled, using the references kept in this
		// binding.
		viewIvCodeImg.setOnClickListener(null);
		viewIvCodeImg = null;
		viewBtnGetCode.setOnClickListener(null);
		viewBtnGetCode = null;
		viewBtnNextEnter.setOnClickListener(null);
		viewBtnNextEnter = null;

		this.target = null;
	}
}
