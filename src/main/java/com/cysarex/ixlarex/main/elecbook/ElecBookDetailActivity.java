/*
 * Shows one e-book's details and chapter list and lets the user collect it, buy it through
 * ElecBookBuyActivity, or open chapters in ReadActivity. bindListeners first paints a placeholder
 * header from the intent, sets up the chapter adapter and asks the presenter for chapters.
 * showBookDetail then stores the book in mEbook, fills the header and hands the list to
 * showChapters, which works out mMustPay and mBookFree and puts a directory row at index 0.
 * Further pages come through onLoadMoreRequested and are appended by showBuyResult, which advances
 * nextPage. Chapter ids read in the reader return through onActivityResult and mark rows as read,
 * and an EBookBuyEvent reloads the chapters.
 */
package com.cysarex.ixlarex.main.elecbook;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ixlarex.siso.com.libpay.PayPasswordDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.base.book.ReadActivity;
import com.cysarex.base.info.ElecBookAdInfo;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.event.EBookBuyEvent;
import com.cysarex.ixlarex.info.ElecBookDetailInfo;
import com.cysarex.ixlarex.info.ElecBookPartInfo;
import com.cysarex.ixlarex.info.ElecBookPartListInfo;
import com.cysarex.ixlarex.info.ElecBookSimpleInfo;
import com.cysarex.ixlarex.info.ElecBookTypeInfo;
import com.cysarex.ixlarex.main.elecbook.adapter.ElecBookPartAdapter;
import com.cysarex.ixlarex.main.elecbook.contract.ElecBookContract;
import com.cysarex.ixlarex.main.elecbook.presenter.ElecBookPresenter;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.ixlarex.utils.PriceFormatter;
import com.cysarex.ixlarex.view.DividerItemDecoration;
import com.cysarex.libcommon.httpcallback.ErrorHandler;
import com.cysarex.libcommon.mvp.BaseResultInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ElecBookDetailActivity extends BaseActivity<ElecBookPresenter>
        implements ElecBookContract.ElecBookView, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {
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
    @BindView(R.id.tv_book_price)
    TextView mTvBookPrice;
    @BindView(R.id.tv_book_state)
    TextView mTvBookState;
    @BindView(R.id.tv_book_collect)
    TextView mTvBookCollect;
    @BindView(R.id.tv_book_buy)
    TextView mTvBookBuy;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.tv_book_introduce)
    TextView mTvBookIntroduce;
    @BindView(R.id.tv_book_bottom_buy)
    TextView mTvBookBottomBuy;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.tv_start_read)
    TextView mTvStartRead;
    @BindView(R.id.ll_buy)
    LinearLayout mLlBuy;
    @BindView(R.id.ll_bootom)
    LinearLayout mLlBootom;

    /**
     * Row 0 is the directory row added in showChapters; real chapters start at index 1.
     */
    private ElecBookPartAdapter mAdapter;
    /**
     * Set from has_collect in showBookDetail and from the result type in onSucceed; it is sent
     * with each collect click.
     */
    private boolean mCollected;
    /**
     * Null until showBookDetail gets status 1. startBuyActivity checks it, but startRead,
     * onItemClick and showChapters read it directly, relying on chapter rows only being filled
     * after it is set.
     */
    private ElecBookDetailInfo.ResultBean.EbookBean mEbook;
    private Handler mHandler = new Handler();
    private int mBookId;
    public static final String EXTRA_DESCRIPTION = "discription";
    public static final String EXTRA_PRICE = "price";
    public static final String EXTRA_AUTHOR = "author";
    public static final String EXTRA_CAT_NAME = "cat_name";
    public static final String EXTRA_READ_VOLUME = "read_volume";
    private final int mBuyRequestCode = 2;
    /**
     * True when the book is bought (has_buy >= 1) or needs no payment; it unlocks every chapter in
     * onItemClick and is passed to the reader.
     */
    private boolean mBookFree = false;
    private int mPrice;
    private PayPasswordDialog mPayHelper;
    private String mBookName = "";
    /**
     * Mirrors the book's must_pay == 1; it stays true before details arrive, which blocks paid
     * chapters by default.
     */
    private boolean mMustPay = true;
    /**
     * onActivityResult only processes results that carry this request code.
     */
    private final int mReadRequestCode = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_elec_book_detail;
    }


    @Override
    public void showAd(ElecBookAdInfo adInfo) {

    }


    /**
     * Does nothing until mEbook is loaded. It passes the whole EbookBean under "content" with
     * EXTRA_FROM_DETAIL true, which selects the detail layout in ElecBookBuyActivity.
     */
    private void startBuyActivity() {
        if (mEbook != null) {
            Intent intent = new Intent(activity, ElecBookBuyActivity.class);
            intent.putExtra("content", mEbook);
            intent.putExtra(ElecBookBuyActivity.EXTRA_FROM_DETAIL, true);
            startActivityForResult(intent, mBuyRequestCode);
        }
    }

    /**
     * 显示从上个页面传递过来的数据
     */
    private void showBookFromIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // mBookId comes only from here; a missing "id" extra leaves it 0 for every later
            // presenter call.
            mBookId = intent.getIntExtra("id", 0);
            Serializable content = intent.getSerializableExtra("content");
            if (content != null) {
                // The "content" extra must be an ElecBookSimpleInfo, otherwise the cast throws; it
                // only fills the header until showBookDetail overwrites it.
                ElecBookSimpleInfo simpleInfo = (ElecBookSimpleInfo) content;
                GlideImageLoader.loadRectangleVerRequest(activity, simpleInfo.img).into(mIv);
                mTvBookName.setText(simpleInfo.bookName);
                mTvBookState.setText(PriceFormatter.formatBeansOrFree(simpleInfo.price));
            }
        }
    }

    /**
     * 从第一章开始阅读
     */
    private void startRead() {
        // Index 0 is the directory row, so at least two rows are needed and index 1 is the first
        // real chapter; with no chapters the click does nothing.
        if (mAdapter.getData().size() > 1) {
            ElecBookPartListInfo firstPart = mAdapter.getData().get(1);
            Intent intent = new Intent(activity, ReadActivity.class);
            intent.putExtra("book_id", mBookId);
            intent.putExtra("chart_id", firstPart.getChapter_id());
            intent.putExtra("book_name", mBookName);
            intent.putExtra("img", mEbook.getBook_cover());
            // The price, book_name, img and book_id keys are the ones ElecBookBuyActivity reads
            // when EXTRA_FROM_DETAIL is false.
            intent.putExtra(ElecBookDetailActivity.EXTRA_PRICE, mPrice);
            intent.putExtra("book_free", mBookFree);
            startActivityForResult(intent, mReadRequestCode);
        }
    }


    @OnClick({R.id.tv_book_bottom_buy, R.id.tv_start_read,
            R.id.tv_book_collect, R.id.tv_book_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_book_buy:
            case R.id.tv_book_bottom_buy:
                startBuyActivity();
                break;

            case R.id.tv_start_read:
                startRead();
                break;

            case R.id.tv_book_collect:
                // Sends the book id with the current collected state.
                presenter.collectBook(mBookId, mCollected);
                break;
        }
    }

    @OnClick(2131297175)
    public void onViewClicked() {

    }


    /**
     * Marks load-more as ended, so the adapter stops asking for further pages once the presenter
     * hides loading.
     */
    @Override
    public void hideLoading() {
        mAdapter.loadMoreEnd();
    }

    @Override
    public void showLoading() {

    }

    @Override
    protected void onDialogConfirm() {
        // Closes the screen after the base class's dialog confirmation, for example following the
        // error dialog that showBookDetail shows for a non-1 status.
        super.onDialogConfirm();
        finish();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == mReadRequestCode) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // A comma-separated list of chapter ids. For example, "12,15" sets has_read to
                    // 1 on the rows whose chapter ids are 12 and 15 and leaves the others
                    // unchanged.
                    String bookIds = data.getStringExtra("chart_id");
                    if (!TextUtils.isEmpty(bookIds)) {
                        int size = mAdapter.getData().size();
                        String[] read_book_ids = bookIds.split(",");
                        int length = read_book_ids.length;
                        for (int i = 0; i < size; i++) {
                            // Ids are compared as strings, so the returned values must match the
                            // decimal form of getChapter_id exactly.
                            String b = "" + mAdapter.getData().get(i).getChapter_id();
                            for (int j = 0; j < length; j++) {
                                if (TextUtils.equals(read_book_ids[j], b)) {
                                    mAdapter.getData().get(i).setHas_read(1);
                                    break;
                                }
                            }
                        }
                        // One refresh after the whole scan, instead of one per marked row.
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Subscribe
    public void onEventMainThread(EBookBuyEvent event) {
        presenter.loadChapters(mBookId, 0);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //如果点击是目录，直接返回
        if (position == 0) return;
        // A chapter is blocked only when its must_pay is non-zero, the book is not free and the
        // book requires payment. For example, must_pay 1 on a book with has_buy 0 and must_pay 1
        // shows the message.
        if (mAdapter.getData().get(position).getMust_pay() != 0 && !mBookFree && mMustPay) {
            showMessage("付费章节,请先支付再进行阅读");
        } else {
            int chartId = mAdapter.getData().get(position).getChapter_id();
            Intent intent = new Intent(activity, ReadActivity.class);
            intent.putExtra("book_id", mBookId);
            intent.putExtra("chart_id", chartId);
            intent.putExtra(ElecBookDetailActivity.EXTRA_PRICE, mPrice);
            intent.putExtra("book_name", mBookName);
            intent.putExtra("book_free", mBookFree);
            intent.putExtra("img", mEbook.getBook_cover());
            startActivityForResult(intent, mReadRequestCode);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSucceed(BaseResultInfo baseInfo, int type) {
        // Type 4 carries the collect result. A result type of 1 means not collected ("加入收藏"), any
        // other value means collected, and finishWithResult is set so the change is reported back.
        if (type == 4) {
            mCollected = baseInfo.getType() != 1;
            finishWithResult = true;
            mTvBookCollect.setText(mCollected ? "已收藏" : "加入收藏");
            showMessage(baseInfo.getMessage());
        }
    }

    @Override
    public void bindListeners() {
        // Shows the intent data and sets mBookId before the presenter exists, because loadChapters
        // below needs the id.
        showBookFromIntent();

        mRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        presenter = new ElecBookPresenter(this);
        mAdapter = new ElecBookPartAdapter(new ArrayList());
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mRecycler.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL,
                R.drawable.divider_line1_bg));
        mAdapter.setOnLoadMoreListener(this, mRecycler);
        // Disables the list's own nested scrolling.
        mRecycler.setNestedScrollingEnabled(false);
        presenter.loadChapters(mBookId, 0);
    }

    @Override
    public void initViews() {
        setToolbar("详情页");
    }

    @Override
    public void onLoadMoreRequested() {
        // nextPage holds the next page number and is passed as the page to loadBookDetail.
        // showBuyResult advances it by one after each page arrives.
        page = nextPage;
        presenter.loadBookDetail(mBookId, page);
    }

    private void showChapters(List<ElecBookPartListInfo> partList) {
        // Order matters: mMustPay has to be known before mBookFree is decided. Must_pay 0 makes
        // the book free whatever has_buy says, while must_pay 1 with has_buy 0 leaves it paid.
        mMustPay = mEbook.getMust_pay() == 1;

        mBookFree = mEbook.getHas_buy() >= 1;
        if (!mMustPay) {
            mBookFree = true;
        }
        mTvBookBottomBuy.setVisibility(mBookFree ? View.GONE : View.VISIBLE);

        // The start-read button gets weight 2 when the book is free and the bottom buy button is
        // hidden, and weight 1 when it shares the row with that button.
        LinearLayout.LayoutParams start_param = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.MATCH_PARENT, mBookFree ? 2 : 1);
        mTvStartRead.setLayoutParams(start_param);
        // A zero price hides the bottom buy button even when mBookFree is false.
        if (mEbook.getBean_price() == 0) {
            mTvBookBottomBuy.setVisibility(View.GONE);
        }
        // A null or empty list leaves the adapter untouched. Otherwise the directory row is
        // inserted into the caller's list itself, which then becomes the adapter's data.
        if (partList != null && partList.size() > 0) {
            ElecBookPartListInfo directory = new ElecBookPartListInfo();
            directory.setChapter_title("目录");
            partList.add(0, directory);
            mAdapter.setHasBuyBook(mBookFree);
            mAdapter.setNewData(partList);
        }
    }


    @Override
    public void showBookDetail(ElecBookDetailInfo detailInfo) {
        if (detailInfo != null) {
            ElecBookDetailInfo.ResultBean result = detailInfo.getResult();
            // Only status 1 fills the screen; any other status shows an error dialog instead.
            if (result.status == 1) {
                List<ElecBookPartListInfo> partList = result.getChapter_list();
                mPrice = result.getEbook().getBean_price();
                // mEbook must be set before showChapters, which reads must_pay, has_buy and
                // bean_price from it.
                mEbook = result.getEbook();
                mTvBookAuthor.setText(mEbook.getAuthor());
                mTvBookIntroduce.setText(mEbook.getDiscription());
                mTvBookType.setText("(" + mEbook.getCat_name() + ")");
                mTvBookReadCount.setText(mEbook.getWord_count() + "万字 | " + mEbook.getRead_volume() + "阅读");
                mBookName = result.getEbook().getBook_name();
                GlideImageLoader.loadRectangleVerRequest(activity, result.getEbook().getBook_cover()).into(mIv);
                showChapters(partList);
                mTvBookName.setText(result.getEbook().getBook_name());
                mTvBookState.setText(PriceFormatter.formatBeansOrFree(result.getEbook().getBean_price()));
                int collect = mEbook.getHas_collect();
                mCollected = collect > 0;
                mTvBookCollect.setText(collect > 0 ? "已收藏" : "加入收藏");
                mLlBootom.setVisibility(View.VISIBLE);
                // The detail brings the first page of chapters, so load-more goes on from page 2.
                nextPage = 2;
            } else {
                String msg = detailInfo.getMessage();
                // Falls back to a fixed message when the server message is empty.
                showErrorDialog(TextUtils.isEmpty(msg) ? "该课程已下架" : msg);
            }


        }
    }

    @Override
    public void showBookTypes(ElecBookTypeInfo typeInfos) {

    }

    @Override
    public void showCollectResult(Object collectResult) {

    }

    @Override
    public void showBuyResult(Object buyInfo) {
        // A null result is ignored, and then neither nextPage advances nor loadMoreComplete is
        // called.
        if (buyInfo != null && ((ElecBookPartInfo) buyInfo).getResult() != null) {
            ElecBookPartInfo partInfo = (ElecBookPartInfo) buyInfo;
            List<ElecBookPartListInfo> partList = partInfo.getResult().getData();
            // Appends after the existing rows, so the directory row stays at index 0.
            mAdapter.addData(partList);
            nextPage++;
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showError(Throwable throwable, int type) {
        // Type 5 releases the payment dialog if one exists and reloads the chapters. Type 6 resets
        // the dialog. Type 7 shows ErrorHandler's message in a dialog, and -1 shows the renew
        // dialog with the raw message. Any other type is ignored.
        if (type == 5) {
            showError(throwable);
            if (mPayHelper != null) {
                mPayHelper.release();
            }
            presenter.loadChapters(mBookId, 0);
        } else if (type == 6) {
            showError(throwable);
            if (mPayHelper != null) {
                mPayHelper.reset();
            }

        } else if (type == 7) {
            showErrorDialog(ErrorHandler.errorMsg(throwable));
        } else if (type == -1) {
            showRenewDialog(throwable.getMessage());
        }

    }
}
