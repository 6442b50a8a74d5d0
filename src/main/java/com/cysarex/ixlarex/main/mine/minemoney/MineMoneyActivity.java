/*
 * Shows the user's 贝豆 balance and a paged list of income and expense records that can be filtered.
 * bindListeners builds the list and asks MineMoneyPresenter for the first page and the charge
 * options, and the presenter answers through showRecords, showChargeList and onErrorLoadingList.
 * page, nextPage and selectedType feed every loadRecords call: a filter change or a successful
 * charge resets to the first page, while load-more moves to nextPage. dataLoaded and isCollapsed
 * are shared with AppBarOffsetListener, and isCollapsed decides whether the toolbar item opens the
 * filter dialog or the help page.
 */
package com.cysarex.ixlarex.main.mine.minemoney;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fingdo.statelayout.StateLayout;
import com.jaeger.library.StatusBarUtil;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.charge.ChargeActivity;
import com.cysarex.ixlarex.exchange.GiftExchangeActivity;
import com.cysarex.ixlarex.info.ChargeListInfo;
import com.cysarex.ixlarex.info.MineMoneyRecordInfo;
import com.cysarex.ixlarex.main.mine.minemoney.adapter.MineMoenyAdapter;
import com.cysarex.ixlarex.main.mine.minemoney.contract.MineMoneyContract;
import com.cysarex.ixlarex.main.mine.minemoney.presenter.MineMoneyPresenter;
import com.cysarex.ixlarex.other.WebViewActivity;
import com.cysarex.ixlarex.view.DividerItemDecoration;
import com.cysarex.dialog.CommonDialog;

import java.util.ArrayList;

