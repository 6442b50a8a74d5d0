/*
 * Shows the detail page of one exchangeable book or gift. getLayoutId picks the layout from the
 * gift_type extra and records the choice in isBook, which later steps branch on. The data comes
 * back in showGoodsDetail, which fills the views and stores detail; no click handler acts until
 * then. Books get a three-tab WebView that switches between URLs taken from detail, and gifts get
 * an image banner, a scroll-driven header and a WebView below the comments. Both purchase buttons
 * open a quantity dialog whose input is held to maxCount before it goes to the presenter.
 */
package com.cysarex.ixlarex.goodsdetail;

import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.cysarex.base.libmeng.share.ShareInfo;
import com.cysarex.base.libmeng.share.ShareUtils;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.cart.CartActivity;
import com.cysarex.ixlarex.enterorder.EnterOrderActivity;
import com.cysarex.ixlarex.goodsdetail.adapter.GoodsCommentAdapter;
import com.cysarex.ixlarex.goodsdetail.contract.GoodsDetailContract;
import com.cysarex.ixlarex.goodsdetail.presenter.GoodsDetailPresenter;
import com.cysarex.ixlarex.info.BookDetailInfo;
import com.cysarex.ixlarex.info.GoodsCommentInfo;
import com.cysarex.ixlarex.info.GoodsDetailInfo;
import com.cysarex.ixlarex.info.GoodsDetailInfo.ResultBean;
import com.cysarex.ixlarex.info.WaitOrderInfo;
import com.cysarex.ixlarex.main.mine.comment.AllCommentActivity;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.ixlarex.utils.LoginUtils;
import com.cysarex.ixlarex.utils.PriceFormatter;
import com.cysarex.ixlarex.view.DividerItemDecoration;
import com.cysarex.dialog.CommonDialog;
import com.cysarex.libcommon.mvp.BaseResultInfo;
import com.umeng.socialize.UMShareAPI;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

/**
 * 兑换图书和礼品详情
 */

