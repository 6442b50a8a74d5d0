/*
 * Robolectric tests of GoodsDetailActivity against the backend held by the HomeScreens.Server
 * rule. They cover three cases: a counted gift going into the cart, an id the server has no gift
 * for, and a typed count that is too large. Tests that need a user log reader01 in first through
 * MediaTestSupport.login. They open the page through Shop helpers, then poll with
 * StartTest.waitFor until the page shows the server's reply.
 */
package com.cysarex.ixlarex.goodsdetail;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.cart.CartActivity;
import com.cysarex.ixlarex.enterorder.Shop;
import com.cysarex.ixlarex.lesson.MediaTestSupport;
import com.cysarex.ixlarex.main.home.HomeScreens;
import com.cysarex.ixlarex.splash.StartTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A gift's page: its count goes into the cart, which then lists it; an unknown gift shows the
 * server's reason.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {
    /**
     * JUnit makes a new test instance for every test method, so each test gets its own Server;
     * tests read and edit its tables through server.backend.
     */
    @Rule
    public final HomeScreens.Server server = new HomeScreens.Server();

    @Test
    public void aGiftAddedOnItsPageIsListedInTheCart() throws Exception {
        MediaTestSupport.login(server.backend, 200);
        GoodsDetailActivity bag = Shop.giftPage(502);
        Shop.chooseCount(bag, R.id.tv_add_car, 2);
        // The toast appears only once the server has answered the add, so the test waits for any
        // toast before comparing its text.
        StartTest.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("已加入购物袋", ShadowToast.getTextOfLatestToast());

        // Tapping ll_car starts the cart; Shop.next(bag) builds whichever activity bag started, so
        // the cart is only the one the page itself opened.
        bag.findViewById(R.id.ll_car).performClick();
        CartActivity cart = Shop.next(bag);
        // The cart fills from the server, so the test waits for the gift's name before checking
        // that the count chosen above (2) is shown as "x2"; the full text list is the failure
        // message.
        StartTest.waitFor(() -> Shop.texts(cart).contains("帆布包"));
        assertTrue(Shop.texts(cart).toString(), Shop.texts(cart).contains("x2"));
    }

    @Test
    public void anUnknownGiftShowsTheServersReason() throws Exception {
        // No login here: 999 is an id the backend has no gift for, so the page shows the server's
        // message in a dialog instead of the gift.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("id", 999);
        Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup();
        TextView message = Shop.dialog(android.R.id.message).findViewById(android.R.id.message);
        assertEquals("商品不存在", message.getText().toString());
    }

    @Test
    public void aCountTooLongForAnIntIsCutToTheStock() throws Exception {
        MediaTestSupport.login(server.backend, 200);
        // the bag's stock is 5
        GoodsDetailActivity bag = Shop.giftPage(502);
        // tv_add_car opens the count dialog; twelve digits cannot fit in an int, and the field is
        // expected to fall back to the bag's stock of 5.
        bag.findViewById(R.id.tv_add_car).performClick();
        EditText count = Shop.dialog(R.id.tv_count_enter).findViewById(R.id.edt_count);
        count.setText("123456789012");
        assertEquals("5", count.getText().toString());
    }
}
