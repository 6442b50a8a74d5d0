/*
 * Checks that settling the cart pays only for the gifts still ticked. The test logs in with 200
 * beans and adds gifts 501 and 502 to the cart from their pages. It then unticks the second row of
 * the first store and confirms and pays the order. It expects the balance stored under "bd" to
 * fall to 80. Once the order screen's result is handed back, the cup must be gone from the cart
 * and the bag still there.
 */
package com.cysarex.ixlarex.cart;

import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.cart.adapter.CartListAdapter;
import com.cysarex.ixlarex.enterorder.EnterOrderActivity;
import com.cysarex.ixlarex.enterorder.Shop;
import com.cysarex.ixlarex.lesson.MediaTestSupport;
import com.cysarex.ixlarex.main.home.HomeScreens;
import com.cysarex.ixlarex.splash.StartTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Settling the cart: the chosen gifts become a paid order and leave the cart; the others stay.
 */
@RunWith(RobolectricTestRunner.class)
public class CartTest {
    @Rule
    public final HomeScreens.Server server = new HomeScreens.Server();

    @Test
    public void settlingPaysForTheChosenGiftsAndKeepsTheOthers() throws Exception {
        MediaTestSupport.login(server.backend, 200);
        // Each add ends with a toast. Waiting for it and then resetting keeps the second add from
        // being satisfied by the first add's toast.
        for (int gift : new int[]{501, 502}) {
            Shop.chooseCount(Shop.giftPage(gift), R.id.tv_add_car, 1);
            StartTest.waitFor(() -> ShadowToast.getLatestToast() != null);
            ShadowToast.reset();
        }
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        // The cart loads from the server, so its rows can only be used once the bag's name shows.
        StartTest.waitFor(() -> Shop.texts(cart).contains("帆布包"));
        // the bag (second row of the store) is left out
        RecyclerView stores = cart.findViewById(R.id.recycler);
        // Each store row holds its own nested gift list. Row 1 of store 0's list is the bag, and
        // tapping its select box must turn its is_check to 0.
        Shop.tapRow(stores.getChildAt(0).findViewById(R.id.recycler), 1, R.id.fl_select);
        StartTest.waitFor(() -> ((CartListAdapter) stores.getAdapter()).getData().get(0).getGiftList().get(1).getIs_check() == 0);

        cart.findViewById(R.id.tv_enter).performClick();
        EnterOrderActivity order = Shop.next(cart);
        Shop.pay(order);
        StartTest.waitFor(order::isFinishing);
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        // The 200 set at login minus the 120-bean cup leaves 80, so the bag was not charged.
        assertEquals(80, SPUtils.getInstance().getLong("bd"));

        // The cart is expected to drop the paid cup once it receives the order screen's result, so
        // the result is handed back before the wait below.
        Shop.returnTo(cart, order);
        StartTest.waitFor(() -> !Shop.texts(cart).contains("保温杯"));
        List<String> left = Shop.texts(cart);
        assertFalse(left.toString(), left.contains("保温杯"));
        assertTrue(left.toString(), left.contains("帆布包"));
    }
}
