/*
 * Shows one goods item. The id from the intent drives DetailPresenter.loadDetail, and showDetail
 * fills the gallery banner, price, store card and grades, a preview list of comments and the HTML
 * description in a WebView. When the item is not on sale it shows an off-shelf alert instead.
 * Add-to-cart and buy-now share one quantity dialog: the button sets buyMode, the dialog callback
 * wires its controls to onClick, and confirming sends addToCart with the count and mode. Following
 * a store goes through the presenter and an EventBus CollectEvent whose handler flips the local
 * follow state.
 */
package com.cysarex.app.c2c.ui.goods;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.base.BaseActivity;
import com.cysarex.app.c2c.event.AddCartEvent;
import com.cysarex.app.c2c.event.CollectEvent;
import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.app.c2c.info.CommentBean;
import com.cysarex.app.c2c.info.GoodsDetailInfo;
import com.cysarex.app.c2c.ui.cart.CartActivity;
import com.cysarex.app.c2c.ui.goods.contract.DetailContract;
import com.cysarex.app.c2c.ui.goods.presenter.DetailPresenter;
import com.cysarex.app.c2c.ui.main.MainActivity;
import com.cysarex.app.c2c.ui.store.StoreDetailActivity;
import com.cysarex.app.c2c.util.GlideImageLoader;
import com.cysarex.app.c2c.util.TextFormatter;
import com.cysarex.base.libmeng.share.ShareInfo;
import com.cysarex.base.libmeng.share.ShareUtils;
import com.cysarex.dialog.CommonDialog;
import com.youth.banner.Banner;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * C2C商品详情activity
 */
