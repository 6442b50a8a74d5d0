// Part of the backend stand-in (stubs/standin/server): lessons, the video/audio home, time-limited offers.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Endpoints of the lesson screen (detail, notes, comments, collecting, giving beans, buying, completion), the
 * video/audio home and category lists, and the time-limited offers. A lesson's Polyv vid is "vid" + its id; a
 * lesson not bought may be watched for 60 seconds. Video type in requests: 1 video, 2 audio (3 book in offers).
 * Purchases are kept in the shared "study_orders" table and collections and browsing history in "records"
 * (the mine tab's 已购, collections and history read them); bean payments go through BackendServer.changeBeans.
 */
final class MediaEndpoints {
    private static final int PAGE = 10;
    private static final int TRIAL_SECONDS = 60;
    /** Every lesson lasts as long as the Polyv stand-in's videos: ten minutes. */
    private static final int LESSON_SECONDS = 600;
    private static final int[] GIVE_AMOUNTS = {10, 20, 50, 100, 200, 500};

    private final BackendServer server;
    /** user id -> completed lesson ids */
    private final Map<Integer, Set<Integer>> completed = new HashMap<>();
    /** lesson id -> comments, user id + lesson id -> notes, lesson id -> user ids who gave beans */
    private final Map<Integer, List<JsonObject>> comments = new HashMap<>();
    private final Map<String, List<JsonObject>> notes = new HashMap<>();
    private final Map<Integer, List<Integer>> givers = new HashMap<>();

    private MediaEndpoints(BackendServer server) {
        this.server = server;
    }

    static void register(BackendServer server) {
        MediaEndpoints media = new MediaEndpoints(server);
        server.register("/app/appvideo/video_index.do", media::home);
        server.register("/app/appvideo/hostvideo_more.do", call -> media.page(media.typed(call), call.intParam("pageno", 1), true));
        server.register("/app/appvideo/video_type.do", call -> media.page(media.typed(call), call.intParam("pageno", 1), false));
        server.register("/app/appvideo/yz_up_vkey.do", media::watched);
        server.register("/mall/appvideo/time_class.do", media::limit);
        server.register("/api/appvideo/yz_video_datail.do", media::detail);
        server.register("/api/appvideo/yz_addnote.do", call -> media.write(call, true));
        server.register("/api/appvideo/yz_video_comment.do", call -> media.write(call, false));
        server.register("/api/appvideo/yz_addnote_list.do", media::noteList);
        server.register("/api/appvideo/yz_comment_more.do", media::commentList);
        server.register("/api/appvideo/yz_video_collect", media::collect);
        server.register("/api/appvideo/yz_video_collect.do", media::collect);
        server.register("/api/appvideo/yz_getpoint.do", media::complete);
        server.register("/api/appvideo/app_sendbdlist.do", call -> {
            JsonObject result = new JsonObject();
            JsonArray dh = new JsonArray();
            for (int amount : GIVE_AMOUNTS) {
                dh.add(amount);
            }
            result.add("dh", dh);
            return result;
        });
        server.register("/api/appvideo/yz_setmoney.do", media::give);
        server.register("/api/appvideo/yz_saveshopclass.do", media::buy);
    }

    // ---- lessons ----

    private JsonObject lesson(int id) {
        return server.require("lessons", "lesson_id", String.valueOf(id), "课程不存在");
    }

    private static int mediaType(JsonObject lesson) {
        return lesson.get("type").getAsInt() == 7 ? 2 : 1;
    }

    /** Lessons of the request's video_type (1 video, 2 audio). */
    private List<JsonObject> typed(BackendServer.Call call) {
        int type = call.intParam("video_type", 1) == 2 ? 7 : 6;
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : server.table("lessons")) {
            if (element.getAsJsonObject().get("type").getAsInt() == type) {
                list.add(element.getAsJsonObject());
            }
        }
        return list;
    }

    private static Set<Integer> of(Map<Integer, Set<Integer>> map, JsonObject user) {
        int id = user == null ? 0 : user.get("user_id").getAsInt();
        Set<Integer> set = map.get(id);
        if (set == null) {
            set = new HashSet<>();
            map.put(id, set);
        }
        return set;
    }

    // ---- purchases, collections and history, in the mine tab's tables ----

    private static int uid(JsonObject user) {
        return user.get("user_id").getAsInt();
    }

    /** The user's row of a shared table whose typeKey and data_id match, or null. */
    private JsonObject row(String table, JsonObject user, String typeKey, int type, int id) {
        for (JsonElement element : server.sharedTable(table)) {
            JsonObject row = element.getAsJsonObject();
            if (row.get("user_id").getAsInt() == uid(user) && row.get(typeKey).getAsInt() == type
                    && row.get("data_id").getAsInt() == id) {
                return row;
            }
        }
        return null;
    }

    private boolean bought(JsonObject user, JsonObject lesson) {
        return row("study_orders", user, "video_type", mediaType(lesson), lesson.get("lesson_id").getAsInt()) != null;
    }

    /** Collections are records of type 1 (video) and 2 (audio), browsing history of type 4 and 5. */
    private JsonObject record(JsonObject user, JsonObject lesson, boolean history) {
        return row("records", user, "type", mediaType(lesson) + (history ? 3 : 0), lesson.get("lesson_id").getAsInt());
    }

    private void addRecord(JsonObject user, JsonObject lesson, boolean history) {
        JsonArray records = server.sharedTable("records");
        int id = 1;
        for (JsonElement element : records) {
            id = Math.max(id, element.getAsJsonObject().get("record_id").getAsInt() + 1);
        }
        JsonObject row = new JsonObject();
        row.addProperty("record_id", id);
        row.addProperty("user_id", uid(user));
        row.addProperty("type", mediaType(lesson) + (history ? 3 : 0));
        row.addProperty("data_id", lesson.get("lesson_id").getAsInt());
        if (history) {
            row.addProperty("vkey", 0);
            row.addProperty("vlong", LESSON_SECONDS);
        }
        row.addProperty("create_time", BackendServer.now());
        records.add(row);
    }

    /** Opening a lesson puts it on top of the user's browsing history (one row per lesson). */
    private void browsed(JsonObject user, JsonObject lesson) {
        JsonObject row = record(user, lesson, true);
        if (row == null) {
            addRecord(user, lesson, true);
        } else {
            row.addProperty("create_time", BackendServer.now());
        }
    }

    /** Paid lessons of odd id are on the running offer (grabbing), those of even id on the upcoming one. */
    private static boolean onRunningOffer(JsonObject lesson) {
        return lesson.get("lesson_id").getAsInt() % 2 == 1;
    }

    private static double offerPrice(double price) {
        return Math.round(price * 50) / 100.0;
    }

    /** What the lesson sells at now: half price while its offer runs. */
    private static double price(JsonObject lesson) {
        double price = lesson.get("price").getAsDouble();
        return onRunningOffer(lesson) ? offerPrice(price) : price;
    }

    /** The watch position the player reports on leaving (vkey, for lesson data_id) goes on the history row. */
    private JsonElement watched(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        JsonObject lesson = lesson(call.intParam("data_id", 0));
        browsed(user, lesson);
        record(user, lesson, true).addProperty("vkey", Long.parseLong(call.param("vkey")));
        return null;
    }

    private JsonObject item(JsonObject lesson) {
        JsonObject item = new JsonObject();
        item.addProperty("data_id", lesson.get("lesson_id").getAsInt());
        item.addProperty("data_name", lesson.get("name").getAsString());
        item.addProperty("data_type", mediaType(lesson));
        item.addProperty("description", lesson.get("description").getAsString());
        item.addProperty("author", "讲师");
        item.addProperty("cover", server.fileUrl(lesson.get("cover").getAsString()));
        return item;
    }

    private JsonObject kindItem(JsonObject lesson) {
        JsonObject item = new JsonObject();
        item.addProperty("bwvideo_id", lesson.get("lesson_id").getAsInt());
        item.addProperty("title", lesson.get("name").getAsString());
        item.addProperty("description", lesson.get("description").getAsString());
        item.addProperty("video_type", String.valueOf(mediaType(lesson)));
        item.addProperty("price", lesson.get("price").getAsDouble());
        item.addProperty("vid", "vid" + lesson.get("lesson_id").getAsInt());
        item.addProperty("image", server.fileUrl(lesson.get("cover").getAsString()));
        return item;
    }

    /** The video/audio home: banners, one category, recommended (newest) and hot lessons. */
    private JsonElement home(BackendServer.Call call) {
        List<JsonObject> lessons = typed(call);
        JsonObject result = new JsonObject();
        JsonArray ads = new JsonArray();
        for (JsonElement element : server.table("banners")) {
            JsonObject ad = element.getAsJsonObject().deepCopy();
            ad.addProperty("_image", server.fileUrl(ad.get("image").getAsString()));
            ads.add(ad);
        }
        result.add("adlist", ads);
        JsonArray kinds = new JsonArray();
        JsonObject kind = new JsonObject();
        kind.addProperty("ZD_ID", "1");
        kind.addProperty("title", "全部课程");
        kind.addProperty("image", server.fileUrl("kind1.png"));
        kinds.add(kind);
        result.add("class_type", kinds);
        result.addProperty("jp_video_bsname", "精品推荐");
        result.addProperty("host_video_bsname", "大家都在看");
        JsonArray recommend = new JsonArray();
        JsonArray hot = new JsonArray();
        lessons.sort((a, b) -> b.get("lesson_id").getAsInt() - a.get("lesson_id").getAsInt());
        for (JsonObject lesson : lessons) {
            recommend.add(item(lesson));
        }
        lessons.sort((a, b) -> b.get("hot").getAsInt() - a.get("hot").getAsInt());
        for (int i = 0; i < Math.min(PAGE, lessons.size()); i++) {
            hot.add(item(lessons.get(i)));
        }
        result.add("recommendList", recommend);
        result.add("hotList", hot);
        return result;
    }

    /** One page of lessons: hot ones (home items) or a category's (list items). */
    private JsonElement page(List<JsonObject> lessons, int page, boolean hot) {
        if (hot) {
            lessons.sort((a, b) -> b.get("hot").getAsInt() - a.get("hot").getAsInt());
        }
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE; i >= 0 && i < Math.min(page * PAGE, lessons.size()); i++) {
            data.add(hot ? item(lessons.get(i)) : kindItem(lessons.get(i)));
        }
        JsonObject result = new JsonObject();
        result.addProperty("current_page", page);
        result.addProperty("total_page", Math.max(1, (lessons.size() + PAGE - 1) / PAGE));
        result.addProperty("total_result", lessons.size());
        result.add("data", data);
        return result;
    }

    /** A lesson's page; pageno is the page of its comments. */
    private JsonElement detail(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        int id = call.intParam("bwvideo_id", 0);
        JsonObject lesson = lesson(id);
        double price = price(lesson);
        JsonObject detail = new JsonObject();
        detail.addProperty("bwvideo_id", id);
        detail.addProperty("vid", "vid" + id);
        detail.addProperty("title", lesson.get("name").getAsString());
        detail.addProperty("image", server.fileUrl(lesson.get("cover").getAsString()));
        detail.addProperty("video_type", String.valueOf(mediaType(lesson)));
        detail.addProperty("price", price);
        detail.addProperty("time", TRIAL_SECONDS);
        detail.addProperty("isget", price <= 0 || bought(user, lesson) ? 1 : 0);
        detail.addProperty("iscollect", record(user, lesson, false) != null ? 1 : 0);
        detail.addProperty("sivip", price <= 0 ? 0 : 2);
        detail.addProperty("author", "讲师");
        detail.addProperty("remark", "认真讲好每一课");
        detail.addProperty("description", lesson.get("description").getAsString());
        detail.addProperty("thumb_head_image", server.fileUrl("teacher.png"));
        JsonObject result = new JsonObject();
        result.add("videodatail", detail);
        JsonArray series = new JsonArray();
        for (JsonElement element : server.table("lessons")) {
            JsonObject other = element.getAsJsonObject();
            if (other.get("type").getAsInt() == lesson.get("type").getAsInt()) {
                JsonObject row = new JsonObject();
                row.addProperty("bwvideo_id", other.get("lesson_id").getAsInt());
                row.addProperty("title", other.get("name").getAsString());
                row.addProperty("image", server.fileUrl(other.get("cover").getAsString()));
                row.addProperty("duration", "10:00");
                row.addProperty("video_type", String.valueOf(mediaType(other)));
                series.add(row);
            }
        }
        result.add("serieslist", series);
        JsonArray members = new JsonArray();
        List<Integer> ids = givers.get(id);
        if (ids != null) {
            for (int userId : ids) {
                JsonObject giver = server.find("users", "user_id", String.valueOf(userId));
                JsonObject member = new JsonObject();
                member.addProperty("thumb_head_image", server.fileUrl(giver.get("head").getAsString()));
                members.add(member);
            }
        }
        result.add("memberlist", members);
        result.add("data", commentPage(id, call.intParam("pageno", 1)).get("data"));
        browsed(user, lesson);
        return result;
    }

    // ---- notes and comments ----

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    private JsonElement write(BackendServer.Call call, boolean note) {
        JsonObject user = BackendServer.requireUser(call);
        int id = call.intParam("bwvideo_id", 0);
        lesson(id);
        String content = call.param("content").trim();
        if (content.isEmpty()) {
            throw new BackendServer.Failure(note ? "请输入笔记内容" : "请输入评论内容");
        }
        JsonObject row = new JsonObject();
        row.addProperty("content", content);
        if (note) {
            row.addProperty("creatime", now());
            String key = user.get("user_id").getAsInt() + "_" + id;
            notes.computeIfAbsent(key, k -> new ArrayList<>()).add(0, row);
        } else {
            row.addProperty("name", user.get("name").getAsString());
            row.addProperty("pltime", now());
            row.addProperty("thumb_head_image", server.fileUrl(user.get("head").getAsString()));
            comments.computeIfAbsent(id, k -> new ArrayList<>()).add(0, row);
        }
        return null;
    }

    private static JsonObject pageOf(List<JsonObject> rows, int page) {
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE; i >= 0 && i < Math.min(page * PAGE, rows.size()); i++) {
            data.add(rows.get(i));
        }
        JsonObject result = new JsonObject();
        result.add("data", data);
        result.addProperty("total_page", Math.max(1, (rows.size() + PAGE - 1) / PAGE));
        return result;
    }

    private JsonObject commentPage(int id, int page) {
        List<JsonObject> rows = comments.get(id);
        return pageOf(rows == null ? new ArrayList<JsonObject>() : rows, page);
    }

    private JsonElement noteList(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        List<JsonObject> rows = notes.get(user.get("user_id").getAsInt() + "_" + call.intParam("bwvideo_id", 0));
        return pageOf(rows == null ? new ArrayList<JsonObject>() : rows, call.intParam("pageno", 1));
    }

    private JsonElement commentList(BackendServer.Call call) {
        return commentPage(call.intParam("bwvideo_id", 0), call.intParam("pageno", 1));
    }

    // ---- collecting, completing, giving, buying ----

    /** type 1 collects, 0 takes the lesson out of the collection. */
    private JsonElement collect(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        JsonObject lesson = lesson(call.intParam("bwvideo_id", 0));
        JsonObject existing = record(user, lesson, false);
        if (call.intParam("type", 1) == 1) {
            if (existing == null) {
                addRecord(user, lesson, false);
            }
        } else if (existing != null) {
            server.sharedTable("records").remove(existing);
        }
        return null;
    }

    /** The first completion of a bought lesson earns 5 beans. */
    private JsonElement complete(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        int id = call.intParam("bwvideo_id", 0);
        JsonObject lesson = lesson(id);
        JsonObject result = new JsonObject();
        if (of(completed, user).add(id)) {
            server.changeBeans(user, 5, "学完课程《" + lesson.get("name").getAsString() + "》");
            result.addProperty("result", 1);
            result.addProperty("point", "5");
        } else {
            result.addProperty("result", 0);
            result.addProperty("point", "0");
        }
        return result;
    }

    private void pay(JsonObject user, String password, int amount, String remark) {
        String payPassword = user.get("pay_password").getAsString();
        if (payPassword.isEmpty()) {
            throw new BackendServer.Failure("请先设置支付密码");
        }
        if (!payPassword.equals(password)) {
            throw new BackendServer.Failure("支付密码错误");
        }
        if (user.get("bd").getAsInt() < amount) {
            throw new BackendServer.Failure("豆豆余额不足");
        }
        server.changeBeans(user, -amount, remark);
    }

    private JsonElement give(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        int id = call.intParam("bwvideo_id", 0);
        JsonObject lesson = lesson(id);
        int money = call.intParam("money", 0);
        if (money <= 0) {
            throw new BackendServer.Failure("请选择赠送金额");
        }
        pay(user, call.param("pay_password"), money, "打赏课程《" + lesson.get("name").getAsString() + "》");
        List<Integer> ids = givers.computeIfAbsent(id, k -> new ArrayList<>());
        if (!ids.contains(user.get("user_id").getAsInt())) {
            ids.add(user.get("user_id").getAsInt());
        }
        return null;
    }

    private JsonElement buy(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        int id = call.intParam("bwvideo_id", 0);
        JsonObject lesson = lesson(id);
        if (bought(user, lesson)) {
            throw new BackendServer.Failure("已购买该课程");
        }
        pay(user, call.param("pay_password"), (int) Math.ceil(price(lesson)),
                "购买课程《" + lesson.get("name").getAsString() + "》");
        JsonObject order = new JsonObject();
        order.addProperty("user_id", uid(user));
        order.addProperty("video_type", mediaType(lesson));
        order.addProperty("data_id", id);
        order.addProperty("create_time", BackendServer.now());
        server.sharedTable("study_orders").add(order);
        return null;
    }

    // ---- time-limited offers ----

    /**
     * Paid lessons at half price, each on one offer (see onRunningOffer), and every book on both: grabbing (type 1)
     * ends in a day, upcoming starts in one.
     */
    private JsonElement limit(BackendServer.Call call) {
        String videoType = call.param("video_type");
        boolean grabbing = call.intParam("type", 1) == 1;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : server.table("lessons")) {
            JsonObject lesson = element.getAsJsonObject();
            double price = lesson.get("price").getAsDouble();
            if (price <= 0 || onRunningOffer(lesson) != grabbing
                    || (!videoType.isEmpty() && !videoType.equals(String.valueOf(mediaType(lesson))))) {
                continue;
            }
            JsonObject row = kindItem(lesson);
            row.addProperty("newprice", offerPrice(price));
            rows.add(row);
        }
        if (videoType.isEmpty() || videoType.equals("3")) {
            for (JsonElement element : server.table("books")) {
                JsonObject book = element.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.addProperty("video_type", "3");
                row.addProperty("bwvideo_id", book.get("book_id").getAsInt());
                row.addProperty("name", book.get("book_name").getAsString());
                row.addProperty("discription", book.get("discription").getAsString());
                row.addProperty("bookimage", server.fileUrl(book.get("cover").getAsString()));
                row.addProperty("beanprice", book.get("price").getAsDouble());
                row.addProperty("newprice", offerPrice(book.get("price").getAsDouble()));
                rows.add(row);
            }
        }
        int page = call.intParam("pageno", 1);
        JsonObject result = pageOf(rows, page);
        JsonArray timelist = result.remove("data").getAsJsonArray();
        result.add("timelist", timelist);
        long now = System.currentTimeMillis();
        long day = 24L * 3600 * 1000;
        result.addProperty("now_time", now);
        result.addProperty("strat_time", grabbing ? now - day : now + day);
        result.addProperty("end_time", grabbing ? now + day : now + 2 * day);
        return result;
    }
}
