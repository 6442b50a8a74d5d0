/*
 * Tests LimitLessonActivity, whose list holds lessons on a timed offer. Tapping a row starts
 * LessonActivity for that lesson, and buying there charges the offer price. The second test swaps
 * the backend's time_class.do handler for one whose clock runs an hour behind the phone. The
 * page's countdown must then be worked out from the server's now_time rather than the phone's
 * clock.
 */
package com.cysarex.ixlarex.limit;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.constants.Constants;
import com.cysarex.ixlarex.lesson.LessonActivity;
import com.cysarex.ixlarex.lesson.MediaTestSupport;
import com.cysarex.ixlarex.main.home.HomeScreens;
import com.cysarex.ixlarex.splash.StartTest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import cn.iwgang.countdownview.CountdownView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The limited lessons: a lesson on the running offer is sold at the offer's price. */
@RunWith(RobolectricTestRunner.class)
public class LimitLessonTest {
    @Rule
    public final HomeScreens.Server server = new HomeScreens.Server();

    @Test
    public void aLessonOnTheRunningOfferIsBoughtAtItsOfferPrice() throws Exception {
        JsonObject user = MediaTestSupport.login(server.backend, 200);
        LimitLessonActivity limit = Robolectric.buildActivity(LimitLessonActivity.class,
                new Intent().putExtra(Constants.LESSON_TYPE, 1)).setup().get();
        RecyclerView grabbing = limit.findViewById(R.id.recycler);
        StartTest.waitFor(() -> grabbing.getAdapter() != null && grabbing.getAdapter().getItemCount() > 0);
        // 家常菜 (9.9) at 4.95
        grabbing.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(limit).getNextStartedActivity();
        // The offer's first row must lead to lesson 103, the same lesson that costs the full price
        // elsewhere.
        assertEquals(103, next.getIntExtra("id", 0));

        LessonActivity lesson = MediaTestSupport.open(next);
        lesson.findViewById(R.id.tv_buy_lesson).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MediaTestSupport.confirmAndPay("123456");
        StartTest.waitFor(() -> lesson.findViewById(R.id.tv_buy_lesson).getVisibility() == View.GONE);
        // The balance drops from 200 to 195 both in the backend's row and in the bd saved in
        // SPUtils, so the app's stored balance follows the server's.
        assertEquals(195, user.get("bd").getAsInt());
        assertEquals(195, SPUtils.getInstance().getLong("bd"));
    }

    @Test
    public void theCountdownKeepsToTheServersClockWhenThePhonesIsAhead() throws Exception {
        long hour = 3600 * 1000L;
        long day = 24 * hour;
        // the server's clock an hour behind the phone's; the offer ends a day after its now
        server.backend.register("/mall/appvideo/time_class.do", call -> {
            long now = System.currentTimeMillis() - hour;
            JsonObject result = JsonParser.parseString("{\"total_page\":1,\"timelist\":[{\"video_type\":\"1\","
                    + "\"bwvideo_id\":103,\"title\":\"家常菜\",\"price\":9.9,\"newprice\":4.95}]}").getAsJsonObject();
            result.addProperty("now_time", now);
            result.addProperty("strat_time", now + day);
            result.addProperty("end_time", now + day);
            return result;
        });
        ActivityController<LimitLessonActivity> limit = Robolectric.buildActivity(LimitLessonActivity.class,
                new Intent().putExtra(Constants.LESSON_TYPE, 1)).setup();
        RecyclerView grabbing = limit.get().findViewById(R.id.recycler);
        StartTest.waitFor(() -> grabbing.getAdapter() != null && grabbing.getAdapter().getItemCount() > 0);
        // Pausing and resuming runs the page's resume path after the list has loaded; the
        // countdown must still follow the server's clock afterwards.
        limit.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        CountdownView countdown = limit.get().findViewById(R.id.countdown);
        // Worked example: the end minus the server's now is 24 h. Counting from the phone's clock
        // would give 24 h − 1 h = 23 h. Only a countdown based on the server's time exceeds day −
        // hour.
        assertTrue(countdown.getRemainTime() > day - hour);
    }
}
