/*
 * Shows the shopping cart as a refreshable list with a bottom bar that holds a select-all box, the
 * running total and a checkout link. init reads the IS_NEW_ACTIVITY extra, wires the views and
 * listeners, then asks CartPresenter to load the cart. Results come back through onDataLoaded,
 * which refreshes the adapter's total and the select-all state. Select-all changes go from the box
 * to the presenter, and through onAllCheckedChanged on to the adapter. updateTotal keeps
 * totalPrice, which decides whether checkout proceeds, and EventBus events reload or clear the
 * list.
 */
package com.cysarex.app.c2c.ui.cart;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.base.BaseListFragment;
import com.cysarex.app.c2c.event.AddCartEvent;
import com.cysarex.app.c2c.event.C2CCartEvent;
import com.cysarex.app.c2c.ui.cart.contract.CartContract;
import com.cysarex.app.c2c.ui.cart.adapter.C2CCartAdapter;
import com.cysarex.app.c2c.ui.cart.presenter.CartPresenter;
import com.cysarex.app.c2c.ui.main.MainActivity;
import com.cysarex.app.c2c.ui.mine.orders.C2CCreateOrderActivity;
import com.cysarex.app.c2c.util.TextFormatter;
import com.cysarex.app.c2c.view.LogoRefreshHeader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CartFragment extends BaseListFragment<CartPresenter, C2CCartAdapter> implements CartContract.CartView2, CompoundButton.OnCheckedChangeListener, View.OnClickListener {
  /**
   * Intent extra key; when it is absent, the fragment treats itself as a tab of MainActivity.
   */
  public static final String IS_NEW_ACTIVITY="is_new_activity";

  private TextView priceView;
  private CheckBox selectAllBox;
  /**
   * Kept in step with the bar text by updateTotal and the event handlers; a value of 0 blocks
   * checkout.
   */
  private double totalPrice;
  private double points;//积分
  private boolean isNewActivity;


  @Override
  protected C2CCartAdapter createAdapter() {
    // The adapter starts with an empty list and is handed this fragment.
    return new C2CCartAdapter(new ArrayList(), this);
  }


  @Override
  protected CartPresenter createPresenter() {
    return new CartPresenter(this);
  }

  private View createEmptyView() {
    // The link in the empty view goes back to the first tab, or closes a cart in its own activity.
    View emptyView=LayoutInflater.from(activity).inflate(R.layout.layout_c2c_empty_cart, null);
    emptyView.findViewById(R.id.tv_message).setOnClickListener(new CartBackListener(this));
    return emptyView;
  }

  @Override
  public void init() {
    final Intent intent=activity.getIntent();
    isNewActivity=intent.getBooleanExtra(IS_NEW_ACTIVITY, false);

    selectAllBox=rootView.findViewById(R.id.cb_c2c_cart_select_all);
    priceView=rootView.findViewById(R.id.tv_c2c_cart_all_price);
    final TextView backView=rootView.findViewById(R.id.tv_c2c_cart_toolbar_back);
    final SmartRefreshLayout refreshLayout=rootView.findViewById(R.id.refresh_c2c_cart);
    final RecyclerView recyclerView=rootView.findViewById(R.id.rcv_c2c_cart);

    refreshLayout.setEnableLoadmore(false);
    refreshLayout.setRefreshHeader(new LogoRefreshHeader(activity));
    recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
    setRefreshLayout(refreshLayout);
    setRecyclerView(recyclerView, createEmptyView());

	refreshLayout.setOnRefreshListener(new CartRefreshListener(this));

    //..buttons..
    backView.setOnClickListener(this);
    rootView.findViewById(R.id.tv_c2c_cart_close_list).setOnClickListener(this);

    // Loading starts only after the list, the refresh layout and the buttons are wired.
    presenter.loadCart();
  }


  ////////////////////////////////////////////////////////////////////
  //..load to page..


  @Override
  public void onDataLoaded(List data, int size) {
    super.onDataLoaded(data, size);
    adapter.refreshTotal();
    // On the first load the box is set before any listener exists, so that change does not call
    // presenter.selectAll.
    selectAllBox.setChecked(adapter.isAllSelectable());
    selectAllBox.setOnCheckedChangeListener(this);
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_c2c_main_cart;
  }

  ////////////////////////////////////////////////////////////////////
  //..event..


  @Override
  public void onAllCheckedChanged(boolean isAllChecked) {
    adapter.checkAll(isAllChecked);
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    presenter.selectAll(isChecked);
  }

  @Override
  public void onClick(View v) {
    int id=v.getId();
    if (id == R.id.tv_c2c_cart_toolbar_back) {
        if (isNewActivity) {
          activity.finish();
        } else {
          ((MainActivity) activity).selectFirstTab();
        }
    } else if (id == R.id.tv_c2c_cart_close_list) {
        // A zero total, including one reset by the event handlers, shows a toast instead of
        // opening order creation.
        if (totalPrice == 0) {
          showToast("请选择商品");
        } else {
          startActivity(new Intent(activity, C2CCreateOrderActivity.class));
          // A cart opened in its own activity closes once the order screen starts; as a tab it
          // stays open.
          if (isNewActivity) {
            activity.finish();
          }
        }
    }
  }


  public void updateTotal(double total, double point, String totalFormat) {
    this.totalPrice=total;
    this.points=point;
    // With points 30.0, the text is the emphasized total followed by "+30.0积分", since a double
    // prints with its decimal; with points 0, only the total shows.
    priceView.setText(points == 0 ? TextFormatter.emphasizeIntegerPart(totalFormat) : TextFormatter.emphasizeIntegerPart(totalFormat) + "+" + points + "积分");
  }


  @Subscribe(threadMode=ThreadMode.MAIN)
  public void onAddCart(AddCartEvent event) {
    presenter.loadCart();
    // The total is reset to zero but points is not, so a nonzero points suffix stays on the bar.
    totalPrice=0d;
    priceView.setText(points == 0 ? TextFormatter.emphasizeIntegerPart(TextFormatter.formatYuan(totalPrice)) : TextFormatter.emphasizeIntegerPart(TextFormatter.formatYuan(totalPrice)) + "+" + points + "积分");
  }

  @Subscribe(threadMode=ThreadMode.MAIN)
  public void onDeleteAndEmpty(C2CCartEvent event) {
    // Only state 1 is acted on; other states leave the list and the total untouched.
    if (event.state == 1) {
      clearData();
      totalPrice=0d;
      priceView.setText(points == 0 ? TextFormatter.emphasizeIntegerPart(TextFormatter.formatYuan(totalPrice)) : TextFormatter.emphasizeIntegerPart(TextFormatter.formatYuan(totalPrice)) + "+" + points + "积分");
    }
  }

  public void setAllChecked(boolean isChecked) {
    // Detaching the listener first keeps this programmatic change from calling presenter.selectAll
    // and feeding the change back to the presenter.
    selectAllBox.setOnCheckedChangeListener(null);
    selectAllBox.setChecked(isChecked);
    selectAllBox.setOnCheckedChangeListener(CartFragment.this);
  }

}
