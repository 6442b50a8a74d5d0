/*
 * Screen for setting the pay password in two steps: the typed image code requests an SMS code,
 * then the SMS code and a new six-digit password are submitted through SafePresenterImpl. The
 * three EditTexts share one TextWatcher that recomputes both button states on every edit.
 * Presenter results return through onSucceed, where operateType 3 starts the resend countdown and
 * 5 stores the password locally and closes the screen with an OK result. CodeTimer reports the
 * get-code button's countdown state through onCodeState.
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

/**
 * 设置交易密码
 */
public class SettingPayPasswdActivity extends BaseActivity<SafePresenterImpl>
        implements SafeContract.SafeView, TextWatcher, CodeTimer.OnGetCodeListener {
    @BindView(R.id.tv_star_phone)
    TextView mTvStarPhone;
    @BindView(R.id.edt_move_code)
    EditText mEdtMoveCode;
    @BindView(R.id.iv_code_img)
    ImageView mIvCodeImg;
    @BindView(R.id.btn_get_code)
    Button mBtnGetCode;
    @BindView(R.id.edt_forgot_code)
    EditText mEdtForgotCode;
    @BindView(R.id.edt_forgot_passwd)
    EditText mEdtForgotPasswd;
    @BindView(R.id.iv_hide_passwd)
    ImageView mIvHidePasswd;
    @BindView(R.id.btn_next_enter)
    TextView mBtnNextEnter;

    /**
     * Set true only when onSucceed gets operateType 3; the next button stays disabled until an SMS
     * code has really been requested.
     */
    private boolean codeRequested;
    /**
     * Cleared by CodeTimer through onCodeState while the countdown runs, so onTextChanged does not
     * re-enable the get-code button mid-countdown.
     */
    private boolean getCodeEnabled = true;
    /**
     * Starts false and flips after each toggle; showOrHidePasswd receives the value from before
     * the flip.
     */
    private boolean passwdHidden;
    /**
     * Read once from SPUtils key "phone" in bindListeners, then used both for the masked label and
     * for the send-code request.
     */
    private String phone;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_pay_passwd;
    }

    @Override
    public void bindListeners() {
        // The presenter is created here, so presenter calls made before bindListeners runs would
        // find it unset.
        presenter = new SafePresenterImpl(this);
        phone = SPUtils.getInstance().getString("phone");
        // maskPhone returns an empty string for a missing or short number, so the label then shows
        // only the prefix text.
        mTvStarPhone.setText("已验证手机号码" + maskPhone(phone));

        mEdtMoveCode.addTextChangedListener(this);
        mEdtForgotCode.addTextChangedListener(this);
        mEdtForgotPasswd.addTextChangedListener(this);

        InputUtils.openInput(mEdtMoveCode);
        // Fetches the first image code; showImgCode later puts the bitmap into mIvCodeImg.
        presenter.loadImgCode();
    }

    @Override
    public void initViews() {
        setToolbar("设置交易密码");
    }

    @OnClick({R.id.iv_code_img, R.id.btn_get_code, R.id.btn_next_enter, R.id.iv_hide_passwd})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_code_img:
                // Tapping the image asks for a fresh image code and returns focus to its input.
                presenter.loadImgCode();
                InputUtils.openInput(mEdtMoveCode);
                break;
            case R.id.btn_get_code:
                String randomCode = mEdtMoveCode.getText().toString();
                // The image code is sent unchecked; the button is only enabled while that field is
                // non-empty and no countdown is running.
                presenter.sendCode(phone, randomCode, "http://www.mall.example/shop/app/yz_sendCode.do", "editPayPassword");
                break;
            case R.id.btn_next_enter:
                submitPayPasswd();
                break;
            case R.id.iv_hide_passwd:
                // Passes the flag before it is flipped, then the icon is redrawn from the new
                // value.
                InputUtils.showOrHidePasswd(mEdtForgotPasswd, passwdHidden);
                passwdHidden = !passwdHidden;
                refreshHidePasswdIcon();
                break;
            default:
                break;
        }
    }

    /**
     * 刷新隐藏密码图标
     */
    private void refreshHidePasswdIcon() {
        // passwdHidden true shows the hide icon, false the show icon.
        mIvHidePasswd.setImageResource(passwdHidden ? R.mipmap.ic_forgot_hide_passwd : R.mipmap.ic_forgot_show_passwd);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // All three fields share this watcher, so every field is re-read whichever one changed.
        String randomCode = mEdtMoveCode.getText().toString();
        String newPasswd = mEdtForgotPasswd.getText().toString();
        String smsCode = mEdtForgotCode.getText().toString();

        if (getCodeEnabled) {
            mBtnGetCode.setEnabled(!TextUtils.isEmpty(randomCode));
        }
        // 判断下一步按钮是否可用
        boolean enable = !TextUtils.isEmpty(randomCode)
                && !TextUtils.isEmpty(newPasswd)
                && !TextUtils.isEmpty(smsCode)
                && codeRequested && newPasswd.length() == 6;

        // codeRequested changing does not trigger this method, so the button updates on the next
        // edit.
        mBtnNextEnter.setEnabled(enable);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * 提交新密码
     */
    private void submitPayPasswd() {
        // The fields are read at click time; the button's enabled state is the only length check.
        String smsCode = mEdtForgotCode.getText().toString();
        String newPasswd = mEdtForgotPasswd.getText().toString();
        // The old password comes from local storage, not from user input, and is the value
        // onSucceed saved on the last success.
        String oldPasswd = SPUtils.getInstance().getString("pay_passwd");
        presenter.changePayPassword(smsCode, oldPasswd, newPasswd);
    }

    /**
     * 处理 手机号码前3位 与 后4为展示，其他用星号代替
     */
    private String maskPhone(String phone) {
        try {
            // Example: "12345678901" becomes "123****8901". Fewer than 11 characters throws
            // StringIndexOutOfBounds, and null throws NullPointerException; both are caught below.
            // Characters after the eleventh are dropped.
            phone = phone.substring(0, 3) +
                    "****" +
                    phone.substring(7, 11);
        } catch (Exception e) {
            phone = "";
        }
        return phone;
    }

    @Override
    public void showImgCode(Bitmap bitmap) {
        mIvCodeImg.setImageBitmap(bitmap);
    }

    @Override
    public void onCodeState(boolean isEnable) {
        // CodeTimer calls this with false when the countdown starts and true when it ends, going
        // by how onTextChanged uses it.
        this.getCodeEnabled = isEnable;
    }

    @Override
    public void onSucceed(BaseResultInfo baseResultInfo, int operateType) {
        // Type 3: the SMS code was sent; the countdown runs on mBtnGetCode and focus moves to the
        // SMS field.
        if (operateType == 3) {
            // 倒计时
            CodeTimer timer = new CodeTimer(mBtnGetCode);
            timer.setGetCodeListener(this);
            timer.start();
            InputUtils.openInput(mEdtForgotCode);
            // This unlocks the final condition of the next-button check.
            codeRequested = true;
        } else if (operateType == 5) {
            // 修改密码成功：1.保存新密码到本地；2.resultOk；3.退出
            String newPasswd = mEdtForgotPasswd.getText().toString();
            SPUtils.getInstance().put("pay_passwd", newPasswd);
            InputUtils.closeInput(this);
            showMessage("设置成功");
            // -1 is RESULT_OK; other operateType values are ignored.
            setResult(-1, new Intent());
            finish();
        }
    }
}
