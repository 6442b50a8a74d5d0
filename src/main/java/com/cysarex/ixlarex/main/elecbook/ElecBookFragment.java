/*
 * Shows a pageable list of e-books filtered by a type picked from a full-screen popup, plus a
 * swipeable card dialog of ads. onLazyLoad builds the presenter, refresh header and adapter, then
 * asks for the types, the ad and the first page; the results come back through the view callbacks.
 * The inherited page and nextPage fields drive paging: callers set page before reloadData,
 * showCollectResult resets nextPage to 2 and showBuyResult advances it. popupWindow is shared with
 * three listener classes that dismiss it or clear it, and PopTypeClickListener updates the
 * selected type.
 */
package com.cysarex.ixlarex.main.elecbook;

import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fingdo.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cysarex.app.c2c.view.LogoRefreshHeader;
import com.cysarex.base.cardview.CardShowUtils;
import com.cysarex.base.cardview.CardSlidePanel;
import com.cysarex.base.info.ElecBookAdInfo;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseFragment;
import com.cysarex.ixlarex.info.ElecBookDetailInfo;
import com.cysarex.ixlarex.info.ElecBookInfo;
import com.cysarex.ixlarex.info.ElecBookSimpleInfo;
import com.cysarex.ixlarex.info.ElecBookTypeInfo;
import com.cysarex.ixlarex.main.elecbook.adapter.ElectBookAdapter;
import com.cysarex.ixlarex.main.elecbook.adapter.PopTypeAdapter;
import com.cysarex.ixlarex.main.elecbook.contract.ElecBookContract;
import com.cysarex.ixlarex.main.elecbook.presenter.ElecBookPresenter;
import com.cysarex.ixlarex.utils.LoginUtils;
import com.cysarex.dialog.CommonDialog;
import com.cysarex.libcommon.mvp.BaseResultInfo;

import java.util.ArrayList;
import java.util.List;

public class ElecBookFragment extends BaseFragment<ElecBookPresenter> implements ElecBookContract.ElecBookView, BaseQuickAdapter.RequestLoadMoreListener, StateLayout.OnViewRefreshListener, BaseQuickAdapter.OnItemClickListener, CommonDialog.Builder.OnDialogActionListener, com.scwang.smartrefresh.layout.listener.OnRefreshListener, CardShowUtils.CardActionListener {

  private static final String TAG = "ElecBookFragment";
  @BindView(R.id.tv_elec_type)
  TextView mTvElecType;
  @BindView(R.id.recycler)
  RecyclerView mRecycler;
  @BindView(R.id.stateLayout)
  StateLayout mStateLayout;
  @BindView(R.id.ll_elec_type)
  LinearLayout mLlElecType;
  @BindView(R.id.iv_bg)
  ImageView mIvBg;
  @BindView(R.id.smart_refresh)
  SmartRefreshLayout mSmartRefresh;
  Unbinder unbinder;

  /**
   * Always passed as the mustPay argument of loadBookList; -1 leaves the pay filter empty.
   */
  private final int mustPay = -1;
  private final boolean autoLoad = false;

  private ElectBookAdapter adapter;
  /**
   * Row highlighted in the type popup; it starts at 0, the empty-id entry that showBookTypes
   * inserts first.
   */
  int selectedTypeIndex;
  /**
   * Empty matches the id of that inserted first entry, so PopTypeClickListener treats choosing it
   * first as no change.
   */
  String selectedTypeId = "";
  private String keyword = "";
  /**
   * Null until showBookTypes runs; togglePopup does nothing while it is null, and createPopupView
   * reads its result list.
   */
  private ElecBookTypeInfo typeInfo;
  private CardShowUtils cardPanel;
  /**
   * Package-private so the popup listeners can dismiss it; PopupDismissListener sets it to null
   * once the popup closes.
   */
  PopupWindow popupWindow;
  /**
   * Set when the ad dialog is shown; onLastCard and onCardClick dismiss it.
   */
  private CommonDialog adDialog;

  public static ElecBookFragment newInstance() {
    ElecBookFragment fragment = new ElecBookFragment();
    return fragment;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_elec_book;
  }

