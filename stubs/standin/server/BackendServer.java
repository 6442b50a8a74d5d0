// Stand-in for the app's backend (a server that can't be had here): JDK HttpServer on 127.0.0.1,
// in-memory state seeded from seed.json beside it. The app reaches it through the app.server setting.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Answers each endpoint the app calls with the JSON its beans parse: {"status":1,"message":..,"result":..},
 * or status 0 with the reason. Endpoints are keyed by path; the app's hosts don't matter. A login
 * binds the session cookie to a user.
 */
public class BackendServer {

    /** What an endpoint sees of a request. */
    public static class Call {
        public final String path;
        public final Map<String, String> params;
        /** Every value of each field, in the order sent: a field sent several times keeps all. */
        public final Map<String, List<String>> allParams;
        public final String session;
        public final JsonObject user;

        Call(String path, Map<String, List<String>> allParams, String session, JsonObject user) {
            this.path = path;
            this.allParams = allParams;
            this.params = new LinkedHashMap<>();
            allParams.forEach((key, values) -> params.put(key, values.get(values.size() - 1)));
            this.session = session;
            this.user = user;
        }

        public String param(String key) {
            String value = params.get(key);
            return value == null ? "" : value;
        }

        public List<String> values(String key) {
            return allParams.getOrDefault(key, new ArrayList<>());
        }

