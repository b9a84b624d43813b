/*
 * Stand-in for the rider app's HTTP backend, which can't be had. Written only from the app's own
 * code (ApiService, the entities and the ViewModels). This file is the HTTP side: it listens on
 * 127.0.0.1, routes each ApiService path to a handler in Endpoints, checks the ApiToken header,
 * wraps every answer in {"Tag","Message","Description","Data"}, parses uploads and serves the
 * stored files under /files/. All state (riders, orders, trades...) lives in memory in Endpoints,
 * seeded from stubs/backend/seed.json (or the file named by system property "stub.seed").
 */
package com.valrizo.backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubBackend {
    /** Routes that need no ApiToken (file downloads under /files/ need none either). */
    private static final Set<String> OPEN_ROUTES = Set.of("RiderLogin/GetVerifyCode", "RiderLogin/Login", "PlatformInfo/GetCode");
    /** The one route whose body also carries the token ({"Token","PushId","Type"}). */
    private static final String PUSH_REGIST = "Account/APPPushRegist";

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final HttpServer server;
    private final Endpoints api;

    private StubBackend(HttpServer server, Endpoints api) {
        this.server = server;
        this.api = api;
    }

    /** Starts a backend on 127.0.0.1:port (0 = any free port), seeded afresh from the seed file. */
    public static StubBackend start(int port) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            Path seed = Path.of(System.getProperty("stub.seed", "stubs/backend/seed.json"));
            if (!Files.isRegularFile(seed)) {
                server.stop(0);
                throw new IOException("seed file not found: " + seed.toAbsolutePath());
            }
            // {base} in the seed becomes this server's address, so seeded URLs point back here.
            String raw = Files.readString(seed, StandardCharsets.UTF_8).replace("{base}", base);
            StubBackend backend = new StubBackend(server, new Endpoints(base, JsonParser.parseString(raw).getAsJsonObject()));
            server.createContext("/", backend::handle);
            server.start();
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    /** "http://127.0.0.1:<port>", the prefix of every URL this server hands out. */
    public String baseUrl() { return api.base; }

    public void stop() { server.stop(0); }

    /** The last verification code made for this phone and not yet used, or null. */
    public String lastCode(String phone) {
        synchronized (api) {
            return api.codes.get(phone);
        }
    }

    /** The push id last bound for this rider id, or null. */
    public String pushId(String riderId) {
        synchronized (api) {
            return api.pushIds.get(riderId);
        }
    }

    /** Test hook: sets this rider's balance (decimal text), as the back office would. */
    public void setBalance(String riderId, String balance) {
        synchronized (api) {
            for (JsonObject r : api.riders)
                if (riderId.equals(Endpoints.str(r, "Id"))) r.addProperty("Balance", new BigDecimal(balance));
        }
    }

    /** Test hook: sets this order's grab time (PanicTime) to the given number of seconds ago. */
    public void backdateGrab(String parentOrderNo, long seconds) {
        synchronized (api) {
            for (JsonObject o : api.orders)
                if (parentOrderNo.equals(Endpoints.str(o, "ParentOrderNo")))
                    o.addProperty("PanicTime", LocalDateTime.now().minusSeconds(seconds).format(Endpoints.TIME));
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0].trim()) : 0;
        StubBackend backend = start(port);
        System.out.println("stub backend listening on " + backend.baseUrl() + "/ (port " + backend.port() + ")");
    }

    // ---------------------------------------------------------------- request handling

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                serveFile(ex, URLDecoder.decode(path.substring("/files/".length()), StandardCharsets.UTF_8));
                return;
            }
            String route = path.replaceAll("^/+|/+$", "");
            Endpoints.Handler handler = api.routes.get(route);
            if (handler == null) {
                send(ex, 404, envelope(0, "接口不存在: " + path, null));
                return;
            }
            byte[] raw = ex.getRequestBody().readAllBytes();
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            boolean multipart = contentType != null && contentType.toLowerCase().startsWith("multipart/");
            String json;
            synchronized (api) {
                json = answer(ex, route, handler, raw, contentType, multipart);
            }
            send(ex, 200, json);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, envelope(0, "服务器内部错误: " + e, null));
        } finally {
            ex.close();
        }
    }

    /** Runs one API call under the state lock and returns the reply JSON. */
    private String answer(HttpExchange ex, String route, Endpoints.Handler handler, byte[] raw,
                          String contentType, boolean multipart) {
        try {
            JsonObject body = multipart ? new JsonObject() : parseBody(raw);
            JsonObject rider = null;
            if (!OPEN_ROUTES.contains(route)) {
                String token = ex.getRequestHeaders().getFirst("ApiToken");
                if (isBlank(token) && route.equals(PUSH_REGIST)) token = Endpoints.str(body, "Token");
                if (isBlank(token)) throw new Endpoints.Fail(-2, "未登录或登录已失效，请重新登录");
                rider = api.riderByToken(token.trim());
                if (rider == null) throw new Endpoints.Fail(-2, "登录已过期，请重新登录");
            }
            Endpoints.Call call = new Endpoints.Call(body, rider, query(ex.getRequestURI().getRawQuery()),
                    multipart ? raw : new byte[0], contentType);
            return envelope(1, "操作成功", handler.handle(call));
        } catch (Endpoints.Fail f) {
            return envelope(f.tag, f.getMessage(), null);
        }
    }

    private static JsonObject parseBody(byte[] raw) {
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(text);
            if (!e.isJsonObject()) throw new Endpoints.Fail("请求体应为 JSON 对象");
            return e.getAsJsonObject();
        } catch (JsonParseException e) {
            throw new Endpoints.Fail("请求体不是有效的 JSON");
        }
    }

    private String envelope(int tag, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("Tag", tag);
        o.addProperty("Message", message);
        o.addProperty("Description", "");
        o.add("Data", data == null ? JsonNull.INSTANCE : gson.toJsonTree(data));
        return gson.toJson(o);
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> q = new HashMap<>();
        if (rawQuery == null) return q;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] bytes;
        synchronized (api) {
            bytes = api.files.get(name);
        }
        if (bytes == null) {
            send(ex, 404, envelope(0, "文件不存在: " + name, null));
            return;
        }
        String lower = name.toLowerCase();
        send(ex, 200, lower.endsWith(".apk") ? "application/vnd.android.package-archive"
                : lower.endsWith(".png") ? "image/png" : lower.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream", bytes);
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        send(ex, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static boolean isBlank(String s) { return s == null || s.trim().isEmpty(); }

    // ---------------------------------------------------------------- multipart

    /** One part of a multipart body: its form name, file name (may be null) and bytes. */
    record Part(String name, String fileName, byte[] bytes) {}

    private static final Pattern BOUNDARY = Pattern.compile("(?i)boundary=\"?([^\";]+)\"?");

    /**
     * Minimal multipart/form-data parser. The body is viewed as ISO-8859-1 text, which maps each
     * byte to one char, so splitting on the boundary keeps file bytes intact.
     */
    static List<Part> multipart(byte[] body, String contentType) {
        Matcher b = BOUNDARY.matcher(contentType);
        if (!b.find()) throw new Endpoints.Fail("multipart 请求缺少 boundary");
        String text = new String(body, StandardCharsets.ISO_8859_1), delim = "--" + b.group(1).trim();
        List<Part> parts = new ArrayList<>();
        for (int at = text.indexOf(delim); at >= 0 && !text.startsWith("--", at + delim.length()); ) {
            int end = text.indexOf("\r\n" + delim, at + delim.length());
            if (end < 0) break;
            String part = text.substring(at + delim.length(), end);
            if (part.startsWith("\r\n")) part = part.substring(2);
            at = end + 2; // the next delimiter
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = new String(part.substring(0, split).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            parts.add(new Part(param(headers, "name"), param(headers, "filename"),
                    part.substring(split + 4).getBytes(StandardCharsets.ISO_8859_1)));
        }
        return parts;
    }

    private static String param(String headers, String key) {
        Matcher m = Pattern.compile("(?i)[;\\s]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }
}