  @Override
  public void init() {

  }

  @Override
  protected void onLazyLoad() {
    super.onLazyLoad();
    // Sizes the iv_bg strip to the status bar height, or to 0 below KitKat.
    int statusBarHeight = isKitKatOrAbove() ? getStatusBarHeight() : 0;
    ViewGroup.LayoutParams layoutParams = mIvBg.getLayoutParams();
    layoutParams.height = statusBarHeight;
    // The presenter is built before any listener is attached, because the refresh, load-more and
    // retry callbacks all call it.
    presenter = new ElecBookPresenter(this);
    mSmartRefresh.setOnRefreshListener(this);
    mSmartRefresh.setRefreshHeader(new LogoRefreshHeader(activity));
    mRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
    adapter = new ElectBookAdapter(new ArrayList<ElecBookInfo.ResultBean.ListBean>());
    mRecycler.setAdapter(adapter);
    mStateLayout.setRefreshListener(this);
    adapter.setOnItemClickListener(this);
    // Passing mRecycler lets the adapter detect scrolling to the end and call onLoadMoreRequested.
    adapter.setOnLoadMoreListener(this, mRecycler);
    presenter.loadBookTypes();
    presenter.loadAd();
    // reloadData uses whatever page the inherited field holds at this point; it does not set page
    // itself.
    reloadData();
  }

  /**
   * Reloads with the current type and keyword. The caller sets page first. Also closes the
   * type popup if it is showing.
   */
  final void reloadData() {
    presenter.loadBookList(selectedTypeId, keyword, mustPay, page);
    if (popupWindow != null && popupWindow.isShowing()) {
      popupWindow.dismiss();
    }
  }

  private View createPopupView() {
    View view = View.inflate(activity, R.layout.pop_elec_book, null);

    ImageView iv = view.findViewById(R.id.iv);
    // Touching the image area closes the popup.
    iv.setOnTouchListener(new PopupTouchListener(this));
    final RecyclerView recycler = view.findViewById(R.id.recycler);
    recycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
    // Built again each time the popup opens, so the highlight follows selectedTypeIndex; typeInfo
    // must be non-null, which togglePopup checks.
    final BaseQuickAdapter<ElecBookTypeInfo.ResultBean, BaseViewHolder> typeAdapter = new PopTypeAdapter(typeInfo.getResult(), selectedTypeIndex);
    recycler.setAdapter(typeAdapter);
    typeAdapter.setOnItemClickListener(new PopTypeClickListener(this));
    return view;
  }

