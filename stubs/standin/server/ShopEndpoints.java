// Part of the backend stand-in (stubs/standin/server): the shop.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints of the gift shop: the gift exchange home and list, a gift's page, the cart, the order
 * confirmation and its payment in 豆豆 (pay password), the gift and book orders with urging,
 * receipt and logistics, the activity tickets, and the address picker's regions. Gifts,
 * activities and regions come from the seed; carts and ticket orders live here, the gift and book
 * orders in the shared "orders" table (the mine tab's comment manager reads it). A seller ships an
 * order as soon as it is urged.
 */
final class ShopEndpoints {

    private static final int PAGE = 10;
    /** Carriage on a store's share of an order below this amount. */
    private static final int MEET_EXEMPT = 100;
    private static final int CARRIAGE = 10;

    private final BackendServer server;
    private final Map<Integer, List<JsonObject>> carts = new HashMap<>();
    private final List<JsonObject> ticketOrders = new ArrayList<>();
    private int nextId = 1;

    private ShopEndpoints(BackendServer server) {
        this.server = server;
    }

    static void register(BackendServer server) {
        ShopEndpoints shop = new ShopEndpoints(server);
        // gift exchange
        server.register("/app/appgift/index.do", call -> shop.exchangeHome());
        server.register("/app/appgift/gift_list.do", call -> shop.giftList(call.intParam("pageno", 1)));
        server.register("/mall/appgift/detail.do", shop::detail);
        // cart
        server.register("/mall/appcart/yz_cart.do", shop::cart);
        server.register("/mall/appcart/yz_add_shopcart.do", shop::addToCart);
        server.register("/mall/appcart/yz_check.do", shop::check);
        server.register("/mall/appcart/yz_check_all.do", shop::checkAll);
        server.register("/mall/appcart/yz_buynum.do", shop::buyNum);
        server.register("/mall/appcart/yz_delete.do", shop::delete);
        server.register("/mall/appcart/yz_check_cart.do", shop::checkCart);
        // order confirmation and payment
        server.register("/mall/appcart/yz_affirm_info.do", shop::affirm);
        server.register("/mall/appgift/yz_pay.do", call -> shop.submit(call, true));
        server.register("/mall/appgift/yz_buy.do", call -> shop.submit(call, false));
        // orders
        server.register("/mall/appgift/yz_gift_order.do", call -> shop.orders(call, 0));
        server.register("/mall/appgift/yz_book_order.do", call -> shop.orders(call, 1));
        server.register("/mall/appgift/yz_order_detail.do", shop::orderDetail);
        server.register("/mall/appgift/yz_urge.do", shop::urge);
        server.register("/mall/appgift/yz_confirm_receipt.do", shop::confirmReceipt);
        server.register("/app/logistics.do", shop::logistics);
        // activity tickets
        server.register("/api/app_activity/activity_list.do", shop::activities);
        server.register("/api/app_activity/detail.do", shop::activityDetail);
        server.register("/api/app_activity_order/yz_create_order.do", shop::createTicketOrder);
        // address picker
        server.register("/mall/appregion/province_list.do", call -> shop.regions(0));
        server.register("/mall/appregion/city_list.do", call -> shop.regions(call.intParam("pid", -1)));
        server.register("/mall/appregion/region_list.do", call -> shop.regions(call.intParam("pid", -1)));
    }

    // ---- gifts ----

    private JsonObject gift(int id) {
        JsonObject gift = findGift(String.valueOf(id));
        if (gift == null) {
            throw new BackendServer.Failure("商品不存在");
        }
        return gift;
    }

    /** A gift, or a book of the seed sold on paper by the book shop (taken into the gifts on first sight). */
    private JsonObject findGift(String id) {
        JsonObject gift = server.find("gifts", "gift_id", id);
        JsonObject book = gift == null && server.state.has("books") ? server.find("books", "book_id", id) : null;
        if (book == null) {
            return gift;
        }
        gift = new JsonObject();
        gift.addProperty("gift_id", book.get("book_id").getAsInt());
        gift.addProperty("type", 1);
        gift.add("gift_name", book.get("book_name"));
        gift.addProperty("price", Math.max(30, (int) Math.ceil(book.get("price").getAsDouble()) * 5));
        gift.addProperty("original_price", Math.max(18, (int) Math.ceil(book.get("price").getAsDouble()) * 3));
        gift.addProperty("surplus_stock", 10);
        gift.addProperty("supplier_id", 3);
        gift.addProperty("supplier_name", "悦享书店");
        gift.add("cover", book.get("cover"));
        gift.addProperty("remark", text(book, "author") + " 著, " + text(book, "discription"));
        gift.add("comments", new JsonArray());
        server.table("gifts").add(gift);
        return gift;
    }

    private static int price(JsonObject gift) {
        return gift.get("price").getAsInt();
    }

    private JsonElement exchangeHome() {
        JsonArray banners = new JsonArray();
        JsonArray gifts = new JsonArray();
        for (JsonElement element : server.table("gifts")) {
            JsonObject gift = element.getAsJsonObject();
            if (gift.get("type").getAsInt() != 0) continue;
            JsonObject row = new JsonObject();
            row.addProperty("data_id", gift.get("gift_id").getAsInt());
            row.addProperty("data_name", gift.get("gift_name").getAsString());
            row.addProperty("cover", server.fileUrl(gift.get("cover").getAsString()));
            row.addProperty("price", String.valueOf(price(gift)));
            gifts.add(row);
            if (banners.size() < 2) {
                JsonObject banner = new JsonObject();
                banner.addProperty("_image", server.fileUrl(gift.get("cover").getAsString()));
                banners.add(banner);
            }
        }
        JsonObject result = new JsonObject();
        result.add("bannerList", banners);
        result.add("giftList", gifts);
        return result;
    }

    private JsonElement giftList(int page) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : server.table("gifts")) {
            JsonObject gift = element.getAsJsonObject();
            if (gift.get("type").getAsInt() != 0) continue;
            JsonObject row = new JsonObject();
            for (String key : new String[]{"gift_id", "gift_name", "price", "original_price", "surplus_stock", "supplier_id", "supplier_name", "remark"}) {
                row.add(key, gift.get(key));
            }
            row.addProperty("cover", server.fileUrl(gift.get("cover").getAsString()));
            row.addProperty("status", 1);
            rows.add(row);
        }
        return page(rows, page);
    }

    private static JsonObject page(List<JsonObject> rows, int page) {
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE; i >= 0 && i < Math.min(page * PAGE, rows.size()); i++) {
            data.add(rows.get(i));
        }
        JsonObject result = new JsonObject();
        result.addProperty("current_page", page);
        result.addProperty("total_page", Math.max(1, (rows.size() + PAGE - 1) / PAGE));
        result.add("data", data);
        return result;
    }

    /** A gift's or a paper book's page; an unknown id answers status 404 inside the result, with the reason. */
    private JsonElement detail(BackendServer.Call call) {
        JsonObject result = new JsonObject();
        JsonObject gift = findGift(call.param("gift_id"));
        if (gift == null) {
            result.addProperty("status", 404);
            BackendServer.Failure notFound = done("商品不存在");
            notFound.result = result;
            throw notFound;
        }
        result.addProperty("status", 200);
        JsonArray pictures = new JsonArray();
        JsonObject picture = new JsonObject();
        picture.addProperty("gift_id", gift.get("gift_id").getAsInt());
        picture.addProperty("_url", server.fileUrl(gift.get("cover").getAsString()));
        pictures.add(picture);
        result.add("pictureList", pictures);

        JsonArray comments = new JsonArray();
        int good = 0, medium = 0, negative = 0;
        for (JsonElement element : gift.getAsJsonArray("comments")) {
            JsonObject seed = element.getAsJsonObject();
            int score = seed.get("score").getAsInt();
            if (score >= 4) good++; else if (score == 3) medium++; else negative++;
            JsonObject comment = seed.deepCopy();
            comment.addProperty("gift_id", gift.get("gift_id").getAsInt());
            comment.addProperty("headImage", server.fileUrl("head.png"));
            comment.add("images", new JsonArray());
            comments.add(comment);
        }
        result.add("commentList", comments);

        JsonObject detail = new JsonObject();
        for (String key : new String[]{"gift_id", "gift_name", "price", "original_price", "surplus_stock", "supplier_id", "supplier_name", "remark", "type"}) {
            detail.add(key, gift.get(key));
        }
        int total = comments.size();
        detail.addProperty("total", total);
        detail.addProperty("good", good);
        detail.addProperty("medium", medium);
        detail.addProperty("negative", negative);
        detail.addProperty("good_ratio", total == 0 ? "100%" : (good * 100 / total) + "%");
        detail.addProperty("carriage", CARRIAGE);
        detail.addProperty("meet_exempt", MEET_EXEMPT);
        detail.addProperty("status", 1);
        for (String page : new String[]{"app_gift_detail", "app_book_detail", "app_book_catalog", "app_book_copyright"}) {
            detail.addProperty(page, "about:blank");
        }
        result.add("detail", detail);
        return result;
    }

    // ---- cart ----

    private List<JsonObject> cartOf(JsonObject user) {
        return carts.computeIfAbsent(user.get("user_id").getAsInt(), k -> new ArrayList<>());
    }

    private JsonObject cartRow(List<JsonObject> cart, String shopcartId) {
        for (JsonObject row : cart) {
            if (row.get("shopcart_id").getAsString().equals(shopcartId)) return row;
        }
        throw new BackendServer.Failure("购物袋中没有该商品");
    }

    /** One entry of a giftList: the gift as it is now, with the buyer's count and choice. */
    private JsonObject giftEntry(JsonObject user, JsonObject gift, int buyNum, int isCheck, String shopcartId) {
        JsonObject entry = new JsonObject();
        entry.addProperty("shopcart_id", shopcartId);
        entry.addProperty("user_id", user.get("user_id").getAsInt());
        entry.addProperty("user_name", user.get("username").getAsString());
        entry.addProperty("gift_id", gift.get("gift_id").getAsInt());
        entry.addProperty("gift_type", gift.get("type").getAsInt());
        entry.addProperty("gift_name", gift.get("gift_name").getAsString());
        entry.addProperty("cover", server.fileUrl(gift.get("cover").getAsString()));
        entry.addProperty("price", price(gift));
        entry.addProperty("buy_num", buyNum);
        entry.addProperty("is_check", isCheck);
        entry.addProperty("status", 1);
        entry.addProperty("surplus_stock", gift.get("surplus_stock").getAsInt());
        entry.addProperty("supplier_id", gift.get("supplier_id").getAsInt());
        entry.addProperty("supplier_name", gift.get("supplier_name").getAsString());
        return entry;
    }

    /** Groups entries by store, with each store's price, carriage and total. */
    private JsonArray byStore(List<JsonObject> entries) {
        Map<Integer, JsonObject> stores = new LinkedHashMap<>();
        for (JsonObject entry : entries) {
            JsonObject store = stores.computeIfAbsent(entry.get("supplier_id").getAsInt(), id -> {
                JsonObject s = new JsonObject();
                s.addProperty("supplier_id", id);
                s.addProperty("name", entry.get("supplier_name").getAsString());
                s.addProperty("status", 1);
                s.addProperty("type", entry.get("gift_type").getAsInt());
                s.addProperty("meet_exempt", MEET_EXEMPT);
                s.addProperty("price", 0);
                s.add("giftList", new JsonArray());
                return s;
            });
            store.getAsJsonArray("giftList").add(entry);
            if (entry.get("is_check").getAsInt() == 1) {
                store.addProperty("price", store.get("price").getAsInt() + entry.get("price").getAsInt() * entry.get("buy_num").getAsInt());
            }
        }
        JsonArray result = new JsonArray();
        for (JsonObject store : stores.values()) {
            int price = store.get("price").getAsInt();
            int carriage = price > 0 && price < MEET_EXEMPT ? CARRIAGE : 0;
            store.addProperty("carriage", carriage);
            store.addProperty("total_price", price + carriage);
            result.add(store);
        }
        return result;
    }

    private JsonElement cart(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        List<JsonObject> entries = new ArrayList<>();
        for (JsonObject row : cartOf(user)) {
            entries.add(giftEntry(user, gift(row.get("gift_id").getAsInt()), row.get("buy_num").getAsInt(),
                    row.get("is_check").getAsInt(), row.get("shopcart_id").getAsString()));
        }
        return byStore(entries);
    }

    private JsonElement addToCart(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        JsonObject gift = gift(call.intParam("gift_id", 0));
        int count = Math.max(1, call.intParam("buy_num", 1));
        List<JsonObject> cart = cartOf(user);
        for (JsonObject row : cart) {
            if (row.get("gift_id").getAsInt() == gift.get("gift_id").getAsInt()) {
                count += row.get("buy_num").getAsInt();
                if (count > gift.get("surplus_stock").getAsInt()) throw new BackendServer.Failure("超过库存数量");
                row.addProperty("buy_num", count);
                throw done("已加入购物袋");
            }
        }
        if (count > gift.get("surplus_stock").getAsInt()) throw new BackendServer.Failure("超过库存数量");
        JsonObject row = new JsonObject();
        row.addProperty("shopcart_id", String.valueOf(nextId++));
        row.addProperty("gift_id", gift.get("gift_id").getAsInt());
        row.addProperty("buy_num", count);
        row.addProperty("is_check", 1);
        cart.add(row);
        throw done("已加入购物袋");
    }

    /** A status 1 reply that carries its own message instead of a result. */
    private static BackendServer.Failure done(String message) {
        return new BackendServer.Failure(1, message);
    }

    private JsonElement check(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        cartRow(cartOf(user), call.param("shopcart_id")).addProperty("is_check", call.intParam("is_check", 0) == 1 ? 1 : 0);
        return null;
    }

    private JsonElement checkAll(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        int isCheck = call.intParam("is_check", 0) == 1 ? 1 : 0;
        for (JsonObject row : cartOf(user)) {
            row.addProperty("is_check", isCheck);
        }
        return null;
    }

    /** nums is "gift_id:count,…"; a count of 0 leaves the row as it is. */
    private JsonElement buyNum(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        for (String pair : call.param("nums").split(",")) {
            String[] parts = pair.split(":");
            if (parts.length != 2) continue;
            int count = Integer.parseInt(parts[1].trim());
            for (JsonObject row : cartOf(user)) {
                if (row.get("gift_id").getAsString().equals(parts[0].trim()) && count > 0) {
                    if (count > gift(row.get("gift_id").getAsInt()).get("surplus_stock").getAsInt()) {
                        throw new BackendServer.Failure("超过库存数量");
                    }
                    row.addProperty("buy_num", count);
                }
            }
        }
        throw done("修改成功");
    }

    private JsonElement delete(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        List<JsonObject> cart = cartOf(user);
        cart.remove(cartRow(cart, call.param("shopcart_id")));
        throw done("删除成功");
    }

    private List<JsonObject> checkedEntries(JsonObject user) {
        List<JsonObject> entries = new ArrayList<>();
        for (JsonObject row : cartOf(user)) {
            if (row.get("is_check").getAsInt() != 1) continue;
            JsonObject gift = gift(row.get("gift_id").getAsInt());
            if (row.get("buy_num").getAsInt() > gift.get("surplus_stock").getAsInt()) {
                throw new BackendServer.Failure(gift.get("gift_name").getAsString() + " 库存不足");
            }
            entries.add(giftEntry(user, gift, row.get("buy_num").getAsInt(), 1, row.get("shopcart_id").getAsString()));
        }
        if (entries.isEmpty()) {
            throw new BackendServer.Failure("请选择商品");
        }
        return entries;
    }

    private JsonElement checkCart(BackendServer.Call call) {
        checkedEntries(BackendServer.requireUser(call));
        return null;
    }

    /** The order to confirm: one gift (gift_id, buy_num) for "buy now", else the cart's chosen gifts. */
    private List<JsonObject> pending(BackendServer.Call call, JsonObject user, boolean fromCart) {
        if (fromCart) {
            return checkedEntries(user);
        }
        JsonObject gift = gift(call.intParam("gift_id", 0));
        int count = Math.max(1, call.intParam("buy_num", 1));
        if (count > gift.get("surplus_stock").getAsInt()) {
            throw new BackendServer.Failure("库存不足");
        }
        List<JsonObject> entries = new ArrayList<>();
        entries.add(giftEntry(user, gift, count, 1, ""));
        return entries;
    }

    private JsonElement affirm(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        return byStore(pending(call, user, call.param("gift_id").isEmpty()));
    }

    /** Pays with the pay password in 豆豆 and makes one order per store; the cart loses what was bought. */
    private JsonElement submit(BackendServer.Call call, boolean fromCart) {
        JsonObject user = BackendServer.requireUser(call);
        if (!fromCart && call.param("gift_id").isEmpty()) {
            throw new BackendServer.Failure("请选择商品");
        }
        JsonArray stores = byStore(pending(call, user, fromCart));
        int total = 0;
        for (JsonElement store : stores) {
            total += store.getAsJsonObject().get("total_price").getAsInt();
        }
        JsonObject address = address(user, call.param("address_id"));
        pay(user, call.param("pay_password"), total, "兑换礼品");
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        for (JsonElement element : stores) {
            JsonObject store = element.getAsJsonObject();
            JsonObject order = new JsonObject();
            int orderId = nextId++;
            order.addProperty("order_id", orderId);
            order.addProperty("sn", "GO" + (100000 + orderId));
            order.addProperty("user_id", user.get("user_id").getAsInt());
            order.addProperty("user_name", user.get("username").getAsString());
            order.addProperty("type", store.get("type").getAsInt());
            order.addProperty("status", 1);
            order.addProperty("pay_status", 1);
            order.addProperty("pay_type", "豆豆");
            order.addProperty("carriage", store.get("carriage").getAsInt());
            order.addProperty("need_pay_money", store.get("total_price").getAsInt());
            order.addProperty("pay_money", store.get("total_price").getAsInt());
            order.addProperty("pay_bd", store.get("total_price").getAsInt());
            order.addProperty("create_time", now);
            order.addProperty("pay_time", now);
            order.add("consignee", address.get("consignee"));
            order.add("phone", address.get("phone"));
            order.add("city", address.get("city"));
            order.add("address", address.get("address"));
            order.addProperty("logistics_name", "");
            JsonArray items = new JsonArray();
            for (JsonElement g : store.getAsJsonArray("giftList")) {
                JsonObject entry = g.getAsJsonObject();
                JsonObject gift = gift(entry.get("gift_id").getAsInt());
                gift.addProperty("surplus_stock", gift.get("surplus_stock").getAsInt() - entry.get("buy_num").getAsInt());
                JsonObject item = new JsonObject();
                item.addProperty("order_id", orderId);
                item.addProperty("item_id", String.valueOf(nextId++));
                item.add("gift_id", entry.get("gift_id"));
                item.add("gift_name", entry.get("gift_name"));
                item.add("price", entry.get("price"));
                item.add("buy_num", entry.get("buy_num"));
                item.add("cover", entry.get("cover"));
                item.add("_cover", entry.get("cover"));
                item.addProperty("is_comment", 0);
                item.addProperty("user_id", user.get("user_id").getAsInt());
                items.add(item);
                if (fromCart) {
                    List<JsonObject> cart = cartOf(user);
                    cart.remove(cartRow(cart, entry.get("shopcart_id").getAsString()));
                }
            }
            order.add("itemList", items);
            orders().add(order);
        }
        throw done("兑换成功");
    }

    /** The chosen address from the addresses the account keeps, or the account's own name and phone. */
    private JsonObject address(JsonObject user, String addressId) {
        JsonObject address = new JsonObject();
        JsonObject kept = server.state.has("addresses") ? server.find("addresses", "address_id", addressId) : null;
        if (kept != null) {
            address.addProperty("consignee", text(kept, "contacts"));
            address.addProperty("phone", text(kept, "phone"));
            address.addProperty("city", text(kept, "province") + text(kept, "city") + text(kept, "region"));
            address.addProperty("address", text(kept, "address"));
        } else {
            address.addProperty("consignee", text(user, "name"));
            address.addProperty("phone", text(user, "phone"));
            address.addProperty("city", "");
            address.addProperty("address", "");
        }
        return address;
    }

    private static String text(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : "";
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

    // ---- orders ----

    /** The gift and book orders of every user, a table shared with the mine tab. */
    private JsonArray orders() {
        return server.sharedTable("orders");
    }

    private JsonObject order(JsonObject user, String key, String value) {
        for (JsonElement element : orders()) {
            JsonObject order = element.getAsJsonObject();
            if (order.get("user_id").getAsInt() == user.get("user_id").getAsInt() && order.get(key).getAsString().equals(value)) {
                return order;
            }
        }
        throw new BackendServer.Failure("订单不存在");
    }

    /** type 0 gift orders, 1 book orders; status -1 is every status. */
    private JsonElement orders(BackendServer.Call call, int type) {
        JsonObject user = BackendServer.requireUser(call);
        int status = call.intParam("status", -1);
        List<JsonObject> rows = new ArrayList<>();
        JsonArray orders = orders();
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i).getAsJsonObject();
            if (order.get("user_id").getAsInt() == user.get("user_id").getAsInt() && order.get("type").getAsInt() == type
                    && (status == -1 || order.get("status").getAsInt() == status)) {
                rows.add(order);
            }
        }
        return page(rows, call.intParam("pageno", 1));
    }

    private JsonElement orderDetail(BackendServer.Call call) {
        return order(BackendServer.requireUser(call), "sn", call.param("sn"));
    }

    private JsonElement urge(BackendServer.Call call) {
        JsonObject order = order(BackendServer.requireUser(call), "order_id", call.param("order_id"));
        if (order.get("status").getAsInt() != 1) {
            throw new BackendServer.Failure("订单已发货");
        }
        order.addProperty("status", 2);
        order.addProperty("logistics_name", "悦享快递");
        order.addProperty("logistics_sn", "YX" + order.get("sn").getAsString());
        order.addProperty("ship_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        throw done("已提醒卖家发货");
    }

    private JsonElement confirmReceipt(BackendServer.Call call) {
        JsonObject order = order(BackendServer.requireUser(call), "order_id", call.param("order_id"));
        if (order.get("status").getAsInt() != 2) {
            throw new BackendServer.Failure("订单尚未发货");
        }
        order.addProperty("status", 3);
        order.addProperty("receipt_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        throw done("已确认收货");
    }

    /** status 200 with the parcel's track once shipped, 500 before. */
    private JsonElement logistics(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        JsonObject result = new JsonObject();
        JsonObject order = null;
        for (JsonElement element : orders()) {
            JsonObject o = element.getAsJsonObject();
            if (o.get("user_id").getAsInt() == user.get("user_id").getAsInt() && o.get("sn").getAsString().equals(call.param("sn"))) order = o;
        }
        if (order == null || !order.has("ship_time")) {
            result.addProperty("status", 500);
            return result;
        }
        result.addProperty("status", 200);
        result.addProperty("nu", order.get("logistics_sn").getAsString());
        boolean received = order.has("receipt_time");
        result.addProperty("state", received ? 3 : 0);
        JsonArray track = new JsonArray();
        if (received) track.add(event("已签收", order.get("receipt_time").getAsString()));
        String city = order.get("city").getAsString();
        track.add(event("运输中, 正发往" + (city.isEmpty() ? "收货地址" : city), order.get("ship_time").getAsString()));
        track.add(event("悦享快递已揽件", order.get("ship_time").getAsString()));
        result.add("data", track);
        return result;
    }

    private static JsonObject event(String context, String time) {
        JsonObject event = new JsonObject();
        event.addProperty("context", context);
        event.addProperty("ftime", time);
        return event;
    }

    // ---- activity tickets ----

    private JsonObject activity(int id) {
        return server.require("activities", "activity_id", String.valueOf(id), "活动不存在");
    }

    private int sold(int activityId) {
        int sold = 0;
        for (JsonObject order : ticketOrders) {
            if (order.get("activity_id").getAsInt() == activityId && order.get("pay_status").getAsInt() == 1) sold += order.get("buy_count").getAsInt();
        }
        return sold;
    }

    private JsonObject activityRow(JsonObject activity) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"activity_id", "activity_type", "activity_name", "activity_price", "buy_max_count",
                "ticket_count", "province", "city", "region", "address", "info", "sales_end_time", "show_start_time"}) {
            row.add(key, activity.get(key));
        }
        row.addProperty("activity_banner", server.fileUrl(activity.get("activity_banner").getAsString()));
        int left = activity.get("ticket_count").getAsInt() - sold(activity.get("activity_id").getAsInt());
        boolean ended = activity.get("sales_end_time").getAsLong() * 1000 < System.currentTimeMillis();
        // 0 on sale, 1 sales ended, 2 sold out
        row.addProperty("status", ended ? 1 : left <= 0 ? 2 : 0);
        row.addProperty("store", left);
        return row;
    }

    /** state "" every activity, "1" official ones, "2" team ones. */
    private JsonElement activities(BackendServer.Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : server.table("activities")) {
            JsonObject activity = element.getAsJsonObject();
            if (call.param("state").isEmpty() || call.param("state").equals(activity.get("activity_type").getAsString())) {
                rows.add(activityRow(activity));
            }
        }
        JsonObject page = page(rows, call.intParam("currentPage", 1));
        JsonObject result = new JsonObject();
        result.add("total_page", page.get("total_page"));
        result.add("activity_list", page.get("data"));
        return result;
    }

    private JsonElement activityDetail(BackendServer.Call call) {
        JsonObject activity = activity(call.intParam("activity_id", 0));
        JsonObject result = new JsonObject();
        result.add("activity_detail", activityRow(activity));
        JsonArray shows = new JsonArray();
        for (JsonElement show : activity.getAsJsonArray("shows")) {
            JsonObject row = show.getAsJsonObject().deepCopy();
            row.add("activity_id", activity.get("activity_id"));
            shows.add(row);
        }
        result.add("show_list", shows);
        int bought = 0;
        if (call.user != null) {
            for (JsonObject order : ticketOrders) {
                if (order.get("user_id").getAsInt() == call.user.get("user_id").getAsInt()
                        && order.get("activity_id").getAsInt() == activity.get("activity_id").getAsInt()
                        && order.get("pay_status").getAsInt() == 1) {
                    bought += order.get("buy_count").getAsInt();
                }
            }
        }
        result.addProperty("already_bought_count", bought);
        result.addProperty("can_bought_count", Math.max(0, activity.get("buy_max_count").getAsInt() - bought));
        result.addProperty("status", 1);
        return result;
    }

    /** An unpaid ticket order; paying goes through the pay services, which leave it unpaid here. */
    private JsonElement createTicketOrder(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        JsonObject activity = activity(call.intParam("activity_id", 0));
        int count = call.intParam("buy_count", 0);
        if (count <= 0) {
            throw new BackendServer.Failure("请选择购票数量");
        }
        if (count > activity.get("buy_max_count").getAsInt()) {
            throw new BackendServer.Failure("超过限购数量");
        }
        if (count > activity.get("ticket_count").getAsInt() - sold(activity.get("activity_id").getAsInt())) {
            throw new BackendServer.Failure("余票不足");
        }
        JsonObject order = new JsonObject();
        int orderId = nextId++;
        order.addProperty("order_id", orderId);
        order.addProperty("sn", "TK" + (100000 + orderId));
        order.addProperty("user_id", user.get("user_id").getAsInt());
        order.add("activity_id", activity.get("activity_id"));
        order.addProperty("buy_count", count);
        order.addProperty("order_price", activity.get("activity_price").getAsDouble() * count);
        order.addProperty("order_status", 0);
        order.addProperty("pay_status", 0);
        order.addProperty("create_time", (int) (System.currentTimeMillis() / 1000));
        ticketOrders.add(order);
        JsonObject result = new JsonObject();
        result.add("order", order);
        return result;
    }

    // ---- regions ----

    private JsonElement regions(int parent) {
        JsonArray result = new JsonArray();
        for (JsonElement element : server.table("regions")) {
            if (element.getAsJsonObject().get("p_region_id").getAsInt() == parent) {
                result.add(element);
            }
        }
        return result;
    }
}
