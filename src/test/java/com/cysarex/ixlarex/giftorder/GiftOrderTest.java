/*
 * Follows one bought gift through its order states on the exchange records screen. records opens
 * that screen with gift_order set, waits for data, picks a tab and returns its list. detail opens
 * the first row's order and waits until its main button shows the expected label. The test buys
 * gift 502, urges shipping, confirms receipt in a dialog and comments the gift, passing each
 * result back up. It finally expects the done tab to hold exactly one order showing the bag.
 */
package com.cysarex.ixlarex.giftorder;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.enterorder.Shop;
import com.cysarex.ixlarex.lesson.MediaTestSupport;
import com.cysarex.ixlarex.main.home.HomeScreens;
import com.cysarex.ixlarex.main.mine.bought.BoughtActivity;
import com.cysarex.ixlarex.main.mine.comment.PushCommentActivity;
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
 * A gift order from the exchange records: urged, so it is shipped, received, and once its gift
 * is commented it is listed as done.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftOrderTest {
    @Rule
    public final HomeScreens.Server server = new HomeScreens.Server();

    /** The exchange records, then tab `tab` (0 all ... 4 done) once its list has loaded. */
    private static RecyclerView records(int tab) throws InterruptedException {
        // Each call builds a new records screen, so every step reads the server's current order
        // state.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BoughtActivity.class).putExtra("gift_order", true);
        Activity bought = Robolectric.buildActivity(BoughtActivity.class, intent).setup().get();
        StartTest.waitFor(() -> bought.findViewById(R.id.recycler) != null);
        RecyclerView list = bought.findViewById(R.id.recycler);
        // The first load is awaited before switching tab. The wait after selecting only checks
        // that the refresh layout is shown.
        StartTest.waitFor(() -> !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        ((TabLayout) bought.findViewById(R.id.tablayout)).getTabAt(tab).select();
        StartTest.waitFor(() -> bought.findViewById(R.id.smart_refresh).isShown());
        return list;
    }

    private static GiftOrderDetailActivity detail(RecyclerView records, String button) throws Exception {
        Shop.tapRow(records, 0, 0);
        // The list's context is the records activity, which is the one that started the detail
        // screen.
        GiftOrderDetailActivity detail = Shop.next((Activity) records.getContext());
        // btn1's label reflects the order's state; waiting for the expected label confirms the
        // detail has loaded in that state.
        StartTest.waitFor(() -> button.equals(((TextView) detail.findViewById(R.id.btn1)).getText().toString()));
        assertEquals(button, ((TextView) detail.findViewById(R.id.btn1)).getText().toString());
        return detail;
    }

    @Test
    public void anOrderUrgedReceivedAndCommentedIsDone() throws Exception {
        MediaTestSupport.login(server.backend, 200);
        // buyNow pays for gift 502; the order screen finishing means the exchange went through.
        Activity order = Shop.buyNow(502, 1);
        StartTest.waitFor(order::isFinishing);

        detail(records(0), "提醒发货").findViewById(R.id.btn1).performClick();
        StartTest.waitFor(() -> "已提醒卖家发货".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已提醒卖家发货", ShadowToast.getTextOfLatestToast());

        GiftOrderDetailActivity received = detail(records(0), "确认收货");
        received.findViewById(R.id.btn1).performClick();
        // The confirm dialog is found by its positive button, android.R.id.button1, and the same
        // button accepts receipt.
        Shop.dialog(android.R.id.button1).findViewById(android.R.id.button1).performClick();
        StartTest.waitFor(() -> "去评价".equals(((TextView) received.findViewById(R.id.btn1)).getText().toString()));
        received.findViewById(R.id.btn1).performClick();

        WaitCommentActivity gifts = Shop.next(received);
        // Row 0's comment view is tapped, not the whole row.
        Shop.tapRow(gifts.findViewById(R.id.recycler), 0, R.id.tv_comment);
        PushCommentActivity comment = Shop.next(gifts);
        ((RatingBar) comment.findViewById(R.id.rb_comment_start)).setRating(5);
        ((EditText) comment.findViewById(R.id.edt_comment_content)).setText("结实耐用");
        ((Toolbar) comment.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_add, 0);
        // A rating of 5, a text and the toolbar's action_add are set first; the comment screen
        // finishing means the comment was sent.
        StartTest.waitFor(comment::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        // Results go back up in order: from comment to gifts, then from gifts, finished by hand,
        // to the detail screen, whose button should then read "查看评价".
        Shop.returnTo(gifts, comment);
        gifts.finish();
        Shop.returnTo(received, gifts);
        StartTest.waitFor(() -> "查看评价".equals(((TextView) received.findViewById(R.id.btn1)).getText().toString()));
        assertEquals("查看评价", ((TextView) received.findViewById(R.id.btn1)).getText().toString());

        RecyclerView done = records(4);
        // Only one order was bought, so the done tab must hold exactly that one.
        assertEquals(1, ((BaseQuickAdapter<?, ?>) done.getAdapter()).getData().size());
        assertTrue(Shop.texts((Activity) done.getContext()).toString(), Shop.texts((Activity) done.getContext()).contains("帆布包"));
    }
}
