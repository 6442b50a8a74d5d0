// Part of the backend stand-in (stubs/standin/server): the C2C mall.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints of the C2C mall: home, categories, goods and their comments, stores with their coupons
 * and followers, the cart, checkout into unpaid orders (one per store), the orders with cancel,
 * receipt and logistics, addresses, the member's coupons and followed stores, posting comments and
 * after-sale requests. Stores, categories, goods (one product each), adverts and coupon types come
 * from seed-c2c.json; carts, orders, comments, follows and returns live in c2c_* tables of the state.
 * Addresses are rows of the shared "addresses" table (the gift shop reads them too). Times are in
 * seconds. Order status: 1 unpaid, 2 paid, 3 shipped, 5 received, 7 commented, 8 cancelled.
 */
final class C2cEndpoints {

    /** Goods below this amount per store pay the carriage. */
    private static final double FREE_SHIP = 99;
    private static final double CARRIAGE = 8;

    private final BackendServer server;
    /** Checkout choices per user: store id -> bonus id, and the region of the address. */
    private final Map<Integer, Map<Integer, Integer>> chosenBonus = new HashMap<>();
    private final Map<Integer, Integer> chosenRegion = new HashMap<>();

    private C2cEndpoints(BackendServer server) {
        this.server = server;
    }

    static void register(BackendServer server) {
        C2cEndpoints mall = new C2cEndpoints(server);
        // home, categories and goods lists
        server.register("/b2b2c/app/index.do", call -> mall.home());
        server.register("/b2b2c/app/cat_list.do", call -> mall.categories());
        server.register("/b2b2c/appgoods/goods_list.do", mall::goodsList);
        server.register("/b2b2c/app/tag_goods_list.do", mall::tagGoods);
        server.register("/b2b2c/app/rec_goods.do", mall::recStores);
        // a goods' page and its comments
        server.register("/b2b2c/appgoods/detail.do", mall::goodsDetail);
        server.register("/b2b2c/appgoods/goods_comment_list.do", mall::goodsComments);
        // stores: follow, home, info, goods, categories, coupons, search
        server.register("/b2b2c//app-store-collect/yz_collect.do", mall::collect);
        server.register("/b2b2c/app-store/home.do", mall::storeHome);
        server.register("/b2b2c//app-store/detail.do", mall::storeDetail);
        server.register("/b2b2c//app-store/goods_list.do", mall::storeGoods);
        server.register("/b2b2c//app-store/cat_list.do", mall::storeCats);
        server.register("/b2b2c//app-store/bonus_list.do", mall::storeBonus);
        server.register("/b2b2c/app-store/yz_receive_bonus.do", mall::receiveBonus);
        server.register("/b2b2c/app-store/search.do", mall::searchStores);
        // cart
        server.register("/b2b2c//app_cart/yz_add_goods.do", mall::addToCart);
        server.register("/b2b2c//app_cart/yz_cart.do", mall::cart);
        server.register("/b2b2c//app_cart/yz_update_num.do", mall::updateNum);
        server.register("/b2b2c//app_cart/yz_check_goods.do", mall::checkGoods);
        server.register("/b2b2c//app_cart/yz_check_all.do", mall::checkAll);
        server.register("/b2b2c//app_cart/yz_delete.do", mall::deleteCart);
        // checkout
        server.register("/b2b2c/app_order/yz_address_list.do", mall::addressList);
        server.register("/b2b2c/app_order/yz_cartlist.do", mall::checkoutGoods);
        server.register("/b2b2c/app_order/yz_order_bonuslist.do", mall::orderBonusList);
        server.register("/b2b2c/app_order/yz_change-args-type.do", mall::changeArgs);
        server.register("/b2b2c/app_order/yz_order_create.do", mall::createOrder);
        // orders
        server.register("/b2b2c/app_order/yz_member_order_list.do", mall::orderList);
        server.register("/b2b2c/app_order/yz_order_datail.do", mall::orderDetail);
        server.register("/b2b2c/app_order/yz_cancel.do", mall::cancelOrder);
        server.register("/b2b2c/app_order/rog_confirm.do", mall::confirmReceipt);
        server.register("/b2b2c/app_order/logistics.do", mall::logistics);
        // addresses
        server.register("/mall/appuser/yz_address.do", mall::saveAddress);
        server.register("/mall/appuser/yz_del_address.do", mall::deleteAddress);
        server.register("/mall/appuser/yz_set_def_address.do", mall::defaultAddress);
        // the member's coupons and followed stores
        server.register("/b2b2c/app-member/yz_mybonus.do", mall::myBonus);
        server.register("/b2b2c/app-member/yz_mycollect.do", mall::myCollect);
        // comments on bought goods
        server.register("/b2b2c/app_order/yz_comment_list.do", mall::commentGoods);
        server.register("/b2b2c/app_order/yz_comment_detail.do", mall::commentDetail);
        server.register("/b2b2c/app_order/yz_addcomment.do", mall::addComment);
        // after-sale
        server.register("/b2b2c/app_return/yz_getOrderCustomer.do", mall::orderCustomer);
        server.register("/b2b2c/app_return/yz_getRetreatParagraph.do", call -> mall.applyReturn(call, false));
        server.register("/b2b2c/app_return/yz_getRetreatGoods.do", call -> mall.applyReturn(call, true));
        server.register("/b2b2c/app_return/yz_getReturnList.do", mall::returnList);
        server.register("/b2b2c/app_return/yz_sellback_dateil.do", mall::returnDetail);
    }

    // ---- helpers ----

    private List<JsonObject> rows(String table) {
        if (!server.state.has(table)) {
            server.state.add(table, new JsonArray());
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : server.table(table)) {
            rows.add(row.getAsJsonObject());
        }
        return rows;
    }

    private int nextId(String table, String key) {
        int max = 0;
        for (JsonObject row : rows(table)) {
            max = Math.max(max, integer(row, key));
        }
        return max + 1;
    }

    private static int integer(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsInt() : 0;
    }

    private static double number(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsDouble() : 0;
    }

    private static String text(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : "";
    }

    private static int userId(JsonObject user) {
        return user.get("user_id").getAsInt();
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static double money(double value) {
        return Math.round(value * 100) / 100.0;
    }

    /** A status 1 reply carrying a message for the toast. */
    private static BackendServer.Failure ok(String message) {
        return new BackendServer.Failure(1, message);
    }

    private static int pageNo(BackendServer.Call call, String key) {
        return Math.max(1, call.intParam(key, 1));
    }

    private static int pageSize(BackendServer.Call call) {
        int size = call.intParam("pageSize", 10);
        return size > 0 ? size : 10;
    }

    /** The page's rows with currentPageNo, pageSize, totalCount, totalPageCount beside them. */
    private static JsonObject page(List<JsonObject> rows, int page, int size, String listKey) {
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(page * size, rows.size()); i++) {
            list.add(rows.get(i));
        }
        JsonObject result = new JsonObject();
        result.addProperty("currentPageNo", page);
        result.addProperty("pageSize", size);
        result.addProperty("totalCount", rows.size());
        result.addProperty("totalPageCount", (rows.size() + size - 1) / size);
        result.add(listKey, list);
        return result;
    }

    // ---- catalogue ----

    private JsonObject goods(int id) {
        return server.require("c2c_goods", "goods_id", String.valueOf(id), "商品不存在");
    }

    private static JsonObject product(JsonObject goods) {
        return goods.getAsJsonArray("products").get(0).getAsJsonObject();
    }

    private JsonObject goodsByProduct(int productId) {
        for (JsonObject goods : rows("c2c_goods")) {
            for (JsonElement product : goods.getAsJsonArray("products")) {
                if (integer(product.getAsJsonObject(), "product_id") == productId) return goods;
            }
        }
        throw new BackendServer.Failure("商品不存在");
    }

    private static boolean onSale(JsonObject goods) {
        return integer(goods, "market_enable") == 1;
    }

    private JsonObject goodsBean(JsonObject goods) {
        JsonObject bean = new JsonObject();
        String image = server.fileUrl(text(goods, "image"));
        bean.add("goods_id", goods.get("goods_id"));
        bean.add("name", goods.get("name"));
        bean.addProperty("price", number(product(goods), "price"));
        bean.addProperty("big", image);
        bean.addProperty("small", image);
        bean.addProperty("thumbnail", image);
        return bean;
    }

    private JsonArray goodsBeans(List<JsonObject> goods) {
        JsonArray beans = new JsonArray();
        for (JsonObject g : goods) beans.add(goodsBean(g));
        return beans;
    }

