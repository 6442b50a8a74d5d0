/*
 * Lists the user's orders, filtered by a state code that comes from the launching intent or the
 * selected tab. initViews sets up the refresh and list views. It then either builds five tabs and
 * loads the matching one, or loads the after-sale list directly. Every load goes through the
 * presenter with the current page and state, and an order-state event resets to page 1 and
 * reloads.
 */
package com.cysarex.app.c2c.ui.mine.orders;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.base.BaseListActivity;
import com.cysarex.app.c2c.event.OrderStateChangeEvent;
import com.cysarex.app.c2c.ui.mine.orders.adapter.C2CMyOrderAdapter;
import com.cysarex.app.c2c.ui.mine.orders.contract.MyOrderListContract;
import com.cysarex.app.c2c.ui.mine.orders.presenter.MyOrderListPresenter;
import com.cysarex.app.c2c.view.LogoRefreshHeader;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class C2CMyOrdersActivity extends BaseListActivity<MyOrderListPresenter,C2CMyOrderAdapter> implements
        TabLayout.OnTabSelectedListener, MyOrderListContract.MyOrderListView{

    private TabLayout tabLayout;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    /**
     * The order state sent to the presenter. Tab positions 0 to 3 equal their codes, while the
     * fifth tab maps to 5.
     */
    int state;
    /**
     * Reset to 1 on every tab change and every state event.
     */
    int page = 1;

    public static final String EXTRA_STATE = "state";
    public static final int STATE_ALL = 0;//全部
    public static final int STATE_WAIT_PAY = 1;//待付款
    public static final int STATE_WAIT_SHIP = 2;//待发货
    public static final int STATE_WAIT_RECEIVE = 3;//待收货
    /**
     * There is no code 4 here; tab index 4 carries this value.
     */
    public static final int STATE_FINISHED = 5;//已完成
    public static final int STATE_CANCELLED = 6;
    public static final int STATE_AFTER_SALE = 7;


    @Override
    public int getLayoutId() {
        return R.layout.activity_c2c_my_orders;
    }

    @Override
    protected C2CMyOrderAdapter createAdapter() {
        return new C2CMyOrderAdapter(new ArrayList<>());
    }

    @Override
    protected MyOrderListPresenter createPresenter() {
        return new MyOrderListPresenter(this);
    }

    @Override
    public void initViews() {
        state = getIntent().getIntExtra(EXTRA_STATE,STATE_ALL);
        tabLayout = findViewById(R.id.tab_c2c_my_orders);
        refreshLayout = findViewById(R.id.refresh_c2c_my_orders);
        refreshLayout.setRefreshHeader(new LogoRefreshHeader(this));
        refreshLayout.setRefreshFooter(new com.scwang.smartrefresh.layout.footer.ClassicsFooter(this));
        refreshLayout.setOnRefreshLoadmoreListener(new OrdersRefreshListener(this));
        recyclerView = findViewById(R.id.rcv_c2c_my_orders);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        setRefreshLayout(refreshLayout);
        setRecyclerView(recyclerView);
        recyclerView.addOnItemTouchListener(new OrderItemChildClickListener(this));
        // The after-sale list has no tabs, so it loads here straight away. The tabbed path loads
        // from onTabSelected.
        if(state!=STATE_AFTER_SALE) {
            tabLayout.setVisibility(View.VISIBLE);
            // Maps the state to a tab index: 5 becomes 4, and 2 stays 2. A code with no tab, such
            // as 6, fails the bounds check below and falls back to tab 0.
            int index = state == STATE_FINISHED ? 4 : state;
            tabLayout.addTab(tabLayout.newTab().setText("全部"));
            tabLayout.addTab(tabLayout.newTab().setText("待付款"));
            tabLayout.addTab(tabLayout.newTab().setText("待发货"));
            tabLayout.addTab(tabLayout.newTab().setText("待收货"));
            tabLayout.addTab(tabLayout.newTab().setText("已完成"));
            TabLayout.Tab selected = tabLayout.getTabAt(index >= 0 && index < tabLayout.getTabCount() ? index : 0);
            selected.select();
            // The listener is attached only after select(), so that selection does not fire it.
            // The explicit onTabSelected call then performs the first load exactly once.
            tabLayout.addOnTabSelectedListener(this);
            // When the index fell back to tab 0, this call also overwrites state with 0, so the
            // list shows all orders.
            onTabSelected(selected);
        }else{
            // 7 is STATE_AFTER_SALE. state keeps that value, so a reload triggered by a state
            // event also requests the after-sale list.
            presenter.loadOrders(page,7);
        }
    }

    @Override
    public void initListeners() {
        setToolbar("订单");
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        state = tab.getPosition();
        // the fifth tab lists finished orders, whose state is 5
        if(state ==4){
            state++;
        }
        // Paging restarts so that the new filter begins from its first page.
        page = 1;
        presenter.loadOrders(page, state);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderStateChange(OrderStateChangeEvent event){
        page = 1;
        presenter.loadOrders(page, state);
    }
}
