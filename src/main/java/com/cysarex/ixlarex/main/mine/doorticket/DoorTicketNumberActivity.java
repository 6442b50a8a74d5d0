/*
 * Shows one ticket: its title, its serial number, and a QR code image built from the detail
 * response. A button's text and enabled state follow the ticket's state and share values from the
 * intent. Giving a ticket takes two presenter calls. A click calls loadTicketShare(qrCode, false),
 * whose reply carries a link that opens the share dialog; a share action of 1 then calls
 * loadTicketShare(qrCode, true), and a reply with shareSucceed set marks the ticket used. The used
 * flag blocks further give clicks, and the share library is passed activity results and released
 * on destroy.
 */
package com.cysarex.ixlarex.main.mine.doorticket;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import com.cysarex.base.libmeng.share.ShareInfo;
import com.cysarex.base.libmeng.share.ShareUtils;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.actiondetail.ActionDetailActivity;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.info.DoorTickListInfo;
import com.cysarex.ixlarex.info.TicketDetailInfo;
import com.cysarex.ixlarex.info.TicketShareInfo;
import com.cysarex.ixlarex.main.mine.doorticket.contract.DoorTicketContract;
import com.cysarex.ixlarex.main.mine.doorticket.presenter.TicketPresenter;
import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;

public class DoorTicketNumberActivity extends BaseActivity<TicketPresenter> implements DoorTicketContract.View2, ShareUtils.OnShareStateListener {

    public static final String SHARE_EXTRA = "share";
    private static final String TAG = "DoorTicketNumberActivit";
    @BindView(R.id.tv_ticket_title)
    TextView mTvTicketTitle;
    @BindView(R.id.iv_ticket_code)
    ImageView mIvTicketCode;
    @BindView(R.id.tv_ticket_number)
    TextView mTvTicketNumber;
    @BindView(R.id.tag)
    ImageView mTag;
    @BindView(R.id.btn_ticket_give)
    Button mBtnTicketGive;
    private int state;
    private int activityId;
    private String qrCode = "";
    private String activityName = "";
    /**
     * Becomes true once the ticket can no longer be given away: for state 1 with share 1, or after
     * a confirmed share.
     */
    private boolean used;

    @Override
    public int getLayoutId() {
        return R.layout.activity_door_ticket_number;
    }

    @Override
    public void initViews() {
        setToolbar("门票");

    }

    @Override
    public void bindListeners() {
        state = getIntent().getIntExtra("state", 0);
        // This local variable shadows the field and only fills the title. The field is filled
        // later from the detail response and used as the share title.
        String activityName = getIntent().getStringExtra("title_name");
        int ticketId = getIntent().getIntExtra("id", 0);
        int share = getIntent().getIntExtra(SHARE_EXTRA, 0);
        mTvTicketTitle.setText(activityName);
        presenter = new TicketPresenter(this);
        mBtnTicketGive.setText(getGiveButtonText(state, share));
        presenter.loadTicketDetail(ticketId);
    }

