/*
 * Base class for the mine-area tests. Its rule runs a backend server for each test, and keepServer
 * copies that server into server before each test. Static helpers sign in and open the mine tab,
 * tap a view and build the activity the tap started, hand a finished screen's result back to the
 * screen that started it, and find lists and rows. Every build uses the intent the previous screen
 * recorded, so the started screen sees the same extras. open and tap idle the main looper after
 * each click, so the next click is taken.
 */
package com.cysarex.ixlarex.main.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.main.home.HomeScreens;
import com.cysarex.ixlarex.login.LoginActivity;
import com.cysarex.ixlarex.main.MainActivity;
import com.cysarex.ixlarex.splash.StartTest;

import org.junit.Before;
import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import standin.server.BackendServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The mine tests' ground: the backend stand-in for each test, the way in (logged in as reader01,
 * the mine tab open) and screens opened by taps.
 */
public abstract class MineScreens {
    /**
     * JUnit rules must be public fields. Subclasses inherit this one, so every test in them gets
     * its own server.
     */
    @Rule
    public final HomeScreens.Server standIn = new HomeScreens.Server();
    protected BackendServer server;

    @Before
    public void keepServer() {
        server = standIn.backend;
    }

    /** Logs reader01 in, then opens MainActivity on the mine tab and waits for the member's data. */
    public static MainActivity mineTab() throws InterruptedException {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_login_account)).setText("reader01");
        ((EditText) login.findViewById(R.id.edt_login_passwd)).setText("123456");
        login.findViewById(R.id.btn_login_enter).performClick();
        StartTest.waitFor(login::isFinishing);
        // waitFor can give up without throwing, so this check makes a login that never finished
        // fail here.
        assertTrue(login.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RadioGroup tabs = main.findViewById(R.id.rg_main);
        // Checks the fifth child of the tab group. Its id is read from the child, so the order of
        // the buttons decides which tab opens.
        tabs.check(tabs.getChildAt(4).getId());
        // The name view may not exist until the tab's content is inflated, hence the null check
        // before its text is read.
        StartTest.waitFor(() -> main.findViewById(R.id.tv_mine_name) != null
                && "张三".equals(((TextView) main.findViewById(R.id.tv_mine_name)).getText().toString()));
        return main;
    }

    /** Taps the view and sets up the activity that the tap started. */
    public static <T extends Activity> T open(Activity from, View view) {
        tap(view);
        return started(from);
    }

    /** Taps the view and lets the main looper run (ButterKnife takes one tap until it has run). */
    public static void tap(View view) {
        view.performClick();
        // Idling after every tap runs what the click queued, so a following tap is not dropped.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sets up the activity that the screen started last. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T started(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        try {
            // The class comes from the intent's component, so the caller's T is checked only when
            // the result is assigned. A mismatch shows up as a ClassCastException at the caller.
            Class<T> type = (Class<T>) Class.forName(next.getComponent().getClassName());
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static <T extends Activity> T open(Activity from, int viewId) {
        return open(from, from.findViewById(viewId));
    }

    /** The texts of the shown text views of the activity. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        StartTest.texts(activity.getWindow().getDecorView(), out);
        return out;
    }

    /** The list's row at the position, scrolled to and laid out on a phone-sized screen. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // AT_MOST lets the list take its content's height up to 1920 pixels, and the layout then
        // uses that measured height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Taps the positive button of the dialog on top. */
    public static void confirm() {
        // button1 is the platform's id for a dialog's positive button.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
    }

    /** Taps the toolbar's menu action, as the toolbar's own button does. */
    public static void menu(Activity activity, int itemId) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(itemId, 0);
    }

    /** Hands the result of the finished screen to the one that started it for a result. */
    public static void returnResult(Activity from, Activity to) {
        // Takes the intent of the last start for result, and removes it, then delivers the code
        // and data the finished screen set.
        shadowOf(to).receiveResult(shadowOf(to).getNextStartedActivityForResult().intent,
                shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /** The rows of the list's data, without its header, footer or load-more row; -1 without a list. */
    public static int count(RecyclerView list) {
        // BaseQuickAdapter.getData holds only data rows, so headers, footers and the load-more row
        // are not counted. The -1 for a missing list or adapter keeps a wait for 0 from passing
        // before any list exists.
        return list == null || list.getAdapter() == null ? -1 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The screen's shown list, once the condition holds on it (or after 10 s). */
    public static RecyclerView list(Activity activity, java.util.function.Predicate<RecyclerView> done) throws InterruptedException {
        return list(activity.getWindow().getDecorView(), done);
    }

    /** The shown list under the view, as it is once the condition holds on it (or after 10 s). */
    public static RecyclerView list(View view, java.util.function.Predicate<RecyclerView> done) throws InterruptedException {
        // The predicate receives whatever findRecycler returns, which may be null, so it has to
        // accept null, as count does.
        StartTest.waitFor(() -> done.test(StartTest.findRecycler(view)));
        return StartTest.findRecycler(view);
    }
}
