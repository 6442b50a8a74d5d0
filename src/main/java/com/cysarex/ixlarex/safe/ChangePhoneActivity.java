/*
 * First step of a phone-number change: it proves the user holds the number already on file. The
 * user types an image captcha, requests an SMS code to the old number, and enters it. Confirm
 * calls presenter.changePhone with type 1. onSucceed handles type 3 by starting the resend
 * countdown and setting codeSent, and type 1 by opening ChangePhone2Activity with the old number
 * and finishing. FLAG_ACTIVITY_FORWARD_RESULT lets the second step's result reach SafeActivity.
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

import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.safe.contract.SafeContract;
import com.cysarex.ixlarex.safe.presenter.SafePresenterImpl;
import com.cysarex.libcommon.mvp.BaseResultInfo;
import com.cysarex.libcommon.util.CodeTimer;
import com.cysarex.libcommon.util.InputUtils;

public class ChangePhoneActivity extends BaseActivity<SafePresenterImpl> implements SafeContract.SafeView, TextWatcher, CodeTimer.OnGetCodeListener {

	@BindView(R.id.tv_change_text)
	TextView mTvChangeText;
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
	private String originalPhone;
	/**
	 * Stays false until a code request succeeds, so confirm cannot be enabled before a code has
	 * been sent.
	 */
	private boolean codeSent = false;
	private boolean getCodeEnabled = true;

	/**
	 * 验证旧手机
	 */
	private void requestCodeForOldPhone() {
		String imgCode = mEdtMoveCode.getText().toString();
		// The target number is the stored one, not typed text, so this step can only message the
		// number on file.
		presenter.sendCode(originalPhone, imgCode,"https://www.mall.example/mall/app/yz_sendCode.do","editPhone");
	}

	@Override
	public void showImgCode(Bitmap bitmap) {mIvCodeImg.setImageBitmap(bitmap);}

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
		if (type == 3) {//原手机的验证码返回
			showMessage(resultInfo.getMessage());
			CodeTimer timer = new CodeTimer(mBtnGetCode);
			timer.setGetCodeListener(this);
			timer.start();
			InputUtils.openInput(mEdtChangeCode);
			// Set after the countdown starts. The confirm button reflects it on the next edit of
			// either watched field.
			codeSent = true;
		} else if (type == 1){//验证码验证通过,显示下一界面
			Intent intent = new Intent(activity, ChangePhone2Activity.class);
			intent.putExtra("phone", originalPhone);
			// With this flag, the ChangePhone2Activity result goes to whoever started this screen,
			// even though this screen finishes right away.
			intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
			startActivity(intent);
			exitAnimated = false;
			finish();
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		String changeCode = mEdtChangeCode.getText().toString();
		String imgCode = mEdtMoveCode.getText().toString();
		// Confirm is gated only on codeSent and the SMS code; the captcha text affects just the
		// get-code button.
		mBtnNextEnter.setEnabled(codeSent && !TextUtils.isEmpty(changeCode));
		if (getCodeEnabled)
			mBtnGetCode.setEnabled(!TextUtils.isEmpty(imgCode));
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@OnClick({R.id.iv_code_img,
			R.id.btn_get_code,
			R.id.btn_next_enter
		  })
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_code_img:
				InputUtils.openInput(mEdtMoveCode);
				presenter.loadImgCode();
				break;
			case R.id.btn_get_code:
				requestCodeForOldPhone();
				break;
			case R.id.btn_next_enter://验证通过并进入提交新号码界面
				// The new number is sent as an empty string because this call only checks the old
				// number's code.
				presenter.changePhone(originalPhone,"",mEdtChangeCode.getText().toString(),1);
				break;
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_change_phone;
	}

	@Override
	public void bindListeners() {
		originalPhone = getIntent().getStringExtra("phone");
		String phoneMask = getIntent().getStringExtra("content");//带****拼接的手机号
		// Shows the masked number that SafeActivity puts under "content", while the full number
		// from "phone" is the one sent to the server.
		mTvChangeText.setText("已验证手机号码" + phoneMask);
		presenter = new SafePresenterImpl(this);
		InputUtils.openInput(mEdtMoveCode);
		mEdtChangeCode.addTextChangedListener(this);
		mEdtMoveCode.addTextChangedListener(this);
		presenter.loadImgCode();
	}

	@Override
	public void initViews() {
		setToolbar("修改手机号码");
	}
}
