// Part of the backend stand-in (stubs/standin/server): the e-book tab.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * E-book list (filtered by keyword, category and whether it must be paid for, 10 a page), the
 * categories and the daily reads.
 */
final class EbookEndpoints {
    private static final int PAGE_SIZE = 10;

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
}
