/*
 * Robolectric tests of the ticket search reached from the mine tab. openSearch walks the whole
 * path: the check entry, the first activity's button, the first show's detail with its one checked
 * ticket, and the add menu that starts the search. One test searches by parts of a number; the
 * other fills the show with ten more checked tickets and fails the next-page request.
 */
package com.cysarex.ixlarex.main.mine.actioncheck;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.main.elecbook.EbookScreens;
import com.cysarex.ixlarex.main.mine.MineScreens;
import com.cysarex.ixlarex.splash.StartTest;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Ticket checking: from the checker's activities to a show's checked tickets and a search among them. */
@RunWith(RobolectricTestRunner.class)
public class SearchTicketTest extends MineScreens {
    @Test
    public void aCheckedTicketIsFoundByItsNumber() throws Exception {
        SearchTicketActivity search = openSearch();
        RecyclerView found = search.findViewById(R.id.recycler);
        ((EditText) search.findViewById(R.id.edt_search_content)).setText("0003");
        search.findViewById(R.id.tv_search).performClick();
        // waitFor then assert, so a timeout still fails with the count seen.
        StartTest.waitFor(() -> count(found) == 1);
        assertEquals(1, count(found));
        assertTrue(texts(search).toString(), texts(search).toString().contains("TK7010003"));
        ((EditText) search.findViewById(R.id.edt_search_content)).setText("0001");
        search.findViewById(R.id.tv_search).performClick();
        StartTest.waitFor(() -> count(found) == 0);
        assertEquals(0, count(found));
    }

    @Test
    public void aFailedSecondPageOffersARetry() throws Exception {
        SearchTicketActivity search = openSearch();
        // ten more checked tickets of the show make two pages for TK701
        JsonArray tickets = server.table("tickets");
        // Each pass copies the ticket at index 5 with a new id and number; i = 10 gives id 110 and
        // sn "TK70100" + "10" = TK7010010, up to TK7010019.
        for (int i = 10; i < 20; i++) {
            JsonObject ticket = tickets.get(5).getAsJsonObject().deepCopy();
            ticket.addProperty("ticket_id", 100 + i);
            ticket.addProperty("sn", "TK70100" + i);
            tickets.add(ticket);
        }
        RecyclerView found = search.findViewById(R.id.recycler);
        ((EditText) search.findViewById(R.id.edt_search_content)).setText("TK701");
        search.findViewById(R.id.tv_search).performClick();
        // The first page must be in before the endpoint is made to fail, so that only the
        // next-page request fails.
        StartTest.waitFor(() -> count(found) >= 10);
        server.register("/api/app_ticket/yz_scan_history.do", call -> {
            throw new BackendServer.Failure("服务器忙");
        });
        // Lays out the decor view so the RecyclerView binds rows; without it, scrolling would not
        // reach the footer that asks for the next page.
        EbookScreens.layout(search.getWindow().getDecorView());
        found.scrollToPosition(found.getAdapter().getItemCount() - 1);
        // Layout runs again on each poll because the footer changes to its retry text only after
        // the failed reply arrives.
        StartTest.waitFor(() -> {
            EbookScreens.layout(search.getWindow().getDecorView());
            return EbookScreens.texts(found).contains("加载失败，点击重试");
        });
        assertTrue(EbookScreens.texts(found).toString(), EbookScreens.texts(found).contains("加载失败，点击重试"));
    }

    private SearchTicketActivity openSearch() throws Exception {
        ActionCheckActivity check = open(mineTab(), R.id.tv_mine_action_check);
        // list() waits until the activities list has two rows.
        RecyclerView activities = list(check, l -> count(l) == 2);
        assertEquals(2, count(activities));
        // open() clicks the given view and returns the activity that click started.
        SelectActionActivity select = open(check, row(activities, 0).findViewById(R.id.btn_buy));
        RecyclerView shows = select.findViewById(R.id.recycler);
        StartTest.waitFor(() -> count(shows) > 0);
        CheckTicketDetailActivity detail = open(select, row(shows, 0).findViewById(R.id.tv_action_detail));
        RecyclerView checked = detail.findViewById(R.id.recycler);
        // The show's detail lists one checked ticket before any search.
        StartTest.waitFor(() -> count(checked) == 1);
        assertEquals(1, count(checked));

        menu(detail, R.id.action_add);
        // The add menu item on the detail starts the search activity, which started() returns.
        return started(detail);
    }
}