public class MineMoneyActivity extends BaseActivity<MineMoneyPresenter>
        implements MineMoneyContract.View2 ,
        Toolbar.OnMenuItemClickListener,
        CommonDialog.Builder.OnDialogActionListener,
        StateLayout.OnViewRefreshListener ,
        View.OnClickListener ,
        BaseQuickAdapter.RequestLoadMoreListener{

	@BindView(R.id.recycler)
	RecyclerView mRecycler;
	@BindView(R.id.tv_money_count)
	TextView mTvMoneyCount;
	@BindView(R.id.tv_money_charge)
	TextView mTvMoneyCharge;
	@BindView(R.id.tv_money_change)
	TextView mTvMoneyChange;
	@BindView(R.id.stateLayout)
	StateLayout mStateLayout;
	@BindView(R.id.appbar)
	AppBarLayout mAppbar;

	private MineMoenyAdapter mAdapter;
	private CommonDialog mDialog;
	private ChargeListInfo chargeInfo;

	/**
	 * First page number. Comparing page with it tells a fresh load from a load-more in showRecords
	 * and onErrorLoadingList.
	 */
	final private int defaultPage= 1;
	private   int selectedType=-1;//筛选类型，默认-1，全部。  1：收入   0；支出

	@Override
	public int getLayoutId() {
		return R.layout.activity_mine_money;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind( this);
	}

	/*1.获取贝豆个数*/
	private void updateMoneyCount() {
		// The balance comes from the "bd" preference and is 0 when it is absent.
		long cacheCount = SPUtils.getInstance().getLong("bd", 0);
		String text=cacheCount+"贝豆";
		SpannableString span = new SpannableString(text);
		// The size span covers only the 贝豆 suffix. For 120 the text is "120贝豆" and the span runs
		// from index 3 to 5, so the digits keep the view's own size.
		span.setSpan(new AbsoluteSizeSpan(40),(cacheCount + "").length(),text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		mTvMoneyCount.setText(span);
	}

	@Override
	public void loginClick() {

	}

	@Override
	public void initViews() {
		setToolbar("我的贝豆");
		// Fully transparent, so the header behind the toolbar shows through.
		toolbar.setBackgroundColor(0x00000000);
		toolbar.setOnMenuItemClickListener(this);
		StatusBarUtil.setTranslucentForImageViewInFragment(activity,0x00000000,toolbar);

		updateMoneyCount();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_right_text, menu);
		// Kept so that AppBarOffsetListener can refresh the items later through
		// updateMenuVisibility.
		this.menu=menu;
		updateMenuVisibility(menu);

		return super.onCreateOptionsMenu(menu);
	}

	/**菜单可见性*/
	void updateMenuVisibility(Menu menu) {
		// Records can arrive before the menu is made; onCreateOptionsMenu then applies isCollapsed.
		if (menu == null){
			return;
		}
		// Exactly one of the two items is visible. onMenuItemClick picks its action from
		// isCollapsed, not from which item was tapped.
		if (isCollapsed){
			menu.findItem(R.id.action_add).setVisible(true);
			menu.findItem(R.id.action_add2).setVisible(false);
		}else{
			menu.findItem(R.id.action_add2).setVisible(true);
			menu.findItem(R.id.action_add).setVisible(false);
		}
	}

	Menu menu;

	@Override
	public void showRecords(MineMoneyRecordInfo info,int startType) {
		MineMoneyRecordInfo.ResultBean resultBean = info.getResult();
		// Set first, so the charge button and AppBarOffsetListener start responding even when this
		// page comes back empty.
		dataLoaded=true;

		if (page==defaultPage){
			updateMoneyCount();
			mStateLayout.showContentView();

			// An empty first page clears the list, shows the empty view and returns before the
			// total-page check.
			if (resultBean.getData()==null || resultBean.getData().size()==0){
				mAdapter.setNewData(new ArrayList<>());
				mAdapter.setEmptyView(getDefaultEmptyView(mRecycler));
				return;
			}else{
				mAdapter.setNewData(resultBean.getData());
			}
		}else{
			mAdapter.addData(resultBean.getData());
			// nextPage advances only after a later page arrives, so a failed load-more retries the
			// same page number.
			nextPage++;
			mAdapter.loadMoreComplete();
		}

		// Example: with total_page 3, load-more is switched off once page 3 arrives. A one-page
		// result ends it right after the first page.
		if (page >= resultBean.getTotal_page()){
			mAdapter.loadMoreEnd();
		}
	}

	@Override
	public void bindListeners() {
		// The presenter is created here, before the loads below use it.
		presenter=new MineMoneyPresenter(this);
		mRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
		mAdapter =new MineMoenyAdapter(new ArrayList<>());
		mRecycler.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
		mRecycler.setAdapter(mAdapter);
		mStateLayout.setRefreshListener(this);
		mAdapter.setOnLoadMoreListener(this,mRecycler);
		mAppbar.addOnOffsetChangedListener(new AppBarOffsetListener(this));

		presenter.loadRecords(page, selectedType);
		// Charge options are fetched once and later handed to ChargeActivity.
		presenter.loadChargeList();
	}

	/*刷新当前页面的记录*/
	@Override
	public void refreshClick() {
		// Called from the state layout's error view. It repeats the current page with the current
		// filter.
		presenter.loadRecords(page, selectedType);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Request code 1 matches the one used in onViewClicked. After a successful charge, the
		// filter goes back to all and the list reloads from the first page, and showRecords then
		// re-reads the balance.
		if (requestCode==1 && resultCode== Activity.RESULT_OK){
			page=defaultPage;
			nextPage=defaultPage+1;
			selectedType=-1;
			presenter.loadRecords(page, selectedType);
		}
	}

	/*自定义dialog的回调*/
	@Override
	public void onDialogActionlistener(View view, Bundle bundle, DialogFragment dialog) {
		TextView tv1 = view.findViewById(R.id.tv1);
		TextView tv2 = view.findViewById(R.id.tv2);
		TextView tv3 = view.findViewById(R.id.tv3);

		tv1.setOnClickListener(this);
		tv2.setOnClickListener(this);
		tv3.setOnClickListener(this);

		// Highlights the active filter: tv1 is all (-1), tv2 is income (1) and tv3 is expense (0),
		// the same mapping onClick uses.
		int accent = ContextCompat.getColor(this.activity, R.color.colorPrimary);
		switch (selectedType){
			case -1:
				tv1.setTextColor(accent);
				break;
			case 0:
				tv3.setTextColor(accent);
				break;
			case 1:
				tv2.setTextColor(accent);
				break;
		}
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {

		// A collapsed bar opens the filter dialog, and otherwise the help page opens in a web
		// view.
		if (isCollapsed){
			showMoneyDialog();

		}else{
			Intent intent=new Intent(activity,WebViewActivity.class);
			intent.putExtra("url","http://www.shop.example/wap/member/apphelp_details.html?data_key=bdsm");
			intent.putExtra("title_name","贝豆说明");
			startActivity(intent);
		}

		return false;
	}



	@OnClick({R.id.tv_money_charge, R.id.tv_money_change})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_money_charge:
				// Ignored until the first records page has arrived.
				if (dataLoaded){
					Intent intent = new Intent(activity, ChargeActivity.class);
					intent.putExtra("content",chargeInfo);
					startActivityForResult(intent,1);
				}
				break;
			case R.id.tv_money_change:
				openGiftExchange();
				break;
		}
	}

    /*1.弹出贝豆收支类型的窗体*/
	private void showMoneyDialog() {
		// Stored so that onClick can dismiss it after a choice.
		mDialog=new CommonDialog.Builder()
				.setStyleType(2)
				.setCancelable2(true)
				.setWidthMode(1)
				.setCanceledOnTouchOutside2(true)
				.setOnDialogActionListener(this)
				.setLayoutId(R.layout.dialog_money)
				.createDialog()
				.show(getFragmentManager());
	}

	/*2.进入赠品兑换页面*/
	private void openGiftExchange() {
		startActivity(new Intent(activity, GiftExchangeActivity.class));
	}

	/*3.保存充值标准*/
	@Override
	public void showChargeList(ChargeListInfo info) {
		// Passed to ChargeActivity as the "content" extra.
		chargeInfo=info;
	}

	@Override
	public void onErrorLoadingList(Throwable e) {
		super.onErrorLoadingList(e);

		// A failed first page shows the error view with refresh. A failed later page marks
		// load-more as failed, so the adapter can retry it.
		if (page==defaultPage){
			mStateLayout.showErrorView();
		}else{
			mAdapter.loadMoreFail();
		}
	}

	@Override
	public void onClick(View view) {
		// Starts at 0 (expense), so tv3 or any unlisted id selects expense. tv1 gives -1 (all) and
		// tv2 gives 1 (income).
		int type=0;
		switch (view.getId()){
			case R.id.tv1:
				type=-1;
				break;
			case R.id.tv2:
				type=1;
				break;
		}
		if (mDialog != null) {
			mDialog.dismiss();
		}
		// Picking the filter already active only closes the dialog. A new one resets paging and
		// shows the loading view before reloading.
		if (type!=selectedType){
			selectedType=type;
			page=defaultPage;
			nextPage=defaultPage+1;
			mStateLayout.showLoadingView();
			presenter.loadRecords(page, selectedType);
		}
	}

	/**
	 * Written by AppBarOffsetListener. It stays false until records load, so the toolbar item
	 * opens the help page at first.
	 */
	boolean isCollapsed=false;

	@Override
	public void onLoadMoreRequested() {
		// page takes nextPage before the request, so the callbacks see it as a later page.
		page= nextPage;
		presenter.loadRecords(page, selectedType);
	}
}
