// Part of the backend stand-in (stubs/standin/server): the start, the home page and the account.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Endpoints of the splash screen, the home tab and logging in and out.
 */
final class CoreEndpoints {

    static void register(final BackendServer server) {
        // version check: an update is offered when the server's version is newer than the app's
        server.register("/api/app/check_version.do", call -> {
            JsonObject version = server.state.getAsJsonObject("version").deepCopy();
            if (version.get("version_code").getAsInt() <= call.intParam("version_code", 0)) {
                version.addProperty("is_compel", 0);
            }
            version.addProperty("_url", version.get("url").getAsString());
            return version;
        });
        // key/value settings: the splash ad's image
        server.register("/api/app/k_v.do", call -> {
            JsonObject value = new JsonObject();
            value.addProperty("p_key", call.param("p_key"));
            if (call.param("p_key").equals("app_initiate_image")) {
                value.addProperty("_value", server.fileUrl(server.state.getAsJsonObject("ad").get("name").getAsString()));
            }
            return value;
        });
        server.register("/server/app/app_index.do", call -> home(server, call));
        // a book friend's post liked from the home feed, as the book friends' screens like it
        server.register("/server/app_usernews/yz_likes.do", call -> server.endpoint("/app/app_usernews/yz_likes.do").answer(call));
        // login with name and password, or with phone and SMS code
        server.register("/shop/appuser/login.do", call -> {
            JsonObject user;
            if (!call.param("username").isEmpty()) {
                user = server.find("users", "username", call.param("username"));
                if (user == null || !user.get("password").getAsString().equals(call.param("password"))) {
                    throw new BackendServer.Failure("用户名或密码错误");
                }
            } else {
                user = server.find("users", "phone", call.param("phone"));
                if (user == null || !server.smsMatches(call.param("phone"), call.param("code"))) {
                    throw new BackendServer.Failure("手机号或验证码错误");
                }
            }
            server.login(call, user);
            return loginResult(server, user, call.session);
        });
        server.register("/shop/app/sendCodeByUserPhone.do", call -> {
            if (server.find("users", "phone", call.param("phone")) == null) {
                throw new BackendServer.Failure("该手机号未注册");
            }
            server.sendSms(call.param("phone"));
            return null;
        });
        // the mine tab: the signed-in member's data, and the daily sign-in
        server.register("/mall/appuser/member_index.do", call -> {
            JsonObject user = BackendServer.requireUser(call);
            JsonObject result = new JsonObject();
            result.addProperty("name", user.get("name").getAsString());
            result.addProperty("headImage", server.fileUrl(user.get("head").getAsString()));
            result.addProperty("level", user.get("level").getAsInt());
            result.addProperty("bd", user.get("bd").getAsLong());
            result.addProperty("end_time", user.get("end_time").getAsString());
            result.addProperty("is_vip", user.get("end_time").getAsString().compareTo(today()) >= 0 ? 1 : 0);
            result.addProperty("is_signin", today().equals(signedIn(user)) ? 1 : 0);
            result.addProperty("newpm", 0);
            // the sign and the seller/checker roles live in the user's profile (seed-mine.json)
            JsonObject profile = server.find("profiles", "user_id", user.get("user_id").getAsString());
            for (String key : new String[]{"remark", "if_sell", "is_checking"}) {
                if (profile != null && profile.has(key)) result.add(key, profile.get(key));
            }
            return result;
        });
        server.register("/mall/appuser/yz_sign_in.do", call -> {
            JsonObject user = BackendServer.requireUser(call);
            if (today().equals(signedIn(user))) {
                throw new BackendServer.Failure("今天已经签到过了");
            }
            user.addProperty("signed_in", today());
            server.changeBeans(user, 1, "每日签到");
            return null;
        });
        // messages: system notices for everyone, news for the signed-in user; the radio list
        server.register("/mall/app_notice/yz_system_notice.do", call -> messages(server, call, "system"));
        server.register("/mall/app_notice/yz_news_notice.do", call -> messages(server, call, "news"));
        server.register("/mall/app/pushdata.do", call -> {
            JsonArray data = new JsonArray();
            for (JsonElement element : server.table("radios")) {
                JsonObject radio = element.getAsJsonObject().deepCopy();
                radio.addProperty("_cover", server.fileUrl(radio.get("cover").getAsString()));
                data.add(radio);
            }
            return page(data, call.intParam("currentPage", 1), "data", "total_page");
        });
        // search: lessons by type (1 video, 2 audio) or e-books (3), and the shop's paper books (gifts of type 1)
        server.register("/api/appvideo/search_video.do", call -> {
            String keyword = call.param("keyword");
            JsonArray found = new JsonArray();
            int type = call.intParam("video_type", 1);
            if (type == 3) {
                for (JsonElement element : server.table("books")) {
                    JsonObject book = element.getAsJsonObject();
                    if (book.get("book_name").getAsString().contains(keyword)) {
                        JsonObject item = EbookEndpoints.book(server, book);
                        item.addProperty("price", book.get("price").getAsDouble());
                        found.add(item);
                    }
                }
            } else {
                for (JsonElement element : server.table("lessons")) {
                    JsonObject lesson = element.getAsJsonObject();
                    if (lesson.get("type").getAsInt() == (type == 1 ? 6 : 7) && lesson.get("name").getAsString().contains(keyword)) {
                        JsonObject item = new JsonObject();
                        item.addProperty("bwvideo_id", lesson.get("lesson_id").getAsInt());
                        item.addProperty("title", lesson.get("name").getAsString());
                        item.addProperty("description", lesson.get("description").getAsString());
                        item.addProperty("image", server.fileUrl(lesson.get("cover").getAsString()));
                        found.add(item);
                    }
                }
            }
            return page(found, call.intParam("pageno", 1), "data", "total_page");
        });
        server.register("/api/appgift/book_list.do", call -> {
            JsonArray found = new JsonArray();
            for (JsonElement element : server.table("gifts")) {
                JsonObject gift = element.getAsJsonObject();
                if (gift.get("type").getAsInt() == 1 && gift.get("gift_name").getAsString().contains(call.param("keyword"))) {
                    JsonObject item = gift.deepCopy();
                    item.addProperty("cover", server.fileUrl(gift.get("cover").getAsString()));
                    found.add(item);
                }
            }
            return page(found, call.intParam("pageno", 1), "data", "total_page");
        });
        // a scanned lottery code: each user joins once and wins the code's beans
        server.register("/server/app_lottery/yz_join_lottery.do", call -> {
            JsonObject user = BackendServer.requireUser(call);
            JsonObject lottery = server.require("lotteries", "key", call.param("key"), "无效的抽奖码");
            JsonArray joined = lottery.getAsJsonArray("joined");
            if (joined.contains(user.get("user_id"))) {
                throw new BackendServer.Failure("您已参与过本次抽奖");
            }
            joined.add(user.get("user_id"));
            server.changeBeans(user, lottery.get("bd").getAsInt(), "扫码抽奖");
            return null;
        });
        server.register("/mall/appuser/quit.do", call -> {
            BackendServer.requireUser(call);
            server.logout(call);
            return null;
        });
    }

