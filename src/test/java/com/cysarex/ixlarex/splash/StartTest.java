/*
 * Starts the app as a user would, from SplashActivity to MainActivity, and holds the view helpers
 * that the other test classes call. waitFor drives the main looper in real time so that replies
 * from other threads get posted. findRecycler and texts walk a view tree for the first shown list
 * and for the shown text. The first test checks the home tab and, when start.tab is set, renders a
 * tab with show. The second recreates MainActivity over the e-book tab. main runs the class
 * through JUnitCore and exits with its outcome.
 */
package com.cysarex.ixlarex.splash;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.main.MainActivity;
import com.cysarex.ixlarex.main.elecbook.EbookScreens;
import com.cysarex.ixlarex.main.home.HomeScreens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start: the splash screen checks its permissions, waits and opens MainActivity,
 * whose home tab fills from the backend stand-in. Run alone with a tab number (1-5) in the system
 * property start.tab, it also opens that tab, prints the texts on screen and writes a PNG of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Rule
    public final HomeScreens.Server server = new HomeScreens.Server();

    /** Runs the main looper, letting requests on other threads come back, until done or 10 s. */
    public static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Ten seconds is the default limit.
        waitFor(done, 10000);
    }

    public static void waitFor(java.util.function.BooleanSupplier done, long millis) throws InterruptedException {
        // The condition is checked before each pass, so a condition that is already true returns
        // at once. On timeout the method returns quietly and the caller's assert reports the
        // failure.
        for (long end = System.currentTimeMillis() + millis; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            // idle runs only what is already due on the main looper. The 20 ms sleep gives other
            // threads time to post their replies before the next pass.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    public static MainActivity startToMain() throws InterruptedException {
        // The storage permissions are granted before the splash is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 1 s to the permission check, then the 2 s countdown without an ad
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // MainActivity is built from the splash's own intent, so it gets whatever extras the
        // splash set.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        return main;
    }

    public static RecyclerView findRecycler(View view) {
        // A RecyclerView that is not shown is skipped. The walk is depth first and returns the
        // first match in child order.
        if (view instanceof RecyclerView && view.isShown()) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findRecycler(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void texts(View view, List<String> out) {
        // A view that is not shown is left out along with its whole subtree.
        if (!view.isShown()) {
            return;
        }
        // Only non-empty text is collected, and EditTexts and Buttons count as TextViews too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void splashLeadsToMainWithTheHomeTabFilledFromTheServer() throws Exception {
        MainActivity main = startToMain();
        View content = main.findViewById(R.id.fl_main_container);
        // The adapter can still be null while the fragment sets up, so it is checked before
        // counting items.
        waitFor(() -> findRecycler(content) != null && findRecycler(content).getAdapter() != null
                && findRecycler(content).getAdapter().getItemCount() > 0);
        RecyclerView home = findRecycler(content);
        assertNotNull(home);
        // banner, menu, notices, book friends' posts, limited lessons, video, audio and daily reads,
        // each from the server's data
        assertEquals(8, home.getAdapter().getItemCount());
        List<String> shown = new ArrayList<>();
        texts(content, shown);
        // The collected texts serve as the failure message, so a failure prints what was on
        // screen.
        assertTrue(shown.toString(), shown.contains("书友圈"));

        // A normal test run does not set start.tab, so no rendering happens.
        String tab = System.getProperty("start.tab");
        if (tab != null) {
            // A non-numeric value fails in parseInt. A number outside 1-5 makes getChildAt return
            // null in show.
            show(main, Integer.parseInt(tab));
        }
    }

    @Test
    public void turningThePhoneKeepsTheOpenTabAndFillsItAgain() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // the e-book tab, whose ad dialog is up as the phone turns
        EbookScreens.openTab(main.get());
        waitFor(() -> EbookScreens.shownDialog(main.get()) != null);
        // recreate tears down and rebuilds the activity from its saved state, as a rotation does;
        // main.get() now returns the new instance.
        main.recreate();
        assertTrue(((RadioButton) main.get().findViewById(R.id.rBtn_main_tab4)).isChecked());
        List<String> shown = new ArrayList<>();
        // Only visible fragments are listed, so the check also shows that no other tab's fragment
        // is shown.
        for (Fragment fragment : main.get().getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                shown.add(fragment.getClass().getSimpleName());
            }
        }
        assertEquals("[ElecBookFragment]", shown.toString());
        View content = main.get().findViewById(R.id.fl_main_container);
        // More than one item shows that the rebuilt tab loaded its content again.
        waitFor(() -> findRecycler(content) != null && findRecycler(content).getAdapter().getItemCount() > 1);
        assertTrue(findRecycler(content).getAdapter().getItemCount() > 1);
    }

    /** Opens tab 1-5, prints what it shows and writes target/start-tab<N>.png. */
    private static void show(Activity main, int tab) throws Exception {
        RadioGroup tabs = main.findViewById(R.id.rg_main);
        // The tabs are the RadioGroup's children in order, so tab N is child N-1.
        tabs.check(tabs.getChildAt(tab - 1).getId());
        View content = main.findViewById(R.id.fl_main_container);
        // the tab loads its content from the server
        waitFor(() -> false, 3000);
        View root = main.getWindow().getDecorView();
        // An exact 1080x1920 measure and layout gives the decor view the size the bitmap below is
        // drawn at.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<String> shown = new ArrayList<>();
        texts(content, shown);
        System.out.println("== " + main.getClass().getSimpleName() + ", tab " + tab + " ==");
        for (String text : shown) {
            System.out.println(text);
        }
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory; FileOutputStream throws if the target
        // folder is missing.
        File png = new File("target", "start-tab" + tab + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to " + png.getAbsolutePath());
    }

    /** The start command: runs this class with JUnit outside the test phase. */
    public static void main(String[] args) {
        // runClasses honours the class's RunWith, so Robolectric sets up just as in a test run.
        Result result = JUnitCore.runClasses(StartTest.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        // The exit status is 0 only when every test passed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