  private void togglePopup() {
    // With no types loaded there is nothing to choose from, so the tap is ignored.
    if (typeInfo == null) return;
    if (popupWindow != null && popupWindow.isShowing()) {
      popupWindow.dismiss();
      // Dismissing also fires PopupDismissListener, which clears the same field.
      popupWindow = null;
    } else {
      popupWindow = new PopupWindow(activity);
      popupWindow.setContentView(createPopupView());
      popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      // Outside-touchable plus focusable lets a touch outside or the back key close the popup.
      popupWindow.setOutsideTouchable(true);
      popupWindow.setFocusable(true);
      popupWindow.setOnDismissListener(new PopupDismissListener(this));
      // MATCH_PARENT on both sides; on API 24 and up showPopupAt replaces the height with the
      // space below the anchor.
      popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
      popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
      // On API 24 and up, the y value handed over is 110 + 50 dp in pixels plus offsetY. For example,
      // at density 1 a status bar height of 24 gives 184.
      int offsetY = 0;
      if (isKitKatOrAbove()) {
        offsetY += getStatusBarHeight();
      }
      if (Build.VERSION.SDK_INT >= 24) {
        showPopupAt(popupWindow, mLlElecType, 0, com.uuzuche.lib_zxing.DisplayUtil.dip2px(activity, 110 + 50) + offsetY);
      } else {
        // Below API 24 the popup drops directly under the type bar with no extra offset.
        popupWindow.showAsDropDown(mLlElecType);
      }
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View contentView = super.onCreateView(inflater, container, savedInstanceState);
    // Binding runs on the view returned by super, and the Unbinder is kept for onDestroyView.
    unbinder = ButterKnife.bind(this, contentView);
    return contentView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // unbind throws if it is called twice, so it depends on onDestroyView running once for each
    // onCreateView.
    unbinder.unbind();
  }

  @OnClick(R.id.ll_elec_type)
  public void onViewClicked() {
    togglePopup();
  }


  /**
   * Appends a further page. nextPage advances, so the next load-more passes the following value
   * as page.
   */
  @Override
  public void showBuyResult(Object o) {
    // A payload that is not a List throws ClassCastException here; the element types are not
    // checked.
    List<ElecBookInfo.ResultBean.ListBean> result = (List<ElecBookInfo.ResultBean.ListBean>) o;
    adapter.addData(result);
    adapter.loadMoreComplete();
    nextPage++;
  }

  /**
   * Replaces the list with a fresh first page. Setting nextPage to 2 makes the next load-more
   * pass page 2, then 3 after that page is appended.
   */
  @Override
  public void showCollectResult(Object o) {
    // Swaps out any loading or error view before the rows are replaced.
    mStateLayout.showContentView();
    if (mSmartRefresh.isRefreshing()) {
      mSmartRefresh.finishRefresh();
    }
    List<ElecBookInfo.ResultBean.ListBean> result = (List<ElecBookInfo.ResultBean.ListBean>) o;
    adapter.setNewData(result);
    nextPage = 2;
  }

  @Override
  public void showBookDetail(ElecBookDetailInfo detailInfo) {

  }

  @Override
  public void showAd(ElecBookAdInfo info) {
    // The presenter's combined render passes an ad it never stored, so only the ad's own reply shows the dialog.
    if (info != null) {
      Bundle bundle = new Bundle();
      bundle.putSerializable("content", info);
      showAdDialog(bundle);
    }
  }

  private void showAdDialog(Bundle bundle) {
    adDialog = new CommonDialog.Builder()
        .setLayoutId(R.layout.dialog_elec_ad)
        .setWidthMode(2)
        .setStyleType(DialogFragment.STYLE_NO_TITLE)
        .setOnDialogActionListener(this)
        .setArguments(bundle)
        .setCancelable2(false)
        .setCanceledOnTouchOutside2(false)
        .createDialog()
        .show(activity.getFragmentManager());
  }

  @Override
  public void showBookTypes(ElecBookTypeInfo info) {
    // The type bar is made visible once types arrive.
    mLlElecType.setVisibility(View.VISIBLE);
    mStateLayout.showContentView();
    // Adds a synthetic entry with an empty id at position 0. It matches the initial empty
    // selectedTypeId, so index 0 starts highlighted. It is inserted only when the result list is
    // non-null.
    ElecBookTypeInfo.ResultBean bean = new ElecBookTypeInfo.ResultBean();
    bean.setId("");
    bean.setName("全部");
    if (info != null) {
      List<ElecBookTypeInfo.ResultBean> result = info.getResult();
      if (result != null) {
        result.add(0, bean);
      }
    }
    // Stored even when null, in which case the popup stays disabled.
    typeInfo = info;
  }

  @Override
  public void onSucceed(BaseResultInfo resultInfo, int type) {

  }

  @Override
  public void showError(Throwable e, int stage) {
    // Only stage 1 replaces the screen with the error view; every stage stops the refresh spinner.
    if (stage == 1) {
      mStateLayout.showErrorView();
    }
    if (mSmartRefresh.isRefreshing()) {
      mSmartRefresh.finishRefresh();
    }
  }

  /**
   * page 1 means a full reload, so the failure is shown on the state layout. Any other
   * value marks load-more as failed and keeps the loaded rows.
   */
  @Override
  public void onErrorLoadingList(Throwable e) {
    super.onErrorLoadingList(e);
    if (page == 1) {
      mSmartRefresh.finishRefresh();
      mStateLayout.showErrorView();
    } else {
      adapter.loadMoreFail();
    }
  }

  @Override
  public void hideLoading() {
    // Marks the adapter's load-more as ended, so it stops asking for further pages.
    adapter.loadMoreEnd();
  }

  @Override
  public void showLoading() {
    if (mSmartRefresh.isRefreshing()) {
      mSmartRefresh.finishRefresh();
    }
    mStateLayout.showContentView();
    // Clears every row already loaded, leaving the empty view in place of the list.
    adapter.setNewData(new ArrayList<ElecBookInfo.ResultBean.ListBean>());
    adapter.setEmptyView(getEmptyView(mRecycler));
  }

  @Override
  public void refreshClick() {
    // The retry from the error view reloads both the types and the list, using the current page.
    mStateLayout.showLoadingView();
    presenter.loadBookTypes();
    reloadData();
  }

  @Override
  public void loginClick() {

  }

  /**
   * Pull-to-refresh sets page to 1, which asks for the first page.
   */
  @Override
  public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
    page = 1;
    reloadData();
  }