    private static final int PAGE_SIZE = 10;

    /** One page (1-based) of rows, with the page count under countKey. */
    static JsonObject page(JsonArray rows, int page, String listKey, String countKey) {
        JsonArray list = new JsonArray();
        for (int i = (Math.max(page, 1) - 1) * PAGE_SIZE; i < Math.min(rows.size(), Math.max(page, 1) * PAGE_SIZE); i++) {
            list.add(rows.get(i));
        }
        JsonObject result = new JsonObject();
        result.addProperty(countKey, (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        result.add(listKey, list);
        return result;
    }

    private static JsonObject messages(BackendServer server, BackendServer.Call call, String kind) {
        JsonObject user = BackendServer.requireUser(call);
        JsonArray rows = new JsonArray();
        for (JsonElement element : server.table("messages")) {
            JsonObject message = element.getAsJsonObject();
            int to = message.get("user_id").getAsInt();
            if (message.get("kind").getAsString().equals(kind) && (to == 0 || to == user.get("user_id").getAsInt())) {
                JsonObject row = message.deepCopy();
                row.addProperty("creator_face", server.fileUrl("face" + row.get("creator_name").getAsString().hashCode() + ".png"));
                rows.add(row);
            }
        }
        return page(rows, call.intParam("currentPage", 1), "list", "totalPage");
    }

    static String today() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).format(new java.util.Date());
    }

    private static String signedIn(JsonObject user) {
        return user.has("signed_in") ? user.get("signed_in").getAsString() : "";
    }

    static JsonObject loginResult(BackendServer server, JsonObject user, String session) {
        JsonObject result = new JsonObject();
        result.addProperty("token", session);
        result.addProperty("username", user.get("username").getAsString());
        result.addProperty("headImage", server.fileUrl(user.get("head").getAsString()));
        result.addProperty("phone", user.get("phone").getAsString());
        result.addProperty("pay_password", user.get("pay_password").getAsString());
        result.addProperty("end_time", user.get("end_time").getAsString());
        result.addProperty("level", user.get("level").getAsInt());
        result.addProperty("bd", user.get("bd").getAsInt());
        return result;
    }

