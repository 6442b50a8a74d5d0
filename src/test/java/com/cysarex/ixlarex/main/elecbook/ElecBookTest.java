/*
 * Robolectric tests of the e-book tab against a backend server that the Server rule starts for
 * each test. They cover the list and its type filter, the daily-read cards, the chapter list paged
 * by scrolling, a purchase refused for too few beans, and the renewal prompt for a lapsed
 * membership. Each test builds MainActivity and reaches the tab or a book's detail through
 * EbookScreens. It then checks texts, started intents, toasts and, in two tests, the server's
 * stored user records. Tests that change a user's record do so before signing in, so the app reads
 * the changed value.
 */
package com.cysarex.ixlarex.main.elecbook;

import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.main.MainActivity;
import com.cysarex.ixlarex.main.home.HomeScreens;
import com.cysarex.ixlarex.splash.StartTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The e-book tab: its list, a type chosen from the popup, and the daily-read cards that open a book.
 */
@RunWith(RobolectricTestRunner.class)
public class ElecBookTest {
    /**
     * A fresh server for each test, so changes to its records never carry into the next test.
     */
    @Rule
    public final HomeScreens.Server server = new HomeScreens.Server();

    @Test
    public void theTabListsEveryBookAndATypeFromThePopupNarrowsIt() throws Exception {
        // Starts without signing in.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ElecBookFragment tab = EbookScreens.openTab(main);
        List<String> shown = EbookScreens.texts(tab.mRecycler);
        // All three titles are expected in the unfiltered list.
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("城南旧事", "朝花夕拾", "时间简史")));

        // Opens the type popup; its list is bound only after the layout call below.
        tab.mLlElecType.performClick();
        RecyclerView types = tab.popupWindow.getContentView().findViewById(R.id.recycler);
        EbookScreens.layout(tab.popupWindow.getContentView());
        // 全部, 文学, 科普
        types.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The filter reloads the list, so the test waits until the chosen type's book is present
        // and a book of another type is gone.
        StartTest.waitFor(() -> EbookScreens.texts(tab.mRecycler).contains("时间简史")
                && !EbookScreens.texts(tab.mRecycler).contains("城南旧事"));
        shown = EbookScreens.texts(tab.mRecycler);
        assertTrue(shown.toString(), shown.contains("时间简史"));
        assertTrue(shown.toString(), !shown.contains("城南旧事") && !shown.contains("朝花夕拾"));
        // The tab's label takes the name of the entry picked at position 2, the third one.
        assertEquals("科普", tab.mTvElecType.getText().toString());
    }

    @Test
    public void theDailyReadCardsShowAndACardOpensItsBook() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EbookScreens.openTab(main);
        // Nothing is tapped to bring up the cards: the dialog is expected to show by itself once
        // the tab has loaded.
        StartTest.waitFor(() -> EbookScreens.shownDialog(main) != null);
        Dialog dialog = EbookScreens.shownDialog(main).getDialog();
        // the top card is the panel's last child: the first of the day's books
        android.view.ViewGroup cards = dialog.findViewById(R.id.image_slide_panel);
        // Tapping the top card's mask view is what opens its book.
        cards.getChildAt(cards.getChildCount() - 1).findViewById(R.id.maskView).performClick();
        // The tap both dismisses the dialog and starts the detail, so both are checked.
        StartTest.waitFor(() -> !dialog.isShowing());
        assertTrue(!dialog.isShowing());
        ElecBookDetailActivity detail = EbookScreens.next(main, ElecBookDetailActivity.class);
        // The book name arrives from the server, so the test waits for it before checking the
        // author.
        StartTest.waitFor(() -> "城南旧事".equals(((TextView) detail.findViewById(R.id.tv_book_name)).getText().toString()));
        assertEquals("林海音", ((TextView) detail.findViewById(R.id.tv_book_author)).getText().toString());
    }

    @Test
    public void theDetailListsEveryChapterPageAfterPage() throws Exception {
        // Row 1 is the second book of the unfiltered list.
        ElecBookDetailActivity detail = EbookScreens.openDetail("reader01", "123456", 1);
        assertEquals("朝花夕拾", detail.mTvBookName.getText().toString());
        RecyclerView chapters = detail.mRecycler;
        // the 目录 row and twelve chapters: the detail brings ten, scrolling to the end loads the rest
        StartTest.waitFor(() -> {
            EbookScreens.layout(detail.getWindow().getDecorView());
            return chapters.getAdapter().getItemCount() > 13;
        });
        List<String> shown = EbookScreens.texts(chapters);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("目录", "小引", "后记")));
        // getData leaves out the adapter's header and load-more rows, so it counts exactly the 目录
        // row plus twelve chapters, 13 in all.
        assertEquals(13, ((com.chad.library.adapter.base.BaseQuickAdapter) chapters.getAdapter()).getData().size());
    }

    @Test
    public void buyingWithTooFewBeansKeepsTheBookUnbought() throws Exception {
        // Gives user 2 a pay password on the server before anything reads it.
        server.backend.find("users", "user_id", "2").addProperty("pay_password", "123456");
        ElecBookDetailActivity detail = EbookScreens.openDetail("reader02", "654321", 0);
        // The buy bar shows because this user has not bought row 0's book.
        assertEquals(View.VISIBLE, detail.mTvBookBottomBuy.getVisibility());
        detail.mTvBookBuy.performClick();
        ElecBookBuyActivity buy = EbookScreens.next(detail, ElecBookBuyActivity.class);
        buy.findViewById(R.id.btn_buy).performClick();
        // After the buy button the keypad comes up as a dialog fragment of the buy screen.
        StartTest.waitFor(() -> EbookScreens.shownDialog(buy) != null);
        View keypad = EbookScreens.shownDialog(buy).getDialog().getWindow().getDecorView();
        // The keypad's window is laid out by hand so that its key rows are bound.
        EbookScreens.layout(keypad);
        RecyclerView keys = keypad.findViewById(R.id.recycler);
        // Taps the keypad's first six keys, one after another.
        for (int key = 0; key < 6; key++) {
            keys.findViewHolderForAdapterPosition(key).itemView.performClick();
        }
        StartTest.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("豆豆余额不足", ShadowToast.getTextOfLatestToast());
        // The buy screen stays open and the server's bean count stays 0, so nothing was charged.
        assertFalse(buy.isFinishing());
        assertEquals(0, server.backend.find("users", "user_id", "2").get("bd").getAsInt());
    }

    @Test
    public void aLapsedMembershipOffersTheRenewalInsteadOfThePaidBook() throws Exception {
        // Sets user 1's membership end on the server to a past date before signing in.
        server.backend.find("users", "user_id", "1").addProperty("end_time", "2020-01-31");
        EbookScreens.login("reader01", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 时间简史, which reader01 has not bought
        EbookScreens.clickRow(EbookScreens.openTab(main).mRecycler, 2);
        ElecBookDetailActivity detail = EbookScreens.next(main, ElecBookDetailActivity.class);
        // The renewal prompt is a support AlertDialog, which the detail shows on its own.
        StartTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog renew = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(renew.isShowing());
        // The message repeats the end date that was set on the server above.
        assertEquals("您的会员已于2020-01-31到期, 续费后可购买阅读",
                ((TextView) renew.findViewById(android.R.id.message)).getText().toString());
        renew.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // peekNextStartedActivity waits without taking the intent, so the assertion below can
        // still take it.
        StartTest.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals("com.cysarex.ixlarex.main.mine.renew.RenewActivity",
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

}
