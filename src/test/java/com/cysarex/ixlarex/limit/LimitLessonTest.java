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

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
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
        assertEquals(103, next.getIntExtra("id", 0));

        LessonActivity lesson = MediaTestSupport.open(next);
        lesson.findViewById(R.id.tv_buy_lesson).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MediaTestSupport.confirmAndPay("123456");
        StartTest.waitFor(() -> lesson.findViewById(R.id.tv_buy_lesson).getVisibility() == View.GONE);
        assertEquals(195, user.get("bd").getAsInt());
        assertEquals(195, SPUtils.getInstance().getLong("bd"));
    }
}