    private List<JsonObject> goodsWhere(java.util.function.Predicate<JsonObject> test) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject goods : rows("c2c_goods")) {
            if (onSale(goods) && test.test(goods)) list.add(goods);
        }
        return list;
    }

    private static boolean tagged(JsonObject goods, int tag) {
        for (JsonElement t : goods.getAsJsonArray("tags")) {
            if (t.getAsInt() == tag) return true;
        }
        return false;
    }

    private JsonObject advert(JsonObject ad) {
        JsonObject row = new JsonObject();
        row.addProperty("atturl", server.fileUrl(text(ad, "image")));
        row.add("url", ad.get("url"));
        row.add("atype", ad.get("atype"));
        return row;
    }

    private JsonObject advertAt(String position) {
        for (JsonObject ad : rows("c2c_ads")) {
            if (text(ad, "position").equals(position)) return advert(ad);
        }
        return new JsonObject();
    }

    private List<JsonObject> childCats(int parent) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject cat : rows("c2c_cats")) {
            if (integer(cat, "parent_id") == parent) list.add(cat);
        }
        return list;
    }

    /** Whether the goods' category is cat or lies under it. */
    private boolean inCategory(JsonObject goods, int cat) {
        for (int id = integer(goods, "cat_id"); id != 0; ) {
            if (id == cat) return true;
            JsonObject row = server.find("c2c_cats", "cat_id", String.valueOf(id));
            id = row == null ? 0 : integer(row, "parent_id");
        }
        return false;
    }

    private JsonElement home() {
        JsonObject result = new JsonObject();
        JsonArray top = new JsonArray();
        for (JsonObject ad : rows("c2c_ads")) {
            if (text(ad, "position").equals("top")) top.add(advert(ad));
        }
        result.add("top_adv_list", top);
        JsonArray cats = new JsonArray();
        for (JsonObject cat : childCats(0)) {
            JsonObject row = new JsonObject();
            row.add("cat_id", cat.get("cat_id"));
            row.add("name", cat.get("name"));
            row.addProperty("logo", server.fileUrl(text(cat, "image")));
            cats.add(row);
        }
        result.add("cat_list", cats);
        result.add("single_adv", advertAt("single"));
        JsonArray stores = new JsonArray();
        for (JsonObject store : rows("c2c_stores")) {
            JsonObject row = new JsonObject();
            row.add("store_id", store.get("store_id"));
            row.add("store_name", store.get("store_name"));
            row.addProperty("store_logo", server.fileUrl(text(store, "logo")));
            stores.add(row);
        }
        result.add("store_list", stores);
        result.add("star_goods", goodsBeans(goodsWhere(g -> tagged(g, 84))));
        result.add("hot_goods", goodsBeans(goodsWhere(g -> tagged(g, 103))));
        return result;
    }

    /** The category tree: top level, second level, and the leaves with their images. */
    private JsonElement categories() {
        JsonArray tree = new JsonArray();
        for (JsonObject top : childCats(0)) {
            JsonObject node = new JsonObject();
            node.add("cat_id", top.get("cat_id"));
            node.add("cat_name", top.get("name"));
            node.addProperty("checked", false);
            JsonArray children = new JsonArray();
            for (JsonObject mid : childCats(integer(top, "cat_id"))) {
                JsonObject child = new JsonObject();
                child.add("cat_id", mid.get("cat_id"));
                child.add("cat_name", mid.get("name"));
                JsonArray leaves = new JsonArray();
                for (JsonObject leaf : childCats(integer(mid, "cat_id"))) {
                    JsonObject row = new JsonObject();
                    row.add("cat_id", leaf.get("cat_id"));
                    row.add("cat_name", leaf.get("name"));
                    row.addProperty("image", server.fileUrl(text(leaf, "image")));
                    leaves.add(row);
                }
                child.add("children", leaves);
                children.add(child);
            }
            node.add("children", children);
            tree.add(node);
        }
        JsonObject result = new JsonObject();
        result.add("single_adv", advertAt("category"));
        result.add("cat_tree", tree);
        return result;
    }

    /** Goods on sale, under the category cat and/or matching the keyword (name or store name). */
    private JsonElement goodsList(BackendServer.Call call) {
        int cat = call.intParam("cat", 0);
        String keyword = call.param("keyword").trim();
        List<JsonObject> found = goodsWhere(g -> (cat == 0 || inCategory(g, cat))
                && (keyword.isEmpty() || text(g, "name").contains(keyword)
                || text(store(integer(g, "store_id")), "store_name").contains(keyword)));
        List<JsonObject> beans = new ArrayList<>();
        for (JsonObject g : found) beans.add(goodsBean(g));
        return page(beans, pageNo(call, "pageno"), pageSize(call), "result");
    }

    private JsonElement tagGoods(BackendServer.Call call) {
        int tag = call.intParam("tag_id", 0);
        List<JsonObject> beans = new ArrayList<>();
        for (JsonObject g : goodsWhere(g -> tagged(g, tag))) beans.add(goodsBean(g));
        JsonObject page = page(beans, pageNo(call, "page"), pageSize(call), "result");
        JsonObject result = new JsonObject();
        result.add("result", page.get("result"));
        return result;
    }

    /** Recommended stores, each with its first goods and whether the member follows it. */
    private JsonElement recStores(BackendServer.Call call) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject store : rows("c2c_stores")) {
            JsonObject row = new JsonObject();
            int id = integer(store, "store_id");
            row.addProperty("rec_id", id);
            row.addProperty("sort", id);
            row.addProperty("store_id", id);
            row.add("store_name", store.get("store_name"));
            row.addProperty("store_logo", server.fileUrl(text(store, "logo")));
            row.addProperty("has_collect", follows(call.user, id) ? 1 : 0);
            List<JsonObject> goods = goodsWhere(g -> integer(g, "store_id") == id);
            row.add("goods_list", goodsBeans(goods.subList(0, Math.min(3, goods.size()))));
            list.add(row);
        }
        return page(list, pageNo(call, "page"), pageSize(call), "result");
    }

    // ---- goods page and comments ----

    private List<JsonObject> commentsOf(int goodsId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject comment : rows("c2c_comments")) {
            if (integer(comment, "goods_id") == goodsId) list.add(0, comment);
        }
        return list;
    }

    private JsonObject commentBean(JsonObject comment) {
        JsonObject bean = new JsonObject();
        JsonObject user = server.find("users", "user_id", text(comment, "member_id"));
        bean.add("name", comment.get("name"));
        bean.add("grade", comment.get("grade"));
        bean.addProperty("headimage", server.fileUrl(user == null ? "c2c_head.png" : text(user, "head")));
        bean.add("dateline", comment.get("dateline"));
        bean.add("content", comment.get("content"));
        JsonArray gallery = new JsonArray();
        for (JsonElement image : comment.getAsJsonArray("images")) {
            JsonObject row = new JsonObject();
            row.addProperty("original", server.fileUrl(image.getAsString()));
            gallery.add(row);
        }
        bean.add("galleryList", gallery);
        return bean;
    }

    /** grade -1 every comment, 4 good (4-5 stars), 2 medium (2-3), 0 bad (0-1). */
    private static boolean gradeMatches(int filter, int grade) {
        return filter == -1 || (filter == 4 ? grade >= 4 : filter == 2 ? grade >= 2 && grade < 4 : filter != 0 || grade < 2);
    }

    private JsonElement goodsDetail(BackendServer.Call call) {
        JsonObject goods = goods(call.intParam("goods_id", 0));
        JsonObject product = product(goods);
        JsonObject store = store(integer(goods, "store_id"));
        JsonObject result = goodsBean(goods);
        String image = server.fileUrl(text(goods, "image"));
        result.addProperty("original", image);
        result.add("intro", goods.get("intro"));
        result.add("store_id", goods.get("store_id"));
        result.addProperty("disabled", 0);
        result.add("market_enable", goods.get("market_enable"));
        result.addProperty("enable_store", onSale(goods) ? integer(product, "store") : 0);
        result.addProperty("is_collect", follows(call.user, integer(store, "store_id")) ? 1 : 0);
        List<JsonObject> comments = commentsOf(integer(goods, "goods_id"));
        int good = 0, medium = 0, bad = 0;
        double sum = 0;
        JsonArray shown = new JsonArray();
        for (JsonObject comment : comments) {
            int grade = integer(comment, "grade");
            sum += grade;
            if (gradeMatches(4, grade)) good++;
            else if (gradeMatches(2, grade)) medium++;
            else bad++;
            if (shown.size() < 3) shown.add(commentBean(comment));
        }
        result.addProperty("comment_num", comments.size());
        result.addProperty("all_comment", comments.size());
        result.addProperty("good_comment", good);
        result.addProperty("medium_comment", medium);
        result.addProperty("inferior_comment", bad);
        result.addProperty("grade", comments.isEmpty() ? 5 : money(sum / comments.size()));
        result.add("comments", shown);
        JsonArray gallery = new JsonArray();
        for (String key : new String[]{"image", "image_2"}) {
            JsonObject picture = new JsonObject();
            String url = server.fileUrl(key.equals("image") ? text(goods, "image") : "c2c_goods" + goods.get("goods_id") + "_2.png");
            for (String size : new String[]{"big", "original", "small", "thumbnail", "tiny"}) picture.addProperty(size, url);
            gallery.add(picture);
        }
        result.add("galleryList", gallery);
        JsonObject storeBean = new JsonObject();
        storeBean.add("store_id", store.get("store_id"));
        storeBean.add("store_name", store.get("store_name"));
        storeBean.addProperty("store_logo", server.fileUrl(text(store, "logo")));
        storeBean.addProperty("store_collect", collectCount(store));
        storeBean.addProperty("goods_num", goodsWhere(g -> integer(g, "store_id") == integer(store, "store_id")).size());
        storeBean.addProperty("disabled", 0);
        storeBean.add("praise_rate", store.get("praise_rate"));
        storeBean.add("store_desccredit", store.get("desccredit"));
        storeBean.add("store_servicecredit", store.get("servicecredit"));
        storeBean.add("store_deliverycredit", store.get("deliverycredit"));
        result.add("store", storeBean);
        return result;
    }

    private JsonElement goodsComments(BackendServer.Call call) {
        int filter = call.intParam("grade", -1);
        List<JsonObject> beans = new ArrayList<>();
        for (JsonObject comment : commentsOf(call.intParam("goods_id", 0))) {
            if (gradeMatches(filter, integer(comment, "grade"))) beans.add(commentBean(comment));
        }
        JsonObject page = page(beans, pageNo(call, "pageno"), pageSize(call), "result");
        page.remove("totalPageCount");
        return page;
    }

    // ---- stores ----

    private JsonObject store(int id) {
        return server.require("c2c_stores", "store_id", String.valueOf(id), "店铺不存在");
    }

    private JsonObject followRow(JsonObject user, int storeId) {
        for (JsonObject row : rows("c2c_collects")) {
            if (user != null && integer(row, "member_id") == userId(user) && integer(row, "store_id") == storeId) return row;
        }
        return null;
    }

    private boolean follows(JsonObject user, int storeId) {
        return followRow(user, storeId) != null;
    }

    private int collectCount(JsonObject store) {
        int count = integer(store, "collect");
        for (JsonObject row : rows("c2c_collects")) {
            if (integer(row, "store_id") == integer(store, "store_id")) count++;
        }
        return count;
    }

    /** event_type is the current state: 0 follows the store, 1 stops following it. */
    private JsonElement collect(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        JsonObject store = store(call.intParam("store_id", 0));
        int storeId = integer(store, "store_id");
        JsonObject row = followRow(user, storeId);
        if (call.intParam("event_type", 0) == 1) {
            if (row != null) server.table("c2c_collects").remove(row);
            throw ok("已取消关注");
        }
        if (row == null) {
            row = new JsonObject();
            row.addProperty("member_id", userId(user));
            row.addProperty("store_id", storeId);
            row.addProperty("create_time", now());
            server.table("c2c_collects").add(row);
        }
        throw ok("关注成功");
    }

    private JsonObject storeBean(JsonObject store) {
        JsonObject bean = new JsonObject();
        int id = integer(store, "store_id");
        bean.addProperty("store_id", id);
        bean.add("store_name", store.get("store_name"));
        bean.add("member_id", store.get("member_id"));
        bean.add("member_name", store.get("member_name"));
        bean.add("attr", store.get("attr"));
        bean.addProperty("store_logo", server.fileUrl(text(store, "logo")));
        bean.addProperty("store_banner", server.fileUrl(text(store, "banner")));
        bean.addProperty("wap_banner", server.fileUrl(text(store, "banner")));
        bean.add("store_province", store.get("province"));
        bean.add("store_city", store.get("city"));
        bean.add("store_region", store.get("region"));
        bean.add("store_provinceid", store.get("provinceid"));
        bean.add("store_cityid", store.get("cityid"));
        bean.add("store_regionid", store.get("regionid"));
        bean.add("tel", store.get("tel"));
        bean.add("qq", store.get("qq"));
        bean.add("praise_rate", store.get("praise_rate"));
        bean.addProperty("store_collect", collectCount(store));
        bean.addProperty("store_credit", money((number(store, "desccredit") + number(store, "servicecredit") + number(store, "deliverycredit")) / 3));
        bean.add("store_desccredit", store.get("desccredit"));
        bean.add("store_servicecredit", store.get("servicecredit"));
        bean.add("store_deliverycredit", store.get("deliverycredit"));
        bean.addProperty("goods_num", goodsWhere(g -> integer(g, "store_id") == id).size());
        bean.add("create_time", store.get("create_time"));
        bean.addProperty("store_auth", 1);
        bean.addProperty("store_recommend", 1);
        bean.addProperty("disabled", 0);
        return bean;
    }

    private List<JsonObject> openBonusTypes(int storeId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject type : rows("c2c_bonus_types")) {
            if (integer(type, "store_id") == storeId && integer(type, "use_end_date") > now()) list.add(type);
        }
        return list;
    }

    private JsonElement storeHome(BackendServer.Call call) {
        JsonObject store = store(call.intParam("store_id", 0));
        int id = integer(store, "store_id");
        JsonObject detail = new JsonObject();
        detail.addProperty("has_collect", follows(call.user, id) ? 1 : 0);
        detail.addProperty("has_bonus", openBonusTypes(id).isEmpty() ? 0 : 1);
        detail.add("store", storeBean(store));
        JsonArray slides = new JsonArray();
        JsonObject slide = new JsonObject();
        slide.addProperty("silde_id", id);
        slide.addProperty("store_id", id);
        slide.addProperty("img", server.fileUrl(text(store, "banner")));
        slide.addProperty("sildeImg", server.fileUrl(text(store, "banner")));
        slide.addProperty("silde_url", "");
        slides.add(slide);
        JsonObject result = new JsonObject();
        result.add("store_detail", detail);
        result.add("silde_list", slides);
        result.add("new_goods", goodsBeans(goodsWhere(g -> integer(g, "store_id") == id && integer(g, "is_new") == 1)));
        result.add("rec_goods", goodsBeans(goodsWhere(g -> integer(g, "store_id") == id && integer(g, "is_rec") == 1)));
        return result;
    }

    private JsonElement storeDetail(BackendServer.Call call) {
        JsonObject store = store(call.intParam("store_id", 0));
        JsonObject result = new JsonObject();
        result.add("store", storeBean(store));
        result.addProperty("has_collect", follows(call.user, integer(store, "store_id")) ? 1 : 0);
        return result;
    }

    /** A store's goods, by its own category cat_id, keyword, and mark new|recommend. */
    private JsonElement storeGoods(BackendServer.Call call) {
        int id = integer(store(call.intParam("store_id", 0)), "store_id");
        int cat = call.intParam("cat_id", 0);
        String keyword = call.param("keyword").trim();
        String mark = call.param("mark");
        List<JsonObject> found = goodsWhere(g -> integer(g, "store_id") == id
                && (cat == 0 || integer(g, "store_cat_id") == cat)
                && (keyword.isEmpty() || text(g, "name").contains(keyword))
                && (!mark.equals("new") || integer(g, "is_new") == 1)
                && (!mark.equals("recommend") || integer(g, "is_rec") == 1));
        List<JsonObject> beans = new ArrayList<>();
        for (JsonObject g : found) beans.add(goodsBean(g));
        JsonObject page = page(beans, pageNo(call, "page"), pageSize(call), "goods_list");
        JsonObject result = new JsonObject();
        result.add("goods_list", page.get("goods_list"));
        result.add("totalCount", page.get("totalCount"));
        return result;
    }

    private JsonElement storeCats(BackendServer.Call call) {
        int id = integer(store(call.intParam("store_id", 0)), "store_id");
        JsonArray cats = new JsonArray();
        for (JsonObject cat : rows("c2c_store_cats")) {
            if (integer(cat, "store_id") == id) {
                JsonObject row = cat.deepCopy();
                row.addProperty("disable", 0);
                row.addProperty("cat_path", "0|" + integer(cat, "store_cat_id"));
                cats.add(row);
            }
        }
        JsonObject result = new JsonObject();
        result.add("cat_list", cats);
        return result;
    }

    private int received(int typeId, Integer memberId) {
        int count = 0;
        for (JsonObject bonus : rows("c2c_member_bonus")) {
            if (integer(bonus, "type_id") == typeId && (memberId == null || integer(bonus, "member_id") == memberId)) count++;
        }
        return count;
    }

    /** The store's coupon types still in use, with how many are taken. */
    private JsonElement storeBonus(BackendServer.Call call) {
        int id = integer(store(call.intParam("store_id", 0)), "store_id");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject type : openBonusTypes(id)) {
            JsonObject row = type.deepCopy();
            int taken = received(integer(type, "type_id"), null);
            row.addProperty("received_num", taken);
            row.addProperty("use_num", 0);
            row.addProperty("is_given", call.user != null && received(integer(type, "type_id"), userId(call.user)) > 0 ? 1 : 0);
            row.addProperty("send_type", 0);
            row.addProperty("belong", 1);
            row.addProperty("can_be_edit", 0);
            list.add(row);
        }
        return page(list, pageNo(call, "pageNo"), pageSize(call), "result");
    }

    private JsonElement receiveBonus(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        JsonObject type = server.find("c2c_bonus_types", "type_id", call.param("type_id"));
        if (type == null || integer(type, "store_id") != call.intParam("store_id", 0)) {
            throw new BackendServer.Failure("优惠券不存在");
        }
        if (integer(type, "use_end_date") <= now()) {
            throw new BackendServer.Failure("优惠券已过期");
        }
        if (received(integer(type, "type_id"), null) >= integer(type, "create_num")) {
            throw new BackendServer.Failure("优惠券已领完");
        }
        if (received(integer(type, "type_id"), userId(user)) >= integer(type, "limit_num")) {
            throw new BackendServer.Failure("已达到领取上限");
        }
        JsonObject bonus = new JsonObject();
        bonus.addProperty("bonus_id", nextId("c2c_member_bonus", "bonus_id"));
        bonus.add("type_id", type.get("type_id"));
        bonus.addProperty("member_id", userId(user));
        bonus.addProperty("used", 0);
        bonus.addProperty("order_id", 0);
        server.table("c2c_member_bonus").add(bonus);
        throw ok("领取成功");
    }

    private JsonObject storeRow(JsonObject store, JsonObject user) {
        JsonObject row = storeBean(store);
        row.addProperty("avg_cent", row.get("store_credit").getAsDouble());
        row.addProperty("recently", 0);
        row.addProperty("has_collect", follows(user, integer(store, "store_id")) ? 1 : 0);
        return row;
    }

    private JsonElement searchStores(BackendServer.Call call) {
        String keyword = call.param("keyword").trim();
        JsonArray stores = new JsonArray();
        for (JsonObject store : rows("c2c_stores")) {
            if (keyword.isEmpty() || text(store, "store_name").contains(keyword) || text(store, "attr").contains(keyword)) {
                stores.add(storeRow(store, call.user));
            }
        }
        JsonObject result = new JsonObject();
        result.add("store_list", stores);
        return result;
    }

    // ---- cart ----

    private List<JsonObject> cartOf(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : rows("c2c_cart")) {
            if (integer(row, "member_id") == userId(user)) list.add(row);
        }
        return list;
    }

    private JsonObject cartRow(JsonObject user, String key, int value) {
        for (JsonObject row : cartOf(user)) {
            if (integer(row, key) == value) return row;
        }
        throw new BackendServer.Failure("购物车中没有该商品");
    }

    private JsonElement addToCart(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        JsonObject goods = goods(call.intParam("goodsid", 0));
        int num = call.intParam("num", 1);
        if (!onSale(goods)) {
            throw new BackendServer.Failure("商品已下架");
        }
        if (num <= 0) {
            throw new BackendServer.Failure("请选择购买数量");
        }
        JsonObject product = product(goods);
        JsonObject row = null;
        for (JsonObject r : cartOf(user)) {
            if (integer(r, "product_id") == integer(product, "product_id")) row = r;
        }
        int total = num + (row == null ? 0 : integer(row, "num"));
        if (total > integer(product, "store")) {
            throw new BackendServer.Failure("库存不足");
        }
        if (row == null) {
            row = new JsonObject();
            row.addProperty("id", nextId("c2c_cart", "id"));
            row.addProperty("member_id", userId(user));
            row.add("goods_id", goods.get("goods_id"));
            row.add("product_id", product.get("product_id"));
            row.add("store_id", goods.get("store_id"));
            server.table("c2c_cart").add(row);
        }
        row.addProperty("num", total);
        row.addProperty("is_check", 1);
        throw ok("已加入购物车");
    }

    private JsonObject cartGoods(JsonObject row) {
        JsonObject goods = goodsByProduct(integer(row, "product_id"));
        JsonObject product = product(goods);
        JsonObject store = store(integer(goods, "store_id"));
        JsonObject bean = new JsonObject();
        double price = number(product, "price");
        int num = integer(row, "num");
        bean.add("id", row.get("id"));
        bean.add("store_id", goods.get("store_id"));
        bean.add("store_name", store.get("store_name"));
        bean.addProperty("activity_id", 0);
        bean.add("goods_id", goods.get("goods_id"));
        bean.add("product_id", product.get("product_id"));
        bean.add("name", goods.get("name"));
        bean.add("sn", goods.get("sn"));
        bean.add("unit", goods.get("unit"));
        bean.add("catid", goods.get("cat_id"));
        bean.add("specs", product.get("specs"));
        bean.addProperty("addon", "");
        bean.addProperty("num", num);
        bean.addProperty("price", price);
        bean.addProperty("coupPrice", price);
        bean.add("mktprice", goods.get("mktprice"));
        bean.addProperty("subtotal", money(price * num));
        bean.addProperty("image_default", server.fileUrl(text(goods, "image")));
        bean.addProperty("enable_store", onSale(goods) ? integer(product, "store") : 0);
        bean.add("point", goods.get("point"));
        bean.add("is_check", row.get("is_check"));
        JsonObject others = new JsonObject();
        others.addProperty("exchange_point", 0);
        bean.add("others", others);
        return bean;
    }

    /** The cart rows (all, or the checked ones) grouped by store, in the order first added. */
    private Map<Integer, List<JsonObject>> byStore(JsonObject user, boolean checkedOnly) {
        Map<Integer, List<JsonObject>> stores = new java.util.LinkedHashMap<>();
        for (JsonObject row : cartOf(user)) {
            if (!checkedOnly || integer(row, "is_check") == 1) {
                stores.computeIfAbsent(integer(row, "store_id"), k -> new ArrayList<>()).add(row);
            }
        }
        return stores;
    }

    /** Prices of one store's share: goods, carriage, the chosen coupon's discount, and what's to pay. */
    private JsonObject storePrice(JsonObject user, int storeId, List<JsonObject> rows) {
        double goodsPrice = 0;
        int point = 0;
        for (JsonObject row : rows) {
            JsonObject goods = goodsByProduct(integer(row, "product_id"));
            goodsPrice += number(product(goods), "price") * integer(row, "num");
            point += integer(goods, "point") * integer(row, "num");
        }
        goodsPrice = money(goodsPrice);
        double shipping = goodsPrice >= FREE_SHIP ? 0 : CARRIAGE;
        JsonObject bonus = chosenBonus(user, storeId, goodsPrice);
        JsonObject type = bonus == null ? null : server.find("c2c_bonus_types", "type_id", text(bonus, "type_id"));
        double discount = type == null ? 0 : number(type, "type_money");
        JsonObject price = new JsonObject();
        price.addProperty("goodsPrice", goodsPrice);
        price.addProperty("shippingPrice", shipping);
        price.addProperty("is_free_ship", shipping == 0 ? 1 : 0);
        price.addProperty("act_free_ship", 0);
        price.addProperty("orderPrice", money(goodsPrice + shipping));
        price.addProperty("discountPrice", discount);
        price.addProperty("actDiscount", 0);
        price.addProperty("needPayMoney", money(Math.max(0, goodsPrice + shipping - discount)));
        price.addProperty("bonus_id", bonus == null ? 0 : integer(bonus, "bonus_id"));
        price.addProperty("type_money", discount);
        price.addProperty("min_goods_amount", type == null ? 0 : number(type, "min_goods_amount"));
        price.addProperty("type_name", type == null ? "" : text(type, "type_name"));
        price.addProperty("point", point);
        price.addProperty("gift_id", 0);
        price.addProperty("weight", 0);
        price.addProperty("my_money", 0);
        return price;
    }

    private JsonElement cart(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        JsonArray result = new JsonArray();
        for (Map.Entry<Integer, List<JsonObject>> entry : byStore(user, false).entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("store_id", entry.getKey());
            group.add("store_name", store(entry.getKey()).get("store_name"));
            group.addProperty("activity_id", 0);
            group.addProperty("activity_name", "");
            List<JsonObject> checked = new ArrayList<>();
            JsonArray goods = new JsonArray();
            for (JsonObject row : entry.getValue()) {
                goods.add(cartGoods(row));
                if (integer(row, "is_check") == 1) checked.add(row);
            }
            group.add("storeprice", storePrice(user, entry.getKey(), checked));
            group.add("goodslist", goods);
            result.add(group);
        }
        return result;
    }

    private JsonElement updateNum(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        JsonObject row = cartRow(user, "id", call.intParam("cartid", 0));
        int num = call.intParam("num", 0);
        if (num <= 0) {
            throw new BackendServer.Failure("购买数量不能小于1");
        }
        if (num > integer(product(goodsByProduct(integer(row, "product_id"))), "store")) {
            throw new BackendServer.Failure("库存不足");
        }
        row.addProperty("num", num);
        return null;
    }

    private JsonElement checkGoods(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        cartRow(user, "product_id", call.intParam("product_id", 0)).addProperty("is_check", Boolean.parseBoolean(call.param("checked")) ? 1 : 0);
        return null;
    }

    /** Checks every row with enough stock, or unchecks all. */
    private JsonElement checkAll(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        boolean checked = Boolean.parseBoolean(call.param("checked"));
        for (JsonObject row : cartOf(user)) {
            JsonObject goods = goodsByProduct(integer(row, "product_id"));
            boolean stocked = onSale(goods) && integer(row, "num") <= integer(product(goods), "store");
            row.addProperty("is_check", checked && stocked ? 1 : 0);
        }
        return null;
    }

    private JsonElement deleteCart(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        server.table("c2c_cart").remove(cartRow(user, "id", call.intParam("cartid", 0)));
        throw ok("删除成功");
    }

    // ---- addresses ----

    private List<JsonObject> addressesOf(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : rows("addresses")) {
            if (integer(row, "user_id") == userId(user)) list.add(row);
        }
        return list;
    }

    private JsonObject address(JsonObject user, int id) {
        for (JsonObject row : addressesOf(user)) {
            if (integer(row, "address_id") == id) return row;
        }
        throw new BackendServer.Failure("地址不存在");
    }

    private void makeDefault(JsonObject user, JsonObject address) {
        for (JsonObject row : addressesOf(user)) {
            row.addProperty("is_default", row == address ? 1 : 0);
        }
    }

    /** The region's id from the region table by name, else a stable number made from the names. */
    private int regionId(String province, String city, String region) {
        for (JsonObject row : rows("regions")) {
            if (integer(row, "region_grade") == 3 && text(row, "local_name").equals(region)) return integer(row, "region_id");
        }
        return 100000 + Math.abs((province + city + region).hashCode() % 900000);
    }

    private JsonElement addressList(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        JsonArray result = new JsonArray();
        for (JsonObject row : addressesOf(user)) {
            JsonObject bean = new JsonObject();
            bean.add("addr_id", row.get("address_id"));
            bean.addProperty("def_addr", integer(row, "is_default"));
            bean.addProperty("name", text(row, "contacts"));
            bean.addProperty("mobile", text(row, "phone"));
            bean.addProperty("province", text(row, "province"));
            bean.addProperty("city", text(row, "city"));
            bean.addProperty("region", text(row, "region"));
            bean.addProperty("addr", text(row, "address"));
            int region = integer(row, "region_id");
            bean.addProperty("region_id", region > 0 ? region : regionId(text(row, "province"), text(row, "city"), text(row, "region")));
            result.add(bean);
        }
        return result;
    }

    /** Adds an address, or edits it when address_id is given; citys is "province,city,region". */
    private JsonElement saveAddress(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        String[] citys = call.param("citys").split(",");
        if (call.param("contacts").trim().isEmpty()) throw new BackendServer.Failure("请填写收货人");
        if (!call.param("phone").matches("1\\d{10}")) throw new BackendServer.Failure("请填写正确的手机号");
        if (citys.length != 3) throw new BackendServer.Failure("请选择所在地区");
        if (call.param("address").trim().isEmpty()) throw new BackendServer.Failure("请填写详细地址");
        boolean editing = call.intParam("address_id", 0) > 0;
        JsonObject row;
        if (editing) {
            row = address(user, call.intParam("address_id", 0));
        } else {
            row = new JsonObject();
            row.addProperty("address_id", nextId("addresses", "address_id"));
            row.addProperty("user_id", userId(user));
            row.addProperty("is_default", 0);
            server.table("addresses").add(row);
        }
        row.addProperty("contacts", call.param("contacts").trim());
        row.addProperty("phone", call.param("phone"));
        row.addProperty("province", citys[0]);
        row.addProperty("city", citys[1]);
        row.addProperty("region", citys[2]);
        row.addProperty("region_id", regionId(citys[0], citys[1], citys[2]));
        row.addProperty("address", call.param("address").trim());
        if (call.intParam("is_default", 0) == 1 || addressesOf(user).size() == 1) {
            makeDefault(user, row);
        }
        throw ok(editing ? "修改成功" : "添加成功");
    }

    /** Deleting the default address makes the first one left the default. */
    private JsonElement deleteAddress(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        JsonObject row = address(user, call.intParam("address_id", 0));
        server.table("addresses").remove(row);
        List<JsonObject> left = addressesOf(user);
        if (integer(row, "is_default") == 1 && !left.isEmpty()) makeDefault(user, left.get(0));
        throw ok("删除成功");
    }

    private JsonElement defaultAddress(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        makeDefault(user, address(user, call.intParam("address_id", 0)));
        throw ok("设置成功");
    }

    // ---- checkout ----

    private JsonObject bonusOf(JsonObject user, int bonusId) {
        for (JsonObject bonus : rows("c2c_member_bonus")) {
            if (integer(bonus, "bonus_id") == bonusId && integer(bonus, "member_id") == userId(user)) return bonus;
        }
        return null;
    }

    /** Whether a member's coupon can be used now in a store on goods worth amount. */
    private boolean usable(JsonObject bonus, int storeId, double amount) {
        JsonObject type = server.find("c2c_bonus_types", "type_id", text(bonus, "type_id"));
        return type != null && integer(bonus, "used") == 0 && integer(type, "store_id") == storeId
                && integer(type, "use_start_date") <= now() && integer(type, "use_end_date") > now()
                && number(type, "min_goods_amount") <= amount;
    }

    /** The coupon chosen for the store at checkout, if it still applies. */
    private JsonObject chosenBonus(JsonObject user, int storeId, double amount) {
        Integer id = chosenBonus.computeIfAbsent(userId(user), k -> new HashMap<>()).get(storeId);
        JsonObject bonus = id == null ? null : bonusOf(user, id);
        return bonus != null && usable(bonus, storeId, amount) ? bonus : null;
    }

    private JsonElement checkoutGoods(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        JsonArray result = new JsonArray();
        for (Map.Entry<Integer, List<JsonObject>> entry : byStore(user, true).entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("store_id", entry.getKey());
            group.add("store_name", store(entry.getKey()).get("store_name"));
            group.addProperty("shiptypeid", 1);
            JsonObject price = storePrice(user, entry.getKey(), entry.getValue());
            group.add("storeprice", price);
            JsonArray ships = new JsonArray();
            JsonObject ship = new JsonObject();
            ship.addProperty("type_id", 1);
            ship.addProperty("name", "快递");
            ship.add("shipPrice", price.get("shippingPrice"));
            ships.add(ship);
            group.add("shiplist", ships);
            JsonArray goods = new JsonArray();
            for (JsonObject row : entry.getValue()) {
                JsonObject bean = cartGoods(row);
                bean.add("re_image", bean.get("image_default"));
                goods.add(bean);
            }
            group.add("goodslist", goods);
            result.add(group);
        }
        return result;
    }

    /** The member's coupons usable in the store on the goods checked out there. */
    private JsonElement orderBonusList(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        int storeId = call.intParam("store_id", 0);
        // the coupon's threshold is on the goods of the checkout, not on storeprice (which has the carriage)
        List<JsonObject> rows = byStore(user, true).get(storeId);
        double amount = rows != null ? storePrice(user, storeId, rows).get("goodsPrice").getAsDouble()
                : Double.parseDouble(call.param("storeprice").matches("[0-9.]+") ? call.param("storeprice") : "0");
        JsonArray result = new JsonArray();
        for (JsonObject bonus : rows("c2c_member_bonus")) {
            if (integer(bonus, "member_id") == userId(user) && usable(bonus, storeId, amount)) {
                JsonObject type = server.find("c2c_bonus_types", "type_id", text(bonus, "type_id"));
                JsonObject row = new JsonObject();
                row.add("bonus_id", bonus.get("bonus_id"));
                row.add("type_id", type.get("type_id"));
                row.add("bonus_type_id", type.get("type_id"));
                row.add("type_name", type.get("type_name"));
                row.addProperty("type_money", (int) number(type, "type_money"));
                row.addProperty("min_goods_amount", (int) number(type, "min_goods_amount"));
                row.addProperty("isCheck", chosenBonus(user, storeId, amount) == bonus);
                result.add(row);
            }
        }
        return result;
    }

    /** Remembers the region of the address and the store's coupon (0 none) for the order to create. */
    private JsonElement changeArgs(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        int storeId = call.intParam("store_id", 0);
        List<JsonObject> rows = byStore(user, true).get(storeId);
        if (call.intParam("regionid", -1) > 0) chosenRegion.put(userId(user), call.intParam("regionid", -1));
        // an address picked before any store's coupon row was opened names no store
        if (storeId == 0) return null;
        if (rows == null) {
            throw new BackendServer.Failure("购物车中没有该店铺的商品");
        }
        int bonusId = call.intParam("bonus_id", 0);
        Map<Integer, Integer> choices = chosenBonus.computeIfAbsent(userId(user), k -> new HashMap<>());
        choices.remove(storeId);
        double goodsPrice = storePrice(user, storeId, rows).get("goodsPrice").getAsDouble();
        if (bonusId != 0) {
            JsonObject bonus = bonusOf(user, bonusId);
            if (bonus == null || !usable(bonus, storeId, goodsPrice)) {
                throw new BackendServer.Failure("该优惠券不可用");
            }
            choices.put(storeId, bonusId);
        }
        JsonObject price = storePrice(user, storeId, rows);
        JsonObject chosen = new JsonObject();
        chosen.addProperty("bonus_id", bonusId);
        chosen.addProperty("bonus_money", (int) price.get("discountPrice").getAsDouble());
        chosen.add("type_name", price.get("type_name"));
        JsonObject result = new JsonObject();
        result.add("bonus", chosen);
        result.add("storeprice", price);
        return result;
    }

    /** The address of the region chosen at checkout, else the default one. */
    private JsonObject shipAddress(JsonObject user) {
        Integer region = chosenRegion.get(userId(user));
        JsonObject fallback = null;
        for (JsonObject row : addressesOf(user)) {
            int id = integer(row, "region_id") > 0 ? integer(row, "region_id") : regionId(text(row, "province"), text(row, "city"), text(row, "region"));
            if (region != null && id == region) return row;
            if (integer(row, "is_default") == 1) fallback = row;
        }
        return fallback;
    }

    /**
     * Makes one unpaid order per store of the checked cart rows: takes the stock and the chosen coupons,
     * empties those rows. One store answers its order; several answer a parent sn over all of them.
     */
    private JsonElement createOrder(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        Map<Integer, List<JsonObject>> stores = byStore(user, true);
        if (stores.isEmpty()) {
            throw new BackendServer.Failure("请选择要购买的商品");
        }
        JsonObject address = shipAddress(user);
        if (address == null) {
            throw new BackendServer.Failure("请选择收货地址");
        }
        for (List<JsonObject> rows : stores.values()) {
            for (JsonObject row : rows) {
                JsonObject goods = goodsByProduct(integer(row, "product_id"));
                if (!onSale(goods) || integer(row, "num") > integer(product(goods), "store")) {
                    throw new BackendServer.Failure(text(goods, "name") + " 库存不足");
                }
            }
        }
        long time = now();
        List<JsonObject> made = new ArrayList<>();
        for (Map.Entry<Integer, List<JsonObject>> entry : stores.entrySet()) {
            JsonObject price = storePrice(user, entry.getKey(), entry.getValue());
            JsonObject order = new JsonObject();
            int orderId = nextId("c2c_orders", "order_id");
            order.addProperty("order_id", orderId);
            order.addProperty("sn", "C2C" + time + orderId);
            order.addProperty("member_id", userId(user));
            order.addProperty("store_id", entry.getKey());
            order.add("store_name", store(entry.getKey()).get("store_name"));
            order.addProperty("status", 1);
            order.addProperty("sellstatus", 0);
            order.addProperty("sell_id", 0);
            order.addProperty("create_time", time);
            order.add("goods_amount", price.get("goodsPrice"));
            order.add("shipping_amount", price.get("shippingPrice"));
            order.add("order_amount", price.get("orderPrice"));
            order.add("discount", price.get("discountPrice"));
            order.addProperty("act_discount", 0);
            order.add("need_pay_money", price.get("needPayMoney"));
            order.add("bonus_id", price.get("bonus_id"));
            order.addProperty("payment_name", "在线支付");
            order.addProperty("remark", call.param("remark"));
            order.addProperty("ship_name", text(address, "contacts"));
            order.addProperty("ship_tel", text(address, "phone"));
            order.addProperty("ship_addr", text(address, "province") + text(address, "city") + text(address, "region") + text(address, "address"));
            order.addProperty("logi_name", "");
            JsonArray items = new JsonArray();
            for (JsonObject row : entry.getValue()) {
                JsonObject goods = goodsByProduct(integer(row, "product_id"));
                JsonObject product = product(goods);
                product.addProperty("store", integer(product, "store") - integer(row, "num"));
                JsonObject item = new JsonObject();
                item.addProperty("item_id", orderId * 100 + items.size() + 1);
                item.add("goods_id", goods.get("goods_id"));
                item.add("product_id", product.get("product_id"));
                item.add("name", goods.get("name"));
                item.addProperty("img", server.fileUrl(text(goods, "image")));
                item.add("num", row.get("num"));
                item.add("price", product.get("price"));
                item.addProperty("comment_id", 0);
                items.add(item);
                server.table("c2c_cart").remove(row);
            }
            order.add("item_list", items);
            JsonObject bonus = bonusOf(user, integer(price, "bonus_id"));
            if (bonus != null) {
                bonus.addProperty("used", 1);
                bonus.addProperty("order_id", orderId);
            }
            server.table("c2c_orders").add(order);
            made.add(order);
        }
        chosenBonus.remove(userId(user));
        chosenRegion.remove(userId(user));
        JsonObject result = made.get(0).deepCopy();
        result.remove("item_list");
        if (made.size() > 1) {
            String parent = "P" + text(made.get(0), "sn");
            double needPay = 0, amount = 0, goodsAmount = 0, shipping = 0, discount = 0;
            for (JsonObject order : made) {
                order.addProperty("parent_sn", parent);
                needPay += number(order, "need_pay_money");
                amount += number(order, "order_amount");
                goodsAmount += number(order, "goods_amount");
                shipping += number(order, "shipping_amount");
                discount += number(order, "discount");
            }
            result.addProperty("sn", parent);
            result.addProperty("need_pay_money", money(needPay));
            result.addProperty("order_amount", money(amount));
            result.addProperty("goods_amount", money(goodsAmount));
            result.addProperty("shipping_amount", money(shipping));
            result.addProperty("discount", money(discount));
        }
        result.addProperty("pay_status", 0);
        result.addProperty("payStatus", "未付款");
        return result;
    }

    // ---- orders ----

    private static String statusText(int status) {
        switch (status) {
            case 1: return "待付款";
            case 2: return "待发货";
            case 3: return "待收货";
            case 5: return "待评价";
            case 7: return "已完成";
            case 8: return "已取消";
            default: return "未知";
        }
    }

    private JsonObject order(JsonObject user, String key, String value) {
        for (JsonObject order : rows("c2c_orders")) {
            if (integer(order, "member_id") == userId(user) && text(order, key).equals(value)) return order;
        }
        throw new BackendServer.Failure("订单不存在");
    }

    private static JsonObject orderBean(JsonObject order) {
        JsonObject bean = order.deepCopy();
        bean.addProperty("status_str", statusText(integer(order, "status")));
        bean.addProperty("total", order.getAsJsonArray("item_list").size());
        bean.addProperty("store_disabled", 0);
        return bean;
    }

    /** Newest first; no status is every order, 5 (finished) takes the commented ones too. */
    private JsonElement orderList(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        int status = call.intParam("status", 0);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject order : rows("c2c_orders")) {
            int s = integer(order, "status");
            if (integer(order, "member_id") == userId(user) && (status == 0 || s == status || (status == 5 && s == 7))) {
                list.add(0, orderBean(order));
            }
        }
        return page(list, pageNo(call, "page"), pageSize(call), "order_list");
    }

    private JsonElement orderDetail(BackendServer.Call call) {
        return orderBean(order(BackendServer.requireUser(call), "order_id", call.param("order_id")));
    }

    /** An unpaid order is cancelled: its stock and coupon come back. */
    private JsonElement cancelOrder(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        JsonObject order = order(user, "order_id", call.param("orderid"));
        if (integer(order, "status") != 1) {
            throw new BackendServer.Failure("该订单不能取消");
        }
        order.addProperty("status", 8);
        for (JsonElement element : order.getAsJsonArray("item_list")) {
            JsonObject item = element.getAsJsonObject();
            JsonObject product = product(goodsByProduct(integer(item, "product_id")));
            product.addProperty("store", integer(product, "store") + integer(item, "num"));
        }
        JsonObject bonus = bonusOf(user, integer(order, "bonus_id"));
        if (bonus != null) {
            bonus.addProperty("used", 0);
            bonus.addProperty("order_id", 0);
        }
        throw ok("取消订单成功");
    }

    private JsonElement confirmReceipt(BackendServer.Call call) {
        JsonObject order = order(BackendServer.requireUser(call), "order_id", call.param("order_id"));
        if (integer(order, "status") != 3) {
            throw new BackendServer.Failure("订单尚未发货");
        }
        order.addProperty("status", 5);
        order.addProperty("receipt_time", now());
        throw ok("确认收货成功");
    }

    /** status 200 with the track once shipped (ship_time set), 500 before. */
    private JsonElement logistics(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        JsonObject order = order(user, "sn", call.param("sn"));
        JsonObject result = new JsonObject();
        if (!order.has("ship_time")) {
            result.addProperty("status", 500);
            return result;
        }
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String shipped = format.format(new java.util.Date(order.get("ship_time").getAsLong() * 1000));
        result.addProperty("status", 200);
        result.addProperty("nu", text(order, "logi_sn"));
        boolean received = order.has("receipt_time");
        result.addProperty("state", received ? 3 : 0);
        JsonArray track = new JsonArray();
        if (received) track.add(event("已签收, 签收人: " + text(order, "ship_name"), format.format(new java.util.Date(order.get("receipt_time").getAsLong() * 1000))));
        track.add(event("运输中, 正发往 " + text(order, "ship_addr"), shipped));
        track.add(event(text(order, "logi_name") + " 已揽件", shipped));
        result.add("data", track);
        return result;
    }

    private static JsonObject event(String context, String time) {
        JsonObject event = new JsonObject();
        event.addProperty("context", context);
        event.addProperty("ftime", time);
        return event;
    }

    // ---- the member's coupons and follows ----

    /** status 0 usable, 1 used, 2 expired unused. */
    private JsonElement myBonus(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        int status = call.intParam("status", 0);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject bonus : rows("c2c_member_bonus")) {
            JsonObject type = server.find("c2c_bonus_types", "type_id", text(bonus, "type_id"));
            if (type == null || integer(bonus, "member_id") != userId(user)) continue;
            boolean used = integer(bonus, "used") == 1, expired = integer(type, "use_end_date") <= now();
            if ((status == 0 && !used && !expired) || (status == 1 && used) || (status == 2 && !used && expired)) {
                JsonObject row = new JsonObject();
                row.add("type_id", type.get("type_id"));
                row.add("store_id", type.get("store_id"));
                row.add("store_name", store(integer(type, "store_id")).get("store_name"));
                row.add("type_name", type.get("type_name"));
                row.add("type_money", type.get("type_money"));
                row.add("min_goods_amount", type.get("min_goods_amount"));
                row.add("min_amount", type.get("min_goods_amount"));
                row.add("max_amount", type.get("type_money"));
                row.add("use_start_date", type.get("use_start_date"));
                row.add("use_end_date", type.get("use_end_date"));
                row.add("send_start_date", type.get("use_start_date"));
                row.add("send_end_date", type.get("use_end_date"));
                row.addProperty("send_type", 0);
                row.addProperty("qx", 0);
                row.add("used", bonus.get("used"));
                list.add(row);
            }
        }
        return page(list, pageNo(call, "pageNo"), pageSize(call), "result");
    }

    private JsonElement myCollect(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject follow : rows("c2c_collects")) {
            if (integer(follow, "member_id") != userId(user)) continue;
            JsonObject store = store(integer(follow, "store_id"));
            JsonObject row = storeRow(store, user);
            row.addProperty("id", integer(follow, "store_id"));
            row.addProperty("member_id", userId(user));
            row.add("create_time", follow.get("create_time"));
            row.add("avg", row.get("store_credit"));
            row.addProperty("uname", text(user, "username"));
            list.add(0, row);
        }
        JsonObject page = page(list, pageNo(call, "pageNo"), pageSize(call), "storelist");
        JsonObject result = new JsonObject();
        result.add("storelist", page.get("storelist"));
        result.add("totalCount", page.get("totalCount"));
        return result;
    }

    // ---- comments on bought goods ----

    /** An order's goods with whether each is commented; commented -1 all, 0 not yet, 1 done. */
    private JsonElement commentGoods(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        // without an order_id (the mine tab's comment management): the goods of every received order
        List<JsonObject> orders = new ArrayList<>();
        if (call.params.containsKey("order_id")) orders.add(order(user, "order_id", call.param("order_id")));
        else for (JsonObject order : rows("c2c_orders")) {
            if (integer(order, "member_id") == userId(user) && (integer(order, "status") == 5 || integer(order, "status") == 7)) orders.add(order);
        }
        int commented = call.intParam("commented", -1);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject order : orders) for (JsonElement element : order.getAsJsonArray("item_list")) {
            JsonObject item = element.getAsJsonObject();
            int done = integer(item, "comment_id") > 0 ? 1 : 0;
            if (commented != -1 && commented != done) continue;
            JsonObject row = new JsonObject();
            for (String size : new String[]{"small", "big", "thumbnail", "original"}) row.add(size, item.get("img"));
            row.add("goods_id", item.get("goods_id"));
            row.add("item_id", item.get("item_id"));
            row.addProperty("member_id", userId(user));
            row.add("order_id", order.get("order_id"));
            row.add("sn", order.get("sn"));
            row.add("name", item.get("name"));
            row.add("price", item.get("price"));
            row.add("comment_id", item.get("comment_id"));
            row.addProperty("comment_time", integer(item, "comment_time"));
            row.addProperty("commented", done);
            list.add(row);
        }
        int size = pageSize(call);
        JsonObject page = page(list, pageNo(call, "pageno"), size, "result");
        JsonObject result = new JsonObject();
        result.add("currentPage", page.get("currentPageNo"));
        result.addProperty("showCount", size);
        result.add("totalPage", page.get("totalPageCount"));
        result.add("totalResult", page.get("totalCount"));
        result.add("result", page.get("result"));
        return result;
    }

    private JsonElement commentDetail(BackendServer.Call call) {
        JsonObject comment = server.require("c2c_comments", "comment_id", call.param("comment_id"), "评价不存在");
        JsonObject bean = comment.deepCopy();
        bean.remove("images");
        bean.remove("name");
        bean.addProperty("status", 1);
        bean.addProperty("type", 1);
        bean.addProperty("reply", "");
        bean.addProperty("replystatus", 0);
        JsonArray gallery = new JsonArray();
        JsonArray images = comment.getAsJsonArray("images");
        for (int i = 0; i < images.size(); i++) {
            JsonObject row = new JsonObject();
            row.addProperty("img_id", integer(comment, "comment_id") * 10 + i);
            row.add("comment_id", comment.get("comment_id"));
            row.addProperty("original", server.fileUrl(images.get(i).getAsString()));
            row.addProperty("sort", i);
            gallery.add(row);
        }
        bean.addProperty("img", images.size() == 0 ? "" : server.fileUrl(images.get(0).getAsString()));
        bean.add("imgPath", bean.get("img"));
        JsonObject result = new JsonObject();
        result.add("comment", bean);
        result.add("gallery", gallery);
        return result;
    }

    /**
     * Comments one goods of a received order (status 5); the order becomes 7 once all its goods are
     * commented. The multipart "images" file names become the comment's pictures.
     */
    private JsonElement addComment(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        JsonObject order = order(user, "order_id", call.param("order_id"));
        if (integer(order, "status") != 5) {
            throw new BackendServer.Failure("确认收货后才能评价");
        }
        JsonObject item = null;
        for (JsonElement element : order.getAsJsonArray("item_list")) {
            if (integer(element.getAsJsonObject(), "goods_id") == call.intParam("goods_id", 0)) item = element.getAsJsonObject();
        }
        if (item == null) {
            throw new BackendServer.Failure("订单中没有该商品");
        }
        if (integer(item, "comment_id") > 0) {
            throw new BackendServer.Failure("该商品已评价");
        }
        String content = call.param("content").trim();
        int grade = call.intParam("grade", 0);
        if (content.isEmpty()) {
            throw new BackendServer.Failure("请填写评价内容");
        }
        if (grade < 1 || grade > 5) {
            throw new BackendServer.Failure("请为商品打分");
        }
        JsonObject comment = new JsonObject();
        int commentId = nextId("c2c_comments", "comment_id");
        comment.addProperty("comment_id", commentId);
        comment.add("goods_id", item.get("goods_id"));
        comment.add("order_id", order.get("order_id"));
        comment.addProperty("member_id", userId(user));
        comment.addProperty("name", text(user, "username"));
        comment.addProperty("content", content);
        comment.addProperty("grade", grade);
        comment.addProperty("dateline", now());
        for (String key : new String[]{"store_desccredit", "store_servicecredit", "store_deliverycredit"}) {
            comment.addProperty(key, Math.max(1, Math.min(5, call.intParam(key, 5))));
        }
        JsonArray images = new JsonArray();
        for (String image : call.values("images")) images.add(image);
        comment.add("images", images);
        server.table("c2c_comments").add(comment);
        item.addProperty("comment_id", commentId);
        item.addProperty("comment_time", now());
        boolean all = true;
        for (JsonElement element : order.getAsJsonArray("item_list")) {
            all &= integer(element.getAsJsonObject(), "comment_id") > 0;
        }
        if (all) order.addProperty("status", 7);
        throw ok("评价成功");
    }

    // ---- after-sale ----

    private JsonObject afterSaleOrder(JsonObject user, String orderId) {
        JsonObject order = order(user, "order_id", orderId);
        int status = integer(order, "status");
        if (status != 2 && status != 3 && status != 5 && status != 7) {
            throw new BackendServer.Failure("该订单不能申请售后");
        }
        return order;
    }

    /** ship_status "0" before the goods are sent, "1" after. */
    private JsonElement orderCustomer(BackendServer.Call call) {
        JsonObject order = afterSaleOrder(BackendServer.requireUser(call), call.param("order_id"));
        JsonObject result = new JsonObject();
        result.addProperty("ship_status", integer(order, "status") == 2 ? "0" : "1");
        result.add("need_pay_money", order.get("need_pay_money"));
        JsonArray items = new JsonArray();
        for (JsonElement element : order.getAsJsonArray("item_list")) {
            JsonObject item = element.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("isChecked", false);
            row.add("goods_id", item.get("goods_id"));
            row.add("item_id", item.get("item_id"));
            row.add("product_id", item.get("product_id"));
            row.add("ship_num", item.get("num"));
            row.add("num", item.get("num"));
            row.add("price", item.get("price"));
            row.add("image", item.get("img"));
            row.add("name", item.get("name"));
            items.add(row);
        }
        result.add("itemList", items);
        return result;
    }

    private static String[] split(String list) {
        return list.isEmpty() ? new String[0] : list.split(",");
    }

    /** A refund (type 1) or a return of the chosen goods (type 2, payNum per item); one per order. */
    private JsonElement applyReturn(BackendServer.Call call, boolean goods) {
        JsonObject user = BackendServer.requireUser(call);
        JsonObject order = afterSaleOrder(user, call.param("orderid"));
        if (integer(order, "sellstatus") == 1) {
            throw new BackendServer.Failure("该订单已申请售后");
        }
        if (call.param("reason").trim().isEmpty()) {
            throw new BackendServer.Failure("请选择售后原因");
        }
        JsonArray list = new JsonArray();
        double total = 0;
        String[] itemIds = split(call.param("item_id")), payNums = split(call.param("payNum"));
        for (JsonElement element : order.getAsJsonArray("item_list")) {
            JsonObject item = element.getAsJsonObject();
            int num = integer(item, "num");
            if (goods) {
                num = 0;
                for (int i = 0; i < itemIds.length && i < payNums.length; i++) {
                    if (itemIds[i].trim().equals(text(item, "item_id"))) num = Integer.parseInt(payNums[i].trim());
                }
                if (num <= 0) continue;
                if (num > integer(item, "num")) throw new BackendServer.Failure("退货数量超过购买数量");
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", list.size() + 1);
            row.add("item_id", item.get("item_id"));
            row.add("goods_id", item.get("goods_id"));
            row.add("product_id", item.get("product_id"));
            row.add("goods_name", item.get("name"));
            row.add("goods_image", item.get("img"));
            row.add("price", item.get("price"));
            row.add("ship_num", item.get("num"));
            row.addProperty("return_num", num);
            row.addProperty("storage_num", 0);
            row.addProperty("goods_remark", "");
            list.add(row);
            total += number(item, "price") * num;
        }
        if (list.size() == 0) {
            throw new BackendServer.Failure("请选择退货商品");
        }
        JsonObject sale = new JsonObject();
        int id = nextId("c2c_returns", "id");
        sale.addProperty("id", id);
        sale.addProperty("type", goods ? 2 : 1);
        sale.addProperty("member_id", userId(user));
        sale.add("orderid", order.get("order_id"));
        sale.add("ordersn", order.get("sn"));
        sale.add("store_id", order.get("store_id"));
        sale.add("store_name", order.get("store_name"));
        sale.addProperty("store_logo", server.fileUrl(text(store(integer(order, "store_id")), "logo")));
        sale.addProperty("reason", call.param("reason"));
        sale.addProperty("remark", call.param("remark"));
        sale.addProperty("apply_alltotal", money(goods ? total : number(order, "need_pay_money")));
        sale.addProperty("alltotal_pay", 0);
        sale.addProperty("ship_status", integer(order, "status") == 2 ? 0 : 1);
        sale.addProperty("regtime", now());
        sale.addProperty("regoperator", text(user, "username"));
        sale.addProperty("refund_way", "原路退回");
        sale.addProperty("tradeno", "R" + order.get("sn").getAsString());
        sale.addProperty("tradestatus", 0);
        sale.addProperty("bill_status", 0);
        sale.addProperty("bill_sn", "");
        sale.addProperty("sndto", text(order, "ship_name"));
        sale.addProperty("seller_remark", "");
        sale.add("goodsList", list);
        server.table("c2c_returns").add(sale);
        order.addProperty("sellstatus", 1);
        order.addProperty("sell_id", id);
        throw ok("申请已提交");
    }

    private JsonElement returnList(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject sale : rows("c2c_returns")) {
            if (integer(sale, "member_id") == userId(user)) list.add(0, sale);
        }
        return page(list, pageNo(call, "page"), pageSize(call), "result");
    }

    private JsonElement returnDetail(BackendServer.Call call) {
        JsonObject user = BackendServer.requireUser(call);
        for (JsonObject sale : rows("c2c_returns")) {
            if (integer(sale, "member_id") == userId(user) && text(sale, "id").equals(call.param("sellid"))) {
                JsonObject info = sale.deepCopy();
                JsonArray goods = info.getAsJsonArray("goodsList");
                info.remove("goodsList");
                JsonObject result = new JsonObject();
                result.add("sellinfo", info);
                result.add("goodsList", goods);
                return result;
            }
        }
        throw new BackendServer.Failure("售后单不存在");
    }
}
