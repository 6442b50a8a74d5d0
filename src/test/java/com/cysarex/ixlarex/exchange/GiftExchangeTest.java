/*
 * Runs two checks of the gift exchange screens against the test server. The first logs in with 200
 * beans, opens the exchange page, buys its first gift through the detail page and pays. It expects
 * a success toast, the success screen and a balance of 80 on a freshly opened page. A second buy
 * of gift 501 must then be refused, with both the stored and server balances still 80. The second
 * test makes the gift list endpoint fail once and checks that tapping retry shows the list.
 */
package com.cysarex.ixlarex.exchange;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.fingdo.statelayout.StateLayout;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.enterorder.EnterOrderActivity;
import com.cysarex.ixlarex.enterorder.EnterOrderSucceedActivity;
import com.cysarex.ixlarex.enterorder.Shop;
import com.cysarex.ixlarex.lesson.MediaTestSupport;
import com.cysarex.ixlarex.main.home.HomeScreens;
import com.cysarex.ixlarex.goodsdetail.GoodsDetailActivity;
import com.cysarex.ixlarex.splash.StartTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Exchanging a gift for beans from the exchange page: the order is paid with the pay password and
 * the page shows the balance left; a gift dearer than that balance is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftExchangeTest {
    @Rule
    public final HomeScreens.Server server = new HomeScreens.Server();

    /**
     * Builds a new exchange page on each call and waits until its gift list has a row, so callers
     * can read the balance and rows right away.
     */
    private GiftExchangeActivity exchangePage() throws InterruptedException {
        GiftExchangeActivity page = Robolectric.buildActivity(GiftExchangeActivity.class).setup().get();
        RecyclerView gifts = page.findViewById(R.id.recycler);
        StartTest.waitFor(() -> gifts.getAdapter().getItemCount() > 0);
        return page;
    }

    @Test
    public void anExchangePaysBeansAndTheNextOneFindsTooFewLeft() throws Exception {
        MediaTestSupport.login(server.backend, 200);
        GiftExchangeActivity page = exchangePage();
        assertEquals("200", ((TextView) page.findViewById(R.id.tv_money)).getText().toString());

        // the first gift, a 120-bean cup
        Shop.tapRow(page.findViewById(R.id.recycler), 0, 0);
        // Row 0 opens the gift's detail page, which is then driven like any gift page.
        GoodsDetailActivity cup = Shop.next(page);
        StartTest.waitFor(() -> ((TextView) cup.findViewById(R.id.tv_goods_name)).length() > 0);
        assertEquals("保温杯", ((TextView) cup.findViewById(R.id.tv_goods_name)).getText().toString());
        Shop.chooseCount(cup, R.id.tv_buy_now, 1);
        EnterOrderActivity order = Shop.next(cup);
        Shop.pay(order);
        StartTest.waitFor(order::isFinishing);
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        // After success the order screen starts the success screen; this reads that started
        // intent.
        assertEquals(EnterOrderSucceedActivity.class.getName(),
                shadowOf(order).getNextStartedActivity().getComponent().getClassName());
        // A new page is opened because the earlier one was filled before paying; 200 minus 120
        // gives 80.
        assertEquals("80", ((TextView) exchangePage().findViewById(R.id.tv_money)).getText().toString());

        // Gift 501 costs more than the 80 left, so paying ends in the low-balance toast instead of
        // a finished screen.
        EnterOrderActivity second = Shop.buyNow(501, 1);
        StartTest.waitFor(() -> "豆豆余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("豆豆余额不足", ShadowToast.getTextOfLatestToast());
        assertFalse(second.isFinishing());
        assertEquals(80, SPUtils.getInstance().getLong("bd"));
        // The server's record for reader01 must also hold 80, so the refused order took nothing on
        // either side.
        assertEquals(80, server.backend.find("users", "username", "reader01").get("bd").getAsInt());
    }

    @Test
    public void theListShowsOnceARetryAfterAFailedFirstPageLoadsIt() throws Exception {
        // the first page fails once, then the server answers an empty one
        boolean[] failed = {false};
        // The handler replaces the list endpoint for this test; the flag makes only the first call
        // throw.
        server.backend.register("/app/appgift/gift_list.do", call -> {
            if (!failed[0]) {
                failed[0] = true;
                throw new BackendServer.Failure("服务器忙");
            }
            // An empty data array with total_page 1 answers the retry, so the list can leave the
            // error view.
            return com.google.gson.JsonParser.parseString("{\"data\":[],\"total_page\":1}");
        });
        GiftExchangeListActivity list = Robolectric.buildActivity(GiftExchangeListActivity.class).setup().get();
        StateLayout state = list.findViewById(R.id.stateLayout);
        StartTest.waitFor(() -> Shop.texts(list).contains("加载失败，点击重试"));
        // The tap goes to the state layout's last child, taken here as the view showing the retry
        // text.
        state.getChildAt(state.getChildCount() - 1).performClick();
        StartTest.waitFor(() -> list.findViewById(R.id.recycler).isShown());
        assertTrue(list.findViewById(R.id.recycler).isShown());
    }
}
