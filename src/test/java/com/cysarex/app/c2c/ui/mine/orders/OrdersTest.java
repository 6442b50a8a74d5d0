/*
 * Drives the buyer's order list through the helpers inherited from Mall. Orders are seeded with
 * order(...), the list screen is opened, its tabs filter the rows, and a row leads to a detail
 * screen whose buttons change the order. order(...) returns a JsonObject, and the test reads its
 * sn and status again after each action, so those asserts see what the server stored. The first
 * test cancels one order and receives another from their details. The second checks paging after
 * switching to an empty tab and back.
 */
package com.cysarex.app.c2c.ui.mine.orders;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cysarex.app.c2c.Mall;
import com.cysarex.app.c2c.R;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cysarex.ixlarex.splash.StartTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Orders listed by state; an unpaid one cancelled and a shipped one received from their details. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest extends Mall {
    @Test
    public void ordersByStateAreCancelledAndReceived() throws Exception {
        JsonObject unpaid = order(4, 1);
        JsonObject shipped = order(2, 3);
        C2CMyOrdersActivity orders = open(C2CMyOrdersActivity.class, new Intent());
        View page = orders.getWindow().getDecorView();
        RecyclerView list = orders.findViewById(R.id.rcv_c2c_my_orders);
        // Waiting for the unpaid order's goods title means both rows are drawn before the full
        // text is checked. The shipped order is listed before the unpaid one.
        waitForText(page, "月亮晚安绘本");
        assertTrue(texts(page).toString().contains("青禾文具馆, 待收货, 订单号: " + shipped.get("sn").getAsString() + ", 按动中性笔 12支装, ￥18.00, "
                + "拾光书屋, 待付款, 订单号: " + unpaid.get("sn").getAsString() + ", 月亮晚安绘本, ￥22.00"));

        // the shipped one is received from its detail and leaves the list of those to receive
        TabLayout tabs = orders.findViewById(R.id.tab_c2c_my_orders);
        // Tab 3 lists orders awaiting receipt. Of the two seeds only the shipped one belongs
        // there, hence the wait for exactly one row.
        tabs.getTabAt(3).select();
        StartTest.waitFor(() -> orders.adapter.getData().size() == 1);
        tap(row(list, 0, R.id.ll_order_detail));
        C2COrderDetailActivity detail = next(orders, C2COrderDetailActivity.class);
        waitForText(detail.getWindow().getDecorView(), "确认收货");
        assertTrue(texts(detail.getWindow().getDecorView()).toString().endsWith("实付款, ￥26.00, 查看物流, 确认收货]"));
        detail.findViewById(R.id.tv_order_blue_btn_1).performClick();
        Dialog sure = dialog();
        assertEquals("[请确认你真的有收到货了!, 取消, 确定]", texts(sure.getWindow().getDecorView()).toString());
        sure.findViewById(R.id.btn_check_enter).performClick();
        // Confirming on the detail screen reloads the list behind it. The received order no longer
        // fits this tab, so the tab empties, and the detail screen finishes itself.
        StartTest.waitFor(() -> orders.adapter.getData().isEmpty());
        assertTrue(detail.isFinishing());
        assertEquals(5, shipped.get("status").getAsInt());

        // the unpaid one is cancelled from its detail

        tabs.getTabAt(1).select();
        // Tab 1 is expected to hold only the unpaid order, the one row opened next.
        StartTest.waitFor(() -> orders.adapter.getData().size() == 1);
        tap(row(list, 0, R.id.ll_order_detail));
        detail = next(orders, C2COrderDetailActivity.class);
        waitForText(detail.getWindow().getDecorView(), "取消订单");
        detail.findViewById(R.id.tv_order_gray_btn_1).performClick();
        sure = dialog();
        assertEquals("[你确定取消该订单吗?, 取消, 确定]", texts(sure.getWindow().getDecorView()).toString());
        // toastOf runs the click and returns the text of the toast it raised.
        assertEquals("取消订单成功", toastOf(sure.findViewById(R.id.btn_check_enter)::performClick));
        StartTest.waitFor(() -> orders.adapter.getData().isEmpty());
        assertTrue(detail.isFinishing());
        assertEquals(8, unpaid.get("status").getAsInt());
    }

    @Test
    public void moreOrdersLoadAfterAnEmptyTab() throws Exception {
        // Eleven orders are one more than the first page of ten, as the wait for exactly 10 rows
        // shows.
        for (int i = 0; i < 11; i++) {
            order(2, 1);
        }
        C2CMyOrdersActivity orders = open(C2CMyOrdersActivity.class, new Intent());
        StartTest.waitFor(() -> orders.adapter.getData().size() == 10);
        TabLayout tabs = orders.findViewById(R.id.tab_c2c_my_orders);
        // Tab 2 matches none of the seeded orders, so its list empties. Back on tab 0 paging must
        // start again from the first page. The load-more below then adds the eleventh row: 10 + 1
        // = 11.
        tabs.getTabAt(2).select();
        StartTest.waitFor(() -> orders.adapter.getData().isEmpty());
        tabs.getTabAt(0).select();
        StartTest.waitFor(() -> orders.adapter.getData().size() == 10);
        ((SmartRefreshLayout) orders.findViewById(R.id.refresh_c2c_my_orders)).autoLoadmore();
        StartTest.waitFor(() -> orders.adapter.getData().size() == 11);
        assertEquals(11, orders.adapter.getData().size());
    }
}
