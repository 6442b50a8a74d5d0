/*
 * Exercises the book-friends screens against a HomeScreens.Server rule built anew for each test.
 * Its backend tables, friend_notes and friend_reports, are edited before a screen loads or read
 * after it acts. Most tests start at openFeed. From there they go through a feed row into a note's
 * detail, or through tab 3 into writing a note, and each next activity is taken with
 * EbookScreens.next. Views are laid out with EbookScreens.layout before their texts are read or
 * buttons pressed. Results of activities started for a result are handed back with receiveResult.
 */
package com.cysarex.ixlarex.bookfriend;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.bookfriend.menu.BookMenuFragment;
import com.cysarex.ixlarex.bookfriend.menu.adapter.BookMenuListAdapter;
import com.cysarex.ixlarex.info.BookMenuListInfo;
import com.cysarex.ixlarex.bookfriend.notedetail.NoteComplainActivity;
import com.cysarex.ixlarex.bookfriend.notedetail.NoteDetailActivity;
import com.cysarex.ixlarex.bookfriend.writenote.WriteNoteActivity;
import com.cysarex.ixlarex.main.elecbook.EbookScreens;
import com.cysarex.ixlarex.main.home.HomeScreens;
import com.cysarex.ixlarex.splash.StartTest;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Book friends: the feed of notes, a note's comments, writing a note with pictures, complaining.
 */
@RunWith(RobolectricTestRunner.class)
public class BookFriendTest {
    @Rule
    public final HomeScreens.Server server = new HomeScreens.Server();

    /** Signs reader01 in and opens book friends on its feed, filled from the server. */
    private static BookFriendActivity openFeed() throws Exception {
        EbookScreens.login("reader01", "123456");
        BookFriendActivity friends = Robolectric.buildActivity(BookFriendActivity.class).setup().get();
        // The adapter may still be null right after setup, so it is checked before its count.
        // Three rows cover the rows the tests open, the highest being row 2.
        StartTest.waitFor(() -> feed(friends).getAdapter() != null && feed(friends).getAdapter().getItemCount() >= 3);
        return friends;
    }

    private static RecyclerView feed(BookFriendActivity friends) {
        // The feed's list is the recycler inside fl_main_container, looked up again on every call.
        return friends.findViewById(R.id.fl_main_container).findViewById(R.id.recycler);
    }

    /** The feed's row tapped: the note's detail with its comments. */
    private static NoteDetailActivity openNote(BookFriendActivity friends, int row) throws InterruptedException {
        EbookScreens.clickRow(feed(friends), row);
        NoteDetailActivity note = EbookScreens.next(friends, NoteDetailActivity.class);
        // The bottom bar showing is taken as the note having loaded. The layout pass after it
        // gives the comment rows sizes, so their texts can be read.
        StartTest.waitFor(() -> note.findViewById(R.id.ll_bottom).isShown());
        EbookScreens.layout(note.getWindow().getDecorView());
        return note;
    }

    @Test
    public void theFeedShowsTheNotesNewestFirst() throws Exception {
        BookFriendActivity friends = openFeed();
        EbookScreens.layout(friends.getWindow().getDecorView());
        List<String> shown = EbookScreens.texts(feed(friends));
        // Both indexes come from one texts list. The question note must come before the 城南旧事 note.
        assertTrue(shown.toString(), shown.indexOf("大家晚上一般几点读书？") < shown.indexOf("重读城南旧事，最打动我的是那种淡淡的告别感。"));
        assertTrue(shown.toString(), shown.contains("推荐时间简史，第一章就很好读，不要被书名吓到。"));
        assertTrue(shown.toString(), shown.contains("李四"));
    }

