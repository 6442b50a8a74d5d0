/*
 * Shows one of two login forms chosen by the type argument: account with password, or phone with a
 * texted code and an image code. Views are bound in onCreateView and released in onDestroyView.
 * onLazyLoad reads the type, shows the matching form, creates the presenter and registers this
 * fragment as a text watcher on every field. Each text change enables the login button only once
 * the current form's required fields are filled. Clicks gather field values for the presenter, and
 * its results come back through showImageCode, showCodeResult, showLogin and onError.
 */
package com.cysarex.ixlarex.login;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.AppUtils;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseFragment;
import com.cysarex.ixlarex.forgot.ForgotPasswdActivity;
import com.cysarex.ixlarex.info.LoginInfo;
import com.cysarex.ixlarex.login.contract.LoginContract;
import com.cysarex.ixlarex.login.presenter.LoginPresenter;
import com.cysarex.libcommon.httpcallback.UserEvent;
import com.cysarex.libcommon.mvp.BaseResultInfo;
import com.cysarex.libcommon.util.CodeTimer;
import com.cysarex.libcommon.util.InputUtils;

import java.util.HashMap;
import java.util.Map;

public class LoginFragment extends BaseFragment<LoginPresenter> implements LoginContract.LoginViewContract, TextWatcher, CodeTimer.OnGetCodeListener {
    @BindView(R.id.edt_login_account)
    EditText mEdtLoginAccount;
    @BindView(R.id.iv_account)
    ImageView mIvAccount;
    @BindView(R.id.edt_login_passwd)
    EditText mEdtLoginPasswd;
    @BindView(R.id.edt_login_phone)
    EditText mEdtLoginPhone;
    @BindView(R.id.btn_get_code)
    Button mBtnGetCode;
    @BindView(R.id.edt_login_code)
    EditText mEdtLoginCode;
    @BindView(R.id.ll_login_phone)
    LinearLayout mLlLoginPhone;
    @BindView(R.id.btn_login_enter)
    TextView mBtnLoginEnter;
    @BindView(R.id.iv_code)
    ImageView mIvCode;
    @BindView(R.id.edt_login_move_code)
    EditText mEdtLoginMoveCode;
    @BindView(R.id.ll_login_account)
    LinearLayout mLlLoginAccount;

    /**
     * Holds TAB_ACCOUNT or TAB_PHONE once onLazyLoad runs; before that it is 0, the same value as
     * TAB_ACCOUNT.
     */
    private int type;
    /**
     * Tracks the state last reported by onCodeState; while it is false, text changes leave the
     * get-code button alone, and an error reopens input on the password field.
     */
    private boolean codeEnabled = true;
    Unbinder firstUnbinder;
    Unbinder viewUnbinder;

    /**
     * The type is kept in the arguments Bundle, so it comes back with a re-created fragment and is
     * read in onLazyLoad.
     */
    public static LoginFragment newInstance(int type) {
        LoginFragment fragment = new LoginFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void init() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_loginl;
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        type = getArguments().getInt("type");
        if (type == LoginActivity.TAB_ACCOUNT) {
            // Only the account form opens the keyboard on load.
            InputUtils.openInput(mEdtLoginAccount);
        }
        mLlLoginAccount.setVisibility(type == LoginActivity.TAB_ACCOUNT ? View.VISIBLE : View.GONE);
        mLlLoginPhone.setVisibility(type == LoginActivity.TAB_ACCOUNT ? View.GONE : View.VISIBLE);
        // The presenter exists only from this point on, and the phone form asks it for its first
        // image code right away.
        presenter = new LoginPresenter(this);
        if (type == LoginActivity.TAB_PHONE) {
            presenter.loadImageCode();
        }
        // One watcher serves all five fields; onTextChanged rereads every field of the current
        // form instead of using the changed text.
        mEdtLoginAccount.addTextChangedListener(this);
        mEdtLoginPasswd.addTextChangedListener(this);
        mEdtLoginCode.addTextChangedListener(this);
        mEdtLoginMoveCode.addTextChangedListener(this);
        mEdtLoginPhone.addTextChangedListener(this);

    }

