/*
 * Entry screen that offers login or registration over a background image pager. On setup it sizes
 * the bottom panel from the screen height, makes the status bar transparent, clears every stored
 * preference and installs the pager. Both buttons start their target screen for a result with
 * request code 1. A RESULT_OK from either one clears exitAnimated and finishes this screen.
 */
package com.cysarex.ixlarex.other;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.login.LoginActivity;
import com.cysarex.ixlarex.register.RegisterActivity;

public class LoginOrRegisterActivity extends BaseActivity {

    private static final String TAG="LoginOrRegisterActivity";

    @BindView(R.id.btn_login)
    TextView mBtnLogin;
    @BindView(R.id.btn_register)
    TextView mBtnRegister;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.nestedScroll)
    NestedScrollView mNestedScroll;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;

    /**
     * Shared by both launched screens; onActivityResult checks the literal 1, so the two values
     * must stay equal.
     */
    private final int requestCode=1;

    /**
     * The pager gets a single background page.
     */
    private Integer[] bgImages= {R.mipmap.ic_register_or_login_bg};

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_or_register;
    }

    @Override
    public void bindListeners() {
        int screenHeight= com.uuzuche.lib_zxing.DisplayUtil.screenhightPx;
        int height=com.uuzuche.lib_zxing.DisplayUtil.dip2px(activity,370.0F);
        // The bottom panel gets whatever height is left after reserving 370dp. For example, a
        // 1920px screen at 3x density reserves 1110px, leaving 810px.
        mLlBottom.getLayoutParams().height=screenHeight-height;

        com.jaeger.library.StatusBarUtil.setTransparentForImageViewInFragment((Activity) this,(View) null);

        // Wipes every key in the default SPUtils store. Saved state such as the push preference
        // that SettingActivity reads is therefore reset whenever this screen is set up.
        SPUtils.getInstance().clear();

        GuidePagerAdapter pagerAdapter=new GuidePagerAdapter(bgImages);
        mViewPager.setAdapter(pagerAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The parameter hides the field of the same name, so the check uses the literal 1. Results
        // from either button pass this check.
        if (requestCode==1){
            if (resultCode==RESULT_OK){
                // The BaseActivity flag exitAnimated is cleared before finishing, once login or
                // registration has reported success.
                exitAnimated=false;
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {

    }

    @OnClick({R.id.btn_login, R.id.btn_register})
    public void onViewClicked(View view) {
        // Both buttons use the same request code, so onActivityResult handles a successful login
        // and a successful registration the same way.
        switch (view.getId()) {
            case R.id.btn_login:
                startActivityForResult(new Intent(activity, LoginActivity.class),requestCode);
                break;
            case R.id.btn_register:
                startActivityForResult(new Intent(activity, RegisterActivity.class),requestCode);
                break;
        }
    }
}
