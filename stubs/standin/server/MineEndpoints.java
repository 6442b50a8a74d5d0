// Part of the backend stand-in (stubs/standin/server): the mine tab's screens.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Endpoints of the mine tab: the profile and its edits, the addresses (also read by the shop's order
 * screen), the bought lessons and e-books, collections and browsing history, the 贝豆 balance records,
 * the annual-fee renewal (paid in beans here; Alipay and WeChat leave it unpaid), the gift and book
 * comments, the door tickets, the team (the users one referred) and the seller's and checker's activities.
 * Tables of seed-mine.json: profiles, addresses, study_orders, records, bean_records, annual_fee, renewals,
 * mine_orders, tickets, team_levels, activity_owners, activity_checkers, applied_activities; users, lessons,
 * books, gifts and activities come from seed.json. A posted comment joins its gift's comments in "gifts".
 */
final class MineEndpoints {
    private static final int PAGE = 10;

    private final BackendServer server;

    private MineEndpoints(BackendServer server) {
        this.server = server;
    }

    static void register(final BackendServer server) {
        MineEndpoints mine = new MineEndpoints(server);
        // personal info: read, edit one field, new avatar
        server.register("/shop/appuser/yz_info.do", mine::info);
        server.register("/shop/appuser/yz_editInfo.do", mine::editInfo);
        server.register("/shop/appuser/yz_edit_headimg.do", mine::editHead);
        // addresses: list (mine and the shop's order screen), add or edit, delete, default
        server.register("/shop/appuser/yz_address_list.do", mine::addresses);
        server.register("/mall/appuser/yz_address_list.do", mine::addresses);
        server.register("/shop/appuser/yz_address.do", mine::saveAddress);
        server.register("/shop/appuser/yz_del_address.do", mine::deleteAddress);
        server.register("/shop/appuser/yz_set_def_address.do", mine::defaultAddress);
        // bought lessons and e-books
        server.register("/app/appvideo/yz_classorderlist.do", mine::studyOrders);
        // collections (type 1..3) and browsing history (4..6), deleting, collecting a lesson
        server.register("/app/appuser/yz_record.do", mine::records);
        server.register("/app/appuser/yz_record_delete.do", mine::deleteRecords);
        server.register("/app/appvideo/yz_video_collect", mine::collect);
        // 贝豆 records
        server.register("/shop/appuser/yz_money_record.do", mine::beanRecords);
        // renewal: price, an order to pay, paying it in beans, the paid renewals
        server.register("/shop/app/k_v.do", mine::renewPrice);
        server.register("/shop/appuser/annual_fee.do", mine::renewOrder);
        server.register("/shop/appuser/annual_fee_beanpay.do", mine::renewBeanPay);
        server.register("/shop/appuser/yz_annual_fee_record.do", mine::renewRecords);
        // gift and book comments: to write and written, post, one's own, a gift's
        server.register("/store/appgift/yz_comment_record.do", mine::commentRecords);
        server.register("/store/appgift/yz_comment.do", mine::postComment);
        server.register("/store/appgift/yz_comment_detail.do", mine::commentDetail);
        server.register("/store/appgift/comment_list.do", mine::giftComments);
        // door tickets: list, one, giving it to a friend
        server.register("/api/app_ticket/yz_ticket_list.do", mine::tickets);
        server.register("/api/app_ticket/yz_ticket_info.do", mine::ticket);
        server.register("/api/app_ticket/yz_share.do", mine::shareTicket);
        // the team: summary, levels, members, team activities and what the team bought of one
        server.register("/mall/appuser/yz_team.do", mine::team);
        server.register("/mall/appuser/user_level.do", call -> mine.table("team_levels"));
        server.register("/mall/appuser/yz_my_team.do", mine::teamMembers);
        server.register("/mall/app_activity/yz_myteam_activity.do", mine::teamActivities);
        server.register("/mall/app_activity_order/yz_team_sell_record.do", call -> mine.sales(call, true));
        server.register("/mall/app_activity_order/yz_sell_record.do", call -> mine.sales(call, false));
        // the seller's activities: list by state, detail, apply, edit, delete, delete a show
        server.register("/api/app_activity/yz_user_act.do", mine::ownActivities);
        server.register("/api/app_activity/activity_detail.do", mine::ownActivityDetail);
        server.register("/api/app_activity/yz_apply_activity.do", call -> mine.saveActivity(call, true));
        server.register("/api/app_activity/yz_save_edit.do", call -> mine.saveActivity(call, false));
        server.register("/api/app_activity/yz_remove_activity.do", mine::removeActivity);
        server.register("/api/app_activity/yz_delete_Show.do", mine::deleteShow);
        // ticket checking: the activities the user checks, the checked tickets of a show
        server.register("/api/app_ticket/yz_scan_activity_list.do", mine::checkActivities);
        server.register("/api/app_ticket/yz_scan_history.do", mine::checkHistory);
    }

    // ---- helpers ----

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private static int uid(JsonObject user) {
        return user.get("user_id").getAsInt();
    }

    private static String text(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : "";
    }

    /** A status 1 reply that carries its own message instead of a result. */
    private static BackendServer.Failure done(String message) {
        return new BackendServer.Failure(1, message);
    }

    private JsonArray table(String name) {
        if (!server.state.has(name)) {
            server.state.add(name, new JsonArray());
        }
        return server.table(name);
    }

