/*
 * Shows the gift-exchange home screen: a banner, a two-column grid of gifts, a voucher count and
 * three header rows. bindListeners builds the grid and its adapter, creates the presenter and asks
 * it for the home data for this.page. The presenter answers through showHome, which fills the
 * banner and the grid and marks the list as fully loaded. Grid taps open GoodsDetailActivity, and
 * header-row taps reach onViewClicked through GiftExchangeActivity_ViewBinding's listeners. The
 * adapter field stays null until bindListeners runs.
 */
package com.cysarex.ixlarex.exchange;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fingdo.statelayout.StateLayout;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.exchange.adapter.ExchangeHomeAdapter;
import com.cysarex.ixlarex.exchange.contract.ExchangeContract;
import com.cysarex.ixlarex.exchange.presenter.ExchangePresenterImpl;
import com.cysarex.ixlarex.goodsdetail.GoodsDetailActivity;
import com.cysarex.ixlarex.info.ExchangeHomeInfo;
import com.cysarex.ixlarex.info.ExchangeListInfo;
import com.cysarex.ixlarex.main.mine.bought.BoughtActivity;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.ixlarex.utils.LoginUtils;
import com.cysarex.ixlarex.view.GridDividerItemDecoration;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 兑换主页
 */
public class GiftExchangeActivity extends BaseActivity<ExchangePresenterImpl> implements ExchangeContract.ExchangeView, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.ll_money)
    LinearLayout mLlMoney;
    @BindView(R.id.tv_record)
    TextView mTvRecord;
    @BindView(R.id.ll_record)
    LinearLayout mLlRecord;
    @BindView(R.id.tv_all)
    TextView mTvAll;
    @BindView(R.id.ll_all)
    LinearLayout mLlAll;
    @BindView(R.id.appbar)
    AppBarLayout mAppbar;
    @BindView(R.id.stateLayout)
    StateLayout mStateLayout;


    private ExchangeHomeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the header-row click listeners through
        // GiftExchangeActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange;
    }

    @Override
    public void initViews() {
        setToolbar("礼品兑换");
    }

    @Override
    public void showHome(ExchangeHomeInfo data) {

        // A failure at any step, such as a null result, is caught and dropped, and the steps after
        // it are skipped.
        try {
            ExchangeHomeInfo.ResultBean rb = data.getResult();

            setBanners(rb.getBannerList());

            // setNewData replaces the grid's whole list with this response's gifts.
            adapter.setNewData(rb.getGiftList());

            //兑换券
            long bandCountCoupon = SPUtils.getInstance().getLong("bd", 0);
            // The voucher count comes from SharedPreferences key "bd", defaulting to 0, not from
            // the response. Appending "" turns the long into text, so 12 is shown as "12".
            mTvMoney.setText(bandCountCoupon + "");

            // The home grid shows one page only, so load-more is ended at once. This is why
            // onLoadMoreRequested can stay empty.
            adapter.loadMoreEnd();

        } catch (Exception e) {

        }

    }

    @Override
    public void showList(ExchangeListInfo data) {

    }

    @Override
    public void bindListeners() {


        mStateLayout.showContentView();

        // Two columns, so gifts lay out in pairs per row.
        mRecycler.setLayoutManager(new GridLayoutManager(activity, 2));

        mRecycler.addItemDecoration(new GridDividerItemDecoration(activity, R.drawable.divider_line1_bg));

        // The adapter starts with an empty list; showHome supplies the data.
        adapter = new ExchangeHomeAdapter(new ArrayList<ExchangeHomeInfo.ResultBean.GiftListBean>());

        adapter.setOnLoadMoreListener(this, mRecycler);

        adapter.setOnItemClickListener(this);

        mRecycler.setAdapter(adapter);

        // The adapter is set up before the first request, so showHome has a list to fill when the
        // answer arrives.
        presenter = new ExchangePresenterImpl(this);

        //首页
        presenter.loadHome(this.page);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // position indexes the adapter's own list; data_id becomes the detail screen's "id" extra.
        int correlationId = this.adapter.getData().get(position).getData_id();
        Intent intent = new Intent(activity, GoodsDetailActivity.class);


        ImageView iv = view.findViewById(R.id.iv);

        // The extras use the same keys as GiftExchangeListActivity: gift_type 0, goods_face for
        // the cover and id. GoodsDetailActivity therefore gets one shape from both screens.
        intent.putExtra("gift_type", 0);

        intent.putExtra("goods_face", this.adapter.getData().get(position).getCover());

        intent.putExtra("id", correlationId);

        startActivity(intent);
    }


    /**
     * The image loader must be set before the images, and start must be called after all other
     * banner settings.
     */
    private void setBanners(List<ExchangeHomeInfo.ResultBean.BannerListBean> mBannersList) {
        mBanner.setImageLoader(new BannerImageLoader());
        //设置图片集合
        mBanner.setImages(mBannersList);
        //banner设置方法全部调用完毕时最后调用
        mBanner.start();
    }

    /**
     * Banner images are the BannerListBean objects themselves, so each path is cast back and its
     * image loaded through Glide. A path of another type throws inside the try, and that view
     * stays blank.
     */
    final class BannerImageLoader extends com.youth.banner.loader.ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            try {
                ExchangeHomeInfo.ResultBean.BannerListBean bannerListBean = (ExchangeHomeInfo.ResultBean.BannerListBean) path;

                GlideImageLoader.loadRectangleHorRequest(activity, bannerListBean.get_image()).into(imageView);

            } catch (Exception e) {

            }


        }
    }


    @Override
    public void onLoadMoreRequested() {

    }


    /**
     * ll_money only breaks, so that tap does nothing. ll_record needs a login and then opens
     * BoughtActivity with gift_order true. ll_all opens the full gift list.
     */
    @OnClick({R.id.ll_money, R.id.ll_record, R.id.ll_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_money:
                break;

            case R.id.ll_record:

                // BoughtActivity opens only when requireLogin returns true.
                if (LoginUtils.requireLogin()) {

                    Intent intent = new Intent(activity, BoughtActivity.class);
                    intent.putExtra("gift_order", true);
                    startActivity(intent);
                }

                break;

            case R.id.ll_all:

                startActivity(new Intent(activity, GiftExchangeListActivity.class));
                break;
        }
    }
}
