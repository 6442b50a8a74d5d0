/*
 * Shows one scan result: it reads a message and a state code from the launching intent, picks the
 * matching image and shows the message below it under a fixed toolbar title.
 */
package com.cysarex.ixlarex.main.home;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;

/**
 * 扫描结果显示界面
 */
public class ScanResultActivity extends BaseActivity {
    /**
     * These are the values of the state extra; a missing extra reads as 0, which is STATE_ERROR.
     */
    public static final int STATE_ERROR = 0;
    public static final int STATE_SUCCEED = 1;
    public static final int STATE_AGAIN = -1;
    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv)
    ImageView mIv;
    @BindView(R.id.tv)
    TextView mTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the four views after the base class has run onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void bindListeners() {
        String content = getIntent().getStringExtra("content");
        int state = getIntent().getIntExtra("state", 0);
        // Any other state leaves the image as the layout set it. The text is set in every case,
        // and a missing content extra yields null, which TextView shows as empty text.
        switch (state) {
            case STATE_AGAIN:

                mIv.setImageResource(R.mipmap.ic_scan_again);
                break;
            case STATE_ERROR:

                mIv.setImageResource(R.mipmap.ic_scan_error);
                break;
            case STATE_SUCCEED:
                mIv.setImageResource(R.mipmap.ic_scan_succeed);
                break;
            default:
                break;
        }

        mTv.setText(content);
    }

    @Override
    public void initViews() {
        setToolbar("扫描赢大奖");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_result;
    }
}
