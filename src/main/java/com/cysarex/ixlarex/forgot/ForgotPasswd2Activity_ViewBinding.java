/*
 * Fills ForgotPasswd2Activity's eight view fields from a root view and gives each of the four
 * clickable views its own debounced listener, all of which end in onViewClicked(View). The
 * clickable views are also kept in fields so that unbind can detach their listeners. unbind clears
 * the target's fields and listeners, and a second call throws IllegalStateException because target
 * is already null. The constructor is annotated to run on the UI thread.
 */
package com.cysarex.ixlarex.forgot;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.ixlarex.R;

public class ForgotPasswd2Activity_ViewBinding<T extends ForgotPasswd2Activity> implements Unbinder {

    /**
     * The activity being bound; it becomes null after unbind, and the double-unbind check reads
     * it.
     */
    protected T target;

    /**
     * The four clickable views are kept only so unbind can remove their listeners.
     */
    private View codeImageView;
    private View getCodeButton;
    private View hidePasswdView;
    private View nextEnterView;

    @UiThread
    public ForgotPasswd2Activity_ViewBinding(T target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has another
        // type; the quoted text names the field in that error.
        target.mTvForgotPhone = Utils.findRequiredViewAsType(source, R.id.tv_forgot_phone, "field 'mTvForgotPhone'", TextView.class);
        target.mEdtMoveCode = Utils.findRequiredViewAsType(source, R.id.edt_move_code, "field 'mEdtMoveCode'", EditText.class);

        // Clickable views are found and cast in two steps so the untyped View can be stored and
        // given a listener.
        View codeImageView = Utils.findRequiredView(source, R.id.iv_code_img, "field 'mIvCodeImg' and method 'onViewClicked'");
        target.mIvCodeImg = Utils.castView(codeImageView, R.id.iv_code_img, "field 'mIvCodeImg'", ImageView.class);
        // Assigns the field that the local variable shadows; without this, unbind would call
        // setOnClickListener on null.
        this.codeImageView = codeImageView;
        codeImageView.setOnClickListener(new CodeImageClickListener(this, target));

        View getCodeButton = Utils.findRequiredView(source, R.id.btn_get_code, "field 'mBtnGetCode' and method 'onViewClicked'");
        target.mBtnGetCode = Utils.castView(getCodeButton, R.id.btn_get_code, "field 'mBtnGetCode'", Button.class);
        this.getCodeButton = getCodeButton;
        getCodeButton.setOnClickListener(new GetCodeClickListener(this, target));

        target.mEdtForgotCode = Utils.findRequiredViewAsType(source, R.id.edt_forgot_code, "field 'mEdtForgotCode'", EditText.class);
        target.mEdtForgotPasswd = Utils.findRequiredViewAsType(source, R.id.edt_forgot_passwd, "field 'mEdtForgotPasswd'", EditText.class);

        View hidePasswdView = Utils.findRequiredView(source, R.id.iv_hide_passwd, "field 'mIvHidePasswd' and method 'onViewClicked'");
        target.mIvHidePasswd = Utils.castView(hidePasswdView, R.id.iv_hide_passwd, "field 'mIvHidePasswd'", ImageView.class);
        this.hidePasswdView = hidePasswdView;
        hidePasswdView.setOnClickListener(new HidePasswdClickListener(this, target));

        View nextEnterView = Utils.findRequiredView(source, R.id.btn_next_enter, "field 'mBtnNextEnter' and method 'onViewClicked'");
        target.mBtnNextEnter = Utils.castView(nextEnterView, R.id.btn_next_enter, "field 'mBtnNextEnter'", TextView.class);
        this.nextEnterView = nextEnterView;
        nextEnterView.setOnClickListener(new NextEnterClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Blocks a second unbind, since every field below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvForgotPhone = null;
        target.mEdtMoveCode = null;
        target.mIvCodeImg = null;
        target.mBtnGetCode = null;
        target.mEdtForgotCode = null;
        target.mEdtForgotPasswd = null;
        target.mIvHidePasswd = null;
        target.mBtnNextEnter = null;

        // Listeners are removed before the references are dropped, so the views stop calling into
        // the activity.
        codeImageView.setOnClickListener(null);
        codeImageView = null;
        getCodeButton.setOnClickListener(null);
        getCodeButton = null;
        hidePasswdView.setOnClickListener(null);
        hidePasswdView = null;
        nextEnterView.setOnClickListener(null);
        nextEnterView = null;

        this.target = null;
    }

}
