/*
 * Robolectric tests of the comment management screen from the mine tab. Its outer RecyclerView
 * holds one row per page, and each row holds an inner list of goods; goods() reads the inner list
 * of page 0. sendComment fills, sends and finishes the comment form, then returns its result to
 * the manage activity, which is when the commented item leaves its page. One test checks the
 * empty-comment refusal, the record tab, the comment detail and the ordinary goods' empty list.
 * The other adds a ten-gift order so the list spans two pages and checks that a comment shrinks
 * only its own page.
 */
package com.cysarex.ixlarex.main.mine.comment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.main.mine.MineScreens;
import com.cysarex.ixlarex.splash.StartTest;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Comment management: a received gift is commented (an empty comment is refused), leaves the
 * pending list and shows in the record; the ordinary goods' list loads.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentManageTest extends MineScreens {
    /** The rows of the page's inner list. */
    private static RecyclerView goods(RecyclerView pages) {
        // Page rows are built on demand, so this works only once count(pages) has reached 1.
        return row(pages, 0).findViewById(R.id.recycler);
    }

    @Test
    public void aGiftIsCommentedAndOrdinaryGoodsLoad() throws Exception {
        CommentManageActivity manage = open(mineTab(), R.id.tv_mine_team_comment);
        RecyclerView pages = manage.findViewById(R.id.recycler);
        StartTest.waitFor(() -> count(pages) == 1);
        // Before any comment, page 0 lists two gifts, with 保温杯 first.
        assertEquals(2, goods(pages).getAdapter().getItemCount());
        View cup = row(goods(pages), 0);
        assertEquals("保温杯", ((TextView) cup.findViewById(R.id.tv_goods_name)).getText().toString());

        PushCommentActivity push = open(manage, cup.findViewById(R.id.tv_comment));
        ((RatingBar) push.findViewById(R.id.rb_comment_start)).setRating(5);
        // A rating alone does not pass: the empty content is refused with a toast, and the form
        // stays open.
        menu(push, R.id.action_add);
        StartTest.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("说点什么吧", ShadowToast.getTextOfLatestToast());
        assertFalse(push.isFinishing());
        sendComment(push, manage);
        // The commented gift leaves the pending list, 2 → 1, so 帆布包 becomes the first row.
        assertEquals(1, goods(pages).getAdapter().getItemCount());
        assertEquals("帆布包", ((TextView) row(goods(pages), 0).findViewById(R.id.tv_goods_name)).getText().toString());

        android.support.design.widget.TabLayout tabs = manage.findViewById(R.id.tablayout);
        tabs.getTabAt(1).select();
        // The wait checks the button text as well as the page count, because the tab reuses the
        // same outer list and the count alone would also match the old rows.
        StartTest.waitFor(() -> count(pages) == 1 && "查看评价".equals(((TextView) row(goods(pages), 0).findViewById(R.id.tv_comment)).getText().toString()));
        assertEquals("保温杯", ((TextView) row(goods(pages), 0).findViewById(R.id.tv_goods_name)).getText().toString());
        assertEquals("查看评价", ((TextView) row(goods(pages), 0).findViewById(R.id.tv_comment)).getText().toString());
        // the comment's page shows it, with a photo grid that offers no adding
        CommentDetailActivity detail = open(manage, row(goods(pages), 0).findViewById(R.id.tv_comment));
        StartTest.waitFor(() -> texts(detail).contains("很保温"));
        assertTrue(texts(detail).toString(), texts(detail).contains("很保温"));
        // No child views: the detail's photo grid has no item for adding.
        assertEquals(0, ((ViewGroup) detail.findViewById(R.id.snpl_moment_add_photos)).getChildCount());

        // ordinary goods: no received order yet, so the empty list instead of the loading view
        menu(manage, R.id.action_add);
        // The add menu opens a dialog whose view tv3 picks the ordinary goods; the wait covers the
        // dialog and its content being built.
        StartTest.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv3) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv3).performClick();
        StartTest.waitFor(() -> texts(manage).contains("暂无数据"));
        assertTrue(texts(manage).toString(), texts(manage).contains("暂无数据"));
        // The empty view replaces the loading view once the reply arrives.
        assertFalse(texts(manage).contains("加载中"));
    }

    @Test
    public void aCommentOnTheFirstOfTwoPagesLeavesThatPage() throws Exception {
        // an older received order of ten more gifts: page 1 holds 保温杯, 帆布包 and eight of them
        JsonObject older = server.table("mine_orders").get(0).getAsJsonObject().deepCopy();
        older.addProperty("order_id", 9010);
        older.addProperty("create_time", "2026-01-01 10:00:00");
        JsonArray items = new JsonArray();
        for (int i = 1; i <= 10; i++) {
            JsonObject item = older.getAsJsonArray("itemList").get(0).getAsJsonObject().deepCopy();
            item.addProperty("order_id", 9010);
            item.addProperty("gift_id", 7000 + i);
            item.addProperty("gift_name", "礼品" + i);
            items.add(item);
        }
        older.add("itemList", items);
        server.table("mine_orders").add(older);
        CommentManageActivity manage = open(mineTab(), R.id.tv_mine_team_comment);
        RecyclerView pages = manage.findViewById(R.id.recycler);
        StartTest.waitFor(() -> count(pages) == 1);
        // The row it returns is not used: asking for row 1 makes the list load its next page,
        // which the wait below then sees.
        row(pages, 1);
        StartTest.waitFor(() -> count(pages) == 2);
        // The second page holds the remaining 2 gifts.
        assertEquals(2, ((RecyclerView) row(pages, 1).findViewById(R.id.recycler)).getAdapter().getItemCount());

        // Comments on the first gift of page 1.
        PushCommentActivity push = open(manage, row(goods(pages), 0).findViewById(R.id.tv_comment));
        ((RatingBar) push.findViewById(R.id.rb_comment_start)).setRating(5);
        sendComment(push, manage);
        // Page 1 drops from 10 to 9 while page 2 keeps 2, so the comment removes its item from its
        // own page and nothing moves up from page 2.
        assertEquals(9, goods(pages).getAdapter().getItemCount());
        assertEquals("帆布包", ((TextView) row(goods(pages), 0).findViewById(R.id.tv_goods_name)).getText().toString());
        assertEquals(2, ((RecyclerView) row(pages, 1).findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    /** Writes 很保温 into the comment form, sends it and hands its result back to the list. */
    private static void sendComment(PushCommentActivity push, CommentManageActivity manage) throws InterruptedException {
        ((EditText) push.findViewById(R.id.edt_comment_content)).setText("很保温");
        // The menu item sends the comment; the form finishes only on success.
        menu(push, R.id.action_add);
        StartTest.waitFor(push::isFinishing);
        // The list drops the item only after returnResult passes the finished form's result back
        // to manage.
        returnResult(push, manage);
    }
}
