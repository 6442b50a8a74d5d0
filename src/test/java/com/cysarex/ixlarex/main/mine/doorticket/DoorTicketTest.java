/*
 * Drives the door ticket screens reached from the mine tab against the server that MineScreens
 * supplies, and waits on each asynchronous load with StartTest.waitFor before asserting. One test
 * gives the first of three tickets away and reports the share's success by hand. It then hands the
 * ticket screen's result back to the list and switches the list through its menu. The other test
 * makes the ticket list path throw and checks that the pull-to-refresh spinner stops.
 */
package com.cysarex.ixlarex.main.mine.doorticket;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cysarex.base.libmeng.share.ShareUtils;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.main.mine.MineScreens;
import com.cysarex.ixlarex.splash.StartTest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Giving a door ticket away: once the share is confirmed the ticket moves to the given list. */
@RunWith(RobolectricTestRunner.class)
public class DoorTicketTest extends MineScreens {
    @Test
    public void aGivenTicketMovesToTheGivenList() throws Exception {
        DoorTicketActivity tickets = open(mineTab(), R.id.tv_mine_top_ticket);
        // The predicate makes list wait until all three tickets have loaded, so the row taken
        // below exists.
        RecyclerView list = list(tickets, l -> count(l) == 3);
        assertEquals(3, count(list));

        DoorTicketNumberActivity ticket = open(tickets, row(list, 0));
        TextView give = ticket.findViewById(R.id.btn_ticket_give);
        // The give button is clicked only after the ticket number has arrived, so the screen has
        // its ticket data before the dialog opens.
        StartTest.waitFor(() -> ((TextView) ticket.findViewById(R.id.tv_ticket_number)).getText().length() > 0);
        assertEquals("赠送给好友", give.getText().toString());
        give.performClick();
        StartTest.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // the share stand-in reaches no platform: the test reports the friend's app's success
        ShadowDialog.getLatestDialog().dismiss();
        // onShareAction is called directly with the success action, as the share callback would
        // be; the button's label then changes to 可使用, which the wait below expects.
        ticket.onShareAction(ShareUtils.ACTION_SUCCEED, "WEIXIN");
        StartTest.waitFor(() -> give.getText().toString().equals("可使用"));
        assertEquals("可使用", give.getText().toString());
        // back finishes a screen that lies over another (here each built screen is a task's root)
        ticket.finish();
        // Once the ticket screen's result reaches the list, the list shows 2 rows: the 3 from
        // before less the ticket just given.
        returnResult(ticket, tickets);
        StartTest.waitFor(() -> count(list) == 2);
        assertEquals(2, count(list));

        // The menu's add action opens a dialog, and clicking its tv2 view changes the list to one
        // row, the ticket given above.
        menu(tickets, R.id.action_add);
        StartTest.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv2) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv2).performClick();
        StartTest.waitFor(() -> count(list) == 1);
        assertEquals(1, count(list));
    }

    @Test
    public void aFailedRefreshStopsRefreshing() throws Exception {
        DoorTicketActivity tickets = open(mineTab(), R.id.tv_mine_top_ticket);
        list(tickets, l -> count(l) == 3);
        // Every request to the ticket list path throws from here on, so the refresh below fails;
        // the first load above has already succeeded.
        server.register("/api/app_ticket/yz_ticket_list.do", call -> {
            throw new IllegalStateException("down");
        });
        SmartRefreshLayout refresh = tickets.findViewById(R.id.smart_refresh);
        // autoRefresh returns true when it starts a refresh, and the wait then passes only once
        // the failed load has ended the refreshing state.
        assertTrue(refresh.autoRefresh());
        StartTest.waitFor(() -> !refresh.isRefreshing());
        assertFalse(refresh.isRefreshing());
    }
}
