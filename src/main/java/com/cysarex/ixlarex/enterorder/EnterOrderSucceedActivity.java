/*
 * Only sets its title and binds no listeners of its own. The tv_finish click, wired by its view
 * binding, finishes the activity. EnterOrderActivity has already finished itself by then, so the
 * screen before it shows.
 */
package com.cysarex.ixlarex.enterorder;

import android.widget.TextView;

import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 兑换成功: shown once EnterOrderActivity's order went through; its button closes it.
 */
public class EnterOrderSucceedActivity extends BaseActivity {

    @BindView(R.id.tv_finish)
    TextView mTvFinish;

    @Override
    public int getLayoutId() {
        return R.layout.activity_enter_order_succeed;
    }

    @Override
    public void initViews() {
        setToolbar("兑换成功");
    }

    @Override
    public void bindListeners() {
    }

    @OnClick(R.id.tv_finish)
    public void onViewClicked() {
        finish();
    }
}
