/*
 * Exercises the history and collections screens, which are both HistoryActivity opened from
 * different mine tab entries. The history test first plays a lesson so that its progress is
 * recorded, and then expects that progress among three history rows. It deletes the first row by
 * long press and confirmation and checks that the other two titles remain. The collections test
 * checks the title, that each of the three tab labels differs in colour from the strip's
 * background, and the single collected item.
 */
package com.cysarex.ixlarex.main.mine.history;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.constants.Constants;
import com.cysarex.ixlarex.lesson.LessonActivity;
import com.cysarex.ixlarex.main.MainActivity;
import com.cysarex.ixlarex.main.mine.MineScreens;
import com.cysarex.ixlarex.splash.StartTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Browsing history and collections from the mine tab: their lists with the share watched, a deletion, and readable tabs. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest extends MineScreens {
    @Test
    public void historyListsTheWatchedLessonsWithTheirProgressAndDeletesOne() throws Exception {
        MainActivity main = mineTab();
        // 30 s of a ten-minute lesson not watched before, then a seek, and the lesson is left
        ActivityController<LessonActivity> lesson = Robolectric.buildActivity(LessonActivity.class,
                new Intent().putExtra("id", 101).putExtra(Constants.LESSON_TYPE, 6)).setup();
        RecyclerView sections = lesson.get().findViewById(R.id.recycler);
        StartTest.waitFor(() -> sections.getAdapter().getItemCount() > 0);
        // Tapping the cover starts playback, and idling the main looper for 30 s advances its
        // clock and runs everything posted within that time.
        tap(lesson.get().findViewById(R.id.iv_video_img));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        SeekBar bar = lesson.get().findViewById(R.id.polyv_player_media_controller).findViewById(R.id.sb_play);
        // Setting the progress by itself fires no seek, so onStopTrackingTouch is called by hand,
        // as a finished drag would call it.
        bar.setProgress(500);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        // Pausing and stopping the lesson leaves it, so the history screen opened next loads after
        // the lesson has been left.
        lesson.pause().stop();

        HistoryActivity history = open(main, R.id.tv_mine_top_history);
        // The list is taken only when it has three rows and the 学习进度5% label shows, so the
        // assertions below don't race the load.
        RecyclerView videos = list(history.findViewById(R.id.viewPager), l -> count(l) == 3
                && texts(history).contains("学习进度5%"));
        assertEquals(3, count(videos));
        assertTrue(texts(history).toString(), texts(history).contains("学习进度5%"));

        // A long press on the first row asks for confirmation; confirm accepts it, and the row
        // count falls from 3 to 2.
        row(videos, 0).performLongClick();
        confirm();
        StartTest.waitFor(() -> count(videos) == 2);
        assertEquals(2, count(videos));
        assertTrue(texts(history).contains("摄影基础"));
        assertTrue(texts(history).contains("家常菜"));
    }

    @Test
    public void collectionsShowTheirTabsReadablyOnTheStrip() throws Exception {
        HistoryActivity collect = open(mineTab(), R.id.tv_mine_team_collect);
        assertEquals("我的收藏", texts(collect).get(0));
        ViewGroup strip = collect.findViewById(R.id.tablayout);
        ViewGroup tabs = (ViewGroup) strip.getChildAt(0);
        assertEquals(3, tabs.getChildCount());
        // The strip's background is a plain ColorDrawable, and each tab label's current text
        // colour must differ from that colour for the label to be readable.
        int ground = ((android.graphics.drawable.ColorDrawable) strip.getBackground()).getColor();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            assertNotEquals(ground, ((TextView) tabs.getChildAt(i)).getCurrentTextColor());
        }
        assertEquals(1, count(list(collect.findViewById(R.id.viewPager), l -> count(l) == 1)));
    }
}
