/*
 * Robolectric tests of the home tab against the per-test backend server. Sections are picked by
 * adapter item type through HomeScreens.section and their rows are tapped. The started intent is
 * then read back to check its target class and extras. The like test and the lottery test also
 * read the server's stored records afterwards, to see that the app's requests changed them. Only
 * the menu test starts without logging in.
 */
package com.cysarex.ixlarex.main.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.bookfriend.BookFriendActivity;
import com.cysarex.ixlarex.bookfriend.notedetail.NoteDetailActivity;
import com.cysarex.ixlarex.constants.Constants;
import com.cysarex.ixlarex.info.HomeInfo;
import com.cysarex.ixlarex.lesson.LessonActivity;
import com.cysarex.ixlarex.limit.LimitLessonActivity;
import com.cysarex.ixlarex.main.home.adapter.HomeBookAdapter;
import com.cysarex.ixlarex.splash.StartTest;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home tab from the launcher: the book friends' posts and the limited lessons from the server,
 * a post opened and liked, a menu item, a lesson from the feed, and a scanned lottery code.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Rule
    public final HomeScreens.Server server = new HomeScreens.Server();

    /**
     * The list's context is the activity hosting it, so its started intents can be read through
     * shadowOf.
     */
    private static Activity main(RecyclerView home) {
        return (Activity) home.getContext();
    }

    @Test
    public void theFeedShowsPostsAndLimitedLessonsAndAPostOpensAndIsLiked() throws Exception {
        RecyclerView home = HomeScreens.loginAndStart();
        Activity main = main(home);

        RecyclerView limits = HomeScreens.section(home, 5).findViewById(R.id.recycler);
        // The section of type 5 holds an inner list with three rows.
        assertEquals(3, limits.getAdapter().getItemCount());
        HomeScreens.row(limits, 1).performClick();
        // Reading the next started intent removes it, so the later check of the post's start sees
        // only the post's intent.
        Intent limit = shadowOf(main).getNextStartedActivity();
        assertEquals(LimitLessonActivity.class.getName(), limit.getComponent().getClassName());
        // Row 1 passes lesson type 2; the default of -1 makes a missing extra fail the check.
        assertEquals(2, limit.getIntExtra(Constants.LESSON_TYPE, -1));

        // newest first: 李四's question, which only he has liked
        RecyclerView posts = HomeScreens.section(home, 4).findViewById(R.id.recycler_book);
        View post = HomeScreens.row(posts, 0);
        assertEquals("大家晚上一般几点读书？", HomeScreens.text(post, R.id.tv_book_content));
        post.performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(NoteDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(803, detail.getIntExtra("news_id", 0));

        // Keeps the row's data object: the wait below polls it for the like to land.
        HomeInfo.ResultBean.NewsListBean bean = ((HomeBookAdapter) posts.getAdapter()).getData().get(0);
        post.findViewById(R.id.tv_book_good).performClick();
        // One like becomes two: the count goes from 1 to 2 on the bean and in the server's likes
        // array for post 803.
        StartTest.waitFor(() -> bean.getHaslike() == 1);
        assertEquals(2, bean.getLikes_num());
        assertEquals(2, server.backend.find("friend_notes", "news_id", "803").getAsJsonArray("likes").size());
    }

    @Test
    public void theFirstMenuItemOpensTheBookFriends() throws Exception {
        RecyclerView home = HomeScreens.start();
        // The section of type 2 holds the menu list; row 0 is its first item.
        RecyclerView menu = HomeScreens.section(home, 2).findViewById(R.id.recycler_kind);
        HomeScreens.row(menu, 0).performClick();
        assertEquals(BookFriendActivity.class.getName(),
                shadowOf(main(home)).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aHotVideoOfTheFeedOpensItsLesson() throws Exception {
        RecyclerView home = HomeScreens.loginAndStart();
        RecyclerView videos = HomeScreens.section(home, 6).findViewById(R.id.recycler_video);
        HomeScreens.row(videos, 0).performClick();
        Intent lesson = shadowOf(main(home)).getNextStartedActivity();
        assertEquals(LessonActivity.class.getName(), lesson.getComponent().getClassName());
        // The first hot video passes id 101 and lesson type 6; a default of 0 makes a missing
        // extra fail.
        assertEquals(101, lesson.getIntExtra("id", 0));
        assertEquals(6, lesson.getIntExtra(Constants.LESSON_TYPE, 0));
    }

    @Test
    public void aLotteryCodeWinsOnceAndThenIsUsed() throws Exception {
        RecyclerView home = HomeScreens.loginAndStart();
        Activity main = main(home);
        // Grants camera and vibrate to the application before the scan icon is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.VIBRATE);
        // The same code is scanned twice: the first round expects the win, the second the
        // already-taken-part message.
        for (String expected : new String[]{"成功", "您已参与过本次抽奖"}) {
            main.findViewById(R.id.iv_home_scan).performClick();
            Intent scan = shadowOf(main).getNextStartedActivity();
            assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
            // the scanner's answer for a decoded code
            shadowOf(main).receiveResult(scan, Activity.RESULT_OK,
                    new Intent().putExtra("result_type", 1).putExtra("result_string", "LUCKY2027"));
            // The previous round's toast stays the latest until a new one appears, so the wait
            // compares the text, not just the presence of a toast.
            StartTest.waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(expected, ShadowToast.getTextOfLatestToast());
        }
        // After both rounds, the user's bean count stored on the server must read 220.
        assertEquals(220, server.backend.find("users", "username", "reader01").get("bd").getAsInt());
    }
}
