/*
 * Drives the book reader opened from a book's detail, against a HomeScreens.Server rule that JUnit
 * builds anew for each test. The open chapter is read off the first row of the reader's category
 * list. Pages turn by synthetic taps near the page edges, each followed by a main-looper idle.
 * Tests cover chapter moves, a failed load, the chapter tree, a locked chapter, paragraph indents
 * and the first-read reward. On back, the reader returns the ids of the chapters it showed in a
 * CHART_ID extra.
 */
package com.cysarex.base.book;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.base.book.widget.page.TxtChapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.main.elecbook.EbookScreens;
import com.cysarex.ixlarex.main.elecbook.ElecBookBuyActivity;
import com.cysarex.ixlarex.main.elecbook.ElecBookDetailActivity;
import com.cysarex.ixlarex.main.home.HomeScreens;
import com.cysarex.ixlarex.splash.StartTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The reader, opened from a book's detail: turning pages and chapters, the chapter tree, a locked
 * chapter's way to the purchase, and the reward for a chapter read the first time.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReadTest {
    @Rule
    public final HomeScreens.Server server = new HomeScreens.Server();

    /** The detail of the book in the row, then 开始阅读: the reader, its first chapter shown. */
    private static ReadActivity startReading(String name, String password, int row) throws Exception {
        // openDetail signs in with the given account and opens the book in that row. Its 开始阅读
        // button then starts the reader.
        ElecBookDetailActivity detail = EbookScreens.openDetail(name, password, row);
        detail.findViewById(R.id.tv_start_read).performClick();
        ReadActivity reader = EbookScreens.next(detail, ReadActivity.class);
        // The category list fills only once a chapter has loaded, so an empty title means the
        // reader is still loading.
        StartTest.waitFor(() -> !chapter(reader).isEmpty());
        return reader;
    }

    /** The title of the chapter the reader shows (its category list holds the open chapter). */
    private static String chapter(ReadActivity reader) {
        RecyclerView category = reader.findViewById(R.id.rv_read_category);
        List<?> chapters = ((BaseQuickAdapter<?, ?>) category.getAdapter()).getData();
        // An empty list yields "" rather than throwing, which lets callers poll with isEmpty() or
        // equals().
        return chapters.isEmpty() ? "" : ((TxtChapter) chapters.get(0)).getTitle();
    }

    /** A tap near the page's right (forward) or left (back) edge. */
    private static void tap(ReadActivity reader, boolean forward) {
        View page = reader.findViewById(R.id.pv_read_page);
        // 90% or 10% of the width picks the side, and 90% of the height keeps the tap low on the
        // page. On a page 320 wide, a forward tap lands at x 288 and a back tap at 32.
        float x = page.getWidth() * (forward ? 0.9f : 0.1f);
        float y = page.getHeight() * 0.9f;
        // DOWN and UP at one spot make a tap rather than a drag. Idling the main looper lets the
        // page turn run before anything is checked.
        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps forward (or back) until another chapter shows; the number of taps it took. */
    private static int turnToNextChapter(ReadActivity reader, boolean forward) throws InterruptedException {
        String from = chapter(reader);
        int taps = 0;
        // The loop stops at 20 taps, so a chapter that never changes ends it rather than hanging.
        // After each tap it waits up to 700 ms for the title to change. Callers assert the title
        // afterwards, because the count alone does not prove that a change happened.
        while (chapter(reader).equals(from) && taps < 20) {
            tap(reader, forward);
            taps++;
            StartTest.waitFor(() -> !chapter(reader).equals(from), 700);
        }
        return taps;
    }

    @Test
    public void pagesTurnThenTheNextChapterComesAndBackAgain() throws Exception {
        ReadActivity reader = startReading("reader01", "123456", 0);
        assertEquals("第一章 井边", chapter(reader));
        // the first chapter takes more than one page before the second comes
        assertTrue(turnToNextChapter(reader, true) > 1);
        assertEquals("第二章 会馆里的邻居", chapter(reader));
        turnToNextChapter(reader, false);
        assertEquals("第一章 井边", chapter(reader));

        reader.onBackPressed();
        assertTrue(reader.isFinishing());
        // One id per chapter opening, in order: first, second, then first again.
        assertEquals("3101,3102,3101", shadowOf(reader).getResultIntent().getStringExtra(ReadActivity.CHART_ID));
    }

    @Test
    public void aChapterThatFailedToLoadComesOnTheNextTurn() throws Exception {
        ReadActivity reader = startReading("reader01", "123456", 0);
        // The server address comes from the app.server system property. It is saved here and put
        // back once the failure has been seen.
        String server = System.getProperty("app.server");
        // the connection drops while the first chapter ends
        System.setProperty("app.server", "http://127.0.0.1:1");
        // Port 1 on the loopback address refuses the connection, so loading the next chapter
        // fails. Up to 20 taps pass the first chapter's pages until the network toast appears.
        for (int taps = 0; taps < 20 && !"网络连接失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()); taps++) {
            tap(reader, true);
            StartTest.waitFor(() -> "网络连接失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()), 700);
        }
        assertEquals("网络连接失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        // The failed load leaves the reader on chapter one. With the address restored, the next
        // turn loads chapter two.
        assertEquals("第一章 井边", chapter(reader));
        System.setProperty("app.server", server);
        turnToNextChapter(reader, true);
        assertEquals("第二章 会馆里的邻居", chapter(reader));
    }

    @Test
    public void theChapterTreeOpensTheChapterPicked() throws Exception {
        ReadActivity reader = startReading("reader01", "123456", 0);
        reader.findViewById(R.id.read_tv_category).performClick();
        ElecBookTreeActivity tree = EbookScreens.next(reader, ElecBookTreeActivity.class);
        // The tree's chapter list sits inside its viewpager. It needs at least four rows before
        // row 3, the fourth chapter, can be clicked.
        RecyclerView chapters = tree.findViewById(R.id.viewpager).findViewById(R.id.recyclerview);
        StartTest.waitFor(() -> chapters.getAdapter().getItemCount() >= 4);
        EbookScreens.clickRow(chapters, 3);
        assertTrue(tree.isFinishing());
        // Robolectric does not hand back a finished activity's result by itself. The tree's result
        // code and intent are therefore delivered to the reader against the request the reader
        // started.
        shadowOf(reader).receiveResult(shadowOf(reader).peekNextStartedActivityForResult().intent,
                shadowOf(tree).getResultCode(), shadowOf(tree).getResultIntent());
        StartTest.waitFor(() -> chapter(reader).equals("第四章 骆驼又来了"));
        assertEquals("第四章 骆驼又来了", chapter(reader));
    }

    @Test
    public void aChapterPickedAfterTheBookEndedIsTheOneCounted() throws Exception {
        ElecBookDetailActivity detail = EbookScreens.openDetail("reader01", "123456", 0);
        // Row 4 of the detail's list opens chapter four directly, as the assert below shows.
        EbookScreens.clickRow(detail.findViewById(R.id.recycler), 4);
        ReadActivity reader = EbookScreens.next(detail, ReadActivity.class);
        StartTest.waitFor(() -> !chapter(reader).isEmpty());
        assertEquals("第四章 骆驼又来了", chapter(reader));
        // turning on past the last chapter, then the first picked from the tree
        for (int taps = 0; taps < 20 && !"已经最后一章了".equals(ShadowToast.getTextOfLatestToast()); taps++) {
            // Forward taps with no wait between them, stopping at the last-chapter toast or after
            // 20 taps.
            tap(reader, true);
        }
        assertEquals("已经最后一章了", ShadowToast.getTextOfLatestToast());
        reader.findViewById(R.id.read_tv_category).performClick();
        ElecBookTreeActivity tree = EbookScreens.next(reader, ElecBookTreeActivity.class);
        RecyclerView chapters = tree.findViewById(R.id.viewpager).findViewById(R.id.recyclerview);
        StartTest.waitFor(() -> chapters.getAdapter().getItemCount() >= 4);
        EbookScreens.clickRow(chapters, 0);
        shadowOf(reader).receiveResult(shadowOf(reader).peekNextStartedActivityForResult().intent,
                shadowOf(tree).getResultCode(), shadowOf(tree).getResultIntent());
        StartTest.waitFor(() -> chapter(reader).equals("第一章 井边"));

        // the first back closes the menu that the pick opened
        assertEquals(View.VISIBLE, reader.findViewById(R.id.read_abl_top_menu).getVisibility());
        reader.onBackPressed();
        reader.onBackPressed();
        assertTrue(reader.isFinishing());
        // Only chapters four and one are listed. Pages turned within chapter four add no entries.
        assertEquals("3104,3101", shadowOf(reader).getResultIntent().getStringExtra(ReadActivity.CHART_ID));
    }

    @Test
    public void aLockedChapterLeadsToThePurchase() throws Exception {
        // reader02 has not bought 城南旧事: its second chapter is the last free one
        ElecBookDetailActivity detail = EbookScreens.openDetail("reader02", "654321", 0);
        RecyclerView chapters = detail.findViewById(R.id.recycler);
        // Row 2 opens chapter two, the last free one for this account, so the next turn reaches a
        // paid chapter.
        EbookScreens.clickRow(chapters, 2);
        ReadActivity reader = EbookScreens.next(detail, ReadActivity.class);
        StartTest.waitFor(() -> !chapter(reader).isEmpty());
        assertEquals("第二章 会馆里的邻居", chapter(reader));
        turnToNextChapter(reader, true);
        // The reader starts the purchase for a result. The wait is for that start, and the toast
        // is checked after it.
        StartTest.waitFor(() -> shadowOf(reader).peekNextStartedActivityForResult() != null);
        assertEquals("付费章节, 请先购买全本", ShadowToast.getTextOfLatestToast());
        Intent buyLink = shadowOf(reader).getNextStartedActivity();
        assertEquals(Uri.parse("buy://buyHost:1888/ixlarex"), buyLink.getData());

        // The purchase screen is built from the very intent the reader sent, so its title shows
        // the book the link was made for.
        ElecBookBuyActivity buy = Robolectric.buildActivity(ElecBookBuyActivity.class, buyLink).setup().get();
        assertEquals("《城南旧事》", ((TextView) buy.findViewById(R.id.tv_read_name)).getText().toString());
        assertEquals(View.VISIBLE, buy.findViewById(R.id.btn_read_buy).getVisibility());
    }

    @Test
    public void eachParagraphIsIndentedOnce() throws Exception {
        ReadActivity reader = startReading("reader01", "123456", 0);
        List<String> drawn = new ArrayList<>();
        // The subclass records each string drawText receives instead of drawing it. The 320 by 470
        // bitmap only gives the canvas a surface.
        Canvas recorder = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text);
            }
        };
        reader.findViewById(R.id.pv_read_page).draw(recorder);
        // the chapter's text brings its own full-width indent
        assertTrue(drawn.toString(), drawn.stream().anyMatch(line -> line.startsWith("\u3000\u3000那年冬天")));
        // No line starts with three full-width spaces, so the reader adds no indent of its own on
        // top of the text's two. The drawn list serves as the failure message.
        assertTrue(drawn.toString(), drawn.stream().noneMatch(line -> line.startsWith("\u3000\u3000\u3000")));
    }

    @Test
    public void aChaptersFirstReadEndsWithItsReward() throws Exception {
        ReadActivity reader = startReading("reader01", "123456", 0);
        // Up to five forward taps until the reward dialog shows. Chapter one is still the open
        // chapter when it appears.
        for (int taps = 0; taps < 5 && EbookScreens.shownDialog(reader) == null; taps++) {
            tap(reader, true);
        }
        assertEquals("第一章 井边", chapter(reader));
        TextView reward = EbookScreens.shownDialog(reader).getDialog().findViewById(R.id.tv_bd);
        assertEquals("+2", reward.getText().toString());
        // The user's bd in the server's users table is read too, so the reward must be stored as
        // well as shown.
        assertEquals(202, server.backend.find("users", "user_id", "1").get("bd").getAsInt());
    }
}
