/*
 * Shows a purchase screen for one e-book in one of two layouts and starts a password-confirmed
 * payment for it. bindListeners reads the intent. When EXTRA_FROM_DETAIL is true it fills the book
 * header from a serialized EbookBean under "content". Otherwise it shows the trial-reading panel
 * built from the price, book_name, img and book_id extras. Both buy buttons call startPayment,
 * which creates one PayPasswordDialog lazily and shows the price, and the dialog's onPayResult
 * hands the password and amount to the presenter. showError then handles types 5 and 6, either
 * posting events and closing with RESULT_OK or resetting the dialog.
 */
package com.cysarex.ixlarex.main.elecbook;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ixlarex.siso.com.libpay.PayPasswordDialog;

import com.cysarex.base.info.ElecBookAdInfo;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.event.EBookBuyEvent;
import com.cysarex.ixlarex.info.ElecBookDetailInfo;
import com.cysarex.ixlarex.info.ElecBookTypeInfo;
import com.cysarex.ixlarex.main.elecbook.contract.ElecBookContract;
import com.cysarex.ixlarex.main.elecbook.presenter.ElecBookPresenter;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.ixlarex.utils.PriceFormatter;
import com.cysarex.libcommon.httpcallback.UserEvent;
import com.cysarex.libcommon.mvp.BaseResultInfo;
import com.cysarex.libcommon.util.InputUtils;

import org.greenrobot.eventbus.EventBus;

