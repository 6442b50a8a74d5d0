/*
 * Exercises SearchActivity's keyword search. The results come as an outer list whose first row
 * holds a nested RecyclerView of hits. firstResult types a keyword, clicks search, waits for the
 * outer list to fill and digs through row 0 to the first hit. The tests click hits and check which
 * activity they start and with which extras. One test points the app.server property away from the
 * backend so that the first search fails, then restores it before the retry.
 */
package com.cysarex.ixlarex.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.constants.Constants;
import com.cysarex.ixlarex.goodsdetail.GoodsDetailActivity;
import com.cysarex.ixlarex.lesson.LessonActivity;
import com.cysarex.ixlarex.main.home.HomeScreens;
import com.cysarex.ixlarex.splash.StartTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Searching from the home tab: video and audio lessons found by name open as their own type, the
 * keyword is kept in the history; the book friends' paper-book search finds the shop's books.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Rule
    public final HomeScreens.Server server = new HomeScreens.Server();

    /** Searches the keyword and answers the first result's row once it is shown. */
    private static View firstResult(Activity search, String keyword) throws InterruptedException {
        ((EditText) search.findViewById(R.id.edt_search_content)).setText(keyword);
        search.findViewById(R.id.tv_search).performClick();
        View content = search.findViewById(R.id.fl_content);
        // findRecycler returns only a shown RecyclerView, so this wait also covers the content
        // switching from a state view to the list.
        StartTest.waitFor(() -> StartTest.findRecycler(content) != null
                && StartTest.findRecycler(content).getAdapter().getItemCount() > 0);
        // Hits sit one level down: row 0 of the outer list holds its own recycler.
        RecyclerView results = HomeScreens.row(StartTest.findRecycler(content), 0).findViewById(R.id.recycler);
        return HomeScreens.row(results, 0);
    }

    @Test
    public void lessonsAreFoundByTypeAndTheKeywordIsKept() throws Exception {
        // The returned view belongs to the main screen, so its context is MainActivity.
        Activity main = (Activity) HomeScreens.loginAndStart().getContext();
        main.findViewById(R.id.tv_home_search).performClick();
        Activity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        View video = firstResult(search, "Java");
        assertEquals("Java 入门", HomeScreens.text(video, R.id.tv_search_title));
        video.performClick();
        Intent lesson = shadowOf(search).getNextStartedActivity();
        assertEquals(LessonActivity.class.getName(), lesson.getComponent().getClassName());
        // The hit passes its lesson id and a type extra. The type differs between the video hit
        // and the audio hit below, 6 here and 7 there.
        assertEquals(101, lesson.getIntExtra("id", 0));
        assertEquals(6, lesson.getIntExtra(Constants.LESSON_TYPE, 0));

        // Going back from the results shows the history again. Idling lets its tags lay out before
        // they are read.
        search.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> history = new ArrayList<>();
        StartTest.texts(search.findViewById(R.id.id_flowlayout), history);
        // One search leaves one entry; the audio keyword is searched only after this check.
        assertEquals("[Java]", history.toString());

        ((TabLayout) search.findViewById(R.id.tablayout)).getTabAt(1).select();
        // Selecting tab 1 switches the search to audio lessons before the next keyword is
        // searched.
        View audio = firstResult(search, "英语");
        assertEquals("英语听力", HomeScreens.text(audio, R.id.tv_search_title));
        audio.performClick();
        lesson = shadowOf(search).getNextStartedActivity();
        assertEquals(201, lesson.getIntExtra("id", 0));
        assertEquals(7, lesson.getIntExtra(Constants.LESSON_TYPE, 0));
    }

    @Test
    public void aFailedSearchShowsItsResultsOnceTheRetrySucceeds() throws Exception {
        Activity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // no server answers the first try
        System.setProperty("app.server", "http://127.0.0.1:1");
        ((EditText) search.findViewById(R.id.edt_search_content)).setText("Java");
        search.findViewById(R.id.tv_search).performClick();
        View content = search.findViewById(R.id.fl_content);
        List<String> shown = new ArrayList<>();
        // The list is cleared on each pass because texts only appends to it.
        StartTest.waitFor(() -> {
            shown.clear();
            StartTest.texts(content, shown);
            return shown.contains("加载失败，点击重试");
        });
        // The property is restored before the retry so that the retried request reaches the rule's
        // backend.
        System.setProperty("app.server", server.backend.url());
        // The retry view is inside SearchListFragment's stateLayout. The fragment is picked by
        // type because the manager can hold other fragments.
        ViewGroup state = ((SearchActivity) search).getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof SearchListFragment).findFirst().get()
                .getView().findViewById(R.id.stateLayout);
        // Whichever state child is visible gets clicked; after the failure, that is the retry
        // view.
        for (int i = 0; i < state.getChildCount(); i++) {
            if (state.getChildAt(i).isShown()) {
                state.getChildAt(i).performClick();
            }
        }
        StartTest.waitFor(() -> StartTest.findRecycler(content) != null
                && StartTest.findRecycler(content).getAdapter().getItemCount() > 0);
        RecyclerView results = HomeScreens.row(StartTest.findRecycler(content), 0).findViewById(R.id.recycler);
        assertEquals("Java 入门", HomeScreens.text(HomeScreens.row(results, 0), R.id.tv_search_title));
    }

    @Test
    public void thePaperBookSearchFindsTheShopsBooks() throws Exception {
        // These extras open the paper-book search instead of the one reached from home.
        Intent intent = new Intent().putExtra("state", 5).putExtra(SearchActivity.EXTRA_FROM_HOME, false);
        Activity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        View book = firstResult(search, "城南");
        assertEquals("城南旧事(纸质书)", HomeScreens.text(book, R.id.tv_read_name));
        // The price is shown with two decimals.
        assertEquals("60.00", HomeScreens.text(book, R.id.tv_read_price));
        book.performClick();
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The book opens the goods detail screen with its id.
        assertEquals(601, detail.getIntExtra("id", 0));
    }
}
