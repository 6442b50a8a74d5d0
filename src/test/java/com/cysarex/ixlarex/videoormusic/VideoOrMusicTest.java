/*
 * Checks MainActivity's video and audio tabs by reading VideoOrMusicContentFragment's adapter data
 * and views directly. openTab checks a bottom tab and waits until shown finds the visible content
 * fragment with data in it; shown searches nested child managers too. The first page has four
 * items, and the hot list is read from the last one. moreVideoLessons adds rows to the backend's
 * lessons table before the activity is built, so the hot list has further pages. secondPage
 * scrolls to the end so that the adapter loads the fifth item.
 */
package com.cysarex.ixlarex.videoormusic;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.main.home.HomeScreens;
import com.cysarex.ixlarex.constants.Constants;
import com.cysarex.ixlarex.info.VideoOrMusicListInfo;
import com.cysarex.ixlarex.lesson.LessonActivity;
import com.cysarex.ixlarex.lesson.MediaTestSupport;
import com.cysarex.ixlarex.main.MainActivity;
import com.cysarex.ixlarex.splash.StartTest;
import com.cysarex.ixlarex.videoormusic.adapter.VideoOrMusicHomeItem;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The video and audio tabs: their lessons, refresh and load more, and a kind's list that opens a lesson. */
@RunWith(RobolectricTestRunner.class)
public class VideoOrMusicTest {
    @Rule
    public final HomeScreens.Server server = new HomeScreens.Server();

    /** 22 more video lessons, hottest first (hot 40 down to 19), so that hot pages 2 and 3 exist. */
    private void moreVideoLessons() {
        // Lesson i gets id 110+i and hot 40-i. For example, i=7 gives lesson 117 with hot 33, the
        // lesson that page 2 is expected to start with.
        for (int i = 0; i < 22; i++) {
            JsonObject lesson = new JsonObject();
            lesson.addProperty("lesson_id", 110 + i);
            lesson.addProperty("type", 6);
            lesson.addProperty("name", "课程" + (110 + i));
            lesson.addProperty("description", "");
            lesson.addProperty("price", 0);
            lesson.addProperty("hot", 40 - i);
            lesson.addProperty("cover", "lesson101.png");
            // The rows are in the table before MainActivity asks for its pages, because both tests
            // call this before building the activity.
            server.backend.table("lessons").add(lesson);
        }
    }

    private static VideoOrMusicContentFragment shown(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            // Both checks are needed: a pager keeps neighbouring pages attached and visible to the
            // manager, and only the user-visible hint marks the current page.
            if (fragment instanceof VideoOrMusicContentFragment && fragment.isVisible() && fragment.getUserVisibleHint()) {
                return (VideoOrMusicContentFragment) fragment;
            }
            // Only visible fragments are searched inside, so the nested pages of hidden tabs are
            // skipped.
            VideoOrMusicContentFragment inner = fragment.isVisible() ? shown(fragment.getChildFragmentManager()) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    private static VideoOrMusicContentFragment openTab(MainActivity main, int tab) throws InterruptedException {
        RadioGroup tabs = main.findViewById(R.id.rg_main);
        tabs.check(tabs.getChildAt(tab - 1).getId());
        StartTest.waitFor(() -> shown(main.getSupportFragmentManager()) != null
                && shown(main.getSupportFragmentManager()).adapter.getData().size() > 0);
        return shown(main.getSupportFragmentManager());
    }

    private static List<VideoOrMusicListInfo.ResultBean.JpVideoBean> hot(VideoOrMusicHomeItem item) {
        return item.getResultBean().getHotList();
    }

    private static VideoOrMusicHomeItem last(VideoOrMusicContentFragment page) {
        // This throws on empty data; callers use it only after openTab has waited for at least one
        // item.
        return page.adapter.getData().get(page.adapter.getData().size() - 1);
    }

    /**
     * The page appended after the first page's four sections: the adapter asks for it once its end
     * shows, by itself on a short list or when scrolled there.
     */
    private static VideoOrMusicHomeItem secondPage(VideoOrMusicContentFragment page) throws InterruptedException {
        // Scrolling to the last item brings the adapter's end into view, which makes it ask for
        // the next page.
        page.mRecycler.scrollToPosition(page.adapter.getItemCount() - 1);
        // Index 4 is the first item after the first page's four.
        StartTest.waitFor(() -> page.adapter.getData().size() > 4);
        return page.adapter.getData().get(4);
    }

    @Test
    public void theVideoAndAudioTabsShowTheirOwnLessons() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        VideoOrMusicContentFragment video = openTab(main, 2);
        assertEquals("Java 入门", hot(last(video)).get(0).data_name);
        VideoOrMusicContentFragment audio = openTab(main, 3);
        assertEquals("英语听力", hot(last(audio)).get(0).data_name);
        // The audio hot list holds exactly two lessons.
        assertEquals(2, hot(last(audio)).size());
    }