    /**
     * The home page: banners, menu, notices, the book friends' newest posts as the caller sees them,
     * the time-limited offers (video, audio, books) until their end, hot and recommended video and
     * audio, daily reads.
     */
    static JsonObject home(BackendServer server, BackendServer.Call call) {
        JsonObject result = new JsonObject();
        result.add("bannerList", withImages(server, server.table("banners")));
        result.add("menuList", withImages(server, server.table("menus")));
        JsonArray notices = new JsonArray();
        for (JsonElement text : server.table("notices")) {
            JsonObject notice = new JsonObject();
            notice.addProperty("info", text.getAsString());
            notices.add(notice);
        }
        result.add("loop_notice_list", notices);
        result.add("news_list", server.endpoint("/app/app_usernews/news_list.do").answer(call).getAsJsonObject().get("news_list"));
        JsonArray limits = new JsonArray();
        String[] kinds = {"视频", "音频", "图书"};
        for (int i = 0; i < kinds.length; i++) {
            JsonObject limit = new JsonObject();
            limit.addProperty("data_type", i + 1);
            limit.addProperty("name", "限时" + kinds[i]);
            limit.addProperty("_image", server.fileUrl("limit" + (i + 1) + ".png"));
            limits.add(limit);
        }
        result.add("timeLimit", limits);
        result.add("videoHotList", lessons(server, 6, true));
        result.add("videoRecommendList", lessons(server, 6, false));
        result.add("voiceHotList", lessons(server, 7, true));
        result.add("voiceRecommendList", lessons(server, 7, false));
        result.add("videoHotTag", tag("热门视频"));
        result.add("videoRecommendTag", tag("推荐视频"));
        result.add("voiceHotTag", tag("热门音频"));
        result.add("voiceRecommendTag", tag("推荐音频"));
        JsonArray reads = new JsonArray();
        for (JsonElement element : server.table("books")) {
            JsonObject book = element.getAsJsonObject();
            JsonObject read = new JsonObject();
            read.addProperty("book_id", book.get("book_id").getAsInt());
            read.addProperty("book_name", book.get("book_name").getAsString());
            read.addProperty("author", book.get("author").getAsString());
            read.addProperty("discription", book.get("discription").getAsString());
            read.addProperty("bean_price", book.get("price").getAsInt());
            read.addProperty("cat_id", book.get("cat_id").getAsString());
            read.addProperty("book_cover", server.fileUrl(book.get("cover").getAsString()));
            reads.add(read);
        }
        result.add("dayread_list", reads);
        result.addProperty("yhb_entrance", 1);
        // in milliseconds, as the countdown shows them; the offers end a day from now, as time_class.do's
        long now = System.currentTimeMillis();
        result.addProperty("now_time", now);
        result.addProperty("end_time", now + 24L * 3600 * 1000);
        return result;
    }

    private static JsonArray withImages(BackendServer server, JsonArray rows) {
        JsonArray out = new JsonArray();
        for (JsonElement element : rows) {
            JsonObject row = element.getAsJsonObject().deepCopy();
            row.addProperty("_image", server.fileUrl(row.get("image").getAsString()));
            out.add(row);
        }
        return out;
    }

    private static JsonObject tag(String name) {
        JsonObject tag = new JsonObject();
        tag.addProperty("name", name);
        return tag;
    }

    /** Lessons of a type (6 video, 7 audio), by popularity when hot, else newest first. */
    static JsonArray lessons(BackendServer server, int type, boolean hot) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : server.table("lessons")) {
            if (element.getAsJsonObject().get("type").getAsInt() == type) {
                list.add(element.getAsJsonObject());
            }
        }
        list.sort((a, b) -> hot ? b.get("hot").getAsInt() - a.get("hot").getAsInt()
                : b.get("lesson_id").getAsInt() - a.get("lesson_id").getAsInt());
        JsonArray out = new JsonArray();
        for (JsonObject lesson : list) {
            JsonObject item = new JsonObject();
            item.addProperty("data_id", lesson.get("lesson_id").getAsInt());
            item.addProperty("data_name", lesson.get("name").getAsString());
            item.addProperty("data_type", type);
            item.addProperty("description", lesson.get("description").getAsString());
            item.addProperty("price", lesson.get("price").getAsDouble());
            item.addProperty("cover", server.fileUrl(lesson.get("cover").getAsString()));
            out.add(item);
        }
        return out;
    }
}
