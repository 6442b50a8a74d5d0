package com.cysarex.lib.music_float;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.cysarex.ixlarex.lesson.LessonActivity;
import com.cysarex.ixlarex.lesson.MediaTestSupport;
import com.cysarex.ixlarex.main.MainActivity;
import com.cysarex.ixlarex.main.home.HomeScreens;
import com.cysarex.ixlarex.splash.StartTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Audio played on a lesson goes on in the float window of the next screen, which controls it. */
@RunWith(RobolectricTestRunner.class)
public class MusicFloatWindowTest {
    @Rule
    public final HomeScreens.Server server = new HomeScreens.Server();

    private static int state() {
        return MusicPlayerControl.getInstance().getSettingManage().getPlayState();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void leavingAPlayingAudioLessonShowsTheFloatWindowWhichPlaysPausesCollapsesReopensAndCloses() throws Exception {
        // the music service, bound as the system would; the player made anew for this app
        Application app = RuntimeEnvironment.getApplication();
        MusicService service = Robolectric.setupService(MusicService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class), service.onBind(null));
        MusicPlayerControl.getInstance().onDestory();
        MusicPlayerControl.getInstance().init(app);
        idle();

        MediaTestSupport.login(server.backend, 200);
        ActivityController<LessonActivity> lesson = Robolectric.buildActivity(LessonActivity.class,
                new Intent().putExtra("id", 201).putExtra("lesson_type", 7)).setup();
        RecyclerView sections = lesson.get().findViewById(com.cysarex.ixlarex.R.id.recycler);
        StartTest.waitFor(() -> sections.getAdapter().getItemCount() > 0);
        lesson.get().findViewById(com.cysarex.ixlarex.R.id.iv_video_img).performClick();
        StartTest.waitFor(() -> state() == 1);
        assertEquals(1, state());

        lesson.pause();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        FrameLayout content = main.get().findViewById(android.R.id.content);
        View window = content.findViewById(R.id.ll_view_bg);
        while (window.getParent() != content) {
            window = (View) window.getParent();
        }
        assertEquals(Gravity.BOTTOM | Gravity.START, ((FrameLayout.LayoutParams) window.getLayoutParams()).gravity);

        // play/pause
        window.findViewById(R.id.iv_play).performClick();
        StartTest.waitFor(() -> state() == 2);
        assertEquals(2, state());
        // expanded: the ring reopens the lesson
        window.findViewById(R.id.progressView).performClick();
        Intent reopen = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(LessonActivity.class.getName(), reopen.getComponent().getClassName());
        assertEquals(201, reopen.getIntExtra("id", 0));
        // leaving the screen collapses it; the ring expands it again
        main.pause();
        assertEquals(View.GONE, window.findViewById(R.id.ll_has_exit_play).getVisibility());
        main.resume();
        window.findViewById(R.id.progressView).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, window.findViewById(R.id.ll_has_exit_play).getVisibility());
        // close
        window.findViewById(R.id.iv_exit).performClick();
        idle();
        assertNull(window.getParent());
        assertTrue(state() != 1);
        // the next play brings it back on the next screen
        lesson.get().findViewById(com.cysarex.ixlarex.R.id.iv_video_img).performClick();
        StartTest.waitFor(() -> state() == 1);
        ActivityController<MainActivity> next = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(next.get().findViewById(R.id.ll_view_bg).isShown());
        // turning the phone, once the home tab has loaded, tears the main screen down with the window and builds it anew,
        View home = next.get().findViewById(com.cysarex.ixlarex.R.id.fl_main_container);
        StartTest.waitFor(() -> StartTest.findRecycler(home) != null && StartTest.findRecycler(home).getAdapter().getItemCount() > 0);
        // and it does so while the window is still expanding after a tap on the ring
        next.pause().resume();
        next.get().findViewById(R.id.progressView).performClick();
        next.recreate();
        assertNull(MusicPlayerControl.getInstance().getSettingManage());
    }
}