        public int intParam(String key, int fallback) {
            try {
                return Integer.parseInt(param(key));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    /** An endpoint: returns the result element, or throws Failure for a status 0 reply. */
    public interface Endpoint {
        JsonElement answer(Call call);
    }

    public static class Failure extends RuntimeException {
        final int status;
        /** A result sent beside this reply's status and message, if any. */
        JsonElement result;

        public Failure(String message) {
            this(0, message);
        }

        public Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private final HttpServer http;
    final JsonObject state;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> captchas = new HashMap<>();

    public BackendServer(int port) throws IOException {
        state = new JsonObject();
        // the shared seed, then each area's own tables
        for (String name : new String[]{"seed.json", "seed-c2c.json", "seed-mine.json", "seed-ebook.json"}) {
            try (InputStream in = BackendServer.class.getResourceAsStream(name)) {
                if (in != null) {
                    JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                    for (Map.Entry<String, JsonElement> table : seed.entrySet()) {
                        state.add(table.getKey(), table.getValue());
                    }
                }
            }
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        CoreEndpoints.register(this);
        EbookEndpoints.register(this);
        MediaEndpoints.register(this);
        ShopEndpoints.register(this);
        CoreBEndpoints.register(this);
        C2cEndpoints.register(this);
        MineEndpoints.register(this);
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port);
        server.http.start();
        return server;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The address to give the app as its app.server setting. */
    public String url() {
        return "http://127.0.0.1:" + getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public void register(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** The endpoint of a path, for one that answers as another area's does. */
    Endpoint endpoint(String path) {
        return endpoints.get(path);
    }

    /** A file this server serves, for image fields of the replies. */
    public String fileUrl(String name) {
        return url() + "/files/" + name;
    }

    public JsonArray table(String name) {
        return state.getAsJsonArray(name);
    }

    public JsonObject find(String table, String key, String value) {
        for (JsonElement row : table(table)) {
            JsonObject object = row.getAsJsonObject();
            if (object.has(key) && object.get(key).getAsString().equals(value)) {
                return object;
            }
        }
        return null;
    }

    /** The row found as find finds it; when there is none, a Failure with the message. */
    public JsonObject require(String table, String key, String value, String message) {
        JsonObject row = find(table, key, value);
        if (row == null) {
            throw new Failure(message);
        }
        return row;
    }

    /** The table, made empty first if no seed has it. */
    JsonArray sharedTable(String name) {
        if (!state.has(name)) {
            state.add(name, new JsonArray());
        }
        return table(name);
    }

    /** Now, as the mine tab's rows keep it. */
    static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA).format(new java.util.Date());
    }

    /**
     * Changes the user's 贝豆 balance (users.bd) by delta and appends a bean_records row in the mine
     * tab's shape: type 1 income, 0 spending, bd the amount as text. A zero change writes nothing.
     */
    void changeBeans(JsonObject user, int delta, String remark) {
        if (delta == 0) {
            return;
        }
        user.addProperty("bd", user.get("bd").getAsInt() + delta);
        JsonArray records = sharedTable("bean_records");
        int id = 1;
        for (JsonElement element : records) {
            id = Math.max(id, element.getAsJsonObject().get("record_id").getAsInt() + 1);
        }
        JsonObject row = new JsonObject();
        row.addProperty("record_id", id);
        row.addProperty("user_id", user.get("user_id").getAsInt());
        row.addProperty("type", delta > 0 ? 1 : 0);
        row.addProperty("bd", String.valueOf(Math.abs(delta)));
        row.addProperty("remark", remark);
        row.addProperty("create_time", now());
        records.add(row);
    }

    void login(Call call, JsonObject user) {
        sessions.put(call.session, user.get("user_id").getAsInt());
    }

    void logout(Call call) {
        sessions.remove(call.session);
    }

    /** Remembers the SMS code sent to a phone; a real server would text it. */
    String sendSms(String phone) {
        String code = String.valueOf(100000 + Math.abs(phone.hashCode()) % 900000);
        smsCodes.put(phone, code);
        return code;
    }

    boolean smsMatches(String phone, String code) {
        return code != null && code.equals(smsCodes.get(phone));
    }

    /** The signed-in user, or a status 0 reply asking to log in. */
    static JsonObject requireUser(Call call) {
        if (call.user == null) {
            throw new Failure("请先登录");
        }
        return call.user;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/files/")) {
                send(exchange, 200, "image/png", png(path.substring(7)));
                return;
            }
            if (path.endsWith("/app/secCode.do")) {
                String session = sessionOf(exchange);
                String code = String.valueOf(1000 + new java.util.Random().nextInt(9000));
                synchronized (this) {
                    captchas.put(session, code);
                }
                send(exchange, 200, "image/png", captcha(code));
                return;
            }
            Map<String, List<String>> params = new LinkedHashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            byte[] body = read(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), params);
            } else {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            String session = sessionOf(exchange);
            Integer userId;
            synchronized (this) {
                userId = sessions.get(session);
            }
            JsonObject user = userId == null ? null : find("users", "user_id", String.valueOf(userId));
            Endpoint endpoint = endpoints.get(path);
            JsonObject reply = new JsonObject();
            if (endpoint == null) {
                send(exchange, 404, "text/plain", ("no endpoint " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            try {
                JsonElement result;
                synchronized (this) {
                    result = endpoint.answer(new Call(path, params, session, user));
                }
                reply.addProperty("status", 1);
                reply.addProperty("message", "成功");
                if (result != null) {
                    reply.add("result", result);
                }
            } catch (Failure failure) {
                reply.addProperty("status", failure.status);
                reply.addProperty("message", failure.getMessage());
                if (failure.result != null) {
                    reply.add("result", failure.result);
                }
            }
            send(exchange, 200, "application/json;charset=utf-8", new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String sessionOf(HttpExchange exchange) {
        String cookie = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookie != null) {
            for (String part : cookie.split(";")) {
                String[] pair = part.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals("SESSION")) {
                    return pair[1];
                }
            }
        }
        String session = UUID.randomUUID().toString();
        exchange.getResponseHeaders().add("Set-Cookie", "SESSION=" + session + "; Path=/");
        return session;
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String form, Map<String, List<String>> params) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            String[] kv = pair.split("=", 2);
            params.computeIfAbsent(URLDecoder.decode(kv[0], "UTF-8"), key -> new ArrayList<>())
                    .add(kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
    }

    /** Keeps the text fields of a multipart body; a file field is kept as its file name. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, List<String>> params) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String value = part.substring(split + 4).replaceAll("\r\n$", "");
            String name = attribute(head, "name");
            String file = attribute(head, "filename");
            if (name != null) {
                params.computeIfAbsent(name, key -> new ArrayList<>())
                        .add(file != null ? file : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String head, String key) {
        int at = head.indexOf(key + "=\"");
        if (at < 0) {
            return null;
        }
        int start = at + key.length() + 2;
        return head.substring(start, head.indexOf('"', start));
    }

    /** The captcha's digits drawn on a light background. */
    static byte[] captcha(String code) throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(120, 40, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(0xEEEEEE));
        g.fillRect(0, 0, 120, 40);
        g.setColor(new java.awt.Color(0x333333));
        g.setFont(new java.awt.Font(java.awt.Font.MONOSPACED, java.awt.Font.BOLD, 28));
        g.drawString(code, 20, 30);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** A small one-colour PNG, its colour taken from the name. */
    static byte[] png(String name) throws IOException {
        int width = 64, height = 64;
        int rgb = 0x404040 | (name.hashCode() & 0xBFBFBF);
        byte[] raw = new byte[height * (width * 3 + 1)];
        for (int y = 0, i = 0; y < height; y++) {
            raw[i++] = 0;
            for (int x = 0; x < width; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!deflater.finished()) {
            data.write(buffer, 0, deflater.deflate(buffer));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) width, 0, 0, 0, (byte) height, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", data.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        out.write(new byte[]{(byte) (data.length >>> 24), (byte) (data.length >>> 16), (byte) (data.length >>> 8), (byte) data.length});
        out.write(typeBytes);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        long value = crc.getValue();
        out.write(new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value});
    }

    /** Runs the server on the given port (default 8089) until the process ends. */
    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("stand-in server at " + server.url());
    }
}