    /** Rows of a table that belong to the user. */
    private List<JsonObject> owned(String name, JsonObject user) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : table(name)) {
            if (element.getAsJsonObject().get("user_id").getAsInt() == uid(user)) {
                rows.add(element.getAsJsonObject());
            }
        }
        return rows;
    }

    private JsonObject ownedRow(String name, JsonObject user, String key, String value, String missing) {
        for (JsonObject row : owned(name, user)) {
            if (text(row, key).equals(value)) return row;
        }
        throw new BackendServer.Failure(missing);
    }

    private int nextId(String name, String key) {
        int id = 1;
        for (JsonElement element : table(name)) {
            id = Math.max(id, element.getAsJsonObject().get(key).getAsInt() + 1);
        }
        return id;
    }

    /** One page: data, current_page, total_page and totalPage (the beans use either name). */
    private static JsonObject page(List<JsonObject> rows, int page, int size) {
        size = size <= 0 ? PAGE : size;
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < Math.min(page * size, rows.size()); i++) {
            data.add(rows.get(i));
        }
        int pages = Math.max(1, (rows.size() + size - 1) / size);
        JsonObject result = new JsonObject();
        result.addProperty("current_page", page);
        result.addProperty("total_page", pages);
        result.addProperty("totalPage", pages);
        result.addProperty("total_result", rows.size());
        result.add("data", data);
        return result;
    }

    /** The page of the rows under the list key, with the page count under the total key. */
    private static JsonObject page(List<JsonObject> rows, int page, int size, String listKey, String totalKey) {
        JsonObject paged = page(rows, page, size);
        JsonObject result = new JsonObject();
        result.add(listKey, paged.get("data"));
        result.add(totalKey, paged.get("total_page"));
        return result;
    }

    // ---- personal info ----

    /** The user's profile row (sex, birthday, sign, card number, referrer), made on first use. */
    private JsonObject profile(JsonObject user) {
        for (JsonObject row : owned("profiles", user)) return row;
        JsonObject row = new JsonObject();
        row.addProperty("user_id", uid(user));
        row.addProperty("sex", 2);
        row.addProperty("birthday", "");
        row.addProperty("remark", "");
        row.addProperty("number", "YX" + (100000 + uid(user)));
        row.addProperty("register_time", CoreEndpoints.today());
        table("profiles").add(row);
        return row;
    }

    private JsonElement info(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        JsonObject profile = profile(user);
        JsonObject result = new JsonObject();
        result.addProperty("user_id", uid(user));
        result.addProperty("member_id", uid(user));
        result.addProperty("username", text(user, "username"));
        result.addProperty("name", text(user, "name"));
        result.addProperty("phone", text(user, "phone"));
        result.addProperty("headImage", server.fileUrl(text(user, "head")));
        result.addProperty("bd", user.get("bd").getAsInt());
        for (String key : new String[]{"birthday", "remark", "number", "register_time", "parent_name", "parent_number"}) {
            result.addProperty(key, text(profile, key));
        }
        result.addProperty("sex", profile.get("sex").getAsInt());
        result.addProperty("parent_id", profile.has("parent_id") ? profile.get("parent_id").getAsInt() : 0);
        result.addProperty("if_sell", profile.has("if_sell") ? profile.get("if_sell").getAsInt() : 0);
        result.addProperty("is_checking", profile.has("is_checking") ? profile.get("is_checking").getAsInt() : 0);
        result.addProperty("status", "1");
        return result;
    }

    /** One of name, remark, sex (0 女, 1 男, 2 保密) or birthday (yyyy-MM-dd). */
    private JsonElement editInfo(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        JsonObject profile = profile(user);
        if (call.params.containsKey("name")) {
            String name = call.param("name").trim();
            if (name.isEmpty()) throw new BackendServer.Failure("姓名不能为空");
            user.addProperty("name", name);
        } else if (call.params.containsKey("remark")) {
            if (call.param("remark").length() > 60) throw new BackendServer.Failure("签名不能超过60个字");
            profile.addProperty("remark", call.param("remark").trim());
        } else if (call.params.containsKey("sex")) {
            int sex = call.intParam("sex", -1);
            if (sex < 0 || sex > 2) throw new BackendServer.Failure("性别不正确");
            profile.addProperty("sex", sex);
        } else if (call.params.containsKey("birthday")) {
            String birthday = call.param("birthday");
            if (!birthday.matches("\\d{4}-\\d{2}-\\d{2}") || birthday.compareTo(CoreEndpoints.today()) > 0) {
                throw new BackendServer.Failure("出生日期不正确");
            }
            profile.addProperty("birthday", birthday);
        } else {
            throw new BackendServer.Failure("没有要修改的内容");
        }
        throw done("修改成功");
    }

    /** The uploaded file (kept by its name) becomes the avatar that member_index.do shows too. */
    private JsonElement editHead(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        String file = call.param("file");
        if (file.isEmpty()) throw new BackendServer.Failure("请选择头像");
        user.addProperty("head", "head_" + uid(user) + "_" + System.currentTimeMillis() + "_" + file.replaceAll("[^A-Za-z0-9._-]", ""));
        throw done("头像已更新");
    }

    // ---- addresses ----

    private JsonElement addresses(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        List<JsonObject> rows = owned("addresses", user);
        rows.sort((a, b) -> b.get("is_default").getAsInt() - a.get("is_default").getAsInt());
        JsonArray result = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject out = new JsonObject();
            for (String key : new String[]{"address_id", "is_default", "contacts", "phone", "province", "city", "region", "address"}) {
                out.add(key, row.get(key));
            }
            result.add(out);
        }
        return result;
    }

    private void makeDefault(JsonObject user, JsonObject chosen) {
        for (JsonObject row : owned("addresses", user)) {
            row.addProperty("is_default", row == chosen ? 1 : 0);
        }
    }

    /** Adds an address, or edits the one of address_id; citys is "province,city,region". */
    private JsonElement saveAddress(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        String[] citys = call.param("citys").split(",", -1);
        if (call.param("contacts").trim().isEmpty()) throw new BackendServer.Failure("请输入联系人名称");
        if (!call.param("phone").matches("[0-9+-]{7,15}")) throw new BackendServer.Failure("请输入正确的联系电话");
        if (citys.length != 3 || citys[0].isEmpty()) throw new BackendServer.Failure("请选择地区");
        if (call.param("address").trim().isEmpty()) throw new BackendServer.Failure("请输入详细地址");
        boolean adding = call.param("address_id").isEmpty() || call.param("address_id").equals("0");
        JsonObject row;
        if (adding) {
            row = new JsonObject();
            row.addProperty("address_id", nextId("addresses", "address_id"));
            row.addProperty("user_id", uid(user));
            row.addProperty("is_default", 0);
            table("addresses").add(row);
        } else {
            row = ownedRow("addresses", user, "address_id", call.param("address_id"), "地址不存在");
        }
        row.addProperty("contacts", call.param("contacts").trim());
        row.addProperty("phone", call.param("phone"));
        row.addProperty("province", citys[0]);
        row.addProperty("city", citys[1]);
        row.addProperty("region", citys[2]);
        row.addProperty("address", call.param("address").trim());
        if (call.intParam("is_default", 0) == 1 || owned("addresses", user).size() == 1) {
            makeDefault(user, row);
        } else if (row.get("is_default").getAsInt() == 1) {
            // the default one unticked: the next address takes over
            row.addProperty("is_default", 0);
            for (JsonObject other : owned("addresses", user)) {
                if (other != row) { makeDefault(user, other); break; }
            }
            if (owned("addresses", user).size() == 1) row.addProperty("is_default", 1);
        }
        throw done(adding ? "添加成功" : "修改成功");
    }

    private JsonElement deleteAddress(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        JsonObject row = ownedRow("addresses", user, "address_id", call.param("address_id"), "地址不存在");
        table("addresses").remove(row);
        List<JsonObject> left = owned("addresses", user);
        if (row.get("is_default").getAsInt() == 1 && !left.isEmpty()) makeDefault(user, left.get(0));
        throw done("删除成功");
    }

    private JsonElement defaultAddress(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        makeDefault(user, ownedRow("addresses", user, "address_id", call.param("address_id"), "地址不存在"));
        throw done("设置成功");
    }

    // ---- bought lessons and e-books ----

    /** A lesson (video_type 1 video, 2 audio) or an e-book (3) as a row with title, description, cover. */
    private JsonObject item(int videoType, int id) {
        JsonObject source = videoType == 3 ? server.find("books", "book_id", String.valueOf(id))
                : server.find("lessons", "lesson_id", String.valueOf(id));
        if (source == null) return null;
        JsonObject item = new JsonObject();
        item.addProperty("title", text(source, videoType == 3 ? "book_name" : "name"));
        item.addProperty("description", text(source, videoType == 3 ? "discription" : "description"));
        item.addProperty("cover", server.fileUrl(text(source, "cover")));
        return item;
    }

    private JsonElement studyOrders(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        int type = call.intParam("video_type", 1);
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> orders = owned("study_orders", user);
        orders.sort((a, b) -> text(b, "create_time").compareTo(text(a, "create_time")));
        for (JsonObject order : orders) {
            if (order.get("video_type").getAsInt() != type) continue;
            JsonObject item = item(type, order.get("data_id").getAsInt());
            if (item == null) continue;
            JsonObject row = new JsonObject();
            row.addProperty("bwvideo_id", order.get("data_id").getAsInt());
            row.addProperty("video_type", type);
            row.add("title", item.get("title"));
            row.add("description", item.get("description"));
            row.add("image", item.get("cover"));
            rows.add(row);
        }
        return page(rows, call.intParam("pageno", 1), call.intParam("ShowCount", PAGE));
    }

    // ---- collections and history ----

    /** type 1/2/3 collected video/audio/e-book, 4/5/6 browsed ones; newest first. */
    private JsonElement records(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        int type = call.intParam("type", 1);
        List<JsonObject> records = owned("records", user);
        records.sort((a, b) -> text(b, "create_time").compareTo(text(a, "create_time")));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject record : records) {
            if (record.get("type").getAsInt() != type) continue;
            JsonObject item = item((type - 1) % 3 + 1, record.get("data_id").getAsInt());
            if (item == null) continue;
            JsonObject row = new JsonObject();
            row.add("record_id", record.get("record_id"));
            row.addProperty("user_id", uid(user));
            row.addProperty("data_id", record.get("data_id").getAsString());
            row.addProperty("type", String.valueOf(type));
            row.add("title", item.get("title"));
            row.add("name", item.get("title"));
            row.add("intro", item.get("description"));
            row.add("cover", item.get("cover"));
            row.add("_cover", item.get("cover"));
            row.addProperty("creata_time", text(record, "create_time"));
            row.addProperty("vkey", record.has("vkey") ? record.get("vkey").getAsLong() : 0);
            row.addProperty("vlong", record.has("vlong") ? record.get("vlong").getAsLong() : 0);
            row.addProperty("status", 1);
            rows.add(row);
        }
        return page(rows, call.intParam("pageno", 1), call.intParam("showCount", PAGE));
    }

    /** record_ids: comma-separated ids of the user's records. */
    private JsonElement deleteRecords(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        int removed = 0;
        for (String id : call.param("record_ids").split(",")) {
            for (JsonObject row : owned("records", user)) {
                if (text(row, "record_id").equals(id.trim())) {
                    table("records").remove(row);
                    removed++;
                }
            }
        }
        if (removed == 0) throw new BackendServer.Failure("记录不存在");
        throw done("删除成功");
    }

    /** type 1 collects the lesson bwvideo_id, 0 takes it out of the collection. */
    private JsonElement collect(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        JsonObject lesson = server.require("lessons", "lesson_id", call.param("bwvideo_id"), "课程不存在");
        int type = lesson.get("type").getAsInt() == 7 ? 2 : 1;
        JsonObject existing = null;
        for (JsonObject row : owned("records", user)) {
            if (row.get("type").getAsInt() == type && text(row, "data_id").equals(text(lesson, "lesson_id"))) existing = row;
        }
        if (call.intParam("type", 1) == 1) {
            if (existing == null) {
                JsonObject row = new JsonObject();
                row.addProperty("record_id", nextId("records", "record_id"));
                row.addProperty("user_id", uid(user));
                row.addProperty("type", type);
                row.add("data_id", lesson.get("lesson_id"));
                row.addProperty("create_time", now());
                table("records").add(row);
            }
            throw done("收藏成功");
        }
        if (existing != null) table("records").remove(existing);
        throw done("已取消收藏");
    }

    // ---- 贝豆 ----

    /** type "" every record, 1 income, 0 spending; newest first. */
    private JsonElement beanRecords(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        String type = call.param("type");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject record : owned("bean_records", user)) {
            if (!type.isEmpty() && !type.equals(text(record, "type"))) continue;
            JsonObject row = new JsonObject();
            for (String key : new String[]{"type", "bd", "remark", "create_time"}) {
                row.add(key, record.get(key));
            }
            rows.add(row);
        }
        rows.sort((a, b) -> text(b, "create_time").compareTo(text(a, "create_time")));
        return page(rows, call.intParam("pageno", 1), PAGE);
    }

    // ---- renewal ----

    private JsonObject fee() {
        return table("annual_fee").get(0).getAsJsonObject();
    }

    private boolean firstRenewal(JsonObject user) {
        for (JsonObject row : owned("renewals", user)) {
            if (row.get("pay_status").getAsInt() == 1) return false;
        }
        return true;
    }

    private JsonElement renewPrice(BackendServer.Call call) {
        if (!call.param("p_key").equals("annualfee_money")) throw new BackendServer.Failure("没有该设置");
        JsonObject result = new JsonObject();
        String price = fee().get("money").getAsString();
        result.addProperty("p_key", "annualfee_money");
        result.addProperty("name", "会员年费");
        result.addProperty("p_value", price);
        result.addProperty("_value", price);
        result.addProperty("status", 1);
        result.addProperty("type", 1);
        return result;
    }

    /** The user's unpaid renewal order (made when there is none) with its price in money and beans. */
    private JsonElement renewOrder(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        boolean first = firstRenewal(user);
        JsonObject order = null;
        for (JsonObject row : owned("renewals", user)) {
            if (row.get("pay_status").getAsInt() == 0) order = row;
        }
        if (order == null) {
            order = new JsonObject();
            int id = nextId("renewals", "annual_id");
            order.addProperty("annual_id", id);
            order.addProperty("user_id", uid(user));
            order.addProperty("user_name", text(user, "username"));
            order.addProperty("sn", "AF" + System.currentTimeMillis() + id);
            order.addProperty("pay_status", 0);
            order.addProperty("status", 0);
            order.addProperty("creata_time", now());
            table("renewals").add(order);
        }
        order.addProperty("is_first", first ? 1 : 0);
        order.addProperty("need_pay_money", fee().get("money").getAsDouble());
        order.addProperty("need_pay_bd", first ? 0 : fee().get("bd").getAsInt());
        JsonObject result = new JsonObject();
        result.add("sn", order.get("sn"));
        result.add("need_pay_money", order.get("need_pay_money"));
        result.add("need_pay_bd", order.get("need_pay_bd"));
        result.add("is_first", order.get("is_first"));
        return result;
    }

    /** Pays the renewal sn in beans with the pay password: a year more from the current end (or today). */
    private JsonElement renewBeanPay(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        JsonObject order = ownedRow("renewals", user, "sn", call.param("sn"), "订单不存在");
        if (order.get("pay_status").getAsInt() == 1) throw new BackendServer.Failure("订单已支付");
        if (firstRenewal(user)) throw new BackendServer.Failure("首次缴纳年费不能使用贝豆");
        int price = fee().get("bd").getAsInt();
        String payPassword = text(user, "pay_password");
        if (payPassword.isEmpty()) throw new BackendServer.Failure("请先设置支付密码");
        if (!payPassword.equals(call.param("pay_password"))) throw new BackendServer.Failure("支付密码错误");
        if (user.get("bd").getAsInt() < price) throw new BackendServer.Failure("贝豆余额不足");
        String today = CoreEndpoints.today();
        String end = text(user, "end_time");
        String start = end.compareTo(today) >= 0 ? end : today;
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(start));
        } catch (java.text.ParseException e) {
            throw new BackendServer.Failure("日期错误");
        }
        calendar.add(Calendar.YEAR, 1);
        String newEnd = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
        user.addProperty("end_time", newEnd);
        order.addProperty("pay_status", 1);
        order.addProperty("status", 1);
        order.addProperty("pay_type", "贝豆");
        order.addProperty("pay_bd", price);
        order.addProperty("pay_money", 0);
        order.addProperty("pay_time", now());
        order.addProperty("start_time", start);
        order.addProperty("end_time", newEnd);
        server.changeBeans(user, -price, "会员年费续费");
        throw done("续费成功");
    }

    /** Paid renewals, newest first (the screen takes the next renewal date from the first). */
    private JsonElement renewRecords(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : owned("renewals", user)) {
            if (row.get("pay_status").getAsInt() == 1) rows.add(row);
        }
        rows.sort((a, b) -> text(b, "pay_time").compareTo(text(a, "pay_time")));
        return page(rows, call.intParam("pageno", 1), PAGE);
    }

    // ---- gift and book comments ----

    /** The user's gift and book orders: the shop's, when it keeps them in an "orders" table, and mine_orders. */
    private List<JsonObject> giftOrders(JsonObject user) {
        List<JsonObject> orders = new ArrayList<>(owned("mine_orders", user));
        if (server.state.has("orders")) orders.addAll(owned("orders", user));
        orders.sort((a, b) -> text(b, "create_time").compareTo(text(a, "create_time")));
        return orders;
    }

    private JsonObject giftOf(String id) {
        return server.require("gifts", "gift_id", id, "商品不存在");
    }

    /** type 0 gifts, 1 books; is_comment 0 items of received orders (status 3) still to comment, 1 commented. */
    private JsonElement commentRecords(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        int type = call.intParam("type", 0);
        int commented = call.intParam("is_comment", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : giftOrders(user)) {
            if (order.get("type").getAsInt() != type || (commented == 0 && order.get("status").getAsInt() != 3)) continue;
            for (JsonElement element : order.getAsJsonArray("itemList")) {
                JsonObject item = element.getAsJsonObject();
                if ((item.has("is_comment") ? item.get("is_comment").getAsInt() : 0) != commented) continue;
                JsonObject gift = server.find("gifts", "gift_id", text(item, "gift_id"));
                JsonObject row = new JsonObject();
                row.add("gift_id", item.get("gift_id"));
                row.add("order_id", order.get("order_id"));
                row.add("price", item.get("price"));
                row.add("gift_name", item.get("gift_name"));
                row.addProperty("_cover", gift == null ? "" : server.fileUrl(text(gift, "cover")));
                row.addProperty("remark", gift == null ? "" : text(gift, "remark"));
                rows.add(row);
            }
        }
        return page(rows, call.intParam("pageno", 1), PAGE);
    }

    /** Comments a received item once (score 1..5); the comment joins the gift's, which its page shows. */
    private JsonElement postComment(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        JsonObject item = null, itemOrder = null;
        for (JsonObject order : giftOrders(user)) {
            if (!text(order, "order_id").equals(call.param("order_id"))) continue;
            if (order.get("status").getAsInt() != 3) throw new BackendServer.Failure("确认收货后才能评价");
            for (JsonElement element : order.getAsJsonArray("itemList")) {
                if (text(element.getAsJsonObject(), "gift_id").equals(call.param("gift_id"))) { item = element.getAsJsonObject(); itemOrder = order; }
            }
        }
        if (item == null) throw new BackendServer.Failure("订单不存在");
        if (item.has("is_comment") && item.get("is_comment").getAsInt() == 1) throw new BackendServer.Failure("已评价过该商品");
        int score = (int) Math.round(Double.parseDouble(call.param("score").isEmpty() ? "0" : call.param("score")));
        if (score < 1 || score > 5) throw new BackendServer.Failure("请给商品评分");
        String text = call.param("comment").trim();
        if (text.isEmpty()) throw new BackendServer.Failure("请输入评价内容");
        JsonObject gift = giftOf(call.param("gift_id"));
        JsonObject comment = new JsonObject();
        comment.addProperty("name", text(user, "name"));
        comment.addProperty("comment", text);
        comment.addProperty("score", score);
        comment.addProperty("create_time", now().substring(0, 10));
        comment.addProperty("user_id", uid(user));
        comment.addProperty("order_id", call.intParam("order_id", 0));
        JsonArray images = new JsonArray();
        for (String image : call.values("images")) images.add(server.fileUrl(image.replaceAll("[^A-Za-z0-9._-]", "")));
        comment.add("images", images);
        gift.getAsJsonArray("comments").add(comment);
        item.addProperty("is_comment", 1);
        // the order completes (status 4) once each of its items is commented
        boolean all = true;
        for (JsonElement element : itemOrder.getAsJsonArray("itemList")) all &= text(element.getAsJsonObject(), "is_comment").equals("1");
        if (all) itemOrder.addProperty("status", 4);
        throw done("评价成功");
    }

    private JsonElement commentDetail(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        for (JsonElement element : giftOf(call.param("gift_id")).getAsJsonArray("comments")) {
            JsonObject comment = element.getAsJsonObject();
            if (comment.has("user_id") && comment.get("user_id").getAsInt() == uid(user) && text(comment, "order_id").equals(call.param("order_id"))) {
                JsonObject result = new JsonObject();
                result.addProperty("name", text(user, "name"));
                result.add("comment", comment.get("comment"));
                result.add("score", comment.get("score"));
                result.add("images", comment.has("images") ? comment.get("images") : new JsonArray());
                return result;
            }
        }
        throw new BackendServer.Failure("评价不存在");
    }

    /** A gift's comments, newest first; type -1 all, 2 good (4-5 stars), 1 medium (3), 0 bad (1-2). */
    private JsonElement giftComments(BackendServer.Call call) {
        int type = call.intParam("type", -1);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : giftOf(call.param("gift_id")).getAsJsonArray("comments")) {
            JsonObject comment = element.getAsJsonObject();
            int score = comment.get("score").getAsInt();
            int grade = score >= 4 ? 2 : score == 3 ? 1 : 0;
            if (type != -1 && type != grade) continue;
            JsonObject author = comment.has("user_id") ? server.find("users", "user_id", text(comment, "user_id")) : null;
            JsonObject row = new JsonObject();
            row.addProperty("headImage", server.fileUrl(author == null ? "head.png" : text(author, "head")));
            row.add("name", comment.get("name"));
            row.add("create_time", comment.get("create_time"));
            row.add("comment", comment.get("comment"));
            row.addProperty("reply", text(comment, "reply"));
            row.addProperty("score", score);
            row.add("images", comment.has("images") ? comment.get("images") : new JsonArray());
            rows.add(0, row);
        }
        return page(rows, call.intParam("pageno", 1), PAGE);
    }

    // ---- door tickets ----

    private JsonObject activityOf(JsonObject ticket) {
        return server.require("activities", "activity_id", text(ticket, "activity_id"), "活动不存在");
    }

    /** -1 expired (its show is over), 2 used, else 1 usable. */
    private JsonObject ticketState(JsonObject ticket) {
        if (ticket.get("state").getAsInt() == 1) {
            long end = 0;
            for (JsonElement show : activityOf(ticket).getAsJsonArray("shows")) {
                if (text(show.getAsJsonObject(), "show_id").equals(text(ticket, "show_id"))) end = show.getAsJsonObject().get("end_time").getAsLong();
            }
            if (end > 0 && end * 1000 < System.currentTimeMillis()) ticket.addProperty("state", -1);
        }
        return ticket;
    }

    /** is_share 0 the tickets not given away, 1 the given ones; pageNo is the page. */
    private JsonElement tickets(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        int share = call.intParam("is_share", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject ticket : owned("tickets", user)) {
            if (ticket.get("share").getAsInt() != share) continue;
            ticketState(ticket);
            JsonObject activity = activityOf(ticket);
            JsonObject row = new JsonObject();
            row.add("ticket_id", ticket.get("ticket_id"));
            row.add("state", ticket.get("state"));
            row.add("share", ticket.get("share"));
            row.add("activity_name", activity.get("activity_name"));
            JsonArray shows = new JsonArray();
            long min = Long.MAX_VALUE, max = 0;
            for (JsonElement element : activity.getAsJsonArray("shows")) {
                JsonObject show = element.getAsJsonObject();
                if (ticket.has("show_id") && !text(show, "show_id").equals(text(ticket, "show_id"))) continue;
                JsonObject out = new JsonObject();
                out.add("start_time", show.get("start_time"));
                out.add("end_time", show.get("end_time"));
                shows.add(out);
                min = Math.min(min, show.get("start_time").getAsLong());
                max = Math.max(max, show.get("end_time").getAsLong());
            }
            row.add("show_list", shows);
            row.addProperty("shows_min_start_time", shows.size() == 0 ? 0 : min);
            row.addProperty("shows_max_end_time", max);
            rows.add(row);
        }
        return page(rows, call.intParam("pageNo", 1), PAGE, "ticket_list", "totalPage");
    }

    private String shareUrl(JsonObject ticket) {
        return server.url() + "/wap/ticket/share.html?code=" + text(ticket, "qr_code");
    }

    private JsonElement ticket(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        JsonObject ticket = ticketState(ownedRow("tickets", user, "ticket_id", call.param("ticket_id"), "门票不存在"));
        JsonObject result = new JsonObject();
        for (String key : new String[]{"ticket_id", "activity_id", "user_id", "sn", "qr_code", "state", "share", "buy_time"}) {
            result.add(key, ticket.get(key));
        }
        result.add("activity_name", activityOf(ticket).get("activity_name"));
        result.addProperty("share_url", shareUrl(ticket));
        return result;
    }

    /** Without type: the link to give the usable ticket qr_code; type 1: the ticket is marked given. */
    private JsonElement shareTicket(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        JsonObject ticket = ticketState(ownedRow("tickets", user, "qr_code", call.param("qr_code"), "门票不存在"));
        if (ticket.get("state").getAsInt() != 1) throw new BackendServer.Failure("该门票不能赠送");
        if (ticket.get("share").getAsInt() == 1) throw new BackendServer.Failure("该门票已赠送");
        JsonObject result = new JsonObject();
        if (call.intParam("type", 0) == 1) {
            ticket.addProperty("share", 1);
            result.addProperty("status_message", "赠送成功");
        } else {
            result.addProperty("status_message", shareUrl(ticket));
        }
        return result;
    }

    // ---- the team ----

    /** Members: users whose referrer (profiles.parent_id) is the user. */
    private List<JsonObject> teamOf(JsonObject user) {
        List<JsonObject> members = new ArrayList<>();
        for (JsonElement element : table("profiles")) {
            JsonObject profile = element.getAsJsonObject();
            if (profile.has("parent_id") && profile.get("parent_id").getAsInt() == uid(user)) {
                JsonObject member = server.find("users", "user_id", text(profile, "user_id"));
                if (member != null) members.add(member);
            }
        }
        return members;
    }

    private JsonObject memberRow(JsonObject member) {
        JsonObject row = new JsonObject();
        row.add("name", member.get("name"));
        row.addProperty("register_time", text(profile(member), "register_time"));
        row.addProperty("headImage", server.fileUrl(text(member, "head")));
        row.add("level", member.get("level"));
        return row;
    }

    /** Tickets of an activity bought by the given users (every buyer when null). */
    private List<JsonObject> soldTickets(int activityId, List<JsonObject> buyers) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : table("tickets")) {
            JsonObject ticket = element.getAsJsonObject();
            if (ticket.get("activity_id").getAsInt() != activityId) continue;
            if (buyers != null) {
                boolean inTeam = false;
                for (JsonObject buyer : buyers) inTeam |= uid(buyer) == ticket.get("user_id").getAsInt();
                if (!inTeam) continue;
            }
            rows.add(ticket);
        }
        return rows;
    }

    /** Team activities (activity_type 2) with the tickets the team bought. */
    private List<JsonObject> teamActivityRows(JsonObject user) {
        List<JsonObject> team = teamOf(user);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : server.table("activities")) {
            JsonObject activity = element.getAsJsonObject();
            if (activity.get("activity_type").getAsInt() != 2) continue;
            JsonObject row = new JsonObject();
            row.add("activity_id", activity.get("activity_id"));
            row.add("activity_name", activity.get("activity_name"));
            row.add("info", activity.get("info"));
            row.addProperty("activity_banner", server.fileUrl(text(activity, "activity_banner")));
            row.addProperty("sell_total", soldTickets(activity.get("activity_id").getAsInt(), team).size());
            rows.add(row);
        }
        return rows;
    }

    private JsonElement team(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        List<JsonObject> team = teamOf(user);
        JsonObject result = new JsonObject();
        result.addProperty("if_statistics", team.isEmpty() ? 0 : 1);
        result.addProperty("teamCount", team.size());
        JsonArray users = new JsonArray();
        for (int i = 0; i < Math.min(3, team.size()); i++) users.add(memberRow(team.get(i)));
        result.add("userList", users);
        JsonArray activities = new JsonArray();
        List<JsonObject> rows = teamActivityRows(user);
        for (int i = 0; i < Math.min(3, rows.size()); i++) activities.add(rows.get(i));
        result.add("activity_list", activities);
        return result;
    }

    /** level 0 every member, else the members of that level. */
    private JsonElement teamMembers(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        int level = call.intParam("level", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject member : teamOf(user)) {
            if (level == 0 || member.get("level").getAsInt() == level) rows.add(memberRow(member));
        }
        return page(rows, call.intParam("pageno", 1), PAGE);
    }

    private JsonElement teamActivities(BackendServer.Call call) {
        return page(teamActivityRows(BackendServer.requireUser(call)), call.intParam("currentPage", 1), PAGE, "activity_list", "totalPage");
    }

    /** Who bought tickets of the activity: the team's buyers, or every buyer of the seller's own activity. */
    private JsonElement sales(BackendServer.Call call, boolean team) {
        JsonObject user = BackendServer.requireUser(call);
        int activityId = call.intParam("activity_id", 0);
        if (!team && ownedActivity(user, activityId) == null) throw new BackendServer.Failure("不是您发布的活动");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject ticket : soldTickets(activityId, team ? teamOf(user) : null)) {
            JsonObject row = null;
            for (JsonObject r : rows) if (r.get("user_id").getAsInt() == ticket.get("user_id").getAsInt()) row = r;
            if (row == null) {
                JsonObject buyer = server.find("users", "user_id", text(ticket, "user_id"));
                row = new JsonObject();
                row.add("user_id", ticket.get("user_id"));
                row.addProperty("name", buyer == null ? "" : text(buyer, "name"));
                row.addProperty("buy_count", 0);
                row.addProperty("pay_time", 0);
                rows.add(row);
            }
            row.addProperty("buy_count", row.get("buy_count").getAsInt() + 1);
            row.addProperty("pay_time", Math.max(row.get("pay_time").getAsLong(), ticket.get("buy_time").getAsLong()));
        }
        return page(rows, call.intParam("pageNo", 1), PAGE, "record_list", "totalPage");
    }

    // ---- the seller's activities ----

    /** A published activity the user owns (activity_owners), or one of the user's applications. */
    private JsonObject ownedActivity(JsonObject user, int activityId) {
        for (JsonObject owner : owned("activity_owners", user)) {
            if (owner.get("activity_id").getAsInt() == activityId) return server.find("activities", "activity_id", String.valueOf(activityId));
        }
        for (JsonObject applied : owned("applied_activities", user)) {
            if (applied.get("activity_id").getAsInt() == activityId) return applied;
        }
        return null;
    }

    /** 0 waiting for the platform's confirmation, 2 ended (its last show is over), else 1 going on. */
    private static int activityState(JsonObject activity) {
        if (activity.has("state") && activity.get("state").getAsInt() == 0) return 0;
        long end = 0;
        for (JsonElement show : activity.getAsJsonArray("shows")) end = Math.max(end, show.getAsJsonObject().get("end_time").getAsLong());
        return end * 1000 < System.currentTimeMillis() ? 2 : 1;
    }

    private JsonObject activityDetailRow(JsonObject user, JsonObject activity) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"activity_id", "activity_name", "activity_type", "activity_price", "buy_max_count", "ticket_count",
                "province", "city", "region", "address", "info", "sales_end_time"}) {
            row.add(key, activity.get(key));
        }
        for (String key : new String[]{"province_id", "city_id", "region_id"}) {
            row.addProperty(key, activity.has(key) ? activity.get(key).getAsInt() : 0);
        }
        long end = activity.has("activity_end_time") ? activity.get("activity_end_time").getAsLong() : 0;
        for (JsonElement show : activity.getAsJsonArray("shows")) end = Math.max(end, show.getAsJsonObject().get("end_time").getAsLong());
        row.addProperty("activity_end_time", end);
        row.addProperty("activity_banner", server.fileUrl(text(activity, "activity_banner")));
        int sold = soldTickets(activity.get("activity_id").getAsInt(), null).size();
        row.addProperty("sell_total", sold);
        row.addProperty("store", activity.get("ticket_count").getAsInt() - sold);
        row.addProperty("user_id", uid(user));
        row.addProperty("username", text(user, "username"));
        row.addProperty("name", text(user, "name"));
        row.addProperty("status", activityState(activity));
        row.addProperty("disabled", 0);
        row.addProperty("bd", 0);
        return row;
    }

    private List<JsonObject> ownActivityList(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject owner : owned("activity_owners", user)) {
            JsonObject activity = server.find("activities", "activity_id", text(owner, "activity_id"));
            if (activity != null) list.add(activity);
        }
        list.addAll(owned("applied_activities", user));
        return list;
    }

    /** state 1 going on, 0 waiting for confirmation, 2 ended. */
    private JsonElement ownActivities(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        int state = call.intParam("state", 1);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject activity : ownActivityList(user)) {
            if (activityState(activity) == state) rows.add(activityDetailRow(user, activity));
        }
        return page(rows, call.intParam("currentPage", 1), PAGE, "activity_list", "total_page");
    }

    private JsonObject requireOwned(JsonObject user, int activityId) {
        JsonObject activity = ownedActivity(user, activityId);
        if (activity == null) throw new BackendServer.Failure("活动不存在");
        return activity;
    }

    private JsonElement ownActivityDetail(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        JsonObject activity = requireOwned(user, call.intParam("activity_id", 0));
        JsonObject result = new JsonObject();
        result.add("activity_detail", activityDetailRow(user, activity));
        JsonArray shows = new JsonArray();
        for (JsonElement element : activity.getAsJsonArray("shows")) {
            JsonObject show = element.getAsJsonObject().deepCopy();
            show.add("activity_id", activity.get("activity_id"));
            shows.add(show);
        }
        result.add("show_list", shows);
        return result;
    }

    private static long[] seconds(String list) {
        if (list.trim().isEmpty()) return new long[0];
        String[] parts = list.split(",");
        long[] out = new long[parts.length];
        for (int i = 0; i < parts.length; i++) {
            try {
                out[i] = Long.parseLong(parts[i].trim());
            } catch (NumberFormatException e) {
                throw new BackendServer.Failure("场次时间不正确");
            }
        }
        return out;
    }

    private int nextShowId() {
        int id = 1;
        for (JsonElement element : server.table("activities")) {
            for (JsonElement show : element.getAsJsonObject().getAsJsonArray("shows")) id = Math.max(id, show.getAsJsonObject().get("show_id").getAsInt() + 1);
        }
        for (JsonElement element : table("applied_activities")) {
            for (JsonElement show : element.getAsJsonObject().getAsJsonArray("shows")) id = Math.max(id, show.getAsJsonObject().get("show_id").getAsInt() + 1);
        }
        return id;
    }

    private void addShows(JsonObject activity, String starts, String ends) {
        long[] start = seconds(starts), end = seconds(ends);
        if (start.length != end.length) throw new BackendServer.Failure("场次时间不完整");
        int id = nextShowId();
        for (JsonElement show : activity.getAsJsonArray("shows")) id = Math.max(id, show.getAsJsonObject().get("show_id").getAsInt() + 1);
        for (int i = 0; i < start.length; i++) {
            if (end[i] <= start[i]) throw new BackendServer.Failure("场次结束时间须晚于开始时间");
            JsonObject show = new JsonObject();
            show.addProperty("show_id", id++);
            show.addProperty("start_time", start[i]);
            show.addProperty("end_time", end[i]);
            activity.getAsJsonArray("shows").add(show);
        }
    }

    /** Applies for an activity (waiting for confirmation) or edits one still waiting; multipart with the poster "image". */
    private JsonElement saveActivity(BackendServer.Call call, boolean apply) {
        JsonObject user = BackendServer.requireUser(call);
        JsonObject activity;
        if (apply) {
            if (call.param("image").isEmpty()) throw new BackendServer.Failure("请上传活动海报");
            activity = new JsonObject();
            int id = 800;
            for (JsonElement element : server.table("activities")) id = Math.max(id, element.getAsJsonObject().get("activity_id").getAsInt() + 1);
            for (JsonElement element : table("applied_activities")) id = Math.max(id, element.getAsJsonObject().get("activity_id").getAsInt() + 1);
            activity.addProperty("activity_id", id);
            activity.addProperty("user_id", uid(user));
            activity.addProperty("activity_type", 1);
            activity.addProperty("state", 0);
            activity.add("shows", new JsonArray());
        } else {
            activity = requireOwned(user, call.intParam("activity_id", 0));
            if (activityState(activity) != 0) throw new BackendServer.Failure("只能修改待确认的活动");
        }
        if (call.param("activity_name").trim().isEmpty()) throw new BackendServer.Failure("请输入活动名称");
        if (call.param("address").trim().isEmpty() || call.param("province").isEmpty()) throw new BackendServer.Failure("请选择活动地址");
        if (call.intParam("ticket_count", 0) <= 0) throw new BackendServer.Failure("请输入门票数量");
        double price;
        try {
            price = Double.parseDouble(call.param("activity_price"));
        } catch (NumberFormatException e) {
            throw new BackendServer.Failure("请输入门票价格");
        }
        activity.addProperty("activity_name", call.param("activity_name").trim());
        activity.addProperty("activity_price", price);
        for (String key : new String[]{"province", "city", "region", "address", "info"}) activity.addProperty(key, call.param(key).trim());
        for (String key : new String[]{"province_id", "city_id", "region_id", "ticket_count", "buy_max_count"}) activity.addProperty(key, call.intParam(key, 0));
        activity.addProperty("sales_end_time", call.intParam("sales_end_time", 0));
        activity.addProperty("activity_end_time", call.intParam("activity_end_time", 0));
        if (!call.param("image").isEmpty()) {
            activity.addProperty("activity_banner", "poster_" + activity.get("activity_id").getAsInt() + "_" + call.param("image").replaceAll("[^A-Za-z0-9._-]", ""));
        }
        if (apply) {
            addShows(activity, call.param("shows_start_time"), call.param("shows_end_time"));
            if (activity.getAsJsonArray("shows").size() == 0) throw new BackendServer.Failure("请设置活动场次");
            table("applied_activities").add(activity);
            throw done("提交成功, 等待平台确认");
        }
        // edit: old shows get their new times, new shows are added
        long[] oldStart = seconds(call.param("old_shows_start")), oldEnd = seconds(call.param("old_shows_end"));
        String[] oldIds = call.param("old_show_ids").isEmpty() ? new String[0] : call.param("old_show_ids").split(",");
        for (int i = 0; i < oldIds.length && i < oldStart.length && i < oldEnd.length; i++) {
            for (JsonElement show : activity.getAsJsonArray("shows")) {
                if (text(show.getAsJsonObject(), "show_id").equals(oldIds[i].trim())) {
                    show.getAsJsonObject().addProperty("start_time", oldStart[i]);
                    show.getAsJsonObject().addProperty("end_time", oldEnd[i]);
                }
            }
        }
        addShows(activity, call.param("new_show_start"), call.param("new_show_end"));
        throw done("修改成功");
    }

    private JsonElement removeActivity(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        JsonObject activity = requireOwned(user, call.intParam("activity_id", 0));
        if (activityState(activity) != 0) throw new BackendServer.Failure("只能删除待确认的活动");
        table("applied_activities").remove(activity);
        throw done("删除成功");
    }

    /** Removes a show of an activity waiting for confirmation; the last one stays. */
    private JsonElement deleteShow(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        for (JsonObject activity : owned("applied_activities", user)) {
            JsonArray shows = activity.getAsJsonArray("shows");
            for (JsonElement show : shows) {
                if (text(show.getAsJsonObject(), "show_id").equals(call.param("show_id"))) {
                    if (shows.size() == 1) throw new BackendServer.Failure("至少保留一个场次");
                    shows.remove(show);
                    throw done("删除成功");
                }
            }
        }
        throw new BackendServer.Failure("场次不存在或不能删除");
    }

    // ---- ticket checking ----

    /** Activities the user owns or checks tickets for (activity_checkers). */
    private JsonElement checkActivities(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        List<JsonObject> rows = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        List<JsonObject> activities = new ArrayList<>();
        for (JsonObject owner : owned("activity_owners", user)) activities.add(server.find("activities", "activity_id", text(owner, "activity_id")));
        for (JsonObject checker : owned("activity_checkers", user)) activities.add(server.find("activities", "activity_id", text(checker, "activity_id")));
        for (JsonObject activity : activities) {
            if (activity == null || seen.contains(text(activity, "activity_id"))) continue;
            seen.add(text(activity, "activity_id"));
            JsonObject row = new JsonObject();
            row.add("activity_id", activity.get("activity_id"));
            row.add("activity_name", activity.get("activity_name"));
            row.addProperty("activity_banner", server.fileUrl(text(activity, "activity_banner")));
            rows.add(row);
        }
        return page(rows, call.intParam("currentPage", 1), PAGE, "activity_list", "totalPage");
    }

    /** The used tickets of a show (of an activity the user checks), latest first; sn narrows to matching numbers. */
    private JsonElement checkHistory(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        String activityId = call.param("activity_id");
        boolean allowed = false;
        for (JsonObject row : owned("activity_owners", user)) allowed |= text(row, "activity_id").equals(activityId);
        for (JsonObject row : owned("activity_checkers", user)) allowed |= text(row, "activity_id").equals(activityId);
        if (!allowed) throw new BackendServer.Failure("您不能查看该活动的验票记录");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : table("tickets")) {
            JsonObject ticket = element.getAsJsonObject();
            if (!text(ticket, "activity_id").equals(activityId) || ticket.get("state").getAsInt() != 2) continue;
            if (!call.param("show_id").isEmpty() && !text(ticket, "show_id").equals(call.param("show_id"))) continue;
            if (!call.param("sn").isEmpty() && !text(ticket, "sn").contains(call.param("sn").trim())) continue;
            JsonObject row = new JsonObject();
            row.addProperty("used_time", ticket.has("used_time") ? ticket.get("used_time").getAsLong() : 0);
            row.add("ticket_sn", ticket.get("sn"));
            rows.add(row);
        }
        rows.sort((a, b) -> Long.compare(b.get("used_time").getAsLong(), a.get("used_time").getAsLong()));
        return page(rows, call.intParam("currentPage", 1), call.intParam("showCount", PAGE), "history_list", "totalPage");
    }
}