  @Override
  public void onLoadMoreRequested() {
    // page takes nextPage; for example, after a fresh first page nextPage is 2, so reloadData asks
    // for page 2.
    page = nextPage;
    reloadData();
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // When requireLogin returns false, nothing opens.
    boolean isLogin = LoginUtils.requireLogin();
    if (isLogin) {
      // this.adapter is named explicitly because the parameter of the same name shadows the field.
      ElecBookInfo.ResultBean.ListBean listBean = this.adapter.getData().get(position);
      int price = listBean.getBean_price();
      String bookName = listBean.getBook_name();
      listBean.getDiscription();
      listBean.getCat_name();
      listBean.getRead_volume();
      String imgUrl = listBean.getBook_cover();
      int id = listBean.getBook_id();
      listBean.getAuthor();
      ImageView viewById = view.findViewById(R.id.iv_read_img);
      Intent intent = new Intent(activity, ElecBookDetailActivity.class);
      ElecBookSimpleInfo simpleInfo = new ElecBookSimpleInfo();
      simpleInfo.bookName = bookName;
      simpleInfo.img = imgUrl;
      simpleInfo.price = price;
      // The detail screen gets the name, cover and price up front, plus the book id under "id".
      intent.putExtra("content", simpleInfo);
      intent.putExtra("id", id);
      startActivity(intent);
    }
  }

  @Override
  public void onDialogActionlistener(View view, Bundle arguments, DialogFragment dialog) {
    // Receives the dialog's inflated view and the bundle from showAdDialog; the ad is read back
    // under "content", the key showAd stored it under.
    CardSlidePanel imageSlidePanel = view.findViewById(R.id.image_slide_panel);
    ElecBookAdInfo info = (ElecBookAdInfo) arguments.getSerializable("content");
    cardPanel = new CardShowUtils(imageSlidePanel);
    cardPanel.setClickListener(this);
    cardPanel.bindCards(info);
    view.findViewById(R.id.iv_exit).setOnClickListener(new DialogDismissClickListener(this, dialog));
  }

  @Override
  public void onLastCard() {
    if (adDialog != null) {
      adDialog.dismiss();
    }
  }

  @Override
  public void onCardClick(int id) {
    if (adDialog != null) {
      adDialog.dismiss();
    }
    // A card tap opens the detail screen with only the id, and no "content" extra.
    Intent intent = new Intent(activity, ElecBookDetailActivity.class);
    intent.putExtra("id", id);
    startActivity(intent);
  }

  private void showPopupAt(PopupWindow window, View view, int xOffset, int yOffset) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      // fill the space below the anchor on N and above
      Rect rect = new Rect();
      view.getGlobalVisibleRect(rect);
      // For example, heightPixels 1920 and an anchor bottom of 300 give a popup height of 1620.
      int h = view.getResources().getDisplayMetrics().heightPixels - rect.bottom;
      window.setHeight(h);
      window.showAsDropDown(view, xOffset, yOffset);
    } else {
      window.showAsDropDown(view, xOffset, yOffset);
    }
  }

}
