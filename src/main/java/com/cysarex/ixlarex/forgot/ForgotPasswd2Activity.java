/*
 * Second step of the password reset. It takes the account from the "username" extra, shows an
 * image code, sends a code once the image code is typed, and then submits the new password.
 * onTextChanged gates both buttons using the three text fields and two flags: isHasSend, set when
 * sending succeeds, and isGetCodeEnabled, fed by CodeTimer. onResetSuccess ends the screen with
 * RESULT_OK, which ForgotPasswdActivity waits for.
 */
package com.cysarex.ixlarex.forgot;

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
import com.cysarex.ixlarex.forgot.contract.ForgotContract;
import com.cysarex.ixlarex.forgot.presenter.ForgotPresenterImpl;
import com.cysarex.libcommon.mvp.BaseResultInfo;
import com.cysarex.libcommon.util.CodeTimer;
import com.cysarex.libcommon.util.InputUtils;

public class ForgotPasswd2Activity extends BaseActivity<ForgotPresenterImpl> implements ForgotContract.ForgotView, TextWatcher, CodeTimer.OnGetCodeListener {


    @BindView(R.id.tv_forgot_phone)
    TextView mTvForgotPhone;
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
    //密码可见性
    private boolean passwdVisible;
    //发送验证码的按钮是否可以点击
    private boolean isGetCodeEnabled = true;

    /**
     * Set to true only in onSendCodeSuccess and never reset in this class, so the submit button
     * stays disabled until a code has been sent at least once.
     */
    private boolean isHasSend;

    /**
     * Account from the launching intent; sendCode and resetPassword both use it, and getCode
     * refuses to send while it is empty.
     */
    private String accout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot_passwd2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void bindListeners() {
        accout = getIntent().getStringExtra("username");
        // The presenter must exist before loadImgCode runs, so it is created first and the image
        // request starts as soon as listeners are bound.
        presenter = new ForgotPresenterImpl(this);
        presenter.loadImgCode();
        //注册监听器
        mEdtMoveCode.addTextChangedListener(this);
        // One watcher serves all three fields, because onTextChanged rereads every field no matter
        // which one changed.
        mEdtForgotCode.addTextChangedListener(this);
        mEdtForgotPasswd.addTextChangedListener(this);
        mTvForgotPhone.setText("验证码将发至您绑定的手机号");

        mEdtMoveCode.addTextChangedListener(this);
        InputUtils.openInput(mEdtMoveCode);
    }

    @Override
    public void initViews() {
        setToolbar(getString(R.string.forgot_find_passwd));
    }


    @Override
    public void onResetSuccess(BaseResultInfo response) {
        showMessage(response.getMessage());
        setResult(RESULT_OK, new Intent());
        finish();
    }

    //发送验证码successful
    @Override
    public void onSendCodeSuccess(BaseResultInfo response) {
        // A new CodeTimer runs on mBtnGetCode and reports back through onCodeState, so typing does
        // not re-enable the button while the timer holds it.
        CodeTimer timer = new CodeTimer(mBtnGetCode);
        timer.setGetCodeListener(this);
        timer.start();
        isHasSend = true;
        InputUtils.openInput(mEdtForgotCode);
    }

    //验证码显示成功
    @Override
    public void showImgCode(Bitmap codeBitmap) {
        mIvCodeImg.setImageBitmap(codeBitmap);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // All three values are trimmed, so a field holding only spaces counts as empty. For
        // example, with a code already sent and both code fields filled, a password of "   " keeps
        // submit disabled.
        String code = mEdtMoveCode.getText().toString().trim();
        String codeImg = mEdtForgotCode.getText().toString().trim();
        String passwd = mEdtForgotPasswd.getText().toString().trim();
        //判断提交按钮是否可以点击
        if (!isHasSend || TextUtils.isEmpty(code) || TextUtils.isEmpty(codeImg)
                || TextUtils.isEmpty(passwd)) {
            mBtnNextEnter.setEnabled(false);
        } else {
            mBtnNextEnter.setEnabled(true);
        }
        //判断发送验证码按钮是否可以点击
        if (isGetCodeEnabled) {
            // Runs only while the flag is true, so the timer keeps control of the button during a
            // countdown. Otherwise the button follows whether mEdtMoveCode has text.
            mBtnGetCode.setEnabled(!TextUtils.isEmpty(code));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    //验证码按钮状态
    @Override
    public void onCodeState(boolean state) {
        // CodeTimer reports here; true hands control of mBtnGetCode back to onTextChanged.
        isGetCodeEnabled = state;
    }


    @OnClick({R.id.iv_code_img, R.id.btn_get_code, R.id.iv_hide_passwd, R.id.btn_next_enter})
    public void onViewClicked(View view) {
        // All four debounced click listeners from the binding end here, and the view id picks the
        // action.
        switch (view.getId()) {
            case R.id.iv_code_img:
                //刷新验证码
                InputUtils.openInput(mEdtMoveCode);
                presenter.loadImgCode();
                break;
            case R.id.btn_get_code:
                //请求验证码
                getCode();
                break;
            case R.id.iv_hide_passwd:
                //切换密码可见
                InputUtils.showOrHidePasswd(mEdtForgotPasswd, passwdVisible);
                passwdVisible = !passwdVisible;
                updatePasswdIcon();
                break;
            case R.id.btn_next_enter:
                //提交数据
                resetPasswd();
                break;
        }
    }

    private void updatePasswdIcon() {
        mIvHidePasswd.setImageResource(passwdVisible ? R.mipmap.ic_forgot_hide_passwd : R.mipmap.ic_forgot_show_passwd);
    }

    private void resetPasswd() {
        // The second argument is the trimmed password text; the third is the mEdtForgotCode text
        // as typed.
        String code = mEdtForgotPasswd.getText().toString().trim();
        String codeImg = mEdtForgotCode.getText().toString();
        presenter.resetPassword(accout, code, codeImg);
    }

    //点击验证码时，先判断图像验证码是否输入，手机号是否获取
    private void getCode() {
        // The checks run in order. If both values are present the code is sent; otherwise an empty
        // account is reported before an empty image code, so with both empty only the account
        // message shows.
        String code = mEdtMoveCode.getText().toString();
        if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(accout)) {
            presenter.sendCode(accout, code);
        } else if (TextUtils.isEmpty(accout)) {
            showMessage("用户名不能为空");
        } else if (TextUtils.isEmpty(code)) {
            showMessage("请输入动态验证码");
        }

    }
}
