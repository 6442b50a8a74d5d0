/*
 * Lets a signed-in user change the login password by typing the current password and a new one.
 * bindListeners creates the SafePresenterImpl and watches both fields, so the confirm button is
 * enabled only while neither field is empty. A click then hands both strings to
 * presenter.changeLoginPassword. The presenter answers through onSucceed, which sends the user
 * back to sign in again with MainActivity left underneath.
 */
package com.cysarex.ixlarex.safe;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cysarex.ixlarex.App;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.login.LoginActivity;
import com.cysarex.ixlarex.main.MainActivity;
import com.cysarex.ixlarex.safe.contract.SafeContract;
import com.cysarex.ixlarex.safe.presenter.SafePresenterImpl;
import com.cysarex.ixlarex.utils.LoginUtils;
import com.cysarex.libcommon.mvp.BaseResultInfo;
import com.cysarex.libcommon.util.InputUtils;

public class ChangePasswdActivity extends BaseActivity<SafePresenterImpl> implements SafeContract.SafeView, TextWatcher {

	@BindView(R.id.edt_passwd_ever)
	EditText mEdtPasswdEver;
	@BindView(R.id.edt_set_passwd)
	EditText mEdtSetPasswd;
	@BindView(R.id.iv_hide_passwd)
	ImageView mIvHidePasswd;
	@BindView(R.id.btn_next_enter)
	TextView mBtnNextEnter;
	/**
	 * Starts false. It is flipped on every eye-icon click, and updateHidePasswdIcon reads it to
	 * pick the matching image.
	 */
	private boolean hidePasswd;

	private void updateHidePasswdIcon() {
		mIvHidePasswd.setImageResource(hidePasswd ? R.mipmap.ic_forgot_hide_passwd : R.mipmap.ic_forgot_show_passwd);
	}

	/**
	 * Sends the raw text without trimming or checks; the enabled state set in onTextChanged is the
	 * only guard that both fields hold something.
	 */
	private void submitPasswdChange() {
		String oldPasswd = mEdtPasswdEver.getText().toString();
		String newPasswd = mEdtSetPasswd.getText().toString();
		presenter.changeLoginPassword(oldPasswd, newPasswd);
	}

	@Override
	public void showImgCode(Bitmap bitmap) {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);

	}

	/**
	 * 回掉成功的信息
	 *
	 * @param resultInfo
	 * @param type
	 */
	@Override
	public void onSucceed(BaseResultInfo resultInfo, int type) {
		// The type argument is not inspected, so any success reported to this view ends the screen
		// the same way.
		LoginUtils.setRedirectPending(false);
		// Both intents start as one back stack, with LoginActivity on top and MainActivity below
		// it, so leaving the login screen lands on the main screen.
		startActivities(new Intent[]{new Intent(activity, MainActivity.class),
				new Intent(activity, LoginActivity.class)});
		App.getInstance().finishActivitiesExcept(MainActivity.class.getName());
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		String passwdEver = mEdtPasswdEver.getText().toString();
		String passwdNew = mEdtSetPasswd.getText().toString();
		// Both watchers share this method, so an edit in either field rebuilds the button state
		// from both current texts rather than from s.
		mBtnNextEnter.setEnabled(!TextUtils.isEmpty(passwdEver) && !TextUtils.isEmpty(passwdNew));
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@OnClick({R.id.iv_hide_passwd,
			R.id.btn_next_enter,
	})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_hide_passwd:
				// The flag is passed before it is flipped, so InputUtils gets the field's current
				// state; the icon is then drawn for the new state.
				InputUtils.showOrHidePasswd(mEdtSetPasswd, hidePasswd);
				hidePasswd = !hidePasswd;
				updateHidePasswdIcon();
				break;
			case R.id.btn_next_enter://确认，提交密码
				submitPasswdChange();
				break;
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_change_passwd;
	}

	@Override
	public void bindListeners() {
		// The presenter must exist before any click can reach submitPasswdChange.
		presenter = new SafePresenterImpl(this);
		mEdtPasswdEver.addTextChangedListener(this);
		mEdtSetPasswd.addTextChangedListener(this);
		InputUtils.openInput(mEdtPasswdEver);
	}

	@Override
	public void initViews() {
		setToolbar("修改登录密码");
	}
}
