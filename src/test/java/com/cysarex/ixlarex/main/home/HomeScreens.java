/*
 * Shared setup for the home-area tests. It provides a JUnit rule that runs a backend server for
 * each test and points the app at it through a system property, plus helpers that log in, start
 * the app to its home list and fetch sections and rows from it. The rule's before runs ahead of
 * the test body; after drains running requests and the main looper, and only then stops the
 * server. The row helpers scroll and then idle the main looper, because the view holder at a
 * position exists only after that pass.
 */
package com.cysarex.ixlarex.main.home;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.login.LoginActivity;
import com.cysarex.ixlarex.main.MainActivity;
import com.cysarex.ixlarex.splash.StartTest;
import com.lzy.okgo.OkGo;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

import standin.server.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/** What the home, search and message tests share: a signed-in user and the home tab's sections. */
public final class HomeScreens {
    private HomeScreens() {
    }

    /** The stand-in server for one test, started on a free port, with the app pointed at it. */
    public static final class Server extends ExternalResource {
        /**
         * Set in before and read by tests and by MineScreens; null until the rule has run.
         */
        public BackendServer backend;

        @Override
        protected void before() throws Exception {
            // Port 0 lets the system pick a free port, so the rule never depends on a fixed port
            // being free.
            backend = BackendServer.start(0);
            System.setProperty("app.server", backend.url());
        }

        @Override
        protected void after() {
            // the requests still on their way answer this test, not the next one once the server is gone
            try {
                // Polls the OkHttp dispatcher behind OkGo until no call is running.
                StartTest.waitFor(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
            } catch (InterruptedException e) {
                // An interrupted wait fails the test rather than stopping the server under live
                // calls.
                throw new AssertionError(e);
            }
            // runs what the test left queued: ButterKnife takes clicks again only after that
            shadowOf(Looper.getMainLooper()).idle();
            // Cleared before the stop, so nothing that runs afterwards reads the address of a
            // server that is gone.
            System.clearProperty("app.server");
            backend.stop();
        }
    }

    /** Logs reader01 in on the login screen, then starts the app into its home tab. */
    public static RecyclerView loginAndStart() throws InterruptedException {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_login_account)).setText("reader01");
        ((EditText) login.findViewById(R.id.edt_login_passwd)).setText("123456");
        login.findViewById(R.id.btn_login_enter).performClick();
        StartTest.waitFor(login::isFinishing);
        return start();
    }

    /** Starts the app from the launcher; the home tab once filled from the server. */
    public static RecyclerView start() throws InterruptedException {
        // Waits until the main container holds a list with at least one item. findRecycler is
        // called once more to return that list, because the list the lambda saw is not kept.
        MainActivity main = StartTest.startToMain();
        View content = main.findViewById(R.id.fl_main_container);
        StartTest.waitFor(() -> StartTest.findRecycler(content) != null
                && StartTest.findRecycler(content).getAdapter().getItemCount() > 0);
        return StartTest.findRecycler(content);
    }

    /** The home section of the given item type, scrolled into view. */
    public static View section(RecyclerView home, int type) {
        // The first position with the wanted type wins; if no position has it, the test fails.
        for (int i = 0; i < home.getAdapter().getItemCount(); i++) {
            if (home.getAdapter().getItemViewType(i) == type) {
                // Scroll, then idle: the holder at the position is created only during the layout
                // that idling runs.
                home.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                return home.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no home section of type " + type);
    }

    /** The text of a TextView in a row. */
    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The row at a position of a list, laid out. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
