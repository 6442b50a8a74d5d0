/*
 * Entry screen of the message section. It shows a broadcast row, whose icon reflects the
 * "new_message" extra, and a system row, and each row opens its own list screen. Clicks from both
 * rows reach onViewClicked, which picks the target screen by view ID.
 */
package com.cysarex.ixlarex.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;

public class MessageHomeActivity extends BaseActivity {

    /**
     * Callers set this boolean extra to true to show the icon for the new-message state; when the
     * extra is absent it defaults to false.
     */
    public static final String NEW_MESSAGE_EXTRA = "new_message";

    @BindView(R.id.iv_message_system)
    ImageView mIvMessageSystem;
    @BindView(R.id.tv_message_system_content)
    TextView mTvMessageSystemContent;
    @BindView(R.id.tv_message_system_date)
    TextView mTvMessageSystemDate;
    @BindView(R.id.iv_message_radio)
    ImageView mIvMessageRadio;
    @BindView(R.id.tv_message_radio_content)
    TextView mTvMessageRadioContent;
    @BindView(R.id.tv_message_radio_date)
    TextView mTvMessageRadioDate;
    @BindView(R.id.rl_message_radio)
    RelativeLayout mRlMessageRadio;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_home;
    }

    @Override
    public void initViews() {
        setToolbar("消息");
    }

    @Override
    public void bindListeners() {
        boolean hasNewMessage = getIntent().getBooleanExtra(NEW_MESSAGE_EXTRA, false);
        // The icon is chosen once from the launching intent and is not updated while the screen
        // stays open.
        mIvMessageRadio.setImageResource(hasNewMessage ? R.mipmap.ic_message_radio_have : R.mipmap.ic_message_radio_no);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_message_radio, R.id.rl_message_system})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_message_radio:
                startActivity(new Intent(activity, MessageRadioActivity.class));
                break;
            case R.id.rl_message_system:
                // MessageListActivity is started without "from_book_friend", so it reads false and
                // opens in system-notification mode.
                startActivity(new Intent(activity, MessageListActivity.class));
                break;
        }
    }
}
