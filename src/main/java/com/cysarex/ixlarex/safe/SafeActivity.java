/*
 * Shows the account-security menu: a masked phone number, whether a pay password exists, and
 * entries for the phone, login-password and pay-password screens. Its state comes from the "phone"
 * and "pay_passwd" keys in SPUtils, which are read in bindListeners. The phone and pay-password
 * screens are started for a result and reopen only when an 11-character number is stored.
 * onActivityResult reloads the masked number and, after a successful pay-password result, the pay
 * status label.
 */
package com.cysarex.ixlarex.safe;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;

public class SafeActivity extends BaseActivity {

	@BindView(R.id.tv_safe_phone)
	TextView mTvSafePhone;
	@BindView(R.id.tv_safe_pay_state)
	TextView mTvSafeState;
	/**
	 * The two request codes, 1 and 2, let onActivityResult tell which child screen returned.
	 */
	private final int changePhoneRequestCode = 0x00000001;
	private final int payPasswdRequestCode = 0x00000002;
	private String phone = "";
	/**
	 * True only when the stored number is non-empty and exactly 11 characters long.
	 * openChangeOrSetPasswd does nothing while it is false.
	 */
	private boolean phoneBound;

	private void openChangeOrSetPasswd(boolean changePhone) {
		if (phoneBound) {
			Intent intent = new Intent(activity,
									   changePhone ? ChangePhoneActivity.class : SettingPayPasswdActivity.class);
			// Sends the masked text under "content" for display and the full number under "phone"
			// for requests.
			intent.putExtra("content", mTvSafePhone.getText().toString());
			intent.putExtra("phone", phone);
			startActivityForResult(intent,
								   changePhone ? changePhoneRequestCode : payPasswdRequestCode);
		}
	}

	private void showMaskedPhone(String phoneFull) {
		StringBuilder phoneTemp = new StringBuilder();
		// Keeps the first 3 and last 4 characters and needs at least 11 of them; for example,
		// 13812345678 becomes 138****5678.
		phoneTemp.append(phoneFull.substring(0, 3)).append("****").append(phoneFull.substring(7, 11));
		mTvSafePhone.setText(phoneTemp.toString());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Runs for every returning result, so a number saved by the second phone step appears as
		// soon as this screen is back.
		showMaskedPhone(SPUtils.getInstance().getString("phone"));
		// The pay status is re-read only for the pay-password request with RESULT_OK.
		if (requestCode == payPasswdRequestCode && resultCode == RESULT_OK) {
			String payPasswd = SPUtils.getInstance().getString("pay_passwd");
			mTvSafeState.setText(TextUtils.isEmpty(payPasswd) ? "未设置" : "已设置");
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	@OnClick({R.id.rl_safe_phone,
			R.id.rl_safe_login_passwd,
			R.id.tv_safe_pay_passwd})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.rl_safe_phone:
				openChangeOrSetPasswd(true);
				break;
			case R.id.rl_safe_login_passwd:
				// The login-password screen needs no stored number and returns no result.
				startActivity(new Intent(activity, ChangePasswdActivity.class));
				break;
			case R.id.tv_safe_pay_passwd:
				openChangeOrSetPasswd(false);
				break;
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_safe;
	}

	@Override
	public void bindListeners() {
		phone = SPUtils.getInstance().getString("phone");
		if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
			showMaskedPhone(phone);
			phoneBound = true;
		}
		String payPasswd = SPUtils.getInstance().getString("pay_passwd");
		mTvSafeState.setText(TextUtils.isEmpty(payPasswd) ? "未设置" : "已设置");
	}

	@Override
	public void initViews() {
		setToolbar("账户安全");
	}
}
