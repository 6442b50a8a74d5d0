/*
 * Checks the beans screen opened from the mine tab: its balance, its record list, and the income
 * filter picked from the toolbar menu once the header has collapsed. Records load ten to a page,
 * and asking for row 10 brings in the next page. The second test seeds extra income rows into the
 * server's bean_records table. It checks that after a filter change, paging continues from the
 * filter's own second page.
 */
package com.cysarex.ixlarex.main.mine.minemoney;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.main.mine.MineScreens;
import com.cysarex.ixlarex.splash.StartTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Beans from the mine tab: the balance, its records, and the records filtered to income. */
@RunWith(RobolectricTestRunner.class)
public class MineMoneyTest extends MineScreens {
    @Test
    public void theBalanceAndItsRecordsFilteredToIncome() throws Exception {
        MineMoneyActivity money = open(mineTab(), R.id.ll_mine_bd);
        // Four records load, two of which are incomes, together with a balance containing 200.
        RecyclerView records = list(money, l -> count(l) == 4);
        assertEquals(4, count(records));
        assertTrue(((TextView) money.findViewById(R.id.tv_money_count)).getText().toString().contains("200"));

        filterToIncome(money);
        StartTest.waitFor(() -> count(records) == 2);
        assertEquals(2, count(records));
        assertTrue(texts(money).toString(), texts(money).contains("充值"));
    }

    @Test
    public void aNewFilterPagesOnFromItsSecondPage() throws Exception {
        // 18 more incomes: 22 records in three pages, 20 incomes in two
        for (int i = 0; i < 18; i++) {
            // Each row is a type 1 record, the kind the income filter keeps, with a distinct
            // record_id from 100 to 117.
            JsonObject row = new JsonObject();
            row.addProperty("record_id", 100 + i);
            row.addProperty("user_id", 1);
            row.addProperty("type", 1);
            row.addProperty("bd", "10");
            row.addProperty("remark", "充值");
            row.addProperty("create_time", "2026-09-01 12:00:00");
            server.table("bean_records").add(row);
        }
        MineMoneyActivity money = open(mineTab(), R.id.ll_mine_bd);
        // The first page holds ten of the 22 records.
        RecyclerView records = list(money, l -> count(l) == 10);
        // Asking for row 10, one past the first page, loads the second page: 10 + 10 = 20 rows.
        row(records, 10);
        StartTest.waitFor(() -> count(records) == 20);
        assertEquals(20, count(records));

        filterToIncome(money);
        // After the filter the list starts again from the incomes' first page of ten.
        StartTest.waitFor(() -> count(records) == 10);
        // the load-more row now asks for the incomes' page 2
        row(records, 10);
        StartTest.waitFor(() -> count(records) == 20);
        // The 20 incomes fill exactly two pages, so a count of 20 shows that page 2 of the incomes
        // was fetched; page 3 of the incomes would add nothing.
        assertEquals(20, count(records));
    }

    /** Scrolls the header away, which offers the filter, and picks the incomes in it. */
    private static void filterToIncome(MineMoneyActivity money) throws InterruptedException {
        ((AppBarLayout) money.findViewById(R.id.appbar)).setExpanded(false, false);
        // Measuring and laying out the window at 1080 by 1920 lets the collapse take effect, and
        // isCollapsed must be true before the menu is used.
        View root = money.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        assertTrue(money.isCollapsed);
        menu(money, R.id.action_add);
        // The wait ends only once the dialog exists and has its tv2 view, which is then clicked to
        // pick the incomes.
        StartTest.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv2) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv2).performClick();
    }
}
