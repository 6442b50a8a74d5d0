/*
 * Checks the bean page and the charge screen it opens, each with a logged-in user holding 200
 * beans. One test taps charge, waits for the "60贝豆" amount and presses pay. It expects the "取消支付"
 * toast, the screen still open and the stored balance unchanged. Another drives the bean page's
 * lifecycle by hand so its records load before the window is made visible, then checks a toolbar
 * item is shown. The last opens the charge screen with an empty amount list and checks that
 * pressing pay does not close it.
 */
package com.cysarex.ixlarex.charge;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.blankj.utilcode.util.SPUtils;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.enterorder.Shop;
import com.cysarex.ixlarex.info.ChargeListInfo;
import com.cysarex.ixlarex.lesson.MediaTestSupport;
import com.cysarex.ixlarex.main.home.HomeScreens;
import com.cysarex.ixlarex.main.mine.minemoney.MineMoneyActivity;
import com.cysarex.ixlarex.splash.StartTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Charging from the bean page: the amounts are offered in 贝豆, and the payment is left unpaid,
 * so the balance stays.
 */
@RunWith(RobolectricTestRunner.class)
public class ChargeTest {
    @Rule
    public final HomeScreens.Server server = new HomeScreens.Server();

    @Test
    public void aChargeLeftUnpaidKeepsTheBalance() throws Exception {
        MediaTestSupport.login(server.backend, 200);
        MineMoneyActivity beans = Robolectric.buildActivity(MineMoneyActivity.class).setup().get();
        RecyclerView records = beans.findViewById(R.id.recycler);
        // The records come from the server; the charge button is tapped only after they have
        // loaded.
        StartTest.waitFor(() -> records.getAdapter().getItemCount() > 1);
        beans.findViewById(R.id.tv_money_charge).performClick();

        ChargeActivity charge = Shop.next(beans);
        StartTest.waitFor(() -> Shop.texts(charge).contains("60贝豆"));
        assertTrue(Shop.texts(charge).toString(), Shop.texts(charge).contains("60贝豆"));
        charge.findViewById(R.id.btn_charge).performClick();
        // The payment is left unpaid, so the test waits for the cancel toast rather than for the
        // screen to finish.
        StartTest.waitFor(() -> "取消支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        assertFalse(charge.isFinishing());
        // Nothing was charged: the balance kept under "bd" is still the 200 set at login.
        assertEquals(200, SPUtils.getInstance().getLong("bd"));
    }

    @Test
    public void theBeanPageOpensWhenItsRecordsComeBeforeItsMenu() throws Exception {
        MediaTestSupport.login(server.backend, 200);
        // Unlike setup(), this controller chain stops before visible(), so the window stays hidden
        // while the records load.
        ActivityController<MineMoneyActivity> controller = Robolectric.buildActivity(MineMoneyActivity.class)
                .create().start().postCreate(null).resume();
        RecyclerView records = controller.get().findViewById(R.id.recycler);
        StartTest.waitFor(() -> records.getAdapter().getItemCount() > 1);
        // visible() runs only now, after the records are in. Idling the main looper then runs the
        // work posted meanwhile, before the menu item is read.
        MineMoneyActivity beans = controller.visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = beans.findViewById(R.id.toolbar);
        assertTrue(toolbar.getMenu().findItem(R.id.action_add2).isVisible());
    }

    @Test
    public void chargingWithNoAmountsListedDoesNothing() throws Exception {
        MediaTestSupport.login(server.backend, 200);
        // An info object with an empty result list stands for no amounts offered. It reaches the
        // screen through the "content" extra.
        ChargeListInfo none = new ChargeListInfo();
        none.setResult(new ArrayList<ChargeListInfo.ResultBean>());
        ChargeActivity charge = Robolectric.buildActivity(ChargeActivity.class, new Intent().putExtra("content", none)).setup().get();
        charge.findViewById(R.id.btn_charge).performClick();
        // Idling runs anything the click posted, so a finish that happens later would still be
        // caught by the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(charge.isFinishing());
    }
}