    @Test
    public void myTabLoadsItsSecondPageOnLoadMore() throws Exception {
        BookFriendActivity friends = openFeed();
        // reader01 has one note; eleven more make two pages of ten
        JsonArray notes = server.backend.table("friend_notes");
        // Worked values: copies of notes[1] get news_id 811 to 821, content 第1篇 to 第11篇 and
        // publish_time 1795100000 + i, so 第11篇 is the newest.
        for (int i = 1; i <= 11; i++) {
            JsonObject note = notes.get(1).getAsJsonObject().deepCopy();
            note.addProperty("news_id", 810 + i);
            note.addProperty("content", "第" + i + "篇");
            note.addProperty("publish_time", 1795100000L + i);
            notes.add(note);
        }
        ((android.widget.RadioButton) friends.findViewById(R.id.rBtn_main_tab5)).setChecked(true);
        // The 我的 tab's fragment is found by scanning the manager's fragments for a
        // BookMenuFragment. The last one found is kept.
        BookMenuFragment mine = null;
        for (android.support.v4.app.Fragment page : friends.getSupportFragmentManager().getFragments()) {
            if (page instanceof BookMenuFragment) mine = (BookMenuFragment) page;
        }
        RecyclerView list = mine.getView().findViewById(R.id.recycler);
        StartTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 10);
        EbookScreens.layout(friends.getWindow().getDecorView());
        // Laying out, scrolling to the last row and laying out again brings the load-more that
        // asks for page 2.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        EbookScreens.layout(friends.getWindow().getDecorView());
        List<BookMenuListInfo.ResultBean.NewsListBean> rows = ((BookMenuListAdapter) list.getAdapter()).getData();
        StartTest.waitFor(() -> rows.size() > 10);
        // page 2: the two oldest, after the ten newest
        assertEquals(12, rows.size());
        // Page 1 holds 第11篇 down to 第2篇, ten rows. Page 2 holds 第1篇, then the original note, the
        // oldest, for 12 in all.
        assertEquals("第1篇", rows.get(10).getContent());
        assertEquals("推荐时间简史，第一章就很好读，不要被书名吓到。", rows.get(11).getContent());
    }

    @Test
    public void theBookTabIsShownAgainAfterTheScreenIsRecreated() throws Exception {
        EbookScreens.login("reader01", "123456");
        ActivityController<BookFriendActivity> controller = Robolectric.buildActivity(BookFriendActivity.class).setup();
        // 书城 (books), then 我的 (menu), then back to 书城
        ((RadioButton) controller.get().findViewById(R.id.rBtn_main_tab4)).setChecked(true);
        ((RadioButton) controller.get().findViewById(R.id.rBtn_main_tab5)).setChecked(true);
        ((RadioButton) controller.get().findViewById(R.id.rBtn_main_tab4)).setChecked(true);
        // each tab's list has come before the screen goes
        for (android.support.v4.app.Fragment page : controller.get().getSupportFragmentManager().getFragments()) {
            if (page.getView() != null) {
                RecyclerView list = page.getView().findViewById(R.id.recycler);
                // Every tab that has a view must have its list filled before recreate, so no load
                // is still pending when the screen goes.
                StartTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
            }
        }
        // recreate rebuilds the activity and its fragments. Only fragments with a view that are
        // not hidden count as shown, and the book tab must be the only one.
        controller.recreate();
        List<String> shown = new java.util.ArrayList<>();
        for (android.support.v4.app.Fragment page : controller.get().getSupportFragmentManager().getFragments()) {
            if (page.getView() != null && !page.isHidden()) shown.add(page.getClass().getSimpleName());
        }
        assertEquals("[BookFragment]", shown.toString());

        // a note written now reloads the lists, the menu tab's too, which came back but was not shown
        controller.get().findViewById(R.id.rBtn_main_tab3).performClick();
        WriteNoteActivity write = EbookScreens.next(controller.get(), WriteNoteActivity.class);
        // the kind dialog lists the boards that the screen has fetched by then
        StartTest.waitFor(() -> BookFriendActivity.plateBeans != null);
        // The kind dialog lists the boards from the static plateBeans field, which is why the wait
        // above comes before this click.
        write.findViewById(R.id.ll_note_kind).performClick();
        StartTest.waitFor(() -> EbookScreens.shownDialog(write) != null);
        RecyclerView boards = EbookScreens.shownDialog(write).getDialog().findViewById(R.id.recycler);
        // Row 2 picks the same board that the pictures test shows as 闲聊.
        EbookScreens.clickRow(boards, 2);
        ((EditText) write.findViewById(R.id.edt_note_content)).setText("今天读完了两本书");
        EbookScreens.layout(write.getWindow().getDecorView());
        write.findViewById(R.id.action_add).performClick();
        StartTest.waitFor(write::isFinishing);
        ((RadioButton) controller.get().findViewById(R.id.rBtn_main_tab1)).setChecked(true);
        // Each poll lays the feed out again, because texts are read only from rows that have been
        // laid out.
        StartTest.waitFor(() -> {
            EbookScreens.layout(controller.get().getWindow().getDecorView());
            return EbookScreens.texts(feed(controller.get())).contains("今天读完了两本书");
        });
        assertTrue(EbookScreens.texts(feed(controller.get())).contains("今天读完了两本书"));
    }

    @Test
    public void anEmptyCommentIsRefusedAndAWrittenOneIsShown() throws Exception {
        NoteDetailActivity note = openNote(openFeed(), 2);
        List<String> shown = EbookScreens.texts(note.findViewById(R.id.recycler));
        // the comment row shows its own likes, no fixed numbers
        assertTrue(shown.toString(), shown.contains("同感，读完有点想家。"));
        // The comment row shows its own counts, so the fixed values 100 and 1000 must not appear
        // among its texts.
        assertFalse(shown.toString(), shown.contains("100") || shown.contains("1000"));

        note.findViewById(R.id.btn_reply).performClick();
        // An empty reply only raises a toast. Idling afterwards clears the queued work before the
        // text is typed.
        StartTest.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("写点什么吧", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) note.findViewById(R.id.edt_content)).setText("我也想起了小时候");
        note.findViewById(R.id.btn_reply).performClick();
        StartTest.waitFor(() -> EbookScreens.texts(note.findViewById(R.id.recycler)).contains("我也想起了小时候"));
        assertTrue(EbookScreens.texts(note.findViewById(R.id.recycler)).contains("我也想起了小时候"));
        // After sending, the input is cleared. The header shows a comment count of 3 once the
        // reloaded note replaces it.
        assertEquals("", ((EditText) note.findViewById(R.id.edt_content)).getText().toString());
        // the reloaded note's header replaces the old one: its count takes the new comment in
        assertEquals("3", ((TextView) note.findViewById(R.id.tv_book_comment)).getText().toString());
    }

    @Test
    public void aNoteWithTwoPicturesIsPublished() throws Exception {
        // Two 8 by 8 PNGs written to the public pictures directory give the picker something to
        // list.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        for (String name : new String[]{"a.png", "b.png"}) {
            try (FileOutputStream out = new FileOutputStream(new File(pictures, name))) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // Storage and camera permissions are granted up front, so neither the write screen nor the
        // picker stops for a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        BookFriendActivity friends = openFeed();
        friends.findViewById(R.id.rBtn_main_tab3).performClick();
        WriteNoteActivity write = EbookScreens.next(friends, WriteNoteActivity.class);

        // the photo grid's + opens the picker; two pictures ticked and 完成
        ViewGroup photos = write.findViewById(R.id.snpl_moment_add_photos);
        // The grid's last child is its + cell, which starts the picker for a result.
        photos.getChildAt(photos.getChildCount() - 1).performClick();
        StartTest.waitFor(() -> shadowOf(write).peekNextStartedActivityForResult() != null);
        BGAPhotoPickerActivity picker = EbookScreens.next(write, BGAPhotoPickerActivity.class);
        EbookScreens.layout(picker.getWindow().getDecorView());
        GridView grid = findGrid(picker.getWindow().getDecorView());
        // Positions 0 and 1 tick the two pictures. clickText then presses 完成, and the picker's
        // result is passed back to the write screen by hand.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        clickText(picker.getWindow().getDecorView(), "完成");
        shadowOf(write).receiveResult(shadowOf(write).peekNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(2, ((cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout) photos).getItemCount());

        // the board, the text, then 发布
        write.findViewById(R.id.ll_note_kind).performClick();
        StartTest.waitFor(() -> EbookScreens.shownDialog(write) != null);
        RecyclerView boards = EbookScreens.shownDialog(write).getDialog().findViewById(R.id.recycler);
        EbookScreens.clickRow(boards, 2);
        assertEquals("闲聊", ((TextView) write.findViewById(R.id.tv_kind_name)).getText().toString());
        ((EditText) write.findViewById(R.id.edt_note_content)).setText("今天读完了两本书");
        EbookScreens.layout(write.getWindow().getDecorView());
        write.findViewById(R.id.action_add).performClick();
        StartTest.waitFor(write::isFinishing);
        assertTrue(write.isFinishing());

        JsonObject published = null;
        // The loop keeps the last row whose content matches the published text.
        for (com.google.gson.JsonElement row : server.backend.table("friend_notes")) {
            if (row.getAsJsonObject().get("content").getAsString().equals("今天读完了两本书")) {
                published = row.getAsJsonObject();
            }
        }
        // The board picked at row 2 is stored as cat_id "3", and both pictures are listed in the
        // note's images.
        assertEquals("3", published.get("cat_id").getAsString());
        JsonArray images = published.getAsJsonArray("images");
        assertEquals(2, images.size());
    }

    @Test
    public void aComplaintIsSentWithItsReason() throws Exception {
        NoteDetailActivity note = openNote(openFeed(), 2);
        note.findViewById(R.id.tv_complain).performClick();
        NoteComplainActivity complain = EbookScreens.next(note, NoteComplainActivity.class);
        RecyclerView reasons = complain.findViewById(R.id.recycler);
        StartTest.waitFor(() -> reasons.getAdapter().getItemCount() >= 5);
        // Reason row 1 is the one stored as 色情低俗. At least five rows must have loaded first.
        EbookScreens.clickRow(reasons, 1);
        ((EditText) complain.findViewById(R.id.edt_compalin_content)).setText("图片不合适");
        EbookScreens.layout(complain.getWindow().getDecorView());
        complain.findViewById(R.id.action_add).performClick();
        // The send button opens a confirmation as the latest dialog, and its positive button sends
        // the report.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StartTest.waitFor(complain::isFinishing);
        assertTrue(complain.isFinishing());
        JsonObject report = server.backend.table("friend_reports").get(0).getAsJsonObject();
        // Feed row 2 is the note stored as news_id 801, so the report points at the note that was
        // opened.
        assertEquals(801, report.get("news_id").getAsInt());
        assertEquals("色情低俗", report.get("reason").getAsString());
        assertEquals("图片不合适", report.get("content").getAsString());
    }

    /**
     * Searches depth-first in child order and returns the first GridView found, or null when the
     * tree has none.
     */
    private static GridView findGrid(android.view.View view) {
        if (view instanceof GridView) {
            return (GridView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GridView found = findGrid(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Clicks every TextView whose text matches, not just the first one. contentEquals compares
     * against the CharSequence, so styled text matches too.
     */
    private static void clickText(android.view.View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
