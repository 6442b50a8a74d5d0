/*
 * Robolectric tests of LessonActivity and the pages it leads to: giving beans, the note list,
 * offline files and the music player, all driven against server.backend. Each test sets up
 * reader01 with a bean balance through MediaTestSupport.login and opens a lesson by id and type; 6
 * is used for the video lessons and 7 for the audio ones. The test then taps views, and either
 * drains the main looper or polls with StartTest.waitFor until the server's answer shows. What the
 * app sent is checked in the backend's own rows, such as the user's bd and the watch records.
 */
package com.cysarex.ixlarex.lesson;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.enterorder.Shop;
import com.cysarex.ixlarex.info.GiveMoenyListInfo;
import com.cysarex.ixlarex.lesson.adapter.LessonMulAdapter;
import com.cysarex.ixlarex.main.home.HomeScreens;
import com.cysarex.ixlarex.splash.StartTest;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cysarex.lib.music_float.MusicPlayerControl;
import com.cysarex.lib.music_float.MusicService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ixlarex.siso.com.easefun.player.PolyvPlayerMediaController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The lesson page: a video's trial, buying with beans, comments, notes and giving beans, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LessonTest {
    /**
     * A new Server per test, since JUnit builds the class anew for each test method; tests may add
     * or remove table rows without affecting the others.
     */
    @Rule
    public final HomeScreens.Server server = new HomeScreens.Server();

    private static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Scans the backend's records table for the row with this user's user_id, type 4 and the
     * lesson as data_id; returns the first match, or null when the page has sent none yet.
     */
    private JsonObject history(JsonObject user, int lessonId) {
        for (JsonElement row : server.backend.table("records")) {
            JsonObject record = row.getAsJsonObject();
            if (record.get("user_id").getAsInt() == user.get("user_id").getAsInt() && record.get("type").getAsInt() == 4
                    && record.get("data_id").getAsInt() == lessonId) {
                return record;
            }
        }
        return null;
    }

    @Test
    public void aVideoNotBoughtPlaysItsTrialAndLeavingKeepsTheWatchPosition() throws Exception {
        JsonObject user = MediaTestSupport.login(server.backend, 200);
        // Built with a controller rather than MediaTestSupport.open so the test can later pause
        // and stop the activity itself.
        ActivityController<LessonActivity> controller = Robolectric.buildActivity(LessonActivity.class,
                new Intent().putExtra("id", 103).putExtra(com.cysarex.ixlarex.constants.Constants.LESSON_TYPE, 6)).setup();
        LessonActivity lesson = controller.get();
        // tv_buy_lesson turning visible shows the lesson's details have arrived and the user has
        // not bought it.
        StartTest.waitFor(() -> lesson.findViewById(R.id.tv_buy_lesson).getVisibility() == View.VISIBLE);
        lesson.findViewById(R.id.iv_video_img).performClick();
        // Runs the work posted by the tap so the player has started before isPlaying is checked.
        shadowOf(Looper.getMainLooper()).idle();
        PolyvVideoView video = lesson.findViewById(R.id.polyv_video_view);
        assertTrue(video.isPlaying());

        // the trial (60 s) runs out: the player pauses with its hint
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        StartTest.waitFor(() -> !video.isPlaying());
        assertFalse(video.isPlaying());
        assertEquals("试看结束,购买完成可学习完整内容", ShadowToast.getTextOfLatestToast());

        // Pausing and stopping the page is what makes it send the watch position. The test waits
        // for a positive vkey in the backend's record, then expects at least 60 because the whole
        // trial was played.
        controller.pause().stop();
        StartTest.waitFor(() -> history(user, 103).get("vkey").getAsLong() > 0);
        assertTrue(history(user, 103).get("vkey").getAsLong() >= 60);
    }

    @Test
    public void buyingWithTooFewBeansIsRefusedThenWithEnoughTheDialogClosesAndThePlayerTakesTaps() throws Exception {
        // A balance of 4 beans is below the lesson's price; the later check shows 200 becomes 195,
        // so the lesson costs 5.
        JsonObject user = MediaTestSupport.login(server.backend, 4);
        LessonActivity lesson = MediaTestSupport.open(103, 6);
        lesson.findViewById(R.id.iv_video_img).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        lesson.findViewById(R.id.tv_buy_lesson).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first payment is refused; the pay dialog stays up, which is why only type is called
        // for the retry below.
        MediaTestSupport.confirmAndPay("123456");
        StartTest.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("豆豆余额不足", ShadowToast.getTextOfLatestToast());

        // Raises bd straight in the backend's user row; the retry is then accepted, leaving 200 −
        // 5 = 195.
        user.addProperty("bd", 200);
        MediaTestSupport.type("123456");
        StartTest.waitFor(() -> lesson.findViewById(R.id.tv_buy_lesson).getVisibility() == View.GONE);
        assertEquals(195, user.get("bd").getAsInt());
        // A null result means no pay dialog is showing any more.
        assertNull(MediaTestSupport.payDialog());

        // bought: a tap on the video shows or hides its controls again
        PolyvPlayerMediaController controls = lesson.findViewById(R.id.polyv_player_media_controller);
        boolean shown = controls.isShowing();
        PolyvVideoView video = lesson.findViewById(R.id.polyv_video_view);
        // An ACTION_UP at (10, 10) stands as a tap; after buying, it must flip the controller
        // between shown and hidden.
        video.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        assertNotEquals(shown, controls.isShowing());
        // and its bar seeks: half way is half the video's length
        SeekBar bar = controls.findViewById(R.id.sb_play);
        // setProgress alone does not report a finished drag, so the test calls the listener's
        // onStopTrackingTouch itself, which is where the seek is expected. The position must then
        // be at least half the duration.
        bar.setProgress(500);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        int at = video.getCurrentPosition();
        assertTrue(at > 0 && at >= video.getDuration() / 2);
    }

    /**
     * Taps a view, then drains the main looper so handlers posted by the click have run before the
     * caller checks anything.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A RecyclerView only creates its row views once measured and laid out. The view is given 1080
     * px of width and up to 5000 px of height so its rows exist, then its visible texts are
     * gathered.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
        collect(view, out);
        return out;
    }

    /**
     * Depth-first and in child order; a view that is INVISIBLE or GONE is skipped together with
     * everything under it, so hidden rows add no text.
     */
    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof android.widget.TextView) {
            out.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void aCommentNeedsTextAndOncePostedShowsOnTheLesson() throws Exception {
        MediaTestSupport.login(server.backend, 200);
        LessonActivity lesson = MediaTestSupport.open(101, 6);
        // tv_comment_model opens the comment input; sending it empty must be refused with a toast
        // and no call to the server.
        click(lesson, R.id.tv_comment_model);
        click(lesson, R.id.tv_comment_enter);
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());

        ((EditText) lesson.findViewById(R.id.edt_comment_content)).setText("讲得清楚");
        click(lesson, R.id.tv_comment_enter);
        // The posted comment must come back into the lesson's list. ll_comment_normal being
        // visible again shows the input bar has closed.
        StartTest.waitFor(() -> texts(lesson.findViewById(R.id.recycler)).contains("讲得清楚"));
        assertTrue(texts(lesson.findViewById(R.id.recycler)).contains("讲得清楚"));
        assertEquals(View.VISIBLE, lesson.findViewById(R.id.ll_comment_normal).getVisibility());
    }

    @Test
    public void aNoteWrittenOnTheLessonIsListedInItsNotes() throws Exception {
        MediaTestSupport.login(server.backend, 200);
        LessonActivity lesson = MediaTestSupport.open(101, 6);
        // iv_write_note uses the same edt_comment_content field as comments; ll_comment_push
        // turning GONE shows the note was accepted and the input closed.
        click(lesson, R.id.iv_write_note);
        ((EditText) lesson.findViewById(R.id.edt_comment_content)).setText("第一课:变量");
        click(lesson, R.id.tv_comment_enter);
        StartTest.waitFor(() -> lesson.findViewById(R.id.ll_comment_push).getVisibility() == View.GONE);

        // iv_note_tree starts the note list; the test builds LessonNoteListActivity from the
        // intent the lesson started, so the list's extras are the lesson's own.
        click(lesson, R.id.iv_note_tree);
        Intent next = shadowOf(lesson).getNextStartedActivity();
        Activity notes = Robolectric.buildActivity(LessonNoteListActivity.class, next).setup().get();
        RecyclerView list = notes.findViewById(R.id.recycler);
        StartTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertTrue(texts(list).contains("第一课:变量"));
    }

    @Test
    public void givingBeansPaysFromTheBalanceAndTheGiverShowsOnTheLesson() throws Exception {
        JsonObject user = MediaTestSupport.login(server.backend, 200);
        LessonActivity lesson = MediaTestSupport.open(101, 6);
        // until the lesson's give list has come, a tap asks the user to try again
        Intent[] started = new Intent[1];
        StartTest.waitFor(() -> {
            click(lesson, R.id.iv_give_money);
            return (started[0] = shadowOf(lesson).getNextStartedActivity()) != null;
        });
        Intent next = started[0];
        assertEquals(GiveMoneyActivity.class.getName(), next.getComponent().getClassName());
        Activity give = Robolectric.buildActivity(GiveMoneyActivity.class, next).setup().get();
        // btn_enter with the preselected first amount opens the check dialog, which is then
        // confirmed and paid with the pay password.
        click(give, R.id.btn_enter);
        MediaTestSupport.confirmAndPay("123456");
        // give finishes once the payment succeeds. The amount of 10 comes off both the backend's
        // bd and the bd saved in SPUtils: 200 − 10 = 190.
        StartTest.waitFor(give::isFinishing);
        // the first amount (10) is given
        assertEquals(190, user.get("bd").getAsInt());
        assertEquals(190, SPUtils.getInstance().getLong("bd"));

        // Hands give's result to the lesson as onActivityResult would. The lesson then reloads,
        // and its section list grows to 3 items with the giver shown.
        shadowOf(lesson).receiveResult(next, Activity.RESULT_OK, shadowOf(give).getResultIntent());
        RecyclerView sections = lesson.findViewById(R.id.recycler);
        StartTest.waitFor(() -> sections.getAdapter().getItemCount() == 3);
        assertEquals(3, sections.getAdapter().getItemCount());
    }

    @Test
    public void aBoughtAudioLessonDownloadedOverMobileDataPlaysOfflineWithItsPlayBar() throws Exception {
        MediaTestSupport.login(server.backend, 200);
        LessonActivity lesson = MediaTestSupport.open(202, 7);
        // Laying out the list first creates its rows, so views inside them exist before the lookup
        // and the click below.
        texts(lesson.findViewById(R.id.recycler));
        lesson.findViewById(R.id.iv_lesson_down).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // not on wifi: asked first
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_check_enter).performClick();
        StartTest.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        StartTest.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("下载任务已经增加到队列", ShadowToast.getTextOfLatestToast());

        // OfflineFileActivity's page 1 holds the downloads. The fragment on screen is found by its
        // user-visible hint, because the fragment manager lists the pages without telling which
        // one is current.
        Activity offline = Robolectric.buildActivity(com.cysarex.ixlarex.main.mine.offlinefile.OfflineFileActivity.class).setup().get();
        ((android.support.v4.view.ViewPager) offline.findViewById(R.id.viewpager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.ListView files = null;
        for (android.support.v4.app.Fragment page : ((android.support.v4.app.FragmentActivity) offline).getSupportFragmentManager().getFragments()) {
            if (page.getUserVisibleHint()) {
                files = page.getView().findViewById(R.id.lv_download);
            }
        }
        // Exactly one file, the lesson just queued; clicking it starts PlayerActivity, which must
        // show its controller and seek bar.
        assertEquals(1, files.getAdapter().getCount());
        files.performItemClick(files.getAdapter().getView(0, null, files), 0, 0);
        Intent play = shadowOf(offline).getNextStartedActivity();
        Activity player = Robolectric.buildActivity(com.cysarex.ixlarex.main.mine.offlinefile.PlayerActivity.class, play).setup().get();
        assertTrue(player.findViewById(R.id.polyv_player_media_controller).isShown());
        assertTrue(player.findViewById(R.id.sb_play).isShown());
    }

    @Test
    public void anotherAudioLessonPickedFromTheSeriesStopsTheOldTrackAndPlaysItsOwn() throws Exception {
        // the music service, bound as the system would; the player made anew for this app
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // Binding to MusicService is wired to this service's binder. Tearing down the
        // MusicPlayerControl singleton with onDestory and running init again makes it bind within
        // this test's application instead of keeping an earlier binding.
        MusicService service = Robolectric.setupService(MusicService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new android.content.ComponentName(app, MusicService.class), service.onBind(null));
        MusicPlayerControl.getInstance().onDestory();
        MusicPlayerControl.getInstance().init(app);
        shadowOf(Looper.getMainLooper()).idle();

        MediaTestSupport.login(server.backend, 200);
        LessonActivity lesson = MediaTestSupport.open(201, 7);
        lesson.findViewById(R.id.iv_video_img).performClick();
        // Waits for play state 1 after the play tap; 30 s of looper time later, tv_curtime must
        // read 00:30.
        StartTest.waitFor(() -> MusicPlayerControl.getInstance().getSettingManage().getPlayState() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        android.widget.TextView time = lesson.findViewById(R.id.tv_curtime);
        assertEquals("00:30", time.getText().toString());

        // 历史故事, the second of the series
        RecyclerView sections = lesson.findViewById(R.id.recycler);
        // Row 2 of the lesson list holds the series; tapping it opens a nested list, in which row
        // 1 is picked.
        Shop.tapRow(sections, 2, 0);
        Shop.tapRow(sections.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.recycler), 1, 0);
        // The old track must reach play state 2. The page's first item must then be reloaded as
        // lesson 202, and only after that does the play tap start the new track.
        StartTest.waitFor(() -> MusicPlayerControl.getInstance().getSettingManage().getPlayState() == 2);
        assertEquals(2, MusicPlayerControl.getInstance().getSettingManage().getPlayState());
        StartTest.waitFor(() -> ((LessonItem) ((LessonMulAdapter) sections.getAdapter()).getData().get(0)).getResultBean().getVideodatail().getBwvideo_id() == 202);
        lesson.findViewById(R.id.iv_video_img).performClick();
        StartTest.waitFor(() -> MusicPlayerControl.getInstance().getSettingManage().getPlayState() == 1);
        // After 2 s the time reads 00:02, not 00:32, so the new track began at its start rather
        // than continuing the old one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("00:02", time.getText().toString());
    }

    @Test
    public void tappingTheOpenedSeriesFooterOutsideItsTextKeepsTheLesson() throws Exception {
        // a fourth video lesson, so that the series folds its rest under a footer
        JsonObject fourth = new JsonObject();
        // A fourth lesson with type 6 is added to the backend's lessons table before login, so the
        // series has enough rows to be folded.
        fourth.addProperty("lesson_id", 104);
        fourth.addProperty("type", 6);
        fourth.addProperty("name", "木工入门");
        fourth.addProperty("description", "");
        fourth.addProperty("price", 0);
        fourth.addProperty("hot", 1);
        fourth.addProperty("cover", "lesson101.png");
        server.backend.table("lessons").add(fourth);
        MediaTestSupport.login(server.backend, 200);
        LessonActivity lesson = MediaTestSupport.open(101, 6);
        RecyclerView sections = lesson.findViewById(R.id.recycler);
        Shop.tapRow(sections, 1, 0);
        RecyclerView series = sections.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.recycler);
        // Row 3 of the series is the footer; tapping its tv_change unfolds the rest, giving 5
        // items: four lessons and the footer.
        Shop.tapRow(series, 3, R.id.tv_change);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, series.getAdapter().getItemCount());
        // This time row 4, the footer after unfolding, is tapped with 0 instead of tv_change. The
        // title must stay that of lesson 101, meaning no other lesson was opened.
        Shop.tapRow(series, 4, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Java 入门", ((android.widget.TextView) lesson.findViewById(R.id.tv_lesson_title)).getText().toString());
    }

    @Test
    public void givingWithNoAmountsOfferedAsksForOne() throws Exception {
        MediaTestSupport.login(server.backend, 200);
        // Gson builds a GiveMoenyListInfo whose dh list is empty. It is passed as the content
        // extra, so the page offers no amounts and btn_enter must answer with a toast.
        GiveMoenyListInfo none = new com.google.gson.Gson().fromJson("{\"result\":{\"dh\":[]}}", GiveMoenyListInfo.class);
        GiveMoneyActivity give = Robolectric.buildActivity(GiveMoneyActivity.class,
                new Intent().putExtra("id", 101).putExtra("content", none)).setup().get();
        give.findViewById(R.id.btn_enter).performClick();
        assertEquals("请选择赠送金额", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theMusicSectionsBuyOpensTheBuyPromptAndTheShareIsNotOffered() throws Exception {
        // reader01 has not bought 历史故事 (6 beans) here
        server.backend.table("study_orders").remove(1);
        MediaTestSupport.login(server.backend, 200);
        LessonActivity lesson = MediaTestSupport.open(202, 7);
        RecyclerView sections = lesson.findViewById(R.id.recycler);
        // Lays out the list so its first row exists for the share check and the buy tap.
        texts(sections);
        assertFalse(sections.findViewById(R.id.iv_lesson_share).isShown());
        sections.getChildAt(0).findViewById(R.id.tv_buy_lesson).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("需要花费6 贝豆购买课程", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_check_content)).getText().toString());
    }
}
