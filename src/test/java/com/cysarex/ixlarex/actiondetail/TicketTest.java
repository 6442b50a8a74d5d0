/*
 * Buys tickets for one activity from the ticket list, against a HomeScreens.Server rule built anew
 * for each test. The activity's ticket_count is first set to 2 in the backend. The list screen is
 * built and waited on, and its row 1 opens the ticket entry screen, whose controls are driven by
 * clicks and looper idles. After the payment is left unpaid, a freshly built list must still show
 * that row on sale.
 */
package com.cysarex.ixlarex.actiondetail;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cysarex.ixlarex.R;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Buying tickets from the ticket list: Alipay is the pay way chosen at first, the count stops at
 * the limit, the payment is left unpaid and the unpaid order takes no tickets from the sale.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketTest {
    @Rule
    public final HomeScreens.Server server = new HomeScreens.Server();

    /** The ticket list's first tab (every activity), once loaded. */
    private static RecyclerView ticketList() throws InterruptedException {
        ActionTicketActivity tickets = Robolectric.buildActivity(ActionTicketActivity.class).setup().get();
        // The list fills after its load, so the wait needs both the view and more than one row.
        // Row 1 is used below.
        StartTest.waitFor(() -> tickets.findViewById(R.id.recycler) != null
                && ((RecyclerView) tickets.findViewById(R.id.recycler)).getAdapter().getItemCount() > 1);
        return tickets.findViewById(R.id.recycler);
    }

    @Test
    public void theLastTwoTicketsOrderedUnpaidStayOnSale() throws Exception {
        MediaTestSupport.login(server.backend, 200);
        // Setting ticket_count to 2 before the list loads makes two tickets the whole remaining
        // sale.
        server.backend.find("activities", "activity_id", "702").addProperty("ticket_count", 2);
        RecyclerView list = ticketList();
        Shop.tapRow(list, 1, R.id.btn_buy);
        TicketEnterActivity enter = Shop.next((android.app.Activity) list.getContext());
        assertEquals("亲子绘本营", ((TextView) enter.findViewById(R.id.tv_ticket_title)).getText().toString());
        // The Alipay choice counts as chosen when its icon was created from ic_check_select,
        // checked through the drawable's resource id.
        assertEquals(R.mipmap.ic_check_select,
                shadowOf(((ImageView) enter.findViewById(R.id.iv_alipay)).getDrawable()).getCreatedFromResId());

        enter.findViewById(R.id.btn_ticket_add).performClick();
        // Idling between the clicks lets the first change settle. The first click takes the count
        // to 2. The second leaves it at 2 and raises the limit toast.
        shadowOf(Looper.getMainLooper()).idle();
        enter.findViewById(R.id.btn_ticket_add).performClick();
        assertEquals("2", ((EditText) enter.findViewById(R.id.edt_ticket_size)).getText().toString());
        assertEquals("该活动每人限购2张门票", ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idle();
        enter.findViewById(R.id.btn_pay).performClick();
        StartTest.waitFor(() -> "取消支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        assertFalse(enter.isFinishing());

        Shop.texts((android.app.Activity) ticketList().getContext());
        // ticketList() builds a new list screen, so row 1 reflects what the server holds now. It
        // is still 立即抢购 and enabled, even though two tickets were ordered.
        TextView buy = ticketList().findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_buy);
        assertEquals("立即抢购", buy.getText().toString());
        assertTrue(buy.isEnabled());
    }
}
