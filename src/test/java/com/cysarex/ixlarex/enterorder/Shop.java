/*
 * Shared driving steps for the shop tests, run on Robolectric's main looper. Screens are opened
 * the way the app started them: next reads the last intent an activity started and builds that
 * class with it. returnTo passes a finished child's result code and data back to its parent. Lists
 * and screens are laid out by hand at 1080 by 1920 before rows are found or texts collected.
 * buyNow chains giftPage, chooseCount, next and pay, so the pay password has been typed when it
 * returns.
 */
package com.cysarex.ixlarex.enterorder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.goodsdetail.GoodsDetailActivity;
import com.cysarex.ixlarex.lesson.MediaTestSupport;
import com.cysarex.ixlarex.splash.StartTest;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Steps the shop's tests share: opening the screen another one started, tapping list rows, the
 * screen's texts, the count and pay dialogs, and a gift bought now.
 */
public final class Shop {
    /**
     * Only static helpers; never instantiated.
     */
    private Shop() {
    }

    /** Opens the screen that `from` started last, once it has started one. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) throws Exception {
        // Peeking leaves the intent queued until one is there. getNextStartedActivity then removes
        // it, so a second call finds the screen started after this one.
        StartTest.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), intent);
        // The class comes from the intent's component, so the started intent must name an explicit
        // class.
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Hands the result of `child`, started for a result, back to `parent`. */
    public static void returnTo(Activity parent, Activity child) {
        // The child's own intent is passed back as the request. The result code and data are
        // whatever the child set before finishing.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** Taps row `position` of a list, or the view `childId` in it. */
    public static void tapRow(RecyclerView list, int position, int childId) {
        // A list that was never laid out has width 0 and binds no rows, so it first gets a frame
        // 1080 wide and up to 1920 high.
        if (list.getWidth() == 0) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
        }
        // Scrolling and then re-laying out at the current size binds the row at position, so a
        // holder is found below. A position past the adapter's items has no holder. A childId of 0
        // taps the whole row.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (childId == 0 ? row : row.findViewById(childId)).performClick();
    }

    /** The texts the screen shows, laid out on a 1080 x 1920 screen. */
    public static List<String> texts(Activity screen) {
        // The decor view is measured and laid out exactly at 1080 by 1920 on every call, so the
        // texts reflect the current views; StartTest.texts fills shown from it.
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<String> shown = new ArrayList<>();
        StartTest.texts(root, shown);
        return shown;
    }

    /** The showing dialog that holds the view `id`, once there is one. */
    public static Dialog dialog(int id) throws InterruptedException {
        // A one-slot array lets the lambda keep the dialog it found.
        Dialog[] found = new Dialog[1];
        StartTest.waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                // All shown dialogs are scanned and the last one that is still showing and holds
                // the view wins, so dismissed dialogs are skipped.
                if (dialog.isShowing() && dialog.findViewById(id) != null) found[0] = dialog;
            }
            return found[0] != null;
        });
        assertNotNull("no dialog shows the view " + id, found[0]);
        return found[0];
    }

    /** A gift's page, filled from the server. */
    public static GoodsDetailActivity giftPage(int giftId) throws InterruptedException {
        // The page is opened with gift_type 0 and the gift id. It counts as filled once the name
        // view has text.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class)
                .putExtra("gift_type", 0).putExtra("id", giftId);
        GoodsDetailActivity page = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        StartTest.waitFor(() -> ((TextView) page.findViewById(R.id.tv_goods_name)).length() > 0);
        return page;
    }

    /** Taps "buy now" or "add to cart" on a gift's page and confirms `count` in the count dialog. */
    public static void chooseCount(GoodsDetailActivity page, int button, int count) throws InterruptedException {
        page.findViewById(button).performClick();
        Dialog counter = dialog(R.id.tv_count_enter);
        // The loop assumes the dialog starts at 1: a count of 3 gives two taps on add, and a count
        // of 1 or less gives none.
        for (int i = 1; i < count; i++) {
            counter.findViewById(R.id.tv_count_add).performClick();
        }
        counter.findViewById(R.id.tv_count_enter).performClick();
    }

    /** Buys `count` of a gift now and pays with the pay password; returns the order screen. */
    public static EnterOrderActivity buyNow(int giftId, int count) throws Exception {
        GoodsDetailActivity page = giftPage(giftId);
        chooseCount(page, R.id.tv_buy_now, count);
        EnterOrderActivity order = next(page);
        pay(order);
        return order;
    }

    /** Confirms the order once its address is there and types the pay password. */
    public static void pay(EnterOrderActivity order) throws InterruptedException {
        // Confirming waits until the address phone shows text. It then waits for the pay dialog to
        // exist before typing into it.
        StartTest.waitFor(() -> ((TextView) order.findViewById(R.id.tv_address_phone)).length() > 0);
        order.findViewById(R.id.tv_enter).performClick();
        StartTest.waitFor(() -> MediaTestSupport.payDialog() != null);
        // The six digits go into the open pay dialog; the server decides whether the payment
        // succeeds.
        MediaTestSupport.type("123456");
    }
}
