package com.cysarex.ixlarex.main.mine.history;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.main.MainActivity;
import com.cysarex.ixlarex.main.mine.MineScreens;
import com.cysarex.ixlarex.splash.StartTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Browsing history and collections from the mine tab: their lists, a deletion, and readable tabs. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest extends MineScreens {
    @Test
    public void historyListsTheWatchedLessonsAndDeletesOne() throws Exception {
        MainActivity main = mineTab();
        HistoryActivity history = open(main, R.id.tv_mine_top_history);
        RecyclerView videos = list(history.findViewById(R.id.viewPager), l -> count(l) == 2);
        assertEquals(2, count(videos));
        assertTrue(texts(history).toString(), texts(history).contains("家常菜"));

        row(videos, 0).performLongClick();
        confirm();
        StartTest.waitFor(() -> count(videos) == 1);
        assertEquals(1, count(videos));
        assertTrue(texts(history).contains("摄影基础"));
    }

    @Test
    public void collectionsShowTheirTabsReadablyOnTheStrip() throws Exception {
        HistoryActivity collect = open(mineTab(), R.id.tv_mine_team_collect);
        assertEquals("我的收藏", texts(collect).get(0));
        ViewGroup strip = collect.findViewById(R.id.tablayout);
        ViewGroup tabs = (ViewGroup) strip.getChildAt(0);
        assertEquals(3, tabs.getChildCount());
        int ground = ((android.graphics.drawable.ColorDrawable) strip.getBackground()).getColor();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            assertNotEquals(ground, ((TextView) tabs.getChildAt(i)).getCurrentTextColor());
        }
        assertEquals(1, count(list(collect.findViewById(R.id.viewPager), l -> count(l) == 1)));
    }
}
