/*
 * Registration screen that collects a user name, password, phone, image code and phone code, and
 * talks to RegisterPresenterImpl through the RegisterContract.View2 callbacks. bindListeners wires
 * the text watchers, creates the presenter and requests the first image code. After that, every
 * edit re-decides whether the register and get-code buttons are enabled. Once a phone code is
 * sent, a CodeTimer runs on the get-code button and reports through onCodeState whether
 * onTextChanged may still change that button. A successful registration passes the name, password
 * and phone to Register2Activity and closes this screen.
 */
package com.cysarex.ixlarex.register;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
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
import com.cysarex.ixlarex.info.RegisterInfo;
import com.cysarex.ixlarex.other.WebViewActivity;
import com.cysarex.ixlarex.register.contract.RegisterContract;
import com.cysarex.ixlarex.register.presenter.RegisterPresenterImpl;
import com.cysarex.libcommon.mvp.BaseResultInfo;
import com.cysarex.libcommon.util.CodeTimer;
import com.cysarex.libcommon.util.InputUtils;

/**
 * desc   : 两分接口注册
 */

public class RegisterActivity extends BaseActivity<RegisterPresenterImpl> implements
        View.OnFocusChangeListener, TextWatcher, RegisterContract.View2, CodeTimer.OnGetCodeListener {

    /**
     * The view fields are package-visible so RegisterActivity_ViewBinding can assign them and null
     * them again on unbind.
     */
    @BindView(R.id.edt_register_name)
    EditText mEdtRegisterName;
    @BindView(R.id.iv_hide_passwd)
    ImageView mIvHidePasswd;
    @BindView(R.id.edt_register_move_code)
    EditText mEdtRegisterMoveCode;
    @BindView(R.id.iv_code_img)
    ImageView mIvCodeImg;
    @BindView(R.id.tv_code)
    TextView mTvCode;
    @BindView(R.id.btn_get_code)
    Button mBtnGetCode;
    @BindView(R.id.edt_register_code)
    EditText mEdtRegisterCode;
    @BindView(R.id.tv_rule)
    TextView mTvRule;
    @BindView(R.id.btn_register_enter)
    TextView mBtnRegisterEnter;
    @BindView(R.id.edt_register_passwd)
    EditText mEdtRegisterPasswd;
    @BindView(R.id.edt_reigister_phone)
    EditText mEdtReigisterPhone;
    @BindView(R.id.iv_rule)
    ImageView mIvRule;
    /**
     * setSpan colours characters 7 to 14 of this text, which is the bracketed agreement title, so
     * editing the text means changing those offsets too.
     */
    private final String ruleText = "我已阅读并同意《注册用户协议》";

    /**
     * Passed to InputUtils.showOrHidePasswd before it is flipped; after the flip it also picks the
     * eye icon.
     */
    private boolean passwdHide;
    /**
     * 是否已发送手机验证码
     */
    private boolean phoneCodeSent;
    /**
     * 注册按钮是否可用
     */
    private boolean registerEnabled;
    /**
     * 获取验证码按钮是否可用
     */
    private boolean codeButton = true;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Fills the @BindView fields and attaches the click listeners; the view fields are null
        // until this runs.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initViews() {
        setToolbar(getString(R.string.register_account));
    }

    /**
     * 是否同意协议
     */
    private boolean ruleState = true;

    /**
     * 输入框是否获取到光标
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }

    /**
     * 输入框改变事件
     */
    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * 输入框改变事件
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Runs on every edit in any of the five watched fields. The register button is enabled only
     * when all five trimmed values are non-empty and phoneCodeSent is true. For example, if every
     * field is filled but no code was requested, the button stays disabled.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String[] str = getStrings();
        // enought is true when anything is missing, so both the flag and the button take its
        // negation.
        boolean enought = TextUtils.isEmpty(str[2]) || TextUtils.isEmpty(str[1])
                || TextUtils.isEmpty(str[0]) || TextUtils.isEmpty(str[4])
                || TextUtils.isEmpty(str[3]) || !phoneCodeSent;
        //点结按钮设置状态信息
        registerEnabled = !enought;
        mBtnRegisterEnter.setEnabled(!enought);

        // While codeButton is false, the timer owns the get-code button; otherwise the button just
        // follows whether the phone field has text.
        if (codeButton) {
            String userPhone = mEdtReigisterPhone.getText().toString();
            mBtnGetCode.setEnabled(!TextUtils.isEmpty(userPhone));
        }
    }

    @OnClick({R.id.iv_hide_passwd, R.id.iv_code_img, R.id.btn_get_code, R.id.iv_rule, R.id.tv_rule, R.id
            .btn_register_enter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_hide_passwd:
                // Passes the state from before the toggle, then flips it and redraws the icon for
                // the new state.
                InputUtils.showOrHidePasswd(mEdtRegisterPasswd, passwdHide);
                passwdHide = !passwdHide;
                changePasswdState();
                break;
            case R.id.iv_code_img:
                openInput();
                break;
            case R.id.btn_get_code:
                //获取手机验证码
                String[] str = getStrings();
                // Index 2 is the phone and index 3 is the image code, in getStrings order.
                presenter.sendPhoneCode(str[2], str[3]);
                break;
            case R.id.iv_rule:
                // The icon is chosen from the old ruleState, so it matches the flipped value. For
                // example, true becomes false and shows the normal (unchecked) icon.
                changeRuleIcon();
                ruleState = !ruleState;
                break;
            case R.id.tv_rule:
                Intent rule = new Intent(activity, WebViewActivity.class);
                rule.putExtra("title_name", "注册协议");
                rule.putExtra("type", 2);
                startActivity(rule);
                break;
            case R.id.btn_register_enter:
                String[] strs = getStrings();
                // If the agreement is unchecked, a message is shown and no register request is
                // sent.
                if (!ruleState) {
                    showMessage("请勾选注册协议");
                    return;
                }
                // Arguments follow getStrings order: name, password, phone, image code, phone
                // code.
                presenter.register(strs[0], strs[1], strs[2], strs[3], strs[4]);
                break;
        }
    }

    private void changePasswdState() {
        mIvHidePasswd.setImageResource(passwdHide ? R.mipmap.ic_forgot_hide_passwd : R
                .mipmap.ic_forgot_show_passwd);
    }

    private void changeRuleIcon() {
        mIvRule.setImageResource(!ruleState ? R.mipmap.ic_check_select : R.mipmap.ic_check_normal);
    }

    /**
     * 绑定监听
     */
    @Override
    public void bindListeners() {
        mEdtRegisterMoveCode.setOnFocusChangeListener(this);
        // All five inputs share this activity as their TextWatcher, so any edit runs onTextChanged
        // again.
        mEdtReigisterPhone.addTextChangedListener(this);
        mEdtRegisterName.addTextChangedListener(this);
        mEdtRegisterPasswd.addTextChangedListener(this);
        mEdtRegisterMoveCode.addTextChangedListener(this);
        mEdtRegisterCode.addTextChangedListener(this);

        // The presenter must exist before loadImgCode below and before any click that uses it.
        presenter = new RegisterPresenterImpl(this);
        //打开默认输入法
        showKeyboard(mEdtRegisterName);
        setRule();
        presenter.loadImgCode();
    }

    /**
     * 设置注册条件
     */
    private void setRule() {
        SpannableString spannableString = new SpannableString(ruleText);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(activity,
                R.color.colorPrimary));
        // Offsets 7 to 15 (end exclusive) cover the last eight characters of ruleText, the title
        // inside the brackets.
        spannableString.setSpan(colorSpan, 7, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvRule.setText(spannableString);
    }

    @Override
    public void showResult(BaseResultInfo baseResultInfo) {
        // A new CodeTimer is started each time a phone code is sent, and this activity is
        // registered to receive onCodeState.
        CodeTimer timer = new CodeTimer(mBtnGetCode);
        timer.setGetCodeListener(this);
        timer.start();
        // The register button is re-evaluated only on the next text change; setting this flag does
        // not enable it right away.
        phoneCodeSent = true;
        showKeyboard(mEdtRegisterCode);
    }

    @Override
    public void showRegisterResult(RegisterInfo registerInfo) {
        // Values are read again from the inputs rather than from registerInfo, so they reflect
        // whatever the fields hold now.
        String[] str = getStrings();
        Intent complete = new Intent(activity, Register2Activity.class);
        complete.putExtra("username", str[0]);
        complete.putExtra("password", str[1]);
        complete.putExtra("phone", str[2]);
        startActivity(complete);
        exitAnimated = false;
        finish();
    }

    @Override
    public void showImgCode(Bitmap bitmap) {
        mIvCodeImg.setImageBitmap(bitmap);
    }

    /**
     * 打开输入框接口
     */
    private void openInput() {
        // Focuses the image-code input and fetches a new image, so each tap on the image replaces
        // the code.
        InputUtils.openInput(mEdtRegisterMoveCode);
        presenter.loadImgCode();
    }

    /**
     * 获取EditTextView信息
     */
    private String[] getStrings() {
        // The index order is fixed (0 name, 1 password, 2 phone, 3 image code, 4 phone code), and
        // every caller depends on it. All values are trimmed.
        String registerName = mEdtRegisterName.getText().toString().trim();
        String passwd = mEdtRegisterPasswd.getText().toString().trim();
        String userPhone = mEdtReigisterPhone.getText().toString().trim();
        String moveCode = mEdtRegisterMoveCode.getText().toString().trim();
        String phoneCode = mEdtRegisterCode.getText().toString().trim();
        return new String[]{registerName, passwd, userPhone, moveCode, phoneCode};
    }

    @Override
    public void onCodeState(boolean b) {
        // Stores the flag CodeTimer reports; onTextChanged touches the get-code button only while
        // it is true, and it starts true.
        codeButton = b;
    }
}
