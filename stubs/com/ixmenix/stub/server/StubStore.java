// The small working replacement of the app's backend (a server that can't be had), listening on
// 127.0.0.1 only: this is its in-memory store.
package com.ixmenix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Records are Gson objects in named tables. The tables that the platform's staff fill (banners,
 * courses, policies, cities ...) and the documents they offer come from data.json; the ones that
 * users fill start empty, but for the staff's two accounts there (a lecturer who owns a course, and
 * a user whose task result was approved and paid) and their rows. Rows a user owns carry his id as
 * "userId". "{base}" in a text stands for this server's address.
 */
class StubStore {
    /** data.json: read from the class path when the build copies it there, else from the source folder. */
    static final String DATA = "com/ixmenix/stub/server/data.json";

    private static final Map<String, List<JsonObject>> TABLES = new ConcurrentHashMap<>();
    private static final Map<String, Long> TOKENS = new ConcurrentHashMap<>();
    private static final Map<String, String> CODES = new ConcurrentHashMap<>();
    private static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();
    private static final Map<String, JsonObject> STS = new ConcurrentHashMap<>();
    private static final AtomicLong IDS = new AtomicLong(10000);
    private static final SecureRandom RANDOM = new SecureRandom();
    static JsonObject data;

    static synchronized void reset() throws IOException {
        TABLES.clear();
        TOKENS.clear();
        CODES.clear();
        FILES.clear();
        STS.clear();
        InputStream in = StubStore.class.getClassLoader().getResourceAsStream(DATA);
        if (in == null) in = Files.newInputStream(Paths.get("stubs", DATA));
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("files").entrySet()) {
            // placeholder pictures (the posters) are kept as "base64:..." text
            String text = e.getValue().getAsString();
            FILES.put(e.getKey(), text.startsWith("base64:") ? Base64.getDecoder().decode(text.substring(7))
                    : text.getBytes(StandardCharsets.UTF_8));
        }
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("tables").entrySet()) {
            List<JsonObject> rows = table(e.getKey());
            for (JsonElement row : e.getValue().getAsJsonArray()) rows.add(row.getAsJsonObject());
        }
    }

    static List<JsonObject> table(String name) {
        return TABLES.computeIfAbsent(name, k -> new CopyOnWriteArrayList<>());
    }

    static List<JsonObject> rows(String name, Predicate<JsonObject> filter) {
        return table(name).stream().filter(filter).collect(Collectors.toList());
    }

    static JsonObject find(String name, long id) {
        for (JsonObject row : table(name)) {
            if (row.has("id") && row.get("id").getAsLong() == id) return row;
        }
        return null;
    }

    /**
     * The wall clock, read through java.time: a test host that fakes System.currentTimeMillis() for
     * the app's code (Robolectric) then leaves the server's dates real.
     */
    static long now() {
        return Instant.now().toEpochMilli();
    }

    /** Adds a row under a new id (and the time it was made) and returns it. */
    static JsonObject add(String name, JsonObject row) {
        row.addProperty("id", IDS.incrementAndGet());
        if (!row.has("createTime")) row.addProperty("createTime", now());
        table(name).add(row);
        return row;
    }

    static boolean remove(String name, long id, long userId) {
        return table(name).removeIf(r -> r.get("id").getAsLong() == id && (!r.has("userId") || r.get("userId").getAsLong() == userId));
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    // ---- sign-in by SMS code ----

    /** Makes a random six-digit code for the phone; the console stands in for the SMS gateway. */
    static void sendCode(String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        CODES.put(phone, code);
        System.out.println("[sms] verification code for " + phone + ": " + code);
    }

    /** A code is good once; a wrong or missing one is refused. */
    static void checkCode(String phone, String code) {
        if (phone.isEmpty() || code.isEmpty() || !code.equals(CODES.get(phone))) {
            throw new StubServer.ApiError("400", "验证码错误或已失效");
        }
        CODES.remove(phone);
    }

    /** The user with this phone, made on first sign-in; returns his new token. */
    static synchronized String login(String phone, String invitationCode) {
        JsonObject user = rows("users", u -> phone.equals(u.get("phone").getAsString())).stream().findFirst().orElse(null);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("phone", phone);
            user.addProperty("name", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
            user.addProperty("gender", "unknown");
            add("users", user);
            user.addProperty("invitationCode", Long.toString(user.get("id").getAsLong(), 36).toUpperCase());
            JsonObject inviter = rows("users", u -> !invitationCode.isEmpty() && invitationCode.equalsIgnoreCase(u.get("invitationCode").getAsString()))
                    .stream().findFirst().orElse(null);
            if (inviter != null) user.addProperty("inviterId", inviter.get("id").getAsLong());
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        TOKENS.put(token, user.get("id").getAsLong());
        return token;
    }

    static void logout(String token) {
        if (token != null) TOKENS.remove(token);
    }

    static JsonObject userByToken(String token) {
        Long id = token == null ? null : TOKENS.get(token);
        return id == null ? null : find("users", id);
    }

    // ---- uploads ----

    static String putFile(String name, byte[] bytes) {
        String key = UUID.randomUUID().toString().replace("-", "") + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
        FILES.put(key, bytes);
        return key;
    }

    static byte[] file(String key) {
        return FILES.get(key);
    }

    /** Temporary upload keys in the shape of Aliyun STS; uploads then PUT to this server's file path. */
    static JsonObject issueSts(String endpoint) {
        // Unlike Aliyun STS, whose credentials carry an Expiration and stop working after it,
        // these keys have no expiry field. They stay valid until reset() clears STS.
        JsonObject sts = new JsonObject();
        sts.addProperty("accessKeyId", "STS." + UUID.randomUUID().toString().replace("-", ""));
        sts.addProperty("accessKeySecret", UUID.randomUUID().toString().replace("-", ""));
        sts.addProperty("securityToken", UUID.randomUUID().toString().replace("-", ""));
        sts.addProperty("bucketName", StubServer.FILES.replace("/", ""));
        sts.addProperty("endpoint", endpoint);
        STS.put(sts.get("accessKeyId").getAsString(), sts);
        return sts;
    }

    /** Keeps a PUT upload when its OSS header signature is made with keys this server issued. */
    static boolean ossPut(String key, Headers headers, byte[] bytes) throws Exception {
        String auth = String.valueOf(headers.getFirst("Authorization"));
        int colon = auth.indexOf(':');
        JsonObject sts = auth.startsWith("OSS ") && colon > 0 ? STS.get(auth.substring(4, colon)) : null;
        String token = headers.getFirst("x-oss-security-token");
        if (sts == null || !sts.get("securityToken").getAsString().equals(token)) return false;
        String toSign = "PUT\n" + nz(headers.getFirst("Content-MD5")) + "\n" + nz(headers.getFirst("Content-Type")) + "\n"
                + nz(headers.getFirst("Date")) + "\nx-oss-security-token:" + token + "\n" + StubServer.FILES + key;
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(sts.get("accessKeySecret").getAsString().getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        String expected = Base64.getEncoder().encodeToString(mac.doFinal(toSign.getBytes(StandardCharsets.UTF_8)));
        if (!expected.equals(auth.substring(colon + 1))) return false;
        FILES.put(key, bytes);
        return true;
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }
}
