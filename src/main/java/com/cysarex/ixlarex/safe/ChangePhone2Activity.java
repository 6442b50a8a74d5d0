/*
 * Second step of a phone-number change: the user types the new number, an image captcha and the
 * SMS code sent to that number. bindListeners reads the old number from the "phone" extra and
 * loads the first captcha. The get-code button calls presenter.sendCode for the new number, and
 * confirm calls presenter.changePhone. onSucceed handles type 3 by starting a CodeTimer countdown
 * on the button, and type 2 by saving the number and returning RESULT_OK. onCodeState feeds the
 * timer's state back so the text watcher does not re-enable the button mid-countdown.
 */
package com.cysarex.ixlarex.safe;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.safe.contract.SafeContract;
import com.cysarex.ixlarex.safe.presenter.SafePresenterImpl;
import com.cysarex.libcommon.mvp.BaseResultInfo;
import com.cysarex.libcommon.util.CodeTimer;
import com.cysarex.libcommon.util.InputUtils;

public class ChangePhone2Activity extends BaseActivity<SafePresenterImpl> implements SafeContract.SafeView, TextWatcher, CodeTimer.OnGetCodeListener {

	@BindView(R.id.edt_change_phone)
	EditText mEdtChangePhone;
	@BindView(R.id.edt_move_code)
	EditText mEdtMoveCode;
	@BindView(R.id.iv_code_img)
	ImageView mIvCodeImg;
	@BindView(R.id.btn_get_code)
	Button mBtnGetCode;
	@BindView(R.id.edt_change_code)
	EditText mEdtChangeCode;
	@BindView(R.id.btn_next_enter)
	TextView mBtnNextEnter;
	/**
	 * Replaced in bindListeners by the number passed from the first step; requestVerifyCode
	 * compares the typed number against it.
	 */
	private String originalPhone = "";
	private boolean codeSent = true;
	/**
	 * Set by CodeTimer through onCodeState. While it is false, onTextChanged leaves mBtnGetCode
	 * untouched, so typing cannot cut a countdown short.
	 */
	private boolean getCodeEnabled = true;

	/**
	 * 提交新的手机号码
	 */
	private void submitPhoneChange() {
		String phone = mEdtChangePhone.getText().toString();
		String code = mEdtChangeCode.getText().toString();
		// Passes 2 as the last argument; onSucceed treats type 2 as a finished change.
		presenter.changePhone(originalPhone, phone, code, 2);
	}

	/**
	 * 验证新手机
	 */
	private void requestVerifyCode() {
		String phone = mEdtChangePhone.getText().toString();
		String imgCode = mEdtMoveCode.getText().toString();
		// An unchanged number gets a prompt and refocus instead of a request. TextUtils.equals
		// also counts two nulls as equal.
		if (TextUtils.equals(phone, originalPhone)) {
			showMessage("请输入新的手机号码");
			InputUtils.openInput(mEdtChangePhone);
		} else {
			presenter.sendCode(phone, imgCode, "https://www.mall.example/mall/appuser/verify_phone.do", "editPhone");
		}

	}

	@Override
	public void showImgCode(Bitmap bitmap) {
		mIvCodeImg.setImageBitmap(bitmap);
	}

	@Override
	public void onCodeState(boolean enable) {
		getCodeEnabled = enable;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	@Override
	public void onSucceed(BaseResultInfo resultInfo, int type) {
		if (type == 3) {//新号码验证码返回
			showMessage(resultInfo.getMessage());
			codeSent = true;
			// A new timer is built for every code sent, and it reports its button state back
			// through onCodeState.
			CodeTimer timer = new CodeTimer(mBtnGetCode);
			timer.setGetCodeListener(this);
			timer.start();
			InputUtils.openInput(mEdtChangeCode);
		} else if (type == 2) {//修改成功
			String phone = mEdtChangePhone.getText().toString();
			// Written to the same "phone" key that SafeActivity reads when this result comes back.
			SPUtils.getInstance().put("phone", phone);
			// The result reaches SafeActivity directly, because the first step launched this
			// screen with FLAG_ACTIVITY_FORWARD_RESULT and then finished.
			setResult(RESULT_OK, new Intent());
			finish();
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		String phone = mEdtChangePhone.getText().toString();
		String changeCode = mEdtChangeCode.getText().toString();
		String imgCode = mEdtMoveCode.getText().toString();
		// Confirm needs all three fields non-empty plus codeSent.
		mBtnNextEnter.setEnabled(!TextUtils.isEmpty(phone)
				&& !TextUtils.isEmpty(changeCode)
				&& !TextUtils.isEmpty(imgCode)
				&& codeSent);
		if (getCodeEnabled)
			mBtnGetCode.setEnabled(!TextUtils.isEmpty(imgCode));
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@OnClick({R.id.iv_code_img,
			R.id.btn_get_code,
			R.id.btn_next_enter})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_code_img:
				InputUtils.openInput(mEdtMoveCode);
				presenter.loadImgCode();
				break;
			case R.id.btn_get_code:
				requestVerifyCode();
				break;
			case R.id.btn_next_enter:
				submitPhoneChange();
				break;
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_change_phone2;
	}

	@Override
	public void bindListeners() {
		presenter = new SafePresenterImpl(this);
		originalPhone = getIntent().getStringExtra("phone");
		InputUtils.openInput(mEdtChangePhone);
		mEdtChangeCode.addTextChangedListener(this);
		mEdtMoveCode.addTextChangedListener(this);
		// Loads the first captcha as soon as the screen opens; later captchas load only when the
		// image is tapped.
		presenter.loadImgCode();
	}

	@Override
	public void initViews() {
		setToolbar("修改手机号码");
	}
}
