/*
 * Base class for the mall's Robolectric tests. The rule supplies the backend, and before each test
 * logIn fills in and submits the login screen. The static helpers drive screens the way a user
 * would: open and next build activities from intents, tap and row first lay the window out on a
 * fixed screen size, and the wait helpers poll until server responses reach the views.
 */
package com.cysarex.app.c2c;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.cysarex.ixlarex.login.LoginActivity;
import com.cysarex.ixlarex.main.home.HomeScreens;
import com.cysarex.ixlarex.splash.StartTest;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;

import org.junit.Before;
import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import standin.server.BackendServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The mall's tests share these steps: a stand-in server with reader01 logged in through the login
 * screen, and screens opened, tapped and read.
 */
public abstract class Mall {
    @Rule
    public final HomeScreens.Server backend = new HomeScreens.Server();
    /**
     * This is filled from the rule in logIn, so it is null until the before-step has run.
     */
    protected BackendServer server;

    /** Logs reader01 in through the login screen. */
    @Before
    public void logIn() throws Exception {
        server = backend.backend;
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(com.cysarex.ixlarex.R.id.edt_login_account)).setText("reader01");
        ((EditText) login.findViewById(com.cysarex.ixlarex.R.id.edt_login_passwd)).setText("123456");
        login.findViewById(com.cysarex.ixlarex.R.id.btn_login_enter).performClick();
        // Login is over once the screen finishes; the assert fails the setup if it has not.
        StartTest.waitFor(login::isFinishing);
        assertTrue(login.isFinishing());
    }

    /**
     * An order of the goods, made through the server's cart and checkout as the user's settling
     * makes it, then moved to the status that paying and the seller would give it.
     */
    protected JsonObject order(int goodsId, int status) throws IOException {
        // Adds the goods to the cart, then creates the order, in that order, through the app's
        // OkGo HTTP client. Each call runs synchronously and its response is closed at once.
        for (String path : new String[]{"/b2b2c//app_cart/yz_add_goods.do?num=1&goodsid=" + goodsId, "/b2b2c/app_order/yz_order_create.do?remark="}) {
            OkGo.getInstance().getOkHttpClient().newCall(new Request.Builder().url(server.url() + path).build()).execute().close();
        }
        JsonArray orders = server.table("c2c_orders");
        // The newest row of the orders table is taken as the order just created, and its status is
        // set on that row.
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        order.addProperty("status", status);
        return order;
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Setting the class points any intent at this screen, including one caught from another
        // screen. setup brings the activity to resumed, and visible attaches its window so it can
        // be laid out and tapped.
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen))
                .setup().visible().get();
    }

    /** Opens the screen that the last one started, as the user sees it next. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails with the intent's text when no screen was started, or when a different one was.
        assertTrue(String.valueOf(intent), intent != null && intent.getComponent().getClassName().equals(screen.getName()));
        return open(screen, intent);
    }

    /** Waits until the view shows text containing part. */
    public static void waitForText(View root, String part) throws InterruptedException {
        StartTest.waitFor(() -> texts(root).toString().contains(part));
    }

    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        StartTest.texts(view, out);
        return out;
    }

    /** The dialog that the last tap opened. */
    public static Dialog dialog() {
        // Runs the main looper's pending work first, so that a dialog posted by the tap exists
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Does the action and answers the text of the toast that follows, waiting for the server. */
    public static String toastOf(Runnable action) throws InterruptedException {
        // Cleared first so that an earlier toast is not taken for this action's toast.
        ShadowToast.reset();
        action.run();
        StartTest.waitFor(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** A finger's tap on the middle of the view, through its window, as list rows are tapped. */
    public static void tap(View view) {
        View root = layOut(view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The tap point is the view's centre in window coordinates: a 300 by 80 view at (100, 200)
        // is tapped at (250, 240).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, reach the view through the root the way
        // a finger's click would.
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Lets the work posted by the click run before the test reads the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of the list's row (adapter position) with the given id, the row scrolled into sight. */
    @SuppressWarnings("unchecked")
    public static <V extends View> V row(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        // Laying out after the scroll binds the row, so findViewByPosition can return it; an id of
        // 0 asks for the row itself.
        layOut(list);
        View row = list.getLayoutManager().findViewByPosition(position);
        return (V) (id == 0 ? row : row.findViewById(id));
    }

    /** Lays the window out on a 1080x1920 screen. */
    private static View layOut(View view) {
        View root = view.getRootView();
        // Exact specs of this size fix the positions and sizes regardless of the test's screen
        // settings.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }
}