public class GoodsDetailActivity extends BaseActivity<DetailPresenter> implements DetailContract.DetailView,
        View.OnClickListener,CommonDialog.Builder.OnDialogActionListener{
    public static final String GOODS_ID_KEY = "goods_id";//商品id的intent key
    public static final String GOODS_URL_PREFIX = "http://wap.shop.example/b2b2c/goods-";//商品详情h5前缀

    private int goodsId;//商品id
    private String goodsName,goodsImage;//商品名称
    /**
     * 1 means followed and 0 means not; it is loaded in showDetail and flipped only by
     * toggleCollect.
     */
    private int collectState;//店铺收藏状态
    private int storeId;//店铺id
    /**
     * Copied from the detail's enable_store; 0 makes showDetail hide both purchase buttons and
     * show the no-stock label.
     */
    int enableStore;//是否有货
    private int buyMode;//购买模式,0==加入购物车,1==立即购买
    private CommonDialog countDialog;
    /**
     * Holds the off-shelf alert shown when the detail reports the item is not on sale.
     */
    CommonDialog alertDialog;
    /**
     * Assigned only when the count dialog's view reaches onDialogActionlistener, so changeCount
     * and the confirm branch depend on that having run.
     */
    EditText countEdit;

    private WebView webView;

    /**
     * Null until showDetail runs; the comment-total click checks it before reading the counts.
     */
    private GoodsDetailInfo.ResultBean detailInfo;

    private Banner banner;
    private TextView
            goodsNameText,//商品名称
            priceText,//售价
            storeNameText,//店铺名称
            storeGradeText,//店铺等级
            collectStoreText,//收藏店铺
            collectNumText,//，关注人数
            allGoodsNumText,//全部商品数
            serviceGradeText,//店铺服务分数
            introGradeText,//描述符合分数
            logisticGradeText,//物流服务分数
            commentTotalText,//评论数量
            commentStarText,//好评领
            addCartText,//加入购物车
            buyNowText,//立即购买

            noStoreText;//无货

    private LinearLayout shareLayout,//分享商品layout
            storeLayout,//店铺layout
            cartLayout;//购物车layout

    private ImageView storeLogo;//店铺logo

    private RecyclerView commentRecycler;



    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_goods_detail_collect_store) {//收藏店铺
            // Passes the current state. The local state flips only later, when showCollectResult
            // posts a CollectEvent and onCollectChange handles it.
            presenter.collectStore(storeId,collectState);
        } else if (id == R.id.tv_add_car) {//加入购物车
            // buyMode is set before the dialog opens because the confirm branch passes it to
            // addToCart.
            buyMode = 0;
            showCountDialog();
        } else if (id == R.id.tv_buy_now) {//立即购买
            buyMode = 1;
            showCountDialog();
        } else if (id == R.id.tv_count_add) {
            changeCount(true);
        } else if (id == R.id.tv_count_reduce) {
            changeCount(false);
        } else if (id == R.id.tv_comment_total && detailInfo != null) {
            // The extra names are literals equal to GoodsCommentsActivity's key constants and give
            // that screen its tab counts; a click before the detail has loaded does nothing.
            startActivity(new Intent(this,GoodsCommentsActivity.class)
                    .putExtra(GOODS_ID_KEY,goodsId)
                    .putExtra("all_comment",detailInfo.all_comment)
                    .putExtra("good_comment",detailInfo.good_comment)
                    .putExtra("medium_comment",detailInfo.medium_comment)
                    .putExtra("inferior_comment",detailInfo.inferior_comment));
        } else if (id == R.id.tv_count_enter) {
            // Confirming closes the count dialog; if no dialog was ever shown, nothing is sent.
            if(countDialog!=null) {
                countDialog.dismiss();
            }else return;
            String countStr = countEdit.getText().toString();
            // An empty field counts as 1 and a count of 0 sends nothing, e.g. "" adds one item
            // while "0" does nothing.
            countStr = TextUtils.isEmpty(countStr)?"1":countStr;
            final int count = Integer.parseInt(countStr);
            if(count==0)return;
            presenter.addToCart(goodsId,count,buyMode);
        } else if (id == R.id.ll_share) {
            ShareInfo shareInfo = new ShareInfo();
            // With goods id 42 the link is the prefix followed by "42.html"; title and image are
            // set in showDetail and stay null until it has run.
            shareInfo.url = GOODS_URL_PREFIX+goodsId+".html";
            shareInfo.title = goodsName;
            shareInfo.text = "我在demo体验馆发现了一个不错的东西,想邀你来看看,赶紧打开吧!";
            shareInfo.img = goodsImage;
            new ShareUtils().share(this, shareInfo);
        } else if (id == R.id.ll_store
                || id == R.id.iv_goods_detail_store_logo
                || id == R.id.tv_goods_detail_store_name) {
            //跳转到商店详情
            startActivity(new Intent(this, StoreDetailActivity.class).putExtra("store_id",storeId));
        } else if (id == R.id.ll_car) {
            //跳转到购物车
            startActivity(new Intent(this, CartActivity.class).putExtra("is_new_activity",true));
        }
    }

    /**
     * 收藏状态改变
     */
    private void toggleCollect(){
        // Flips between 1 and 0 and keeps the button text and selected state in step with it.
        collectState = collectState==1?0:1;
        collectStoreText.setText(collectState==1?"已关注":"+关注");
        collectStoreText.setSelected(collectState==1);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectChange(CollectEvent event){
        // Ignores the event's fields and just flips the local state, so each CollectEvent
        // delivered here toggles the button once.
        toggleCollect();

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen with MainActivity; onDestroy removes it again and sets
        // MainActivity.shouldRefresh.
        MainActivity.addGoodsDetailActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainActivity.shouldRefresh = true;
        MainActivity.removeGoodsDetailActivity(this);
    }

    private void showAlertDialog(){
        // Not cancelable and not kept on back; OffShelfDialogListener handles its view.
        alertDialog = new CommonDialog.Builder().setStyleType(0)
                .setCancelable2(false)
                .setWidthMode(2)
                .setKeepOnBack(false)
                .setOnDialogActionListener(new OffShelfDialogListener(this))
                .setLayoutId(R.layout.dialog_c2c_alert_no_title)
                .createDialog()
                .show(getFragmentManager());
    }

    private void showCountDialog(){
        // A cancelable dialog whose view is passed to onDialogActionlistener, where its buttons
        // are routed into onClick.
        countDialog = new CommonDialog.Builder().setStyleType(0)
                .setCancelable2(true)
                .setWidthMode(2)
                .setKeepOnBack(true)
                .setOnDialogActionListener(this)
                .setLayoutId(R.layout.dialog_c2c_goods_detail_count)
                .createDialog()
                .show(getFragmentManager());

    }

    @Override
    public void onDialogActionlistener(View view, Bundle bundle, DialogFragment dialog) {
        // Runs once the count dialog's view exists. It routes the minus, plus and confirm buttons
        // to onClick, keeps the quantity field and attaches QuantityWatcher to it.
        view.findViewById(R.id.tv_count_reduce).setOnClickListener(this);
        view.findViewById(R.id.tv_count_add).setOnClickListener(this);
        view.findViewById(R.id.tv_count_enter).setOnClickListener(this);
        countEdit = view.findViewById(R.id.edt_count);
        countEdit.addTextChangedListener(new QuantityWatcher(this));

    }

    /**
     * 加减购买数量
     */
    private void changeCount(boolean add){
        String countStr = countEdit.getText().toString();
        // Empty text counts as 1, and minus stops at 1: "3" becomes "2" but "1" stays, and plus on
        // an empty field gives "2".
        int count = TextUtils.isEmpty(countStr)?1:Integer.parseInt(countStr);
        if(add){
            countEdit.setText(String.valueOf(count+1));

        }else{
            if(count==1)return;

            countEdit.setText(String.valueOf(count-1));

        }

    }

    @Override
    public void initViews() {
        // A missing id defaults to 0, which still goes to loadDetail at the end of this method.
        goodsId = getIntent().getIntExtra(GOODS_ID_KEY,0);
        banner = findViewById(R.id.banner);
        storeLogo = findViewById(R.id.iv_goods_detail_store_logo);
        goodsNameText = findViewById(R.id.tv_goods_name);
        storeNameText = findViewById(R.id.tv_goods_detail_store_name);
        priceText = findViewById(R.id.tv_goods_price);
        storeGradeText = findViewById(R.id.tv_goods_detail_store_grade);
        collectNumText = findViewById(R.id.tv_goods_detail_collect_num);
        collectStoreText = findViewById(R.id.tv_goods_detail_collect_store);
        allGoodsNumText = findViewById(R.id.tv_goods_detail_all_goods_num);
        serviceGradeText = findViewById(R.id.tv_goods_detail_service_grade);
        introGradeText = findViewById(R.id.tv_goods_detail_intro_grade);
        logisticGradeText = findViewById(R.id.tv_goods_detail_logistic_grade);
        commentTotalText = findViewById(R.id.tv_comment_total);
        commentStarText = findViewById(R.id.tv_goods_comment_star);
        addCartText = findViewById(R.id.tv_add_car);
        buyNowText = findViewById(R.id.tv_buy_now);
        noStoreText = findViewById(R.id.tv_no_store);

        webView = findViewById(R.id.webView);

        shareLayout = findViewById(R.id.ll_share);
        storeLayout = findViewById(R.id.ll_store);
        cartLayout = findViewById(R.id.ll_car);

        collectStoreText.setOnClickListener(this);
        storeLogo.setOnClickListener(this);
        storeNameText.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        storeLayout.setOnClickListener(this);
        cartLayout.setOnClickListener(this);
        // The purchase buttons are not wired here; showDetail wires them only when the item is in
        // stock.
        commentTotalText.setOnClickListener(this);


        commentRecycler = findViewById(R.id.recycler);
        commentRecycler.setLayoutManager(new LinearLayoutManager(this,  LinearLayoutManager.VERTICAL, false));

        WebSettings settings = webView.getSettings();
        // 缩放至屏幕的大小
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 不支持缩放
        settings.setSupportZoom(false);

        // setMixedContentMode exists only from API 21 (Lollipop); ALWAYS_ALLOW lets the
        // description mix http and https resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        presenter.loadDetail(goodsId);
    }

    /**
     * Assigned in initListeners and read by GoodsAppBarListener to change the navigation icon;
     * null before then.
     */
    Toolbar toolbar2;

    @Override
    public void initListeners() {
        toolbar2 = findViewById(R.id.toolbar2);
        AppBarLayout appBarLayout = findViewById(R.id.appbar);

        toolbar2.setTitle("");
        setSupportActionBar(toolbar2);
        // setSupportActionBar must come first, or getSupportActionBar would return null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        appBarLayout.addOnOffsetChangedListener(new GoodsAppBarListener(this));

        // Replaces the default up icon that setDisplayHomeAsUpEnabled installs with the goods back
        // icon.
        toolbar2.setNavigationIcon(R.mipmap.ic_c2c_goods_back);
    }

    @Override
    public void showBuyResult(BaseInfo baseInfo) {
        // Posts AddCartEvent and then opens the cart as a new activity.
        EventBus.getDefault().post(new AddCartEvent());
        startActivity(new Intent(this,CartActivity.class).putExtra("is_new_activity",true));
        //跳转到购物车
    }

    @Override
    public void showCartResult(BaseInfo baseInfo) {
        showToast("加入购物车成功");
        EventBus.getDefault().post(new AddCartEvent());
    }
    @Override
    public void showCollectResult(BaseInfo baseInfo) {
        // Posts the state as it was before the change; onCollectChange then flips it.
        EventBus.getDefault().post(new CollectEvent(collectState));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_c2c_goods_detail;
    }

    /**
     * 根据网络结果刷新商品详情
     * @param detailInfo 商品详情bean
     */
    @Override
    public void showDetail(GoodsDetailInfo detailInfo) {
        this.detailInfo = detailInfo.getResult();
        // When market_enable is 0, only the off-shelf alert is shown and the return skips
        // everything else, so no banner, store card, buttons or comments are filled.
        if(this.detailInfo.getMarket_enable() == 0){
            showAlertDialog();
            return;
        }
        GoodsDetailInfo.ResultBean.StoreBean store = detailInfo.getResult().getStore();
        // Checking all_comment first avoids dividing by zero; e.g. 45 good out of 60 gives 75.0,
        // which goes to formatTwoDecimals.
        if(this.detailInfo.all_comment!=0) {
            double rate = (this.detailInfo.good_comment / (double)this.detailInfo.all_comment) * 100d;
            commentStarText.setText("好评 "+TextFormatter.formatTwoDecimals(rate)+"%");
        }else {
            commentStarText.setText("好评 0.00%");
        }
        goodsName = this.detailInfo.getName();
        goodsImage = this.detailInfo.getSmall();
        // Out of stock hides both purchase buttons and shows the no-stock label, and those buttons
        // then never get click listeners.
        if(this.detailInfo.getEnable_store()==0){
            addCartText.setVisibility(View.GONE);
            buyNowText.setVisibility(View.GONE);
            noStoreText.setVisibility(View.VISIBLE);
        }else{
            addCartText.setOnClickListener(this);
            buyNowText.setOnClickListener(this);
        }


        String intro = this.detailInfo.getIntro();
        // Opening paragraph tags are removed and closing ones become line breaks, e.g. "<p>Hi</p>"
        // becomes "Hi</br>". The prepended style caps images and tables at the WebView width, and
        // the patterns hold no regex metacharacters, so replaceAll matches them literally.
        if (!TextUtils.isEmpty(intro)) {
            Log.e("content", "onGetDetailData: "+intro );
            //有内容,加载内容
            intro = intro.replaceAll("<p>","")
                    .replaceAll("</p>","</br>")
                    .replaceAll("<p style=\"white-space: normal;\">","");

            intro = "<head><style>img{max-width:100%!important;height:auto!important;}" +
                    "table{width:100%!important;height:auto!important;}" +
                    "</style></head>" + intro;
            webView.loadDataWithBaseURL(null, intro,
                    "text/html", "UTF-8", null);


        }

        GlideImageLoader.loadSquareImage(this,store.getStore_logo()).into(storeLogo);

        goodsNameText.setText(this.detailInfo.getName());
        priceText.setText(TextFormatter.formatYuan(this.detailInfo.getPrice()));

        storeNameText.setText(store.getStore_name());

        // Dividing by 3D forces floating-point division, e.g. grades 5, 4 and 4 give 4.33 rather
        // than 4.
        double averGrade = (store.getStore_servicecredit()+store.getStore_deliverycredit()+store.getStore_desccredit())/3D;
        storeGradeText.setText(TextFormatter.formatDecimal( averGrade));

        collectNumText.setText("关注人数\n"+TextFormatter.formatCount(store.getStore_collect()));
        allGoodsNumText.setText("全部商品\n"+store.getGoods_num());

        serviceGradeText.setText(TextFormatter.formatDecimal(store.getStore_servicecredit()));
        introGradeText.setText(TextFormatter.formatDecimal(store.getStore_desccredit()));
        logisticGradeText.setText(TextFormatter.formatDecimal(store.getStore_deliverycredit()));

        commentTotalText.setText("共 "+TextFormatter.formatCount(this.detailInfo.all_comment)+" 条评论");

        banner.setImages(this.detailInfo.getGalleryList()).setImageLoader(new GoodsBannerLoader()).start();

        collectStoreText.setSelected(this.detailInfo.getIs_collect()==1);
        collectStoreText.setText(this.detailInfo.getIs_collect()==1?"已关注":"+关注");

        // collectState and storeId feed the follow and store clicks, so they hold 0 until this
        // point.
        collectState = this.detailInfo.getIs_collect();
        storeId = this.detailInfo.getStore_id();
        enableStore = this.detailInfo.getEnable_store();

        // A new comment adapter is built on each call and replaces the previous one in the preview
        // list.
        final List<CommentBean> comments = this.detailInfo.getComments();

        final C2CGoodsCommentAdapter adapter =new C2CGoodsCommentAdapter(comments);

        commentRecycler.setAdapter(adapter);

    }

    @Override
    protected DetailPresenter createPresenter() {
        return new DetailPresenter(this);
    }




}