    @Test
    public void theBannerTurnsEveryThreeSeconds() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        VideoOrMusicContentFragment page = openTab(main, 2);
        StartTest.waitFor(() -> page.viewPager != null);
        // The first 3 s reach a turn. The next 3 s must move the pager again, so the check proves
        // the turning repeats.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        int first = page.viewPager.getCurrentItem();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNotEquals(first, page.viewPager.getCurrentItem());
    }

    @Test
    public void refreshThenLoadMoreAsksForPageTwoAgain() throws Exception {
        moreVideoLessons();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        VideoOrMusicContentFragment page = openTab(main, 2);
        assertEquals("课程117", hot(secondPage(page)).get(0).data_name);

        // autoRefresh returns true when a refresh starts. The wait lets the reload finish before
        // page 2 is asked for again.
        assertTrue(page.mSmartRefresh.autoRefresh());
        StartTest.waitFor(() -> !page.mSmartRefresh.isRefreshing());
        // the hot list's page 2 again (the 11th hottest first), not page 3
        assertEquals("课程117", hot(secondPage(page)).get(0).data_name);
    }

    @Test
    public void aKindListsItsLessonsPageByPageAndOpensOneAfterLogin() throws Exception {
        moreVideoLessons();
        // The login is made before MainActivity is built, so the lesson click at the end opens
        // LessonActivity.
        MediaTestSupport.login(server.backend, 200);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openTab(main, 2);
        View kind = find(main.getWindow().getDecorView(), "全部课程");
        // The text sits inside its row. Climbing until the parent is the RecyclerView reaches the
        // row view that handles clicks.
        while (!(kind.getParent() instanceof RecyclerView)) {
            kind = (View) kind.getParent();
        }
        kind.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoOrMusicKindListActivity.class.getName(), next.getComponent().getClassName());

        VideoOrMusicKindListActivity list = Robolectric.buildActivity(VideoOrMusicKindListActivity.class, next).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recycler);
        // More than ten items means the first page of ten has arrived, along with at least one
        // further row.
        StartTest.waitFor(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() > 10);
        recycler.scrollToPosition(recycler.getAdapter().getItemCount() - 1);
        // Scrolling to the end makes the list ask for its next page.
        StartTest.waitFor(() -> recycler.getAdapter().getItemCount() >= 21);
        // 25 lessons in pages of 10, then 10, then the load-more row
        assertEquals(21, recycler.getAdapter().getItemCount());

        // Scrolling back and idling lays out position 0 again; findViewHolderForAdapterPosition
        // returns null for positions that are not laid out.
        recycler.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent lesson = shadowOf(list).getNextStartedActivity();
        assertEquals(LessonActivity.class.getName(), lesson.getComponent().getClassName());
        // The first row in the kind list is lesson 101.
        assertEquals(101, lesson.getIntExtra("id", 0));
        assertEquals(6, lesson.getIntExtra(Constants.LESSON_TYPE, 0));
    }

    private static View find(View view, String text) {
        // contentEquals compares the characters of any CharSequence, so styled text matches too.
        // The walk is depth first and returns the first match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
