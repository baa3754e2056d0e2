// The small working replacement of the app's backend (a server that can't be had): it answers the
// endpoints of AppRetrofitApi in the HttpResponse envelope, listening on 127.0.0.1 only.
package com.ixmenix.stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixmenix.hr.android.api.AppRetrofitApi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Start with {@link #start(int)} (0 picks a free port) or main(), whose port is the system property
 * "hr.stub.port" (8080 by default). Each answer is {"code","message","data"}; "data" is the handler's
 * result filled into the bean type that AppRetrofitApi declares for the path and written back by Gson,
 * so it has that bean's shape. The signed-in user is found by the token of the "Authorization" header
 * (with or without "Bearer "), a "token" header or a "token" parameter.
 */
public class StubServer {
    static final Gson GSON = new Gson();
    /** Files (uploads, the staff's documents) are served under this path; a PUT signed with keys from /api/aliyun/sts stores one. */
    static final String FILES = "/files/";

    private static HttpServer server;
    private static final Map<String, List<Type>> TYPES = new HashMap<>();

    public static void main(String[] args) throws IOException {
        int port = start(Integer.getInteger("hr.stub.port", 8080));
        System.out.println("listening on http://127.0.0.1:" + port + "/");
    }

    public static synchronized int start(int port) throws IOException {
        stop();
        if (TYPES.isEmpty()) {
            for (Method m : AppRetrofitApi.class.getMethods()) {
                String path = m.isAnnotationPresent(POST.class) ? m.getAnnotation(POST.class).value()
                        : m.isAnnotationPresent(GET.class) ? m.getAnnotation(GET.class).value() : null;
                if (path == null) continue;
                Type response = ((ParameterizedType) m.getGenericReturnType()).getActualTypeArguments()[0];
                Type data = ((ParameterizedType) response).getActualTypeArguments()[0];
                TYPES.computeIfAbsent(path.startsWith("/") ? path : "/" + path, k -> new ArrayList<>()).add(data);
            }
        }
        StubStore.reset();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", StubServer::serve);
        server.start();
        return port();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static int port() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    /** A refusal that the app shows: the envelope carries this code and message. */
    static class ApiError extends RuntimeException {
        final String code;

        ApiError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: its JSON body, form fields and query parameters in one object, and an uploaded file. */
    static class Req {
        final JsonObject params = new JsonObject();
        String token;
        String fileName;
        byte[] file;
        String base;
        /** The envelope's message on success; a handler may set what the app shows. */
        String message = "success";

        String str(String key) {
            JsonElement e = params.get(key);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        long num(String key, long def) {
            try {
                String s = str(key);
                return s.isEmpty() ? def : (long) Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The signed-in user, or a refusal with code "101" that sends the app to its login screen. */
        JsonObject user() {
            JsonObject u = StubStore.userByToken(token);
            if (u == null) throw new ApiError("101", "请先登录");
            return u;
        }
    }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith(FILES) && "PUT".equals(ex.getRequestMethod())) {
                boolean kept = StubStore.ossPut(path.substring(FILES.length()), ex.getRequestHeaders(), readAll(ex.getRequestBody()));
                ex.sendResponseHeaders(kept ? 200 : 403, -1);
                return;
            }
            if (path.startsWith(FILES) && "GET".equals(ex.getRequestMethod())) {
                byte[] bytes = StubStore.file(path.substring(FILES.length()));
                if (bytes == null) {
                    send(ex, 404, envelope("404", "not found", null));
                } else {
                    String type = URLConnection.guessContentTypeFromName(path);
                    ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
                    ex.sendResponseHeaders(200, bytes.length);
                    ex.getResponseBody().write(bytes);
                }
                return;
            }
            Handler handler = StubRoutes.ROUTES.get(path);
            if (handler == null) {
                send(ex, 404, envelope("404", "no such endpoint: " + path, null));
                return;
            }
            Req r = read(ex);
            JsonElement data;
            try {
                // One request at a time works on the store.
                synchronized (StubStore.class) {
                    data = shape(path, handler.handle(r));
                }
            } catch (ApiError e) {
                send(ex, 200, envelope(e.code, e.getMessage(), null));
                return;
            }
            byte[] bytes = GSON.toJson(envelope("200", r.message, data)).replace("{base}", r.base).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, bytes.length);
            ex.getResponseBody().write(bytes);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 200, envelope("500", String.valueOf(e), null));
        } finally {
            ex.close();
        }
    }

    /** Fills the result into each data type that AppRetrofitApi declares for the path and writes it back. */
    static JsonElement shape(String path, Object result) {
        JsonElement raw = result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result);
        JsonElement out = null;
        for (Type type : TYPES.getOrDefault(path, new ArrayList<>())) {
            if (type == Object.class || raw.isJsonNull()) continue;
            JsonElement shaped = GSON.toJsonTree(GSON.fromJson(raw, type), type);
            if (out == null || !out.isJsonObject() || !shaped.isJsonObject()) {
                out = shaped;
            } else {
                for (Map.Entry<String, JsonElement> e : shaped.getAsJsonObject().entrySet()) {
                    out.getAsJsonObject().add(e.getKey(), e.getValue());
                }
            }
        }
        return out == null ? raw : out;
    }

    private static JsonObject envelope(String code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        if (data != null && !data.isJsonNull()) o.add("data", data);
        return o;
    }

    private static void send(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        String host = ex.getRequestHeaders().getFirst("Host");
        r.base = "http://" + (host == null ? "127.0.0.1:" + port() : host);
        form(r.params, ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            multipart(r, body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            form(r.params, new String(body, StandardCharsets.UTF_8));
        } else if (body.length > 0) {
            JsonElement json = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) r.params.add(e.getKey(), e.getValue());
            }
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null) auth = ex.getRequestHeaders().getFirst("token");
        if (auth == null) auth = r.str("token");
        r.token = auth.replace("Bearer ", "").trim();
        return r;
    }

    private static void form(JsonObject into, String query) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int i = pair.indexOf('=');
            String key = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            into.addProperty(key, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    /** Reads multipart/form-data: a part with a file name is the upload, the others are fields. */
    private static void multipart(Req r, byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            String name = attr(head, "name");
            String fileName = attr(head, "filename");
            if (fileName != null) {
                r.fileName = new String(fileName.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                try {
                    // The app may send the name percent-encoded.
                    r.fileName = URLDecoder.decode(r.fileName, StandardCharsets.UTF_8);
                } catch (IllegalArgumentException plain) {
                    // kept as sent
                }
                r.file = value.getBytes(StandardCharsets.ISO_8859_1);
            } else if (name != null) {
                r.params.addProperty(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