    private CodeTimer codeTimer;

    @Override
    public void showCodeResult(BaseResultInfo resultInfo) {
        if (codeTimer == null) {
            // The timer is made on the first code-send result and reused afterwards, with this
            // fragment as its state listener.
            codeTimer = new CodeTimer(mBtnGetCode);
            codeTimer.setGetCodeListener(this);
        }
        codeTimer.start();
    }

    @Override
    public void onCodeState(boolean enable) {
        codeEnabled = enable;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The unbinder is kept so onDestroyView can clear the bound view fields.
        viewUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewUnbinder.unbind();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (!codeEnabled) {
            InputUtils.openInput(mEdtLoginPasswd);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Example: account " a " and an empty password trim to "a" and "", so the button stays
        // disabled.
        if (type == LoginActivity.TAB_ACCOUNT) {
            String account = mEdtLoginAccount.getText().toString().trim();
            String passwd = mEdtLoginPasswd.getText().toString().trim();
            if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(passwd)) {
                mBtnLoginEnter.setEnabled(true);
            } else {
                mBtnLoginEnter.setEnabled(false);
            }
        } else {
            String code = mEdtLoginCode.getText().toString().trim();
            String phone = mEdtLoginPhone.getText().toString().trim();
            String moveCode = mEdtLoginMoveCode.getText().toString().trim();
            // The phone form needs all three of the texted code, the phone and the image code
            // before the login button is enabled.
            if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(moveCode)) {
                mBtnLoginEnter.setEnabled(true);
            } else {
                mBtnLoginEnter.setEnabled(false);
            }
            // While a countdown runs, the timer owns the get-code button; otherwise the button is
            // enabled only if the trimmed phone text is non-empty.
            if (codeEnabled) {
                mBtnGetCode.setEnabled(!TextUtils.isEmpty(phone));
            }
        }
    }



    @Override
    public void showImageCode(Bitmap code) {
        mIvCode.setImageBitmap(code);
    }

    @OnClick({R.id.tv_login_forget, R.id.btn_login_enter, R.id.btn_get_code, R.id.iv_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login_forget:
                startActivity(new Intent(activity, ForgotPasswdActivity.class));
                break;
            case R.id.btn_login_enter:
                //登录
                Map<String, String> map = new HashMap<>();
                // Every login sends phone_type "1" and the app version name from AppUtils,
                // whatever the form.
                map.put("phone_type", "1");
                map.put("app_version", AppUtils.getAppVersionName());
                if (type == LoginActivity.TAB_ACCOUNT) {
                    String account = mEdtLoginAccount.getText().toString().trim();
                    String passwd = mEdtLoginPasswd.getText().toString().trim();
                    map.put("username", account);
                    map.put("password", passwd);
                } else {
                    // Phone and code are sent as typed, without trim, even though enabling the
                    // button checked trimmed text.
                    String phone = mEdtLoginPhone.getText().toString();
                    String code = mEdtLoginCode.getText().toString();
                    map.put("phone", phone);
                    map.put("code", code);
                }
                // type tells the presenter which form's keys are in the map.
                presenter.login(map, type);
                break;
            case R.id.btn_get_code:
                //获取验证码
                String phone1 = mEdtLoginPhone.getText().toString();
                String moveCode = mEdtLoginMoveCode.getText().toString();
                presenter.sendCode(phone1, moveCode);
                break;
            case R.id.iv_code:
                // Tapping the image focuses the image-code field and requests a new image.
                InputUtils.openInput(mEdtLoginMoveCode);
                presenter.loadImageCode();
                break;
        }
    }

    private void resetState() {
    }

    @Override
    public void showLogin(LoginInfo loginInfo) {
        // The host must be a LoginActivity; any other host throws ClassCastException here.
        LoginActivity activity = (LoginActivity) this.activity;
        activity.finishWithResult = true;
        // The UserEvent is posted before finish, so EventBus subscribers learn of the login while
        // the activity is still open.
        org.greenrobot.eventbus.EventBus.getDefault().post(new UserEvent(1));
        activity.finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
