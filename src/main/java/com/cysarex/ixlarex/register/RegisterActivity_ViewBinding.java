/*
 * ButterKnife binding for RegisterActivity. The constructor finds each required view in source and
 * assigns it to the activity's fields. It gives each of six clickable views its own debounced
 * listener, and every one of them calls target.onViewClicked. Those six views are also kept
 * privately so unbind can detach their listeners. unbind clears the activity's view fields,
 * removes the listeners and drops the target, so a second call throws.
 */
package com.cysarex.ixlarex.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.ixlarex.R;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
    /**
     * Set to null at the end of unbind, which marks the binding as already cleared.
     */
    protected T target;

    /**
     * Kept only so unbind can remove the click listeners from these views.
     */
    private View viewHidePasswd;
    private View viewCodeImg;
    private View viewGetCode;
    private View viewRuleText;
    private View viewRegisterEnter;
    private View viewRuleIcon;

    @UiThread
    public RegisterActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // string names the field in that error.
        target.mEdtRegisterName = Utils.findRequiredViewAsType(source, R.id.edt_register_name, "field 'mEdtRegisterName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_hide_passwd, "field 'mIvHidePasswd' and method 'onViewClicked'");
        target.mIvHidePasswd = Utils.castView(view, R.id.iv_hide_passwd, "field 'mIvHidePasswd'", ImageView.class);
        viewHidePasswd = view;
        // Each clickable view gets its own listener class, but all of them forward to
        // onViewClicked, which switches on the view id.
        view.setOnClickListener(new HidePasswdClickListener(this, target));
        target.mEdtRegisterMoveCode = Utils.findRequiredViewAsType(source, R.id.edt_register_move_code, "field 'mEdtRegisterMoveCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_code_img, "field 'mIvCodeImg' and method 'onViewClicked'");
        target.mIvCodeImg = Utils.castView(view, R.id.iv_code_img, "field 'mIvCodeImg'", ImageView.class);
        viewCodeImg = view;
        view.setOnClickListener(new CodeImageClickListener(this, target));
        target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'mBtnGetCode' and method 'onViewClicked'");
        target.mBtnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'mBtnGetCode'", Button.class);
        viewGetCode = view;
        view.setOnClickListener(new GetCodeClickListener(this, target));
        target.mEdtRegisterCode = Utils.findRequiredViewAsType(source, R.id.edt_register_code, "field 'mEdtRegisterCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_rule, "field 'mTvRule' and method 'onViewClicked'");
        target.mTvRule = Utils.castView(view, R.id.tv_rule, "field 'mTvRule'", TextView.class);
        viewRuleText = view;
        view.setOnClickListener(new RuleTextClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_register_enter, "field 'mBtnRegisterEnter' and method 'onViewClicked'");
        // The activity declares this field as TextView, so the cast uses TextView.
        target.mBtnRegisterEnter = Utils.castView(view, R.id.btn_register_enter, "field 'mBtnRegisterEnter'", TextView.class);
        viewRegisterEnter = view;
        view.setOnClickListener(new RegisterEnterClickListener(this, target));
        target.mEdtRegisterPasswd = Utils.findRequiredViewAsType(source, R.id.edt_register_passwd, "field 'mEdtRegisterPasswd'", EditText.class);
        target.mEdtReigisterPhone = Utils.findRequiredViewAsType(source, R.id.edt_reigister_phone, "field 'mEdtReigisterPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_rule, "field 'mIvRule' and method 'onViewClicked'");
        target.mIvRule = Utils.castView(view, R.id.iv_rule, "field 'mIvRule'", ImageView.class);
        viewRuleIcon = view;
        view.setOnClickListener(new RuleIconClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call ends here, because target was set to null at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Afterwards, any use of these fields inside the activity sees null.
        target.mEdtRegisterName = null;
        target.mIvHidePasswd = null;
        target.mEdtRegisterMoveCode = null;
        target.mIvCodeImg = null;
        target.mTvCode = null;
        target.mBtnGetCode = null;
        target.mEdtRegisterCode = null;
        target.mTvRule = null;
        target.mBtnRegisterEnter = null;
        target.mEdtRegisterPasswd = null;
        target.mEdtReigisterPhone = null;
        target.mIvRule = null;

        // The listeners hold this binding and the activity, so they are removed before each
        // reference is dropped.
        viewHidePasswd.setOnClickListener(null);
        viewHidePasswd = null;
        viewCodeImg.setOnClickListener(null);
        viewCodeImg = null;
        viewGetCode.setOnClickListener(null);
        viewGetCode = null;
        viewRuleText.setOnClickListener(null);
        viewRuleText = null;
        viewRegisterEnter.setOnClickListener(null);
        viewRegisterEnter = null;
        viewRuleIcon.setOnClickListener(null);
        viewRuleIcon = null;

        // Clearing target last means a later unbind call reaches the exception above.
        this.target = null;
    }
}
