/*
 * First step of the reset. The user types an account, the next button sends it to the presenter's
 * checkUsername, and onResetSuccess opens ForgotPasswd2Activity with that account as the
 * "username" extra. When the second step returns RESULT_OK, this screen also sets RESULT_OK and
 * finishes, so both screens close together.
 */
package com.cysarex.ixlarex.forgot;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.forgot.contract.ForgotContract;
import com.cysarex.ixlarex.forgot.presenter.ForgotPresenterImpl;
import com.cysarex.libcommon.mvp.BaseResultInfo;

public class ForgotPasswdActivity extends BaseActivity<ForgotPresenterImpl> implements TextWatcher, ForgotContract.ForgotView {


    @BindView(R.id.edt_login_account)
    EditText mEdtLoginAccount;
    @BindView(R.id.btn_next_enter)
    TextView mBtnNextEnter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void bindListeners() {
        mEdtLoginAccount.addTextChangedListener(this);
        showKeyboard(mEdtLoginAccount);
        // The presenter is created here and must exist before the next button's first click.
        presenter = new ForgotPresenterImpl(this);
    }

    @Override
    public void initViews() {
        setToolbar(getString(R.string.forgot_find_passwd));

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Enables next once the trimmed account has text: "  ab " enables it, while "   " leaves
        // the button as it was.
        if (!TextUtils.isEmpty(mEdtLoginAccount.getText().toString().trim())) {

            mBtnNextEnter.setEnabled(true);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onResetSuccess(BaseResultInfo response) {

        // Rereads the field rather than keeping the checked value, so the extra holds the field's
        // current trimmed text.
        String phoneNum = mEdtLoginAccount.getText().toString().trim();
        Intent intent = new Intent(activity,ForgotPasswd2Activity.class);
        intent.putExtra("username",phoneNum);
        // Started with requestCode 1 so that onActivityResult can match the reply.
        startActivityForResult(intent,requestCode);
    }


    /**
     * Required by ForgotView; this screen has no code timer or image to update.
     */
    @Override
    public void onSendCodeSuccess(BaseResultInfo response) {

    }

    @Override
    public void showImgCode(Bitmap bitmap) {

    }

    @OnClick(R.id.btn_next_enter)
    public void onViewClicked() {
        String phoneNum = mEdtLoginAccount.getText().toString().trim();
        presenter.checkUsername(phoneNum);
    }
    /**
     * Declared below its users, but field initializers run at construction, so the value is set
     * before any method here runs.
     */
    private final int requestCode=1;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The parameter shadows the field, so this.requestCode is the constant 1; only a RESULT_OK
        // reply to that request closes this screen.
        if (requestCode==this.requestCode&&resultCode==RESULT_OK){
            setResult(RESULT_OK,new Intent());
            finish();
        }
    }
}
