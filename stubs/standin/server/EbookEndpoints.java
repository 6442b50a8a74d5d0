// Part of the backend stand-in (stubs/standin/server): the e-book tab, the reader and book friends.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * E-book list (filtered by keyword, category and whether it must be paid for, 10 a page), the
 * categories and the daily reads; a book's detail and chapters, the reader's chapter text and notes,
 * collecting and buying a book with beans; book friends: boards, notes with comments and likes,
 * publishing, complaints and the user's own notes.
 */
final class EbookEndpoints {
    private static final int PAGE_SIZE = 10;
    /** Beans a signed-in reader earns for a chapter's first read (has_send), shown at its last page. */
    private static final int READ_REWARD = 2;

    static void register(final BackendServer server) {
        server.register("/store/app_ebook/list.do", call -> {
            JsonArray found = new JsonArray();
            for (JsonElement element : server.table("books")) {
                JsonObject book = element.getAsJsonObject();
                boolean paid = book.get("price").getAsInt() > 0;
                if (!call.param("keyword").isEmpty() && !book.get("book_name").getAsString().contains(call.param("keyword"))
                        || !call.param("cat_id").isEmpty() && !book.get("cat_id").getAsString().equals(call.param("cat_id"))
                        || !call.param("must_pay").isEmpty() && paid != call.param("must_pay").equals("1")) {
                    continue;
                }
                found.add(book(server, book));
            }
            int page = Math.max(1, call.intParam("currentPage", 1));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
                list.add(found.get(i));
            }
            JsonObject result = new JsonObject();
            result.addProperty("totalPage", (found.size() + PAGE_SIZE - 1) / PAGE_SIZE);
            result.add("list", list);
            return result;
        });
        server.register("/store/app_ebook/book_cat.do", call -> server.table("book_cats"));
        server.register("/store/app_ebook/day_read.do", call -> {
            JsonArray reads = new JsonArray();
            for (JsonElement element : server.table("books")) {
                reads.add(book(server, element.getAsJsonObject()));
            }
            return reads;
        });
        final EbookEndpoints ebook = new EbookEndpoints(server);
        // a book's detail with its first page of chapters; the chapter list, paged (the detail page and the reader's tree)
        server.register("/store/app_ebook/yz_book_detail.do", ebook::detail);
        server.register("/store/app_ebook/yz_chapter_list.do", ebook::chapterList);
        server.register("/app/app_ebook/yz_chapter_list.do", ebook::chapterList);
        // the reader: a chapter's text (chapter_status 0 while a paid chapter is locked, 2 when there is none; a chapter's
        // first read earns the reader READ_REWARD beans), notes on the book
        server.register("/app/app_ebook/yz_chapter_detail.do", ebook::chapter);
        server.register("/app/app_ebook/yz_add_note.do", ebook::addNote);
        server.register("/app/app_ebook/yz_note_list.do", ebook::noteList);
        // collecting (type 1) or dropping (type 0) a book, and buying it with beans and the pay password
        server.register("/store/app_ebook/yz_add_collect.do", ebook::collect);
        server.register("/store/appvideo/yz_saveshopclass.do", ebook::buy);
        // book friends: boards, the note feed (all or one board's), a note with its comments, the user's own notes
        server.register("/mall/app_usernews/catlist.do", call -> ebook.plates());
        server.register("/app/app_usernews/news_list.do", ebook::newsList);
        server.register("/app/app_usernews/comment_detail.do", ebook::noteDetail);
        server.register("/bww/app_usernews/yz_mine_news.do", ebook::mineNews);
        // book friends: publishing, commenting or replying, likes, complaints and removing one's own note
        server.register("/mall/app_usernews/yz_publish_news.do", ebook::publish);
        server.register("/app/app_usernews/yz_add_comment.do", ebook::addComment);
        server.register("/app/app_usernews/yz_likes.do", ebook::likeNote);
        server.register("/bww/app_usernews/yz_likes.do", ebook::likeNote);
        server.register("/app/app_usernews/yz_comment_likes.do", ebook::likeComment);
        server.register("/app/app_usernews/yz_reason_list.do", call -> server.table("friend_reasons"));
        server.register("/app/app_usernews/yz_accusation.do", ebook::complain);
        server.register("/app/app_usernews/yz_remove_news.do", ebook::removeNote);
        // book friends' book tab: the book shop's paper books (gifts of type 1), 10 a page
        server.register("/shop/appgift/book_list.do", ebook::paperBooks);
    }

    static JsonObject book(BackendServer server, JsonObject book) {
        JsonObject out = new JsonObject();
        out.addProperty("book_id", book.get("book_id").getAsInt());
        out.addProperty("book_name", book.get("book_name").getAsString());
        out.addProperty("author", book.get("author").getAsString());
        out.addProperty("discription", book.get("discription").getAsString());
        out.addProperty("bean_price", book.get("price").getAsInt());
        out.addProperty("read_volume", book.get("read_volume").getAsString());
        out.addProperty("book_cover", server.fileUrl(book.get("cover").getAsString()));
        JsonObject cat = server.find("book_cats", "id", book.get("cat_id").getAsString());
        out.addProperty("cat_name", cat == null ? "" : cat.get("name").getAsString());
        return out;
    }

    private final BackendServer server;

    private EbookEndpoints(BackendServer server) {
        this.server = server;
    }

    // ---- helpers ----

    private static int userId(BackendServer.Call call) {
        return call.user == null ? 0 : call.user.get("user_id").getAsInt();
    }

    private List<JsonObject> rows(String table, String key, int value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : server.table(table)) {
            if (element.getAsJsonObject().get(key).getAsInt() == value) {
                rows.add(element.getAsJsonObject());
            }
        }
        return rows;
    }

    /** E-books are type 3 among the shared purchases (study_orders) and collections (records). */
    private static final int EBOOK = 3;

    /** The user's row of the shared table whose typeKey is 3 and data_id the book. */
    private JsonObject mine(String table, int userId, String typeKey, int bookId) {
        for (JsonElement element : server.sharedTable(table)) {
            JsonObject row = element.getAsJsonObject();
            if (row.get("user_id").getAsInt() == userId && row.get(typeKey).getAsInt() == EBOOK
                    && row.get("data_id").getAsInt() == bookId) {
                return row;
            }
        }
        return null;
    }

    private boolean has(String table, int userId, String key, int value) {
        for (JsonObject row : rows(table, "user_id", userId)) {
            if (row.get(key).getAsInt() == value) {
                return true;
            }
        }
        return false;
    }

    private int nextId(String table, String key) {
        int max = 0;
        for (JsonElement element : server.table(table)) {
            max = Math.max(max, element.getAsJsonObject().get(key).getAsInt());
        }
        return max + 1;
    }

    /** The rows of the requested page (currentPage, or pageno, from 1). */
    private static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.min(all.size(), (Math.max(1, page) - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    private static int pages(int count, int size) {
        return (count + size - 1) / size;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static boolean contains(JsonArray array, int value) {
        return array.contains(new JsonPrimitive(value));
    }

    // ---- e-books ----

    private JsonObject bookRow(BackendServer.Call call) {
        return server.require("books", "book_id", String.valueOf(call.intParam("book_id", 0)), "该书已下架");
    }

    private List<JsonObject> chapters(int bookId) {
        List<JsonObject> chapters = rows("ebook_chapters", "book_id", bookId);
        chapters.sort(Comparator.comparingInt(c -> c.get("chapter_num").getAsInt()));
        return chapters;
    }

    private static boolean paid(JsonObject book) {
        return book.get("price").getAsInt() > 0;
    }

    private boolean bought(int userId, JsonObject book) {
        return mine("study_orders", userId, "video_type", book.get("book_id").getAsInt()) != null;
    }

    private JsonObject chapterRow(JsonObject book, JsonObject chapter, int userId) {
        JsonObject row = new JsonObject();
        row.addProperty("book_id", chapter.get("book_id").getAsInt());
        row.addProperty("chapter_id", chapter.get("chapter_id").getAsInt());
        row.addProperty("chapter_num", chapter.get("chapter_num").getAsInt());
        row.addProperty("chapter_title", chapter.get("chapter_title").getAsString());
        row.addProperty("must_pay", paid(book) ? chapter.get("must_pay").getAsInt() : 0);
        row.addProperty("has_read", has("ebook_reads", userId, "chapter_id", chapter.get("chapter_id").getAsInt()) ? 1 : 0);
        return row;
    }

    private JsonArray chapterPage(JsonObject book, int userId, int page, int size) {
        JsonArray rows = new JsonArray();
        for (JsonObject chapter : page(chapters(book.get("book_id").getAsInt()), page, size)) {
            rows.add(chapterRow(book, chapter, userId));
        }
        return rows;
    }

    private JsonElement detail(BackendServer.Call call) {
        JsonObject book = bookRow(call);
        int userId = userId(call);
        int id = book.get("book_id").getAsInt();
        // a membership that has run out (status 3): a paid book not bought asks for the renewal
        String end = call.user == null ? "" : call.user.get("end_time").getAsString();
        if (!end.isEmpty() && end.compareTo(CoreEndpoints.today()) < 0 && paid(book) && !bought(userId, book)) {
            throw new BackendServer.Failure(3, "您的会员已于" + end + "到期, 续费后可购买阅读");
        }
        JsonObject ebook = book(server, book);
        int words = 0;
        for (JsonObject chapter : chapters(id)) {
            words += chapter.get("content").getAsString().length();
        }
        ebook.addProperty("word_count", String.format(java.util.Locale.ROOT, "%.1f", words / 10000.0));
        ebook.addProperty("must_pay", paid(book) ? 1 : 0);
        ebook.addProperty("has_buy", bought(userId, book) ? 1 : 0);
        ebook.addProperty("has_collect", mine("records", userId, "type", id) != null ? 1 : 0);
        JsonObject result = new JsonObject();
        result.addProperty("status", 1);
        result.add("ebook", ebook);
        result.add("chapter_list", chapterPage(book, userId, 1, PAGE_SIZE));
        return result;
    }

    private JsonElement chapterList(BackendServer.Call call) {
        JsonObject book = bookRow(call);
        int size = Math.max(1, call.intParam("showCount", PAGE_SIZE));
        int page = Math.max(1, call.intParam("currentPage", 1));
        int total = chapters(book.get("book_id").getAsInt()).size();
        JsonObject result = new JsonObject();
        result.addProperty("currentPage", page);
        result.addProperty("totalPage", pages(total, size));
        result.addProperty("totalResult", total);
        result.addProperty("has_buy", !paid(book) || bought(userId(call), book) ? 1 : 0);
        result.add("data", chapterPage(book, userId(call), page, size));
        return result;
    }

    private JsonElement chapter(BackendServer.Call call) {
        JsonObject book = bookRow(call);
        int userId = userId(call);
        List<JsonObject> chapters = chapters(book.get("book_id").getAsInt());
        JsonObject result = new JsonObject();
        result.addProperty("book_name", book.get("book_name").getAsString());
        int at = -1;
        for (int i = 0; i < chapters.size(); i++) {
            if (chapters.get(i).get("chapter_id").getAsInt() == call.intParam("chapter_id", 0)) {
                at = i;
            }
        }
        if (at < 0) {
            result.addProperty("chapter_status", 2);
            return result;
        }
        JsonObject chapter = chapters.get(at);
        boolean locked = paid(book) && chapter.get("must_pay").getAsInt() == 1 && !bought(userId, book);
        result.addProperty("chapter_status", locked ? 0 : 1);
        if (locked) {
            BackendServer.Failure reply = new BackendServer.Failure(1, "付费章节, 请先购买全本");
            reply.result = result;
            throw reply;
        }
        boolean reward = userId != 0 && !has("ebook_reads", userId, "chapter_id", chapter.get("chapter_id").getAsInt());
        result.addProperty("has_send", reward ? 1 : 0);
        result.addProperty("send_bd", String.valueOf(reward ? READ_REWARD : 0));
        result.addProperty("bd", reward ? READ_REWARD : 0);
        JsonObject out = chapter.deepCopy();
        out.addProperty("must_pay", paid(book) ? chapter.get("must_pay").getAsInt() : 0);
        out.addProperty("word_num", chapter.get("content").getAsString().length());
        out.addProperty("front_chapter", at > 0 ? chapters.get(at - 1).get("chapter_id").getAsInt() : 0);
        out.addProperty("next_chapter", at + 1 < chapters.size() ? chapters.get(at + 1).get("chapter_id").getAsInt() : 0);
        result.add("chapter", out);
        if (reward) {
            server.changeBeans(call.user, READ_REWARD, "阅读《" + book.get("book_name").getAsString() + "》" + chapter.get("chapter_title").getAsString());
            JsonObject read = new JsonObject();
            read.addProperty("user_id", userId);
            read.addProperty("chapter_id", chapter.get("chapter_id").getAsInt());
            server.table("ebook_reads").add(read);
        }
        return result;
    }

    private JsonElement addNote(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        JsonObject book = bookRow(call);
        if (call.param("content").trim().isEmpty()) {
            throw new BackendServer.Failure("请输入笔记内容");
        }
        JsonObject note = new JsonObject();
        note.addProperty("note_id", nextId("ebook_notes", "note_id"));
        note.addProperty("user_id", user.get("user_id").getAsInt());
        note.addProperty("book_id", book.get("book_id").getAsInt());
        note.addProperty("content", call.param("content").trim());
        note.addProperty("creatime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.CHINA).format(new java.util.Date()));
        server.table("ebook_notes").add(note);
        return null;
    }

    private JsonElement noteList(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        int bookId = bookRow(call).get("book_id").getAsInt();
        List<JsonObject> notes = new ArrayList<>();
        for (JsonObject note : rows("ebook_notes", "user_id", user.get("user_id").getAsInt())) {
            if (note.get("book_id").getAsInt() == bookId) {
                notes.add(0, note);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject note : page(notes, call.intParam("currentPage", 1), PAGE_SIZE)) {
            JsonObject row = new JsonObject();
            row.addProperty("content", note.get("content").getAsString());
            row.addProperty("creatime", note.get("creatime").getAsString());
            list.add(row);
        }
        JsonObject result = new JsonObject();
        result.addProperty("totalPage", pages(notes.size(), PAGE_SIZE));
        result.add("note_list", list);
        return result;
    }

    /** type 1 collects the book, type 0 drops it; without a type the collect toggles. */
    private JsonElement collect(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        int bookId = bookRow(call).get("book_id").getAsInt();
        int userId = user.get("user_id").getAsInt();
        JsonObject collected = mine("records", userId, "type", bookId);
        boolean want = call.param("type").isEmpty() ? collected == null : call.param("type").equals("1");
        if (want && collected == null) {
            JsonObject row = new JsonObject();
            row.addProperty("record_id", nextId("records", "record_id"));
            row.addProperty("user_id", userId);
            row.addProperty("type", EBOOK);
            row.addProperty("data_id", bookId);
            row.addProperty("create_time", BackendServer.now());
            server.sharedTable("records").add(row);
        } else if (!want && collected != null) {
            server.sharedTable("records").remove(collected);
        }
        return null;
    }

    /** Buys the whole book (bwvideo_id) for its bean price; its paid chapters unlock. */
    private JsonElement buy(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        JsonObject book = server.require("books", "book_id", String.valueOf(call.intParam("bwvideo_id", 0)), "该书已下架");
        if (!paid(book)) {
            throw new BackendServer.Failure("该书免费, 无需购买");
        }
        if (bought(user.get("user_id").getAsInt(), book)) {
            throw new BackendServer.Failure("已购买该书");
        }
        String payPassword = user.get("pay_password").getAsString();
        if (payPassword.isEmpty()) {
            throw new BackendServer.Failure("请先设置支付密码");
        }
        if (!payPassword.equals(call.param("pay_password"))) {
            throw new BackendServer.Failure("支付密码错误");
        }
        int price = book.get("price").getAsInt();
        if (user.get("bd").getAsInt() < price) {
            throw new BackendServer.Failure("豆豆余额不足");
        }
        server.changeBeans(user, -price, "购买电子书《" + book.get("book_name").getAsString() + "》");
        JsonObject row = new JsonObject();
        row.addProperty("user_id", user.get("user_id").getAsInt());
        row.addProperty("video_type", EBOOK);
        row.addProperty("data_id", book.get("book_id").getAsInt());
        row.addProperty("create_time", BackendServer.now());
        server.sharedTable("study_orders").add(row);
        return null;
    }

    // ---- book friends ----

    private JsonArray plates() {
        JsonArray plates = new JsonArray();
        for (JsonElement element : server.table("friend_plates")) {
            JsonObject plate = element.getAsJsonObject().deepCopy();
            plate.addProperty("image", server.fileUrl(plate.get("image").getAsString()));
            plates.add(plate);
        }
        return plates;
    }

    private JsonObject noteRow(String id) {
        return server.require("friend_notes", "news_id", id, "该笔记已删除");
    }

    private void author(JsonObject out, int userId) {
        JsonObject user = server.find("users", "user_id", String.valueOf(userId));
        out.addProperty("user_id", userId);
        out.addProperty("user_name", user == null ? "" : user.get("name").getAsString());
        out.addProperty("user_face", user == null ? "" : server.fileUrl(user.get("head").getAsString()));
    }

    /** A note as the feed, "my notes" and the detail show it, seen by the given user. */
    private JsonObject note(JsonObject note, int viewer) {
        int id = note.get("news_id").getAsInt();
        JsonObject out = new JsonObject();
        out.addProperty("news_id", id);
        out.addProperty("cat_id", note.get("cat_id").getAsString());
        out.addProperty("content", note.get("content").getAsString());
        out.addProperty("publish_time", note.get("publish_time").getAsLong());
        author(out, note.get("user_id").getAsInt());
        out.addProperty("has_delete", viewer != 0 && viewer == note.get("user_id").getAsInt() ? 1 : 0);
        out.addProperty("likes_num", note.getAsJsonArray("likes").size());
        out.addProperty("haslike", contains(note.getAsJsonArray("likes"), viewer) ? 1 : 0);
        out.addProperty("comment_num", rows("friend_comments", "news_id", id).size());
        boolean reported = false;
        for (JsonObject report : rows("friend_reports", "news_id", id)) {
            reported |= report.get("user_id").getAsInt() == viewer;
        }
        out.addProperty("report", reported ? 1 : 0);
        out.addProperty("disabled", 0);
        out.addProperty("reason", "");
        JsonArray images = new JsonArray();
        int i = 0;
        for (JsonElement name : note.getAsJsonArray("images")) {
            JsonObject image = new JsonObject();
            image.addProperty("image_id", id * 10 + ++i);
            image.addProperty("news_id", id);
            image.addProperty("path", server.fileUrl(name.getAsString()));
            images.add(image);
        }
        out.add("images", images);
        return out;
    }

    /** Notes newest first, of one board (cat_id) or one user (0 for all), as a page of news_list. */
    private JsonObject notePage(String catId, int ownerId, int viewer, int page, int size) {
        List<JsonObject> notes = new ArrayList<>();
        for (JsonElement element : server.table("friend_notes")) {
            JsonObject note = element.getAsJsonObject();
            if ((catId.isEmpty() || note.get("cat_id").getAsString().equals(catId))
                    && (ownerId == 0 || note.get("user_id").getAsInt() == ownerId)) {
                notes.add(note);
            }
        }
        notes.sort((a, b) -> Long.compare(b.get("publish_time").getAsLong(), a.get("publish_time").getAsLong()));
        JsonArray list = new JsonArray();
        for (JsonObject note : page(notes, page, size)) {
            list.add(note(note, viewer));
        }
        JsonObject result = new JsonObject();
        result.addProperty("totalPage", pages(notes.size(), size));
        result.add("news_list", list);
        return result;
    }

    private JsonElement newsList(BackendServer.Call call) {
        return notePage(call.param("cat_id"), 0, userId(call), call.intParam("currentPage", 1),
                Math.max(1, call.intParam("showCount", PAGE_SIZE)));
    }

    private JsonElement mineNews(BackendServer.Call call) {
        int userId = BackendServer.requireUser(call).get("user_id").getAsInt();
        return notePage("", userId, userId, call.intParam("currentPage", 1), PAGE_SIZE);
    }

    private JsonObject comment(JsonObject comment, int viewer) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"comment_id", "news_id", "parent_id"}) {
            out.addProperty(key, comment.get(key).getAsInt());
        }
        out.addProperty("content", comment.get("content").getAsString());
        out.addProperty("comment_time", comment.get("comment_time").getAsLong());
        author(out, comment.get("user_id").getAsInt());
        out.addProperty("likes_num", comment.getAsJsonArray("likes").size());
        out.addProperty("haslike", contains(comment.getAsJsonArray("likes"), viewer) ? 1 : 0);
        out.addProperty("disabled", 0);
        return out;
    }

    /** The note and a page of its comments, newest first, each with all its replies, oldest first. */
    private JsonElement noteDetail(BackendServer.Call call) {
        JsonObject note = noteRow(call.param("news_id"));
        int viewer = userId(call);
        List<JsonObject> all = rows("friend_comments", "news_id", note.get("news_id").getAsInt());
        List<JsonObject> top = new ArrayList<>();
        for (JsonObject comment : all) {
            if (comment.get("parent_id").getAsInt() == 0) {
                top.add(0, comment);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject comment : page(top, call.intParam("currentPage", 1), PAGE_SIZE)) {
            JsonObject out = comment(comment, viewer);
            JsonArray child = new JsonArray();
            for (JsonObject reply : all) {
                if (reply.get("parent_id").getAsInt() == comment.get("comment_id").getAsInt()) {
                    child.add(comment(reply, viewer));
                }
            }
            out.add("child", child);
            list.add(out);
        }
        JsonObject result = new JsonObject();
        result.add("news_detail", note(note, viewer));
        result.addProperty("totalPage", pages(top.size(), PAGE_SIZE));
        result.add("comment_list", list);
        return result;
    }

    /** A note on a board (cat_id) with its text and the uploaded image, if any. */
    private JsonElement publish(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        if (server.find("friend_plates", "cat_id", call.param("cat_id")) == null) {
            throw new BackendServer.Failure("请选择板块");
        }
        if (call.param("content").trim().isEmpty()) {
            throw new BackendServer.Failure("请输入笔记内容");
        }
        JsonObject note = new JsonObject();
        note.addProperty("news_id", nextId("friend_notes", "news_id"));
        note.addProperty("user_id", user.get("user_id").getAsInt());
        note.addProperty("cat_id", call.param("cat_id"));
        note.addProperty("content", call.param("content").trim());
        note.addProperty("publish_time", now());
        JsonArray images = new JsonArray();
        for (String image : call.values("image")) {
            images.add(image);
        }
        note.add("images", images);
        note.add("likes", new JsonArray());
        server.table("friend_notes").add(note);
        return null;
    }

    /** A comment on the note (parent_id 0) or a reply to a comment (shown under its top comment). */
    private JsonElement addComment(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        JsonObject note = noteRow(call.param("news_id"));
        if (call.param("content").trim().isEmpty()) {
            throw new BackendServer.Failure("请输入评论内容");
        }
        int parentId = call.intParam("parent_id", 0);
        if (parentId != 0) {
            JsonObject parent = server.find("friend_comments", "comment_id", String.valueOf(parentId));
            if (parent == null || parent.get("news_id").getAsInt() != note.get("news_id").getAsInt()) {
                throw new BackendServer.Failure("该评论已删除");
            }
            if (parent.get("parent_id").getAsInt() != 0) {
                parentId = parent.get("parent_id").getAsInt();
            }
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("comment_id", nextId("friend_comments", "comment_id"));
        comment.addProperty("news_id", note.get("news_id").getAsInt());
        comment.addProperty("parent_id", parentId);
        comment.addProperty("reply_user_id", call.intParam("comment_user_id", 0));
        comment.addProperty("user_id", user.get("user_id").getAsInt());
        comment.addProperty("content", call.param("content").trim());
        comment.addProperty("comment_time", now());
        comment.add("likes", new JsonArray());
        server.table("friend_comments").add(comment);
        return null;
    }

    private static void like(JsonObject row, JsonObject user) {
        JsonArray likes = row.getAsJsonArray("likes");
        if (contains(likes, user.get("user_id").getAsInt())) {
            throw new BackendServer.Failure("已经点过赞了");
        }
        likes.add(user.get("user_id").getAsInt());
    }

    private JsonElement likeNote(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        like(noteRow(call.param("news_id")), user);
        return null;
    }

    private JsonElement likeComment(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        JsonObject comment = server.require("friend_comments", "comment_id", call.param("comment_id"), "该评论已删除");
        like(comment, user);
        return null;
    }

    /** A complaint: the chosen reason (type_content) and/or the typed text (content); once per user and note. */
    private JsonElement complain(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        int newsId = noteRow(call.param("news_id")).get("news_id").getAsInt();
        if (call.param("type_content").trim().isEmpty() && call.param("content").trim().isEmpty()) {
            throw new BackendServer.Failure("请选择投诉原因");
        }
        for (JsonObject report : rows("friend_reports", "news_id", newsId)) {
            if (report.get("user_id").getAsInt() == user.get("user_id").getAsInt()) {
                throw new BackendServer.Failure("您已投诉过该笔记");
            }
        }
        JsonObject report = new JsonObject();
        report.addProperty("news_id", newsId);
        report.addProperty("user_id", user.get("user_id").getAsInt());
        report.addProperty("reason", call.param("type_content").trim());
        report.addProperty("content", call.param("content").trim());
        server.table("friend_reports").add(report);
        return null;
    }

    /** Removes the user's own note with its comments. */
    private JsonElement removeNote(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        JsonObject note = noteRow(call.param("news_id"));
        if (note.get("user_id").getAsInt() != user.get("user_id").getAsInt()) {
            throw new BackendServer.Failure("只能删除自己的笔记");
        }
        server.table("friend_notes").remove(note);
        JsonArray comments = server.table("friend_comments");
        for (int i = comments.size() - 1; i >= 0; i--) {
            if (comments.get(i).getAsJsonObject().get("news_id").getAsInt() == note.get("news_id").getAsInt()) {
                comments.remove(i);
            }
        }
        return null;
    }

    /** Paper books of the book shop (gifts of type 1), pageno from 1; cat_id is accepted but the gifts carry none. */
    private JsonElement paperBooks(BackendServer.Call call) {
        List<JsonObject> books = new ArrayList<>();
        for (JsonElement element : server.table("gifts")) {
            if (element.getAsJsonObject().get("type").getAsInt() == 1) {
                books.add(element.getAsJsonObject());
            }
        }
        int page = Math.max(1, call.intParam("pageno", 1));
        JsonArray data = new JsonArray();
        for (JsonObject gift : page(books, page, PAGE_SIZE)) {
            JsonObject row = new JsonObject();
            for (String key : new String[]{"gift_id", "gift_name", "price", "original_price", "surplus_stock", "supplier_id", "supplier_name", "remark", "type"}) {
                row.add(key, gift.get(key));
            }
            row.addProperty("book_id", gift.get("gift_id").getAsInt());
            row.addProperty("book_name", gift.get("gift_name").getAsString());
            row.addProperty("cover", server.fileUrl(gift.get("cover").getAsString()));
            row.addProperty("book_cover", server.fileUrl(gift.get("cover").getAsString()));
            row.addProperty("status", 1);
            data.add(row);
        }
        JsonObject result = new JsonObject();
        result.addProperty("current_page", page);
        result.addProperty("total_page", pages(books.size(), PAGE_SIZE));
        result.add("data", data);
        return result;
    }
}
