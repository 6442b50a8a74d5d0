/*
 * Tests the message screens using the server rule and the row and text helpers from HomeScreens.
 * Each step clicks an entry, takes the Intent that the clicked activity recorded with
 * getNextStartedActivity, and builds the next screen from it by hand, since Robolectric does not
 * start activities on its own. The first test goes from home to the messages, then to the notice
 * list and the radio list, and then to a radio item's web page. The second opens the message list
 * in book friend mode and follows a comment to its post.
 */
package com.cysarex.ixlarex.message;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.bookfriend.notedetail.NoteDetailActivity;
import com.cysarex.ixlarex.main.home.HomeScreens;
import com.cysarex.ixlarex.other.WebViewActivity;
import com.cysarex.ixlarex.splash.StartTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import de.hdodenhof.circleimageview.CircleImageView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Messages from the home tab: the system notices and the radio list from the server, a radio item
 * opening its page; the book friends' messages lead to their post.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {
    /**
     * The rule gives each test its own server from HomeScreens.
     */
    @Rule
    public final HomeScreens.Server server = new HomeScreens.Server();

    /** The first row of the screen's list, once loaded from the server. */
    private static View firstRow(Activity screen) throws InterruptedException {
        RecyclerView list = screen.findViewById(R.id.recycler);
        // The wait ends once the adapter has rows, and only then is row 0 asked for.
        StartTest.waitFor(() -> list.getAdapter().getItemCount() > 0);
        return HomeScreens.row(list, 0);
    }

    @Test
    public void noticesAndRadiosComeFromTheServer() throws Exception {
        // loginAndStart returns a view whose context is the main activity, which is the screen
        // that holds the message icon.
        Activity main = (Activity) HomeScreens.loginAndStart().getContext();
        main.findViewById(R.id.iv_home_message).performClick();
        Activity messages = Robolectric.buildActivity(MessageHomeActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        messages.findViewById(R.id.rl_message_system).performClick();
        View notice = firstRow(Robolectric.buildActivity(MessageListActivity.class, shadowOf(messages).getNextStartedActivity()).setup().get());
        assertEquals("欢迎使用", HomeScreens.text(notice, R.id.tv_message_content));
        View head = notice.findViewById(R.id.circleIv);
        assertTrue(head instanceof CircleImageView);
        // The avatar's height is 40 dp in pixels for the current density, for example 80 at
        // density 2.0.
        assertEquals(Math.round(40 * head.getResources().getDisplayMetrics().density), head.getHeight());

        messages.findViewById(R.id.rl_message_radio).performClick();
        Activity radios = Robolectric.buildActivity(MessageRadioActivity.class, shadowOf(messages).getNextStartedActivity()).setup().get();
        View radio = firstRow(radios);
        assertEquals("新课预告", HomeScreens.text(radio, R.id.tv_message_title));
        radio.performClick();
        Intent page = shadowOf(radios).getNextStartedActivity();
        // The radio row's click must start WebViewActivity with the page's address in the url
        // extra.
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://www.demoshop.example/wap/radio/1.html", page.getStringExtra("url"));
    }

    @Test
    public void aBookFriendsCommentLeadsToThePost() throws Exception {
        HomeScreens.loginAndStart();
        // The from_book_friend extra switches the list to book friends' messages, whose rows open
        // a post.
        Activity list = Robolectric.buildActivity(MessageListActivity.class,
                new Intent().putExtra("from_book_friend", true)).setup().get();
        View comment = firstRow(list);
        assertEquals("写得真好", HomeScreens.text(comment, R.id.tv_message_content));
        comment.performClick();
        Intent post = shadowOf(list).getNextStartedActivity();
        assertEquals(NoteDetailActivity.class.getName(), post.getComponent().getClassName());
        // news_id is read with a default of 0, so a missing extra fails against 802.
        assertEquals(802, post.getIntExtra("news_id", 0));
    }
}