    /**
     * States -1 and 2 disable the button. State 1 keeps it enabled, with text chosen by share. Any
     * other state returns an empty string and leaves the button as it was.
     */
    private String getGiveButtonText(int state, int share) {
        // 门票的状态：-1 已过期；1 可使用或赠送给好友；2 已使用
        String buttonText = "";
        switch (state) {
            case -1:
                mBtnTicketGive.setEnabled(false);
                buttonText = "已过期";
                break;
            case 1:
                buttonText = share == 1 ? "可使用" : "赠送给好友";
                // share 1 marks the ticket as not giveable, so give clicks are ignored from here
                // on.
                used = share == 1;
                break;
            case 2:
                mBtnTicketGive.setEnabled(false);
                buttonText = "已使用";
                break;
        }
        return buttonText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the share library receives results from the apps it opened.
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showTicketDetail(TicketDetailInfo detailInfo) {
        TicketDetailInfo.ResultBean result = detailInfo.getResult();
        mTvTicketNumber.setText(result.getSn());
        activityId = result.getActivity_id();
        Log.e(TAG, "setTicketDetail");
        qrCode = result.getQr_code();
        activityName = result.getActivity_name();
        // qrCode is saved for the share calls, and activityId enables the detail link. The QR
        // image is square, dp_200 pixels per side.
        mIvTicketCode.setImageBitmap(createQrBitmap(result.getQr_code(), (int) activity.getResources().getDimension(R.dimen.dp_200), (int) activity.getResources().getDimension(R.dimen.dp_200)));
    }

    /**
     * 获取二维码的图片
     * content 二维码中的内容
     */

    private Bitmap createQrBitmap(String content, int width, int height) {
        // 生成二维矩阵,编码时指定大小
        com.google.zxing.common.BitMatrix matrix = null;
        try {
            // Only WriterException is caught, and in that case the method returns null.
            matrix = new com.google.zxing.qrcode.QRCodeWriter().encode(content,
                    com.google.zxing.BarcodeFormat.QR_CODE, width, height,
                    getDecodeHintMap());
            // 二维矩阵转为一维像素数组,也就是一直横着排了
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // The pixel at (x, y) goes to index y * width + x; with width 400, point (3,
                    // 2) lands at 803. Set modules become 0x000000 and clear ones 0xffffffff;
                    // RGB_565 has no alpha, so both come out opaque.
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = 0x000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }

                }
            }
            // 生成二维码图片的格式，使用RGB_565
            Bitmap bitmap = null;
            bitmap = Bitmap.createBitmap(pixels, 0, width, width, height,
                    Bitmap.Config.RGB_565);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * Sets the character set for the QR encoding to UTF-8, so non-ASCII content can be encoded.
     */
    private HashMap<EncodeHintType, Object> getDecodeHintMap() {
        HashMap<EncodeHintType, Object> hintMap = new HashMap<EncodeHintType, Object>();
        hintMap.put(EncodeHintType.CHARACTER_SET, "utf-8");
        return hintMap;
    }

    @Override
    public void showTicketShare(TicketShareInfo shareInfo) {
        if (shareInfo != null) {
            // shareSucceed marks the second, confirming reply: the ticket becomes used and the
            // button shows 可使用.
            if (shareInfo.shareSucceed) {
                shareSucceeded = true;
                used = true;
                mBtnTicketGive.setText("可使用");
            } else {
                // status_message 作为分享链接
                String code = shareInfo.getResult().getStatus_message();
                // An empty link skips the share dialog, so the click ends here.
                if (!TextUtils.isEmpty(code)) {
                    ShareInfo info = new ShareInfo();
                    info.url = code;
                    info.title = activityName;
                    info.text = "你的朋友赠送你一张活动门票,赶紧看看吧！";
                    ShareUtils shareUtils = new ShareUtils();
                    // This activity receives the share dialog's result in onShareAction.
                    shareUtils.share(this, info).setOnShareDialogListener(this);
                }
            }
        }
    }

    @OnClick({R.id.tv_ticket_detail, R.id.btn_ticket_give})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ticket_give:
                // 未被使用才可以出现分享窗口
                if (used) {
                    return;
                }
                // false asks for the share link, and the reply arrives in showTicketShare.
                presenter.loadTicketShare(qrCode,false);
                break;
            case R.id.tv_ticket_detail:
                // 点击查看活动详情
                if (activityId != 0) {
                    // activityId stays 0 until the detail response arrives, so the detail screen
                    // opens only after that.
                    Intent intent = new Intent(activity, ActionDetailActivity.class);
                    intent.putExtra("id", activityId);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onShareAction(int action, String code) {
        // Only action 1 confirms the share with the server; other actions change nothing.
        if (action == 1) {
            presenter.loadTicketShare(qrCode,true);
        }
    }

    @Override
    public void showTicketList(DoorTickListInfo listInfo, int page) {

    }
}
