/*
 * Static helpers that drive the e-book screens under Robolectric. login fills and submits the
 * login form and waits for that activity to finish, openTab taps the tab and waits for the
 * server-filled list, clickRow lays the window out so the row is bound before it taps, and next
 * builds whatever activity the previous screen asked to start. openDetail chains these in that
 * order, so a test gets a signed-in detail screen from one call. Every wait goes through
 * StartTest.waitFor, so each step returns only once its condition holds.
 */
package com.cysarex.ixlarex.main.elecbook;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.login.LoginActivity;
import com.cysarex.ixlarex.main.MainActivity;
import com.cysarex.ixlarex.splash.StartTest;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** What the e-book, reader and book-friend tests share: signing in, opening the screen a tap started, texts shown. */
public final class EbookScreens {
    private EbookScreens() {
    }

    /** Signs in through the login screen, as the app's login gate leads a user to do. */
    public static void login(String name, String password) throws InterruptedException {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the fields are filled.
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_login_account)).setText(name);
        ((EditText) login.findViewById(R.id.edt_login_passwd)).setText(password);
        login.findViewById(R.id.btn_login_enter).performClick();
        // Polls until the login activity is finishing; a check right after the click could still
        // see it open.
        StartTest.waitFor(login::isFinishing);
    }

    /** Starts the activity that the given one started last (with its intent), as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so a second call for the same
        // start finds nothing.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // A null intent short-circuits before getComponent. Comparing full class names makes the
        // start of a different screen fail here, with the intent in the message, instead of later
        // at the cast.
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("no " + type.getSimpleName() + " started, but " + intent);
        }
        // Building with the recorded intent gives the started screen its extras, as a real launch
        // would.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lays the view out on a 1080 x 1920 screen, so that lists bind their rows. */
    public static void layout(View root) {
        // EXACTLY forces the size. Without a measure and layout pass a RecyclerView binds no view
        // holders, and findViewHolderForAdapterPosition returns null.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The texts of the shown text views under the view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        StartTest.texts(view, out);
        return out;
    }

    /** Clicks the list row at the position, laying the list out first. */
    public static void clickRow(RecyclerView list, int position) {
        // Lays out the whole window, not just the list, so the list gets its size from its
        // parents.
        layout(list.getRootView());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        // Null means the position was not bound in this layout, so only rows within the 1920-pixel
        // height can be clicked.
        if (row == null) {
            throw new AssertionError("row " + position + " not bound");
        }
        row.itemView.performClick();
    }

    /** Opens the e-book tab of the main screen; the tab once its list is filled from the server. */
    public static ElecBookFragment openTab(MainActivity main) throws InterruptedException {
        main.findViewById(R.id.rBtn_main_tab4).performClick();
        ElecBookFragment tab = null;
        // If several ElecBookFragment instances are attached, the last one in the manager's list
        // is kept.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ElecBookFragment) {
                tab = (ElecBookFragment) fragment;
            }
        }
        // An effectively final copy, so the lambda below can capture it.
        ElecBookFragment found = tab;
        // Requires at least two items, so a list holding only one item does not yet count as
        // filled.
        StartTest.waitFor(() -> found.mRecycler.getAdapter() != null && found.mRecycler.getAdapter().getItemCount() > 1);
        return found;
    }

    /** Signs in, opens the tab and taps the book in the row: its detail, filled from the server. */
    public static ElecBookDetailActivity openDetail(String name, String password, int row) throws Exception {
        login(name, password);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ElecBookFragment tab = openTab(main);
        clickRow(tab.mRecycler, row);
        ElecBookDetailActivity detail = next(main, ElecBookDetailActivity.class);
        // The bottom bar turning visible is taken as the sign that the detail has been filled.
        StartTest.waitFor(() -> detail.mLlBootom.getVisibility() == View.VISIBLE);
        return detail;
    }

    /** The dialog fragment the activity shows, if any. */
    public static DialogFragment shownDialog(android.app.Activity activity) {
        // Scans the platform fragment manager rather than the support one that openTab uses.
        // Returns the first DialogFragment whose dialog exists and is showing, or null when none
        // is.
        for (android.app.Fragment fragment : activity.getFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }
}