public class ElecBookBuyActivity extends BaseActivity<ElecBookPresenter>
        implements PayPasswordDialog.PayResultListener, ElecBookContract.ElecBookView {
    @BindView(R.id.iv)
    ImageView mIv;
    @BindView(R.id.tv_book_name)
    TextView mTvBookName;
    @BindView(R.id.tv_book_author)
    TextView mTvBookAuthor;
    @BindView(R.id.tv_book_type)
    TextView mTvBookType;
    @BindView(R.id.tv_book_read_count)
    TextView mTvBookReadCount;
    @BindView(R.id.tv_book_state)
    TextView mTvBookState;
    @BindView(R.id.tv_buy_price)
    TextView mTvBuyPrice;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.btn_buy)
    Button mBtnBuy;
    @BindView(R.id.ll_from_detail)
    LinearLayout mLlFromDetail;
    @BindView(R.id.iv_read_img)
    ImageView mIvReadImg;
    @BindView(R.id.tv_read_name)
    TextView mTvReadName;
    @BindView(R.id.tv_read_price)
    TextView mTvReadPrice;
    @BindView(R.id.btn_read_buy)
    Button mBtnReadBuy;
    @BindView(R.id.ll_from_read)
    LinearLayout mLlFromRead;


    /**
     * Created on the first payment attempt and reused afterwards, so the reset and release calls
     * in showError act on the same dialog.
     */
    private PayPasswordDialog mPayHelper;
    /**
     * Set in bindListeners from the EbookBean or from the book_id extra (default 0), and sent with
     * the purchase.
     */
    private int mBookId;
    public static final String EXTRA_FROM_DETAIL = "from_detail";
    private boolean mFromDetail;
    private final int mType = 1;
    /**
     * Integer price passed to PriceFormatter.formatBeans both for the on-screen text and for the
     * payment dialog; it stays 0 if the intent supplies none.
     */
    private int mPrice;


    @Override
    public int getLayoutId() {
        return R.layout.activity_elec_book_buy;
    }

    /**
     * A second call does not build a new dialog; it calls startPayment again on the existing one
     * with the current mPrice.
     */
    private void startPayment() {
        if (mPayHelper == null) {
            mPayHelper = new PayPasswordDialog(this);
            mPayHelper.setPayResultListener(this);
        }
        mPayHelper.startPayment(PriceFormatter.formatBeans(mPrice));
    }


    @Override
    public void onPayResult(String password, double amount) {
        // Forwards the password and amount entered in the dialog to the presenter, together with
        // mBookId.
        presenter.buyVideo(mBookId, 3, password, amount);
    }


    @Override
    public void hideLoading() {


    }

    @Override
    public void showLoading() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10 with RESULT_OK reopens the payment dialog, but the soft keyboard is
        // closed for every result, cancelled ones included.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            startPayment();
        }
        InputUtils.closeInput(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Both buttons lead to the same payment flow; which layout is visible decides which button the
     * user can reach.
     */
    @OnClick({R.id.btn_buy,R.id.btn_read_buy})
    public void onViewClicked(View view) {
        startPayment();
    }


    @Override
    public void onSucceed(BaseResultInfo baseInfo, int type) {

    }

    @Override
    public void bindListeners() {
        presenter = new ElecBookPresenter(this);
        // A missing extra defaults to false, which selects the trial-reading layout.
        mFromDetail = getIntent().getBooleanExtra(EXTRA_FROM_DETAIL, false);
        if (mFromDetail) {
            // Any exception here, such as a null or wrongly typed "content" extra, is swallowed.
            // Fields set after the failing step keep their defaults, so mPrice and mBookId can
            // stay 0.
            try {
                ElecBookDetailInfo.ResultBean.EbookBean ebook = (ElecBookDetailInfo.ResultBean.EbookBean)
                        getIntent().getSerializableExtra("content");
                mTvBookAuthor.setText(ebook.getAuthor());
                mTvBookType.setText("(" + ebook.getCat_name() + ")");
                mTvBookReadCount.setText(ebook.getRead_volume() + "万人阅读");
                mTvBookName.setText(ebook.getBook_name());
                GlideImageLoader.loadRectangleVerRequest(activity, ebook.getBook_cover()).into(mIv);
                mPrice = ebook.getBean_price();
                mTvBookState.setText(PriceFormatter.formatBeans(mPrice));
                mBookId = ebook.getBook_id();
                SpannableString span = new SpannableString("应付: " + PriceFormatter.formatBeans(mPrice));
                // The span starts at index 3, the space after "应付:", and stops two characters
                // before the end. For example, a 6-character formatted price gives length 10, so
                // characters 3 to 7 are coloured and the last two are not.
                span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.colorPrimary)),
                        3, span.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvBuyPrice.setText(span);
            } catch (Exception e) {

            }
        } else {
            // Swaps the visible panel; the detail panel stays as laid out when EXTRA_FROM_DETAIL
            // is true.
            mLlFromDetail.setVisibility(View.GONE);
            mLlFromRead.setVisibility(View.VISIBLE);

            mPrice = getIntent().getIntExtra(ElecBookDetailActivity.EXTRA_PRICE, 0);
            String bookName=getIntent().getStringExtra("book_name");
            String img=getIntent().getStringExtra("img");
            GlideImageLoader.loadRectangleVerRequest(activity, img).into(mIvReadImg);
            mBookId = getIntent().getIntExtra("book_id",0);
            mTvReadName.setText("《"+bookName+"》");
            SpannableString span = new SpannableString("试看结束\n购买剩余内容应付："+PriceFormatter.formatBeans(mPrice));
            // Index 13 is the full-width colon after "应付", so the colour covers that colon and the
            // whole formatted price to the end of the text.
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.colorPrimary)),
                    13, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvReadPrice.setText(span);


        }
    }

    @Override
    public void initViews() {
        setToolbar("电子书");
    }


    @Override
    public void showAd(ElecBookAdInfo adInfo) {

    }

    @Override
    public void showBookTypes(ElecBookTypeInfo typeInfos) {

    }

    @Override
    public void showBookDetail(ElecBookDetailInfo detailInfo) {

    }

    @Override
    public void showCollectResult(Object collectResult) {

    }

    @Override
    public void showBuyResult(Object buyInfo) {

    }

    @Override
    public void showError(Throwable throwable, int type) {
        // The throwable is reported for every type before the type-specific handling below.
        showError(throwable);
        // Type 5 posts EBookBuyEvent, which ElecBookDetailActivity subscribes to in order to
        // reload chapters, and a UserEvent with 1.
        if (type == 5) {
            EventBus.getDefault().post(new EBookBuyEvent());
            EventBus.getDefault().post(new UserEvent(1));
            // setResult and finish run only when a dialog was created, so if startPayment never
            // ran the screen stays open after the events are posted.
            if (mPayHelper != null) {
                mPayHelper.release();
                setResult(RESULT_OK, new Intent());
                finish();
            }
        } else if (type == 6) {
            if (mPayHelper != null) {
                mPayHelper.reset();
            }
        }

    }
}