public class GoodsDetailActivity extends BaseActivity<GoodsDetailPresenter> implements GoodsDetailContract.GoodsDetailView, CommonDialog.Builder.OnDialogActionListener, View.OnClickListener, TextWatcher, TabLayout.OnTabSelectedListener {
    private static final String TAG = "GoodsDetailActivity";
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_goods_name)
    TextView mTvGoodsName;
    @BindView(R.id.tv_goods_price)
    TextView mTvGoodsPrice;
    @BindView(R.id.tv_goods_comment_star)
    TextView mTvGoodsCommentStar;
    @BindView(R.id.rl_book_top)
    RelativeLayout mRlBookTop;
    @BindView(R.id.tv_orgin_price)
    TextView mTvOrginPrice;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.tv_comment_total)
    TextView mTvCommentTotal;
    @BindView(R.id.iv_book_img)
    ImageView mIvBookImg;
    @BindView(R.id.ll_price)
    LinearLayout mLlPrice;
    @BindView(R.id.tv_book_price)
    TextView mTvBookPrice;
    @BindView(R.id.tv_book_title)
    TextView mTvBookTitle;
    @BindView(R.id.tv_book_content)
    TextView mTvBookContent;
    @BindView(R.id.tv_buy_now)
    TextView mTvBuyNow;
    @BindView(R.id.tv_add_car)
    TextView mTvAddCar;
    @BindView(R.id.nestScroll)
    NestedScrollView mNestScroll;
    @BindView(R.id.ll_comment)
    LinearLayout mLlComment;
    private Banner banner;
    /**
     * Item id from the id extra, default 0. It is sent to the presenter, appended to the share
     * link and passed to the full comment list.
     */
    private int goodsId;
    /**
     * True when the gift_type extra is non-zero. It is set only in getLayoutId, so initViews and
     * every later branch rely on that method having run first.
     */
    private boolean isBook;
    /**
     * Quantity field of the count dialog. It is assigned in onDialogActionlistener each time a
     * dialog is built and stays null before the first dialog opens.
     */
    private EditText countEdit;
    private CommonDialog countDialog;
    /**
     * Records which button opened the count dialog. On confirm it selects mode 2 for buy now or
     * mode 1 for add to cart.
     */
    private boolean buyNow;
    /**
     * Null until showGoodsDetail succeeds; onViewClicked ignores every click while it is null.
     */
    private ResultBean.DetailBean detail;
    private TabLayout tabLayout;
    /**
     * Remaining stock, taken from surplus_stock. It caps the typed quantity, and a value of 0
     * disables both purchase buttons.
     */
    private int maxCount;
    /**
     * For books this is the layout's own WebView; for gifts it is the one inside webViewFooter.
     * onDestroy destroys it.
     */
    private WebView webView;
    /**
     * Gift-only view, inflated without a parent, that initWebView later attaches as the footer of
     * commentAdapter.
     */
    private View webViewFooter;
    private GoodsCommentAdapter commentAdapter;
    private String[] tabTitles = new String[]{"图书详情", "目录", "出版信息"};
    private String title = "";//分享标题
    /**
     * Stays empty when the picture list has no first entry.
     */
    private String imageUrl = "";//分享图片

    @Override
    public int getLayoutId() {
        // Any non-zero gift_type selects the book layout, and a missing extra defaults to 0, the
        // gift layout. For example, gift_type 1 gives activity_exchange_book.
        isBook = (getIntent().getIntExtra("gift_type", 0) != 0);
        return !isBook ? R.layout.activity_exchange_gift : R.layout.activity_exchange_book;
    }

    @Override
    public void bindListeners() {
        presenter = new GoodsDetailPresenter(this);
        goodsId = getIntent().getIntExtra("id", 0);
        //关闭recyclerview的嵌套滑动
        mRecycler.setNestedScrollingEnabled(false);
        // The presenter is created just above so that this call has a target. This is where the
        // activity hands the item id to the presenter before any user action.
        presenter.onCountChanged(goodsId);
    }


    @Override
    public void initViews() {

        {
            goodsId = getIntent().getIntExtra("id", 0);
            if (isBook) {//图书兑换
                setToolbar("详情页");
                tabLayout = findViewById(R.id.tablayout);
                webView = findViewById(R.id.webview);
                // A book can arrive with a serialized BookDetailInfo under content, so the header
                // shows image, price, title and summary at once; showGoodsDetail later overwrites
                // these fields with server data.
                if (null != getIntent().getSerializableExtra("content")) {
                    BookDetailInfo bookDetailInfo = (BookDetailInfo) getIntent().getSerializableExtra("content");
                    GlideImageLoader.loadRectangleVerRequest(activity, bookDetailInfo.img).into(mIvBookImg);
                    mTvBookPrice.setText(PriceFormatter.formatBeansOrFree(bookDetailInfo.price));
                    mTvBookTitle.setText(bookDetailInfo.title);
                    mTvBookContent.setText(bookDetailInfo.content);
                }
            } else {//礼品兑换
                banner = findViewById(R.id.banner);
                // Inflated with a null parent so that initWebView can attach it to the comment
                // list as a footer. The WebView inside it is the one configured below.
                webViewFooter = View.inflate(activity, R.layout.include_exchange_webview, null);
                webView = webViewFooter.findViewById(R.id.webview);
                FrameLayout gift_top = findViewById(R.id.fl_gift_top);
                ImageView back = findViewById(R.id.iv_back);
                ImageView status = findViewById(R.id.iv_status);
                // The header's height from its layout params. It is passed to ScrollAlphaListener
                // together with the header, the status placeholder and the back button, and that
                // listener receives every scroll change of mNestScroll.
                int bannerHeight = gift_top.getLayoutParams().height;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { //4.4及以上设置状态栏占位高度
                    status.getLayoutParams().height = getStatusBarHeight();
                }

                back.setOnClickListener(new FinishClickListener(this));
                //沉浸式
                StatusBarUtil.setTransparentForImageView(this, null);
                mNestScroll.setOnScrollChangeListener(new ScrollAlphaListener(this,bannerHeight,gift_top,status,back));
            }

            // Runs for both branches, so webView must have been found in either layout. Zoom is
            // off, JavaScript and DOM storage are on, and pages fit the width in a single column.
            WebSettings webSettings = webView.getSettings();
            webSettings.setSupportZoom(false);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webView.setWebViewClient(new GiftWebViewClient(this, webSettings));

        }
    }

    /**
     * Saves the first picture URL as the share image; a missing or empty list throws inside the
     * try and leaves imageUrl as "". For gifts, the whole picture list feeds the banner, and its
     * loader casts each entry back to PictureListBean.
     */
    private void initBanner(ResultBean good) {
        try {
            imageUrl = good.getPictureList().get(0).get_url();
        } catch (Exception e) {
        }
        if (!isBook) {
            //Banner数据展示
            banner.setImageLoader(new BannerImageLoader());//图片加载器
            banner.setImages(good.getPictureList());//数据源
            //初始化完成，开始轮播
            banner.start();
        }
    }


    /**
     * 图书目录等Tab页
     */


    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * This listener is registered only in initWebView, after detail has been set, so detail is not
     * null here. A position outside 0 to 2 keeps url as "".
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        //监听tablayout点击切换网页
        int position = tab.getPosition();
        String url = "";
        switch (position) {
            case 0:
                url = detail.app_book_detail;
                break;
            case 1:
                url = detail.app_book_catalog;
                break;
            case 2:
                url = detail.app_book_copyright;
                break;
        }
        webView.loadUrl(url);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow behaves like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * For books, the tabs are added before the listener is registered, so adding them loads
     * nothing; the book detail page is loaded directly instead. For gifts, the footer holding
     * webView is added to commentAdapter, which must already exist, and then the gift detail page
     * loads.
     */
    private void initWebView(ResultBean.DetailBean detailBean) {
        if (isBook) {
            for (String tab : tabTitles){
                tabLayout.addTab(tabLayout.newTab().setText(tab));
            }
            tabLayout.addOnTabSelectedListener(this);
            webView.loadUrl(detailBean.app_book_detail);
        } else {
            Log.e(TAG, "initWebView: "+detailBean.app_gift_detail );
            commentAdapter.addFooterView(webViewFooter);
            webView.loadUrl(detailBean.app_gift_detail);
        }
    }

    @Override
    public void onErrorLoadingList(Throwable throwable) {
        showErrorDialog(throwable.getMessage());

    }

    /**
     * The banner passes back each item given to setImages, here a PictureListBean. A failed cast
     * or load for an item is ignored.
     */
    final class BannerImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            try {
                //使用Glide加载图片
                ResultBean.PictureListBean bean = (ResultBean.PictureListBean) path;
                GlideImageLoader.loadRectangleHorRequest(activity, bean.get_url()).into(imageView);
            } catch (Exception e) {
            }
        }
    }

    /**
     * A null response is ignored. A result status of 404 shows the message and returns, leaving
     * detail null so clicks stay ignored. Otherwise the page is filled in order: banner, stock
     * state, prices, rating, comment count, comments with the web footer, then the book fields.
     */
    @Override
    public void showGoodsDetail(GoodsDetailInfo httpResultInfo) {
        if (httpResultInfo == null) return;
        ResultBean result = httpResultInfo.getResult();
        if (result.status == 404) {
            showErrorDialog(httpResultInfo.getMessage());
            return;
        }
        initBanner(result);
        detail = result.getDetail();
        // With a stock of 0, both purchase buttons are disabled and buy now shows the out-of-stock
        // label, so the count dialog cannot be opened.
        maxCount = result.getDetail().getSurplus_stock();
        title = detail.getGift_name();
        //库存不足 ，置灰
        if (maxCount == 0) {
            mTvBuyNow.setEnabled(false);
            mTvBuyNow.setBackgroundResource(R.drawable.shape_exchange_detail_surplus_stock);
            mTvBuyNow.setText("库存不足");
            mTvAddCar.setEnabled(false);
        }

        //给原价加个删除线
        String oriPriceStr = PriceFormatter.formatYuan(detail.getOriginal_price());
        SpannableString spannableString = new SpannableString(oriPriceStr);
        // Strikes through the whole formatted original price, from index 0 to its length.
        spannableString.setSpan(new StrikethroughSpan(), 0, oriPriceStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        mTvOrginPrice.setText(spannableString);
        mTvGoodsPrice.setText(PriceFormatter.formatBeansOrFree(detail.getPrice()));
        mTvGoodsName.setText(detail.getGift_name());
        mTvGoodsCommentStar.setText("好评" + detail.getGood_ratio());
        // With no comments the comment row is hidden, which also removes the only way to open the
        // full comment list; the total text is still set.
        if (detail.getTotal() == 0)
            mLlComment.setVisibility(View.GONE);
        mTvCommentTotal.setText("共" + detail.getTotal() + "条评论");

        //设置评论
        commentAdapter = new GoodsCommentAdapter(result.getCommentList());

        //webView添加进底部
        initWebView(result.getDetail());
        // The adapter must be created before initWebView, because the gift branch adds its footer
        // to it; the adapter is attached to the list here with the footer already in place.
        mRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        mRecycler.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL, R.drawable.divider_line1_bg));
        mRecycler.setAdapter(commentAdapter);
        //图书的时候 设置简介
        try {
            // Server data replaces what initViews showed from the content extra. If the picture
            // list is empty, the exception is caught and the earlier cover image stays.
            if (isBook) {
                mTvBookContent.setText(detail.getRemark());
                mTvBookTitle.setText(detail.getGift_name());
                mTvBookPrice.setText(PriceFormatter.formatBeansOrFree(detail.getPrice()));
                GlideImageLoader.loadRectangleVerRequest(activity, result.getPictureList().get(0).get_url()).into(mIvBookImg);
            }
        } catch (Exception e) {
        }

    }

    @Override
    public void showWaitOrder(WaitOrderInfo orderInfo) {
        // Order entry receives the order info under content.
        Intent intent = new Intent(activity, EnterOrderActivity.class);
        intent.putExtra("content", orderInfo);
        startActivity(intent);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Holds the typed quantity to 1..maxCount. Example with maxCount 5: "03" starts with 0 and
     * becomes "1"; "8" becomes "5" with the over-limit message; a number too large for int fails
     * to parse, counts as Integer.MAX_VALUE and is also cut to "5". Each setText here calls this
     * method again with the corrected text.
     */
    @Override
    public void onTextChanged(CharSequence s1, int start, int before, int s2) {

        String s = s1.toString().trim();
        if (!TextUtils.isEmpty(s)) {
            int count;
            String substring = s.substring(0, 1);//取第一位
            if (substring.equals("0")) {
                count = 1;
                countEdit.setText("" + count);
                countEdit.setSelection(1);
            } else {
                try {
                    count = Integer.parseInt(s);
                } catch (NumberFormatException e) {
                    count = Integer.MAX_VALUE;
                }
                if (count == 0) {
                    count = 1;
                    countEdit.setText("" + count);
                }
                if (count > maxCount) {//数量超出maxCount
                    countEdit.setText(maxCount + "");
                    countEdit.setSelection((maxCount + "").length());
                    showMessage("超过最大购买数量");
                }

            }
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onSucceed(BaseResultInfo result, int id) {//1加入购物车返回 2立即购买返回
        // The codes match the mode sent from onClick. 1 shows the add-to-cart message, and 2 opens
        // order entry with no extras.
        if (id == 1)
            showMessage(result.getMessage());
        else if (id == 2)
            startActivity(new Intent(activity, EnterOrderActivity.class));
    }

    @OnClick({R.id.ll_share, R.id.ll_car, R.id.tv_buy_now, R.id.tv_add_car, R.id.ll_comment})
    public void onViewClicked(View view) {
        // All five click targets do nothing until detail has loaded.
        if (detail == null) return;
        switch (view.getId()) {
            case R.id.ll_share:
                //分享
                ShareInfo shareInfo = new ShareInfo();
                // The share link differs for book and gift pages and ends with goodsId. The title
                // comes from showGoodsDetail and the image from initBanner.
                shareInfo.url = (isBook ? "http://www.shop.example/wap/book/book-details.html?gid=" : "http://www.shop.example/wap/gift/gift-details.html?gid=") + goodsId;
                shareInfo.title = title;
                shareInfo.text = "我在悦享体验馆发现了一个不错的东西,想邀你来看看,赶紧打开吧!";
                shareInfo.img = imageUrl;
                new ShareUtils().share(this, shareInfo);
                break;
            // The cart opens only when LoginUtils.requireLogin returns true.
            case R.id.ll_car:
                //去购物车
                if (LoginUtils.requireLogin())
                    startActivity(new Intent(activity, CartActivity.class));
                break;
            case R.id.tv_add_car:
                // Both buttons share one dialog flow, and buyNow records which one opened it.
                buyNow = false;
                showCountDialog();
                break;
            case R.id.tv_buy_now:
                buyNow = true;
                showCountDialog();
                break;
            case R.id.ll_comment:
                //全部评论
                GoodsCommentInfo info = new GoodsCommentInfo();
                info.allComment = detail.getTotal();
                info.goodComment = detail.getGood();
                info.middleComment = detail.getMedium();
                info.badComment = detail.getNegative();
                Intent intent4Comment = new Intent(activity,AllCommentActivity.class);
                intent4Comment.putExtra("id",goodsId);
                intent4Comment.putExtra("content",info);
                startActivity(intent4Comment);
                break;

        }
    }

    /**
     * A new dialog is built on every open. Its content view arrives in onDialogActionlistener,
     * which connects the buttons and countEdit to this activity.
     */
    private void showCountDialog() {
        countDialog = new CommonDialog.Builder()
                .setStyleType(0)
                .setCancelable2(true)
                .setWidthMode(2)
                .setKeepOnBack(true)
                .setOnDialogActionListener(this)
                .setLayoutId(R.layout.dialog_goods_detail_count)
                .createDialog()
                .show(getFragmentManager());
    }

    @Override
    public void onDialogActionlistener(View contentView, Bundle bundle, DialogFragment d) {
        // Reduce, add and confirm all go to onClick, and text changes in the field go to
        // onTextChanged.
        contentView.findViewById(R.id.tv_count_reduce).setOnClickListener(this);
        contentView.findViewById(R.id.tv_count_add).setOnClickListener(this);
        contentView.findViewById(R.id.tv_count_enter).setOnClickListener(this);
        countEdit = contentView.findViewById(R.id.edt_count);
        countEdit.addTextChangedListener(this);


    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.tv_count_add) {
            changeCount(true);
        } else if (v.getId() == R.id.tv_count_reduce) {
            changeCount(false);
        } else if (v.getId() == R.id.tv_count_enter) {
            // Confirm sends the quantity as text, treating an empty field as "1". It closes the
            // dialog first, then calls onError2 with mode 2 when buyNow is set and 1 otherwise.
            if (countDialog != null) {

                String text = countEdit.getText().toString();
                String count = "1";
                if (TextUtils.isEmpty(text)) {
                    count = "1";
                } else {
                    count = text;
                }
                countDialog.dismiss();
                presenter.onError2(goodsId, count, buyNow ? 2 : 1);
            }
        }
    }

    /**
     * @param isCountAdd +1或者-1
     */
    private void changeCount(boolean isCountAdd) {
        // Steps the field by one: "3" becomes "4" or "2", and minus at "1" does nothing. The new
        // text also passes through onTextChanged, so a plus past maxCount is pulled back down to
        // it.
        String text = countEdit.getText().toString();
        int count = 1;
        if (TextUtils.isEmpty(text)) {
            count = 1;
        } else {
            count = Integer.parseInt(text);
        }
        if (isCountAdd) {
            countEdit.setText((count + 1) + "");
        } else {
            if (count == 1) return;
            countEdit.setText((count - 1) + "");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from share screens opened by the share button are also handed to UMShareAPI.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPay() {
        super.onPay();
        // After the base payment handling, this page closes.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler through
        // GoodsDetailActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the WebView's child views and destroys it, then releases the share API for this
        // activity.
        webView.removeAllViews();
        webView.destroy();
        UMShareAPI.get(this).release();
    }
}
