// The small working replacement of the app's backend (a server that can't be had), listening on
// 127.0.0.1 only: this is its router table, one handler per endpoint of AppRetrofitApi.
package com.ixmenix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;
import com.ixmenix.stub.server.StubServer.ApiError;
import com.ixmenix.stub.server.StubServer.Handler;
import com.ixmenix.stub.server.StubServer.Req;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static com.ixmenix.stub.server.StubStore.add;
import static com.ixmenix.stub.server.StubStore.array;
import static com.ixmenix.stub.server.StubStore.find;
import static com.ixmenix.stub.server.StubStore.rows;
import static com.ixmenix.stub.server.StubStore.table;

/**
 * Handlers return plain Gson trees; the server fills them into the bean type that the app declares
 * for the path, so a key that the bean lacks is dropped. Lists page by "pageNum" (from 1) and
 * "pageSize"; "searchKey" filters by the text of a row's names and contents. What users submit
 * (questions, answers, uploaded resources, membership applications) is accepted at once, there
 * being no staff to review it.
 */
final class StubRoutes {
    static final Map<String, Handler> ROUTES = new HashMap<>();

    private StubRoutes() {
    }

    private static void on(String path, Handler handler) {
        ROUTES.put(path, handler);
    }

    // ---------------------------------------------------------------- helpers

    static JsonObject o(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.add((String) keysAndValues[i], StubServer.GSON.toJsonTree(keysAndValues[i + 1]));
        }
        return o;
    }

    private static JsonObject data() {
        return StubStore.data;
    }

    private static long id(JsonObject row) {
        return row.get("id").getAsLong();
    }

    private static String s(JsonObject row, String key) {
        JsonElement e = row == null ? null : row.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static double d(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() || s(row, key).isEmpty() ? 0 : e.getAsDouble();
    }

    /** The signed-in user when there is one; lists and details also answer visitors. */
    private static JsonObject me(Req r) {
        return StubStore.userByToken(r.token);
    }

    private static boolean owned(JsonObject row, JsonObject user) {
        return user != null && row.has("userId") && row.get("userId").getAsLong() == id(user);
    }

    private static List<JsonObject> mine(String table, JsonObject user) {
        return rows(table, row -> owned(row, user));
    }

    /** The row of the table whose id the request names under key; a missing one is refused. */
    private static JsonObject get(String table, Req r, String key) {
        JsonObject row = find(table, r.num(key, -1));
        if (row == null) throw new ApiError("400", "内容不存在或已删除");
        return row;
    }

    /** A row of the user's own; someone else's is refused as missing. */
    private static JsonObject own(String table, Req r, String key) {
        JsonObject row = get(table, r, key);
        if (!owned(row, r.user())) throw new ApiError("400", "内容不存在或已删除");
        return row;
    }

    private static JsonArray page(Req r, List<JsonObject> rows) {
        int size = (int) r.num("pageSize", 0);
        if (size <= 0) return array(rows);
        int from = (int) Math.max(0, (r.num("pageNum", 1) - 1) * size);
        return array(rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())));
    }

    private static List<JsonObject> first(List<JsonObject> rows, long count) {
        return rows.stream().limit(count).collect(Collectors.toList());
    }

    private static final List<String> TEXT = Arrays.asList("name", "title", "content", "summary", "description", "classifyName", "author", "areaName");

    private static List<JsonObject> search(List<JsonObject> rows, String key) {
        if (key.trim().isEmpty()) return rows;
        return rows.stream().filter(row -> TEXT.stream().anyMatch(f -> s(row, f).contains(key.trim()))).collect(Collectors.toList());
    }

    /** Sorts by the key the app sends: latest first, hottest (by hotField) first, most replies, participants; ties by id. */
    private static List<JsonObject> sort(List<JsonObject> rows, String by, String hotField) {
        String field = by.equals("latest") || by.equals("createTime") ? "createTime" : by.equals("hottest") ? hotField
                : by.equals("replyNum") ? "replyCount" : by.startsWith("participationCount") ? "participationCount" : null;
        List<JsonObject> sorted = new ArrayList<>(rows);
        if (field != null) {
            Comparator<JsonObject> c = Comparator.<JsonObject>comparingDouble(row -> d(row, field)).thenComparingDouble(row -> d(row, "id"));
            sorted.sort(by.endsWith("Asc") ? c : c.reversed());
        }
        return sorted;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        return sort(rows, "latest", null);
    }

    private static boolean today(JsonObject row) {
        return LocalDate.now().equals(day(row.get("createTime").getAsLong()));
    }

    private static LocalDate day(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private static List<String> ids(String list) {
        return Arrays.stream(list.split(",")).map(String::trim).filter(x -> x.matches("\\d+")).collect(Collectors.toList());
    }

    /** Uploaded files named by a comma list of attachment ids or of their URLs. */
    private static JsonArray attachments(String list) {
        JsonArray files = new JsonArray();
        for (String each : list.split(",")) {
            rows("attachments", a -> !each.trim().isEmpty() && (s(a, "id").equals(each.trim()) || s(a, "url").equals(each.trim()))).forEach(files::add);
        }
        return files;
    }

    private static JsonObject district(long id) {
        JsonObject d = find("districts", id);
        return d == null ? null : o("id", String.valueOf(id), "name", s(d, "name"));
    }

    private static String districtName(JsonObject row, String key) {
        return s(district((long) d(row, key)), "name");
    }

    // ---------------------------------------------------------------- users, points, money

    private static JsonObject userView(JsonObject u) {
        JsonObject v = u.deepCopy();
        v.add("province", StubServer.GSON.toJsonTree(district((long) d(u, "provinceId"))));
        v.add("city", StubServer.GSON.toJsonTree(district((long) d(u, "cityId"))));
        v.addProperty("integralAvailable", String.valueOf(points(u)));
        v.addProperty("amountTotal", mine("income", u).stream().mapToDouble(i -> d(i, "amount")).sum());
        v.addProperty("boughtCount", mine("orders", u).stream().filter(x -> s(x, "state").equals("paid")).count());
        v.addProperty("favoriteCount", mine("favorites", u).size());
        v.addProperty("courseCount", mine("courses", u).size());
        v.addProperty("isOrganizationAdmin", admin(u) ? 1 : 0);
        if (!v.has("memberList")) v.add("memberList", new JsonArray());
        return v;
    }

    private static boolean admin(JsonObject u) {
        for (JsonElement phone : data().getAsJsonArray("organizationAdminPhones")) {
            if (phone.getAsString().equals(s(u, "phone"))) return true;
        }
        return false;
    }

    private static JsonObject requireAdmin(Req r) {
        JsonObject u = r.user();
        if (!admin(u)) throw new ApiError("403", "仅企业管理员可操作");
        return u;
    }

    private static JsonObject publisher(JsonObject u) {
        return u == null ? o("name", "已注销用户") : o("name", s(u, "name"), "avatarUrl", s(u, "avatarUrl"), "memberList", userView(u).get("memberList"));
    }

    private static long points(JsonObject u) {
        return (long) d(u, "integralAvailable");
    }

    private static void changePoints(JsonObject u, long amount, String name, String remark, String type) {
        u.addProperty("integralAvailable", points(u) + amount);
        add("integral", o("userId", id(u), "name", name, "remark", remark, "changeAmount", amount, "type", type));
    }

    /** How often the user did a points task: today for a daily one, ever for the others. */
    private static long done(JsonObject u, String type) {
        JsonObject job = data().getAsJsonObject("integralJobs").getAsJsonObject(type);
        boolean daily = job != null && job.get("daily").getAsBoolean();
        return mine("integral", u).stream().filter(i -> s(i, "type").equals(type) && (!daily || today(i))).count();
    }

    /** Rewards a points task of data.json's "integralJobs" up to its limit; returns the points given. */
    private static long award(JsonObject u, String type) {
        JsonObject job = data().getAsJsonObject("integralJobs").getAsJsonObject(type);
        if (u == null || job == null || done(u, type) >= job.get("limit").getAsLong()) return 0;
        long amount = job.get("rewardsAmount").getAsLong();
        changePoints(u, amount, "任务奖励", s(job, "name"), type);
        return amount;
    }

    /** Days signed in without a break, up to today (or yesterday when today is not signed yet). */
    private static int serialDays(JsonObject u) {
        List<LocalDate> days = mine("integral", u).stream().filter(i -> s(i, "type").equals("signIn"))
                .map(i -> day(i.get("createTime").getAsLong())).collect(Collectors.toList());
        LocalDate day = days.contains(LocalDate.now()) ? LocalDate.now() : LocalDate.now().minusDays(1);
        int count = 0;
        while (days.contains(day)) {
            count++;
            day = day.minusDays(1);
        }
        return count;
    }

    private static boolean signedToday(JsonObject u) {
        return u != null && done(u, "signIn") > 0;
    }

    private static double canWithdraw(JsonObject u) {
        return mine("income", u).stream().mapToDouble(i -> d(i, "amount")).sum()
                - mine("withdrawals", u).stream().filter(w -> !s(w, "state").equals("cancel")).mapToDouble(w -> d(w, "amount")).sum();
    }

    private static void notify(long userId, String type, String title, String content) {
        add("notifications", o("userId", userId, "type", type, "title", title, "subtitle", title, "content", content, "state", "draft"));
    }

    private static long unread(JsonObject u) {
        return mine("notifications", u).stream().filter(n -> s(n, "state").equals("draft")).count();
    }

    /** An order for a product (its line the item's summary, a question's own text); it stays unpaid unless paid with points. */
    private static JsonObject order(JsonObject u, String productType, JsonObject item, double price, long points, String state) {
        String name = s(item, "name").isEmpty() ? s(item, "title") : s(item, "name");
        return add("orders", o("userId", id(u), "productType", productType,
                "productTypeName", s(data().getAsJsonObject("sourceTypeNames"), productType), "targetId", id(item),
                "name", name, "productName", name, "productSummary", productType.equals("qaForum") ? name : s(item, "summary"), "productCoverUrl", s(item, "coverUrl"),
                "productStatus", 1, "fileType", s(item, "fileType"), "content", s(item, "content"),
                "amountTotal", price, "integralUsed", points, "amountDiscount", 0, "amountPayNeed", price, "state", state));
    }

    private static boolean bought(JsonObject u, String productType, JsonObject item) {
        return mine("orders", u).stream().anyMatch(x -> s(x, "productType").equals(productType) && d(x, "targetId") == id(item) && s(x, "state").equals("paid"));
    }

    private static JsonObject unpaid(Req r) {
        JsonObject order = own("orders", r, "orderId");
        if (!s(order, "state").equals("unpaid")) throw new ApiError("400", "订单已支付或已关闭");
        return order;
    }

    // ---------------------------------------------------------------- favourites

    private static JsonObject favorite(JsonObject u, String type, long targetId) {
        return mine("favorites", u).stream().filter(f -> s(f, "sourceType").equals(type) && d(f, "targetId") == targetId).findFirst().orElse(null);
    }

    private static JsonObject addFavorite(Req r, String type, JsonObject item) {
        JsonObject u = r.user();
        JsonObject f = favorite(u, type, id(item));
        if (f != null) return f;
        JsonObject author = item.has("publisher") && item.get("publisher").isJsonObject() ? item.getAsJsonObject("publisher") : null;
        return add("favorites", o("userId", id(u), "sourceType", type, "sourceTypeText", s(data().getAsJsonObject("sourceTypeNames"), type),
                "targetId", id(item), "name", s(item, "name").isEmpty() ? s(item, "title") : s(item, "name"),
                "author", author == null ? s(item, "author") : s(author, "name"), "content", s(item, "summary").isEmpty() ? s(item, "content").replaceAll("<[^>]*>", "") : s(item, "summary"),
                "coverUrl", s(item, "coverUrl"), "productStatus", 1));
    }

    /** A content row with the reader's own state: his favourite, and counts over all users. */
    private static JsonObject view(JsonObject row, JsonObject u, String type) {
        JsonObject v = row.deepCopy();
        JsonObject f = favorite(u, type, id(row));
        if (f != null) v.addProperty("favoriteId", id(f));
        v.addProperty("favorite", f != null);
        v.addProperty("favoriteCount", rows("favorites", x -> s(x, "sourceType").equals(type) && d(x, "targetId") == id(row)).size());
        v.addProperty("buyCount", (long) d(row, "buyCount") + rows("orders", x -> s(x, "productType").equals(type) && d(x, "targetId") == id(row) && s(x, "state").equals("paid")).size());
        return v;
    }

    private static List<JsonObject> views(List<JsonObject> rows, JsonObject u, String type) {
        return rows.stream().map(row -> view(row, u, type)).collect(Collectors.toList());
    }

    // ---------------------------------------------------------------- sign-in and the user

    private static void account() {
        on("/api/sms/code/send", r -> {
            if (r.str("phone").length() != 11) throw new ApiError("400", "请输入正确手机号");
            StubStore.sendCode(r.str("phone"));
            r.message = "验证码已发送";
            return null;
        });
        on("/api/user/login/by/phone", r -> {
            String phone = r.str("phone");
            StubStore.checkCode(phone, r.str("code"));
            boolean first = rows("users", u -> s(u, "phone").equals(phone)).isEmpty();
            String token = StubStore.login(phone, r.str("invitationCode"));
            JsonObject u = StubStore.userByToken(token);
            if (first && u.has("inviterId")) award(find("users", u.get("inviterId").getAsLong()), "recommendPartner");
            JsonObject v = userView(u);
            v.addProperty("authorization", "Bearer " + token);
            return v;
        });
        on("/api/user/logout", r -> {
            StubStore.logout(r.token);
            return null;
        });
        on("/api/user/info", r -> userView(r.user()));
        on("/api/user/info/select/option", r -> data().get("options"));
        on("/api/user/info/modify", r -> {
            JsonObject u = r.user();
            for (String key : new String[]{"name", "realName", "gender", "companyName", "position", "workingYears", "industry", "skilledField", "provinceId", "cityId"}) {
                if (r.params.has(key)) u.add(key, r.params.get(key));
            }
            if (r.params.has("avatarAttachmentId")) u.addProperty("avatarUrl", s(get("attachments", r, "avatarAttachmentId"), "url"));
            boolean complete = Arrays.asList("name", "realName", "gender", "companyName", "position", "workingYears", "industry", "skilledField", "cityId", "avatarUrl")
                    .stream().noneMatch(key -> s(u, key).isEmpty());
            long reward = complete ? award(u, "personalInfoComplete") : 0;
            return o("integralReward", reward, "integralAvailable", points(u));
        });
        on("/api/user/update/role/tag", r -> {
            r.user().addProperty("roleTag", r.str("roleTag"));
            return o("roleTag", r.str("roleTag"));
        });
        on("/api/member/identity/list", r -> o("identityList", data().get("identities")));
        on("/api/member/identity/description", r -> identity(r.str("code")));
        on("/api/apply", r -> {
            JsonObject u = r.user();
            JsonObject identity = identity(r.str("code"));
            JsonArray members = userView(u).getAsJsonArray("memberList");
            for (JsonElement m : members) {
                if (s(m.getAsJsonObject(), "code").equals(r.str("code"))) throw new ApiError("400", "您已是" + s(identity, "name"));
            }
            members.add(o("code", r.str("code"), "name", s(identity, "name"), "level", s(identity, "level"),
                    "companyIndustry", s(u, "industry"), "provinceName", districtName(u, "provinceId"), "cityName", districtName(u, "cityId")));
            u.add("memberList", members);
            r.message = "申请成功";
            return null;
        });
        on("/api/member/partner/recommend/poster", r -> poster(r, "partner"));
        on("/api/member/lecturer/recommend/poster", r -> poster(r, "lecturer"));
        on("/api/user/share", r -> {
            JsonObject u = r.user();
            JsonObject poster = poster(r, "partner");
            return o("code", s(u, "invitationCode"), "posterUrl", s(poster, "posterUrl"), "shareUrl", s(poster, "posterUrl"),
                    "count", rows("users", x -> d(x, "inviterId") == id(u)).size(),
                    "changeAmount", mine("integral", u).stream().filter(i -> s(i, "type").equals("recommendPartner")).mapToLong(i -> (long) d(i, "changeAmount")).sum());
        });
        on("/api/user/share/list", r -> {
            JsonObject u = r.user();
            LocalDate month = LocalDate.now().withDayOfMonth(1);
            List<JsonObject> invited = rows("users", x -> d(x, "inviterId") == id(u)
                    && (!r.str("type").equals("month") || !day(x.get("createTime").getAsLong()).isBefore(month)));
            return o("userShare", page(r, newestFirst(invited).stream().map(x -> o("name", s(x, "name"), "avatarUrl", s(x, "avatarUrl"),
                    "createTime", x.get("createTime"), "state", "注册成功")).collect(Collectors.toList())));
        });
    }

    /** A membership kind of data.json: code, name, the level a new member starts at, its rights. */
    private static JsonObject identity(String code) {
        for (JsonElement e : data().getAsJsonArray("identities")) {
            if (s(e.getAsJsonObject(), "code").equals(code)) return e.getAsJsonObject();
        }
        throw new ApiError("400", "没有这种身份");
    }

    /** The user's recommendation link and poster, both carrying his invitation code. */
    private static JsonObject poster(Req r, String kind) {
        String code = s(r.user(), "invitationCode");
        return o("posterUrl", s(data(), "posterUrl").replace("{kind}", kind).replace("{code}", code),
                "recommendUrl", s(data(), "recommendUrl").replace("{kind}", kind).replace("{code}", code));
    }

    // ---------------------------------------------------------------- home page and search

    private static void home() {
        on("/api/v4/index", r -> {
            JsonObject u = me(r);
            return o("searchTip", data().get("searchTip"), "serviceWechatAccount", data().get("serviceWechatAccount"),
                    "unreadCount", String.valueOf(unread(u)), "signedIn", signedToday(u) ? "1" : "0",
                    "carouselList", array(first(banners("home"), r.num("carouselCount", 5))),
                    "announcementList", array(first(newestFirst(table("notices")), r.num("announcementCount", 5))),
                    "advOneTwo", data().get("advOneTwo"),
                    "hotCourse", array(first(sort(views(table("courses"), u, "course"), "hottest", "visitCount"), r.num("hotCourseCount", 4))));
        });
        on("/api/carousel/list", r -> o("carouselList", array(banners(r.str("showcase")))));
        on("/api/announcement/list", r -> o("announcementList", page(r, newestFirst(table("notices")))));
        on("/api/index/showcase/list", r -> o("activityList", array(activities(me(r))),
                "policyAnalysisList", array(views(table("policies"), me(r), "policyAnalysis")), "serverOrderList", array(serverOrders(me(r)))));
        on("/api/v4/index/waterfall", StubRoutes::waterfall);
        on("/api/v4/search", StubRoutes::waterfall);
        on("/api/search/hot", r -> {
            List<JsonObject> keys = sort(table("searchKeys"), "hottest", "count");
            return o("hotKeyList", first(keys, r.num("pageSize", keys.size())).stream().map(k -> s(k, "name")).collect(Collectors.toList()));
        });
        on("/api/app/version/check", r -> {
            JsonObject latest = data().getAsJsonObject("appVersion");
            long version = r.num("version", 0);
            String mark = version >= latest.get("version").getAsLong() ? "upToDate" : version < latest.get("minVersion").getAsLong() ? "must" : "recommend";
            return o("mark", mark, "latest", latest);
        });
        on("/api/help/list", r -> o("helpList", array(table("helps"))));
    }

    private static List<JsonObject> banners(String showcase) {
        return rows("banners", b -> s(b, "showcase").equals(showcase));
    }

    /**
     * The home lists by source (all of them when none is named), filtered by searchKey; the search
     * screen's 劳动争议 tab asks for the dispute cases as "qaForumDispute".
     */
    private static JsonObject waterfall(Req r) {
        JsonObject u = me(r);
        String key = r.str("searchKey").trim();
        if (!key.isEmpty()) {
            JsonObject counted = rows("searchKeys", k -> s(k, "name").equals(key)).stream().findFirst().orElseGet(() -> add("searchKeys", o("name", key, "count", 0)));
            counted.addProperty("count", (long) d(counted, "count") + 1);
        }
        String source = r.str("source");
        JsonObject out = new JsonObject();
        if (source.isEmpty() || source.equals("article")) out.add("articleList", page(r, search(articles("article", u), key)));
        if (source.isEmpty() || source.equals("articleDispute") || source.equals("qaForumDispute")) out.add("articleDisputeList", page(r, search(articles("articleDispute", u), key)));
        if (source.isEmpty() || source.equals("course")) out.add("courseList", page(r, search(views(table("courses"), u, "course"), key)));
        if (source.isEmpty() || source.equals("activity")) out.add("activityList", page(r, search(activities(u), key)));
        if (source.isEmpty() || source.equals("qaForum")) out.add("topicList", page(r, search(sort(topics(u), "replyNum", null), key)));
        return out;
    }

    // ---------------------------------------------------------------- staff content

    private static List<JsonObject> articles(String type, JsonObject u) {
        return views(rows("articles", a -> s(a, "type").equals(type)), u, "article");
    }

    private static List<JsonObject> activities(JsonObject u) {
        long now = StubStore.now();
        return table("activities").stream().map(a -> {
            JsonObject v = view(a, u, "activity");
            String state = s(a, "state").equals("cancel") ? "cancel" : now > d(a, "applyEndTime") ? "closed" : "available";
            v.addProperty("state", state);
            v.addProperty("status", s(data().getAsJsonObject("activityStatus"), state));
            v.addProperty("appliedCount", String.valueOf(rows("applications", x -> d(x, "activityId") == id(a)).size()));
            return v;
        }).collect(Collectors.toList());
    }

    private static void content() {
        on("/api/policy/analysis/list", r -> o("policyAnalysisList", page(r, search(views(table("policies"), me(r), "policyAnalysis"), r.str("searchKey")))));
        on("/api/policy/analysis/detail", r -> paid(get("policies", r, "id"), me(r), "policyAnalysis"));
        on("/api/favorite/policy/analysis/add", r -> o("id", id(addFavorite(r, "policyAnalysis", get("policies", r, "policyAnalysisId")))));
        on("/api/labour/dispute/list", r -> o("LabourDisputeList", page(r, search(views(rows("labourDisputes",
                x -> r.str("categoryId").isEmpty() || s(x, "categoryId").equals(r.str("categoryId"))), me(r), "labourDispute"), r.str("searchKey")))));
        on("/api/labour/dispute/detail", r -> paid(get("labourDisputes", r, "id"), me(r), "labourDispute"));
        on("/api/labour/dispute/category/list", r -> o("categoryList", array(table("labourDisputeCategories"))));
        on("/api/favorite/labour/dispute/add", r -> o("id", id(addFavorite(r, "labourDispute", get("labourDisputes", r, "labourDisputeId")))));
        on("/api/article/category/list", r -> o("categoryList", array(table("articleCategories"))));
        on("/api/article/list", r -> {
            List<JsonObject> list = views(rows("articles", a -> s(a, "type").equals("article")
                    && (r.str("categoryId").isEmpty() || s(a, "categoryId").equals(r.str("categoryId")))), me(r), "article");
            return o("articleList", page(r, sort(search(list, r.str("searchKey")), r.str("sortType"), "visitCount")));
        });
        on("/api/article/detail", r -> {
            JsonObject article = get("articles", r, "id");
            article.addProperty("visitCount", (long) d(article, "visitCount") + 1);
            JsonObject v = view(article, me(r), "article");
            v.add("hotList", array(first(sort(articles(s(article, "type"), me(r)), "hottest", "visitCount"), 5)));
            return v;
        });
        on("/api/article/favorite", r -> {
            if (r.num("id", 0) > 0) {
                StubStore.remove("favorites", r.num("id", -1), id(r.user()));
                return null;
            }
            return o("favoriteId", id(addFavorite(r, "article", get("articles", r, "articleId"))));
        });
        on("/api/article/report/create", r -> report(r, "article"));
        on("/api/qaforum/report/create", r -> report(r, "qaForum"));
        on("/api/activity/list", r -> {
            List<JsonObject> list = activities(me(r)).stream().filter(a -> r.str("formType").isEmpty() || s(a, "formType").equals(r.str("formType")))
                    .collect(Collectors.toList());
            return o("activityList", page(r, sort(search(list, r.str("searchKey")), r.str("sortType"), "appliedCount")));
        });
        on("/api/activity/detail", r -> {
            JsonObject activity = get("activities", r, "id");
            activity.addProperty("visitCount", (long) d(activity, "visitCount") + 1);
            return activities(me(r)).stream().filter(a -> id(a) == id(activity)).findFirst().orElse(null);
        });
        on("/api/activity/apply", r -> {
            JsonObject u = r.user();
            JsonObject activity = activities(u).stream().filter(a -> id(a) == r.num("activityId", -1)).findFirst()
                    .orElseThrow(() -> new ApiError("400", "内容不存在或已删除"));
            if (!s(activity, "state").equals("available")) throw new ApiError("400", "活动报名已结束");
            if (!rows("applications", x -> owned(x, u) && d(x, "activityId") == id(activity)).isEmpty()) throw new ApiError("400", "您已报名该活动");
            StubStore.checkCode(r.str("phone"), r.str("code"));
            add("applications", o("userId", id(u), "activityId", id(activity), "name", r.str("name"), "phone", r.str("phone")));
            double fee = d(activity, "fee");
            return o("order", fee > 0 ? order(u, "activity", activity, fee, 0, "unpaid") : null);
        });
        on("/api/encyclopedia/list", r -> o("encyclopediaList", page(r, search(encyclopedia(me(r)), r.str("searchKey")))));
        on("/api/encyclopedia/buy", r -> {
            JsonObject u = r.user();
            List<JsonObject> items = new ArrayList<>();
            for (String each : ids(r.str("ids"))) {
                JsonObject item = find("encyclopedia", Long.parseLong(each));
                if (item == null) throw new ApiError("400", "内容不存在或已删除");
                if (!owned(item, u) && !bought(u, "encyclopedia", item)) items.add(item);
            }
            long cost = items.stream().mapToLong(i -> (long) d(i, "chargeIntegral")).sum();
            if (cost > points(u)) throw new ApiError("606", "积分不足");
            for (JsonObject item : items) {
                order(u, "encyclopedia", item, 0, (long) d(item, "chargeIntegral"), "paid");
                changePoints(u, -(long) d(item, "chargeIntegral"), "兑换资料", s(item, "name"), "encyclopedia");
                item.addProperty("downloadCount", (long) d(item, "downloadCount") + 1);
            }
            List<String> wanted = ids(r.str("ids"));
            return o("encyclopediaList", array(encyclopedia(u).stream().filter(e -> wanted.contains(s(e, "id"))).collect(Collectors.toList())));
        });
        on("/api/encyclopedia/create", r -> {
            JsonObject u = r.user();
            JsonObject item = add("encyclopedia", o("userId", id(u), "name", r.str("name"), "classifyName", r.str("classifyName"),
                    "url", r.str("url"), "fileType", fileType(r.str("url")), "size", r.num("size", 0), "downloadCount", 0,
                    "chargeIntegral", data().get("encyclopediaPrice"), "phone", r.str("phone"), "weixin", r.str("weixin")));
            return o("id", id(item), "integralReward", award(u, "resourceAdopted"), "integralAvailable", points(u));
        });
        on("/api/aliyun/sts", r -> {
            r.user();
            return StubStore.issueSts(r.base);
        });
        on("/api/district/list", r -> o("districts", array(rows("districts", x -> d(x, "parentId") == r.num("parentId", 0)).stream()
                .map(x -> o("id", id(x), "areaName", s(x, "name"), "initial", s(x, "initial"), "level", x.get("level"))).collect(Collectors.toList()))));
        on("/api/district/all", r -> o("districts", array(rows("districts", x -> d(x, "level") == 1).stream().map(p -> {
            JsonObject province = p.deepCopy();
            province.add("subList", array(rows("districts", c -> d(c, "parentId") == id(p))));
            return province;
        }).collect(Collectors.toList()))));
        on("/api/city/list", r -> {
            List<JsonObject> cities = search(rows("districts", x -> d(x, "level") == 2), r.str("searchKey"));
            Map<String, List<JsonObject>> byLetter = new TreeMap<>();
            for (JsonObject c : cities) byLetter.computeIfAbsent(s(c, "initial"), k -> new ArrayList<>()).add(o("id", s(c, "id"), "name", s(c, "name")));
            JsonArray all = new JsonArray();
            byLetter.forEach((letter, list) -> all.add(o("name", letter, "title", true, "cityList", array(list))));
            return o("allCityList", all, "hotCityList", array(cities.stream().filter(c -> c.has("hot")).map(c -> o("id", s(c, "id"), "name", s(c, "name")))
                    .collect(Collectors.toList())));
        });
        on("/api/bank/cnaps/list", r -> o("bankList", page(r, search(table("banks"), r.str("searchKey")))));
    }

    // ---------------------------------------------------------------- courses

    private static void courses() {
        on("/api/v4/course/index", r -> {
            JsonObject u = me(r);
            List<JsonObject> courses = views(table("courses"), u, "course");
            JsonArray columns = new JsonArray();
            for (JsonObject column : table("courseColumns")) {
                List<String> ids = StubServer.GSON.fromJson(column.get("courseIds"), new TypeToken<List<String>>() {
                }.getType());
                List<JsonObject> list = courses.stream().filter(c -> ids.contains(s(c, "id"))).collect(Collectors.toList());
                columns.add(totals(o("id", column.get("id"), "name", column.get("name"), "courseList", array(list)), list));
            }
            return o("carouselList", array(banners("course")), "topCategoryList", array(table("courseCategories")), "columnList", columns,
                    "liveCourseList", array(courses.stream().filter(c -> d(c, "startTime") > StubStore.now()).collect(Collectors.toList())));
        });
        on("/api/course/category/list", r -> o("courseCategoryList", array(table("courseCategories"))));
        on("/api/course/list", r -> courseList(r, c -> true));
        on("/api/xiaoe/course/list", r -> courseList(r, c -> s(c, "sourceType").equals("xiaoe")));
        on("/api/user/course/list", r -> {
            List<JsonObject> list = newestFirst(views(mine("courses", r.user()), r.user(), "course"));
            return totals(o("courseList", page(r, list)), list);
        });
        on("/api/course/detail", r -> {
            JsonObject course = get("courses", r, "id");
            course.addProperty("visitCount", (long) d(course, "visitCount") + 1);
            JsonObject v = view(course, me(r), "course");
            v.add("relevantList", array(first(views(rows("courses", c -> s(c, "categoryId").equals(s(course, "categoryId")) && id(c) != id(course)), me(r), "course"), 4)));
            return v;
        });
        on("/api/favorite/course/add", r -> addFavorite(r, "course", get("courses", r, "courseId")));
        on("/api/user/favorite/list", r -> {
            String type = r.str("sourceType");
            return o("favoriteList", page(r, newestFirst(mine("favorites", r.user())).stream().filter(f -> type.isEmpty()
                    || (type.equals("other") ? !s(f, "sourceType").equals("article") : s(f, "sourceType").equals(type))).collect(Collectors.toList())));
        });
        on("/api/user/favorite/delete", r -> {
            table("favorites").remove(own("favorites", r, "id"));
            return null;
        });
        on("/api/order/course/create", r -> buy(r, "course", get("courses", r, "courseId")));
        on("/api/order/policy/analysis/create", r -> buy(r, "policyAnalysis", get("policies", r, "policyAnalysisId")));
        on("/api/order/labour/dispute/create", r -> buy(r, "labourDispute", get("labourDisputes", r, "labourDisputeId")));
        on("/api/alivod/play/auth", r -> playAuth(r.str("alivodId")));
        on("/api/alivod/play/auth/course", r -> {
            JsonObject course = get("courses", r, "courseId");
            if (d(course, "chargeState") == 1 && !bought(r.user(), "course", course)) throw new ApiError("400", "请先购买课程");
            return playAuth(s(course, "alivodId"));
        });
        on("/api/alivod/play/course", r -> o("alivodId", s(get("courses", r, "courseId"), "alivodId")));
        on("/alivod/play/info/course", r -> o("alivodId", s(get("courses", r, "courseId"), "alivodId")));
        on("/api/xiaoe/getXeSdkToken", r -> o("tokenKey", data().get("xiaoeTokenKey"), "expiresIn", 7200,
                "tokenValue", Long.toString(id(r.user()), 36) + UUID.randomUUID().toString().replace("-", "")));
        on("/api/course/publish/apply/create", r -> {
            JsonObject u = r.user();
            JsonObject apply = r.params.deepCopy();
            apply.addProperty("userId", id(u));
            apply.addProperty("state", "draft");
            add("coursePublishApplies", apply);
            award(u, "newCourse");
            r.message = "提交成功";
            return apply;
        });
        on("/api/share/create", r -> {
            String type = r.str("sourceType");
            JsonObject item = find(s(data().getAsJsonObject("sourceTables"), type), r.num("sourceId", -1));
            if (item == null) throw new ApiError("400", "内容不存在或已删除");
            JsonObject u = me(r);
            String title = s(item, "name").isEmpty() ? s(item, "title") : s(item, "name");
            String summary = s(item, "summary").isEmpty() ? s(item, "content") : s(item, "summary");
            return o("title", title, "desc", summary.substring(0, Math.min(40, summary.length())), "posterUrl", s(item, "coverUrl"),
                    "shareUrl", s(data(), "shareUrl").replace("{type}", type).replace("{id}", s(item, "id")).replace("{code}", s(u, "invitationCode")));
        });
    }

    /** The visit, favourite and buy counts of the courses, summed as the course lists show them. */
    private static JsonObject totals(JsonObject out, List<JsonObject> courses) {
        for (String count : new String[]{"visitCount", "favoriteCount", "buyCount"}) {
            out.addProperty(count + "Total", courses.stream().mapToLong(c -> (long) d(c, count)).sum());
        }
        return out;
    }

    private static JsonObject courseList(Req r, Predicate<JsonObject> kind) {
        String category = r.str("categoryId");
        // a category lists its own courses with those of its sub-categories
        List<JsonObject> named = rows("courseCategories", c -> s(c, "id").equals(category));
        List<String> ids = new ArrayList<>(Arrays.asList(category));
        named.forEach(c -> c.getAsJsonArray("subList").forEach(sub -> ids.add(s(sub.getAsJsonObject(), "id"))));
        List<JsonObject> list = views(rows("courses", c -> kind.test(c) && (category.isEmpty() || category.equals("-1") || ids.contains(s(c, "categoryId")))), me(r), "course");
        JsonObject out = o("courseList", page(r, sort(search(list, r.str("searchKey")), r.str("sortType"), "visitCount")));
        named.forEach(c -> {
            out.add("id", c.get("id"));
            out.add("name", c.get("name"));
        });
        return out;
    }

    /** An unpaid order for a paid item; the app then asks for its pay parameters. */
    private static JsonObject buy(Req r, String type, JsonObject item) {
        JsonObject u = r.user();
        if (d(item, "chargeState") != 1) throw new ApiError("400", "免费内容无需购买");
        if (bought(u, type, item)) throw new ApiError("400", "您已购买");
        return order(u, type, item, d(item, "chargePrice"), (long) d(item, "chargeIntegral"), "unpaid");
    }

    /** The stand-in of a video platform's play ticket: it names the video and when it runs out. */
    private static JsonObject playAuth(String videoId) {
        if (videoId.isEmpty()) throw new ApiError("400", "视频不存在");
        // ApsaraVideo VOD issues play credentials through its GetVideoPlayAuth API; this stub
        // makes its own instead, Base64 text of the video id, an expiry one hour after
        // StubStore.now() and a random UUID.
        String ticket = videoId + ":" + (StubStore.now() + 3600_000L) + ":" + UUID.randomUUID();
        return o("playAuth", Base64.getEncoder().encodeToString(ticket.getBytes(StandardCharsets.UTF_8)));
    }

    // ---------------------------------------------------------------- questions and answers

    private static JsonObject topicView(JsonObject t, JsonObject u) {
        JsonObject v = view(t, u, "qaForum");
        JsonObject author = find("users", t.get("userId").getAsLong());
        JsonArray files = attachments(s(t, "attachmentIds"));
        JsonArray pictures = new JsonArray();
        files.forEach(f -> {
            if (s(f.getAsJsonObject(), "fileType").equals("image")) pictures.add(f);
        });
        JsonObject category = find("qaCategories", (long) d(t, "categoryId"));
        v.add("publisher", publisher(author));
        v.addProperty("publisherName", s(author, "name"));
        v.addProperty("publisherAvatarUrl", s(author, "avatarUrl"));
        v.add("memberList", publisher(author).get("memberList"));
        v.add("attachmentList", files);
        v.add("pictureList", pictures);
        if (pictures.size() > 0) v.addProperty("pictureUrl", s(pictures.get(0).getAsJsonObject(), "url"));
        v.addProperty("categoryName", s(category, "name"));
        v.addProperty("replyCount", rows("replies", x -> d(x, "topicId") == id(t) && s(x, "state").equals("available")).size());
        v.add("replyType", find("replyTypes", (long) d(t, "replyTypeId")));
        v.add("accountInvoiceApply", find("invoiceApplies", (long) d(t, "invoiceApplyId")));
        return v;
    }

    private static List<JsonObject> topics(JsonObject u) {
        return rows("topics", t -> s(t, "state").equals("available")).stream().map(t -> topicView(t, u)).collect(Collectors.toList());
    }

    private static JsonObject replyView(JsonObject reply) {
        JsonObject v = reply.deepCopy();
        JsonObject author = find("users", reply.get("userId").getAsLong());
        v.add("publisher", publisher(author));
        v.add("memberList", publisher(author).get("memberList"));
        v.add("pictureList", attachments(s(reply, "attachmentIds")));
        v.add("commentList", array(comments(id(reply))));
        return v;
    }

    private static List<JsonObject> comments(long replyId) {
        return rows("comments", c -> d(c, "replyId") == replyId).stream().map(c -> {
            JsonObject author = find("users", c.get("userId").getAsLong());
            JsonObject parent = find("comments", (long) d(c, "commentId"));
            return o("id", s(c, "id"), "content", s(c, "content"), "createTime", c.get("createTime"), "username", s(author, "name"),
                    "avatarUrl", s(author, "avatarUrl"), "memberList", publisher(author).get("memberList"),
                    "replyTo", parent == null ? "" : s(find("users", parent.get("userId").getAsLong()), "name"));
        }).collect(Collectors.toList());
    }

    /** A question or answer of the user's, as the lists of his own posts and their reviews show it. */
    private static JsonObject post(JsonObject row, boolean topic) {
        JsonObject t = topic ? row : find("topics", (long) d(row, "topicId"));
        JsonObject tv = t == null ? new JsonObject() : topicView(t, null);
        String state = s(row, "state");
        String image = tv.has("pictureUrl") ? s(tv, "pictureUrl") : "";
        return o("id", topic ? s(row, "id") : id(row), "type", topic ? "topic" : "reply", "name", s(row, topic ? "name" : "content"),
                "state", state, "status", s(data().getAsJsonObject("reviewStates"), state), "reviewNote", s(row, "reviewNote"),
                "createTime", row.get("createTime"), "checkTime", row.get("checkTime"), "topicId", t == null ? 0 : id(t),
                "topicName", s(tv, "name"), "topicContent", s(tv, "content"), "topicImage", image, "topicType", s(tv, "categoryName"),
                "topicCreateTime", tv.get("createTime"), "replyId", topic ? 0 : id(row), "replyIContent", topic ? "" : s(row, "content"),
                "replyICreateTime", row.get("createTime"), "replyImage", topic ? "" : image,
                "examineState", s(data().getAsJsonObject("reviewStates"), state), "note", s(row, "reviewNote"),
                "pictureList", topic ? tv.get("pictureList") : attachments(s(row, "attachmentIds")));
    }

    private static List<JsonObject> posts(JsonObject u) {
        List<JsonObject> all = new ArrayList<>();
        mine("topics", u).forEach(t -> all.add(post(t, true)));
        mine("replies", u).forEach(x -> all.add(post(x, false)));
        return newestFirst(all);
    }

    /** Accepts a post at once; the review log and the "check" message say so. */
    private static void accept(JsonObject row, String what) {
        row.addProperty("state", "available");
        row.addProperty("checkTime", StubStore.now());
        notify(row.get("userId").getAsLong(), "check", "审核通知", "您的" + what + "已审核通过");
    }

    private static void questions() {
        on("/api/qaforum/category/list", r -> o("categoryList", array(table("qaCategories"))));
        on("/api/qaforum/topic/reply/type/list", r -> o("replyTypeList", array(table("replyTypes"))));
        on("/api/qaforum/topic/list", r -> {
            String category = r.str("categoryId");
            List<JsonObject> list = topics(me(r)).stream().filter(t -> category.isEmpty() || category.startsWith("-") || category.equals("0")
                    || s(t, "categoryId").equals(category)).collect(Collectors.toList());
            String by = r.str("hotTopic").equals("1") ? "replyNum" : r.str("sortBy");
            return o("topicList", page(r, sort(search(list, r.str("searchKey")), by.equals("default") ? "latest" : by, "replyCount")));
        });
        on("/api/qaforum/topic/create", r -> {
            JsonObject u = r.user();
            if (r.str("name").trim().isEmpty()) throw new ApiError("400", "请填写问题");
            JsonObject topic = r.num("id", 0) > 0 ? own("topics", r, "id") : add("topics", o("userId", id(u), "visitCount", 0));
            for (String key : new String[]{"categoryId", "name", "content", "attachmentIds", "replyTypeId", "replyTimeStart", "replyTimeEnd", "invoiceApplyId"}) {
                if (r.params.has(key)) topic.add(key, r.params.get(key));
            }
            accept(topic, "问题");
            award(u, "newQAForumTopic");
            JsonObject replyType = find("replyTypes", (long) d(topic, "replyTypeId"));
            double price = d(replyType == null ? new JsonObject() : replyType, "price");
            r.message = "提交成功";
            return o("id", id(topic), "order", price > 0 ? order(u, "qaForum", topic, price, 0, "unpaid") : null);
        });
        on("/api/qaforum/topic/detail", r -> {
            JsonObject topic = get("topics", r, "id");
            if (!s(topic, "state").equals("available") && !owned(topic, me(r))) throw new ApiError("400", "内容不存在或已删除");
            topic.addProperty("visitCount", (long) d(topic, "visitCount") + 1);
            return topicView(topic, me(r));
        });
        on("/api/qaforum/topic/delete", r -> {
            JsonObject topic = own("topics", r, "id");
            table("topics").remove(topic);
            table("replies").removeIf(x -> d(x, "topicId") == id(topic));
            return null;
        });
        on("/api/qaforum/topic/again", r -> {
            accept(own("topics", r, "id"), "问题");
            return null;
        });
        on("/api/qaforum/reply/create", r -> {
            JsonObject u = r.user();
            JsonObject topic = get("topics", r, "topicId");
            if (r.str("content").trim().isEmpty()) throw new ApiError("400", "请填写回答");
            JsonObject reply = r.num("id", 0) > 0 ? own("replies", r, "id") : add("replies", o("userId", id(u), "topicId", id(topic)));
            reply.add("content", r.params.get("content"));
            if (r.params.has("attachmentIds")) reply.add("attachmentIds", r.params.get("attachmentIds"));
            accept(reply, "回答");
            if (!owned(topic, u)) notify(topic.get("userId").getAsLong(), "reply", "回复我的", s(u, "name") + "回答了您的问题：" + s(topic, "name"));
            return o("id", id(reply));
        });
        on("/api/qaforum/reply/list", r -> o("replyList", page(r, newestFirst(rows("replies", x -> d(x, "topicId") == r.num("topicId", -1)
                && s(x, "state").equals("available"))).stream().map(StubRoutes::replyView).collect(Collectors.toList()))));
        on("/api/qaforum/reply/detail", r -> {
            JsonObject reply = get("replies", r, "id");
            JsonObject v = replyView(reply);
            JsonObject topic = find("topics", (long) d(reply, "topicId"));
            v.add("topic", topic == null ? null : topicView(topic, me(r)));
            return v;
        });
        on("/api/qaforum/reply/delete", r -> {
            JsonObject reply = own("replies", r, "id");
            table("replies").remove(reply);
            table("comments").removeIf(c -> d(c, "replyId") == id(reply));
            return null;
        });
        on("/api/qaforum/reply/again", r -> {
            accept(own("replies", r, "id"), "回答");
            return null;
        });
        on("/api/qaforum/comment/list", r -> {
            List<JsonObject> list = comments(r.num("replyId", -1));
            return o("total", String.valueOf(list.size()), "list", page(r, list));
        });
        on("/api/qaforum/comment/create", r -> {
            JsonObject u = r.user();
            JsonObject reply = get("replies", r, "replyId");
            if (r.str("content").trim().isEmpty()) throw new ApiError("400", "请填写评论");
            JsonObject parent = r.num("commentId", 0) > 0 ? get("comments", r, "commentId") : null;
            add("comments", o("userId", id(u), "replyId", id(reply), "topicId", reply.get("topicId"), "content", r.str("content"),
                    "commentId", parent == null ? null : id(parent)));
            long to = (parent == null ? reply : parent).get("userId").getAsLong();
            if (to != id(u)) notify(to, "reply", "回复我的", s(u, "name") + "回复了您：" + r.str("content"));
            return null;
        });
        on("/api/qaforum/reply/comment", r -> {
            JsonObject u = r.user();
            read(u, "reply");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : rows("comments", c -> !owned(c, u))) {
                JsonObject parent = find("comments", (long) d(c, "commentId"));
                JsonObject reply = find("replies", (long) d(c, "replyId"));
                JsonObject mineRow = parent != null ? parent : reply;
                if (mineRow == null || !owned(mineRow, u)) continue;
                out.add(repliedMe(c, s(mineRow, "content"), reply));
            }
            for (JsonObject reply : rows("replies", x -> !owned(x, u))) {
                JsonObject topic = find("topics", (long) d(reply, "topicId"));
                if (topic != null && owned(topic, u)) out.add(repliedMe(reply, s(topic, "name"), reply));
            }
            return o("qaForumReplyComments", page(r, newestFirst(out)));
        });
        on("/api/qaforum/check/list", r -> {
            JsonObject u = r.user();
            read(u, "check");
            return o("qaForumCheckLogs", page(r, posts(u)));
        });
        on("/api/user/qaforum/count", r -> {
            List<JsonObject> all = posts(r.user());
            JsonObject counts = o("all", all.size());
            for (String state : new String[]{"rejected", "draft", "available"}) counts.addProperty(state, all.stream().filter(p -> s(p, "state").equals(state)).count());
            return counts;
        });
        on("/api/user/qaforum/list", r -> o("qaList", page(r, posts(r.user()).stream().filter(p -> (r.str("state").isEmpty() || s(p, "state").equals(r.str("state")))
                && (r.str("type").isEmpty() || s(p, "type").equals(r.str("type")))).collect(Collectors.toList()))));
        on("/api/favorite/qa/add", r -> o("favoriteId", id(addFavorite(r, "qaForum", get("topics", r, "qaForumTopicId")))));
    }

    /** Somebody's answer or comment on the user's question or answer. */
    private static JsonObject repliedMe(JsonObject theirs, String mineText, JsonObject reply) {
        JsonObject topic = find("topics", (long) d(reply, "topicId"));
        JsonObject author = find("users", theirs.get("userId").getAsLong());
        JsonObject tv = topic == null ? new JsonObject() : topicView(topic, null);
        return o("content", mineText, "commentContent", s(theirs, "content"), "createTime", theirs.get("createTime"),
                "topic", o("id", topic == null ? 0 : id(topic), "name", s(tv, "name"), "content", s(tv, "content"), "pictureList", tv.get("pictureList")),
                "publisher", publisher(author), "user", publisher(author));
    }

    // ---------------------------------------------------------------- tasks, talents and organisations

    private static JsonObject serverOrderView(JsonObject order, JsonObject u) {
        JsonObject v = order.deepCopy();
        v.add("server", find("servers", (long) d(order, "serverId")));
        v.addProperty("participationCount", rows("results", x -> d(x, "serverOrderId") == id(order)).size());
        v.addProperty("status", s(data().getAsJsonObject("taskStatus"), s(order, "state")));
        List<JsonObject> mineResults = rows("results", x -> owned(x, u) && d(x, "serverOrderId") == id(order));
        v.addProperty("serverOrderResultId", mineResults.isEmpty() ? 0 : id(mineResults.get(0)));
        return v;
    }

    private static List<JsonObject> serverOrders(JsonObject u) {
        return table("serverOrders").stream().map(x -> serverOrderView(x, u)).collect(Collectors.toList());
    }

    private static List<JsonObject> byCheckState(List<JsonObject> orders, String checkState) {
        return orders.stream().filter(x -> checkState.isEmpty() || checkState.equals("all") || s(x, "state").equals(checkState)
                || checkState.equals("participated") && d(x, "serverOrderResultId") > 0).collect(Collectors.toList());
    }

    private static long age(long birthday) {
        return birthday == 0 ? 0 : Period.between(day(birthday), LocalDate.now()).getYears();
    }

    /** A talent's resume as the lists and details show it, with its result for the task serverOrderId if it was sent. */
    private static JsonObject resumeView(JsonObject resume, long serverOrderId) {
        JsonObject v = resume.deepCopy();
        v.addProperty("age", age((long) d(resume, "birthday")));
        v.addProperty("workingYears", String.valueOf(age((long) d(resume, "toWorkTime"))));
        v.addProperty("username", s(resume, "userName"));
        // The job the talent seeks: the form's position name.
        v.addProperty("careerIntention", s(resume, "name"));
        v.addProperty("updateTime", resume.get("createTime").getAsLong());
        v.addProperty("provinceName", districtName(resume, "provinceId"));
        if (s(resume, "cityName").isEmpty()) v.addProperty("cityName", districtName(resume, "cityId"));
        v.addProperty("educationName", s(data().getAsJsonObject("educations"), s(resume, "education")));
        v.addProperty("currentStatus", s(data().getAsJsonObject("workStates"), s(resume, "currentState")));
        JsonObject file = find("attachments", (long) d(resume, "attachmentId"));
        v.add("attachment", file);
        v.add("attachmentBean", file);
        rows("results", x -> d(x, "resumeId") == id(resume) && d(x, "serverOrderId") == serverOrderId)
                .forEach(x -> v.addProperty("companyServerOrderResultId", s(x, "id")));
        return v;
    }

    /** A task result with its task, the files sent with it and, for a recruitment, the talent sent. */
    private static JsonObject resultView(JsonObject result, JsonObject u) {
        JsonObject order = find("serverOrders", (long) d(result, "serverOrderId"));
        JsonObject orderView = serverOrderView(order, u);
        JsonObject resume = find("resumes", (long) d(result, "resumeId"));
        JsonArray files = attachments(s(result, "attachmentIds"));
        JsonObject participant = find("users", result.get("userId").getAsLong());
        return o("id", id(result), "serverOrderId", id(order), "serverOrderResultId", id(result), "serverName", s(orderView.getAsJsonObject("server"), "name"),
                "serverOrderTitle", s(order, "title"), "participationCount", orderView.get("participationCount"), "state", s(result, "state"),
                "status", s(data().getAsJsonObject("resultStatus"), s(result, "state")), "createTime", result.get("createTime"),
                "description", s(result, "description"), "serverOrder", orderView, "server", orderView.get("server"),
                "recruitment", order.get("recruitment"), "participant", o("name", s(participant, "name")),
                "orderResult", o("status", s(data().getAsJsonObject("resultStatus"), s(result, "state")), "description", s(result, "description"),
                        "createTime", result.get("createTime")),
                "attachment", files.size() > 0 ? files.get(0) : null, "resume", resume == null ? null : resumeView(resume, id(order)));
    }

    private static JsonObject joinable(Req r) {
        JsonObject order = get("serverOrders", r, "serverOrderId");
        if (!s(order, "state").equals("processing")) throw new ApiError("400", "任务已结束");
        return order;
    }

    private static void tasks() {
        on("/api/server/list", r -> o("serverList", array(table("servers"))));
        on("/api/server/order/list", r -> {
            List<JsonObject> list = byCheckState(serverOrders(me(r)), r.str("checkState")).stream()
                    .filter(x -> (r.num("serverId", 0) <= 0 || d(x, "serverId") == r.num("serverId", 0))
                            && (r.str("cityName").isEmpty() || s(x, "cityName").isEmpty() || s(x, "cityName").equals(r.str("cityName"))))
                    .collect(Collectors.toList());
            return o("serverOrderList", page(r, sort(search(list, r.str("searchKey")), r.str("sortType"), "participationCount")));
        });
        on("/api/user/support/server/order/list", r -> {
            r.user();
            List<JsonObject> list = serverOrders(me(r)).stream().filter(x -> x.has("support")).collect(Collectors.toList());
            return o("serverOrderList", page(r, byCheckState(list, r.str("checkState"))));
        });
        on("/api/server/order/detail", r -> {
            JsonObject u = me(r);
            JsonObject result = find("results", r.num("id", -1));
            if (result != null && owned(result, u)) return resultView(result, u);
            JsonObject view = serverOrderView(get("serverOrders", r, "id"), u);
            JsonObject mineResult = find("results", (long) d(view, "serverOrderResultId"));
            JsonObject out = mineResult == null ? new JsonObject() : resultView(mineResult, u);
            out.add("serverOrder", view);
            return out;
        });
        on("/api/server/order/result/create/common", r -> {
            JsonObject u = r.user();
            JsonObject order = joinable(r);
            add("results", o("userId", id(u), "serverOrderId", id(order), "description", r.str("description"),
                    "attachmentIds", r.str("attachmentIds"), "state", "confirmed"));
            r.message = "提交成功，请等待审核";
            return null;
        });
        on("/api/server/order/result/create/recruitment", r -> {
            JsonObject u = r.user();
            JsonObject order = joinable(r);
            JsonObject resume = own("resumes", r, "resumeId");
            if (!rows("results", x -> d(x, "resumeId") == id(resume) && d(x, "serverOrderId") == id(order)).isEmpty()) {
                throw new ApiError("400", "该人才已推荐");
            }
            add("results", o("userId", id(u), "serverOrderId", id(order), "resumeId", id(resume), "state", "confirmed"));
            award(u, "recommendResume");
            r.message = "推荐成功";
            return null;
        });
        on("/api/server/order/withdrawal", r -> {
            JsonObject result = own("results", r, "id");
            if (!s(result, "state").equals("confirmed")) throw new ApiError("400", "已审核的结果不能撤回");
            table("results").remove(result);
            return null;
        });
        on("/api/user/server/order/result/list", r -> {
            JsonObject u = r.user();
            List<JsonObject> all = newestFirst(mine("results", u)).stream().map(x -> resultView(x, u)).collect(Collectors.toList());
            JsonObject out = o("countAll", all.size(), "serverOrderResultList", page(r, all.stream()
                    .filter(x -> r.str("state").isEmpty() || s(x, "state").equals(r.str("state"))).collect(Collectors.toList())));
            for (String state : new String[]{"confirmed", "adopted", "rejected"}) {
                out.addProperty("count" + Character.toUpperCase(state.charAt(0)) + state.substring(1), all.stream().filter(x -> s(x, "state").equals(state)).count());
            }
            return out;
        });
        on("/api/user/server/order/result/detail", r -> resultView(own("results", r, "id"), r.user()));
        on("/api/recruitment/list", r -> {
            JsonObject u = me(r);
            // With no id (the recommend-resume screen sends none) every recruitment order is listed.
            List<JsonObject> orders = r.num("id", -1) < 0 ? rows("serverOrders", x -> x.has("recruitment"))
                    : Arrays.asList(get("serverOrders", r, "id"));
            return o("data", array(orders.stream().map(order -> { JsonObject job = order.getAsJsonObject("recruitment"); return o("name", s(job, "name"), "job_nature", s(job, "jobNature"), "tag", job.get("tags"),
                    "points_reward", d(order, "pointsReward"), "server_order_id", id(order), "salary_min", job.get("salaryMin"),
                    "salary_max", job.get("salaryMax"), "salary_count", job.get("salaryCount"), "experience", s(job, "experience"),
                    "education", s(job, "education"), "description", s(order, "description"), "companyName", s(order, "companyName"),
                    "companyAvatarUrl", s(order, "companyAvatarUrl"), "commission_amount", d(order, "amountReward"), "recruitment_id", id(order),
                    "result_quantity", rows("results", x -> d(x, "serverOrderId") == id(order)).size(), "isVisible", true,
                    "deliveries", rows("results", x -> d(x, "serverOrderId") == id(order) && owned(x, u)).size(),
                    "resumes", array(mine("resumes", u).stream().map(x -> resumeView(x, id(order)))
                            .filter(x -> x.has("companyServerOrderResultId")).collect(Collectors.toList()))); })
                    .collect(Collectors.toList())));
        });
        on("/api/owned/resume/list", r -> {
            JsonObject u = r.user();
            long orderId = r.num("serverOrderId", r.num("id", 0));
            List<JsonObject> list = newestFirst(mine("resumes", u)).stream().map(x -> resumeView(x, orderId))
                    .filter(x -> r.str("checkState").isEmpty() || r.str("checkState").equals("participated") == x.has("companyServerOrderResultId"))
                    .collect(Collectors.toList());
            return o("totalCount", list.size(), "resumeList", page(r, list));
        });
        on("/api/resume/create", r -> {
            JsonObject u = r.user();
            JsonObject resume = dates(r.params.deepCopy());
            resume.remove("attachmentBean");
            resume.addProperty("userId", id(u));
            // The city's name follows its id: an edited resume brings back the name it was loaded with.
            if (!districtName(resume, "cityId").isEmpty()) resume.addProperty("cityName", districtName(resume, "cityId"));
            if (r.num("id", 0) > 0) {
                // The editor sends back the id of the resume it loaded: that one is replaced.
                JsonObject old = own("resumes", r, "id");
                resume.add("createTime", old.get("createTime"));
                table("resumes").set(table("resumes").indexOf(old), resume);
            } else {
                add("resumes", resume);
                award(u, "newResume");
            }
            r.message = "保存成功";
            return null;
        });
        on("/api/resume/detail", r -> resumeView(own("resumes", r, "id"), 0));
        on("/api/hr/resume/delete", r -> {
            table("resumes").remove(own("resumes", r, "id"));
            return null;
        });
        on("/api/organization/performance", r -> {
            requireAdmin(r);
            List<JsonObject> users = table("users");
            JsonArray levels = new JsonArray();
            users.stream().flatMap(u -> objects(userView(u).getAsJsonArray("memberList")).stream())
                    .filter(m -> s(m, "code").equals("partner")).collect(Collectors.groupingBy(m -> s(m, "level"), TreeMap::new, Collectors.counting()))
                    .forEach((level, count) -> levels.add(o("name", level, "count", count)));
            long partners = users.stream().filter(u -> objects(userView(u).getAsJsonArray("memberList")).stream().anyMatch(m -> s(m, "code").equals("partner"))).count();
            return o("totalUserCount", users.size(), "partnerCount", partners,
                    "normalMemberCount", users.stream().filter(u -> userView(u).getAsJsonArray("memberList").size() == 0).count(),
                    "courseCount", table("courses").size(), "policyAnalysisCount", table("policies").size(),
                    "serverOrderResultCount", table("results").size(), "partnerLevelList", levels,
                    "serverOrderResultAdoptedCount", rows("results", x -> s(x, "state").equals("adopted")).size());
        });
        on("/api/organization/task/list", r -> {
            JsonObject u = requireAdmin(r);
            boolean pending = r.str("state").equals("draft");
            return o("taskList", page(r, newestFirst(rows("results", x -> s(x, "state").equals("confirmed") == pending)).stream()
                    .map(x -> resultView(x, u)).collect(Collectors.toList())));
        });
        on("/api/organization/task/detail", r -> resultView(get("results", r, "id"), requireAdmin(r)));
        on("/api/organization/task/action", r -> {
            requireAdmin(r);
            JsonObject result = get("results", r, "id");
            if (!s(result, "state").equals("confirmed")) throw new ApiError("400", "该任务已处理");
            JsonObject order = find("serverOrders", (long) d(result, "serverOrderId"));
            JsonObject participant = find("users", result.get("userId").getAsLong());
            boolean approve = r.str("action").equals("approve");
            result.addProperty("state", approve ? "adopted" : "rejected");
            result.addProperty("verifyNote", r.str("verifyNote"));
            if (approve) {
                if (d(order, "amountReward") > 0) {
                    add("income", o("userId", id(participant), "type", "serverOrder", "typeName", "任务奖励", "subject", s(order, "title"), "amount", d(order, "amountReward")));
                }
                if (d(order, "pointsReward") > 0) changePoints(participant, (long) d(order, "pointsReward"), "任务奖励", s(order, "title"), "serverOrder");
            }
            notify(id(participant), "system", "任务审核", "您参与的任务“" + s(order, "title") + "”" + (approve ? "已被采纳" : "未通过：" + r.str("verifyNote")));
            r.message = approve ? "审核通过" : "已驳回";
            return null;
        });
        on("/api/communication/session/start", r -> {
            JsonObject u = r.user();
            JsonObject order = get("serverOrders", r, "serverOrderId");
            JsonObject session = rows("sessions", x -> owned(x, u) && d(x, "serverOrderId") == id(order)).stream().findFirst()
                    .orElseGet(() -> add("sessions", o("userId", id(u), "serverOrderId", id(order))));
            return o("sessionId", s(session, "id"));
        });
        on("/api/communication/record/create", r -> {
            JsonObject u = r.user();
            JsonObject session = own("sessions", r, "sessionId");
            if (r.str("content").trim().isEmpty()) throw new ApiError("400", "请输入内容");
            return add("records", o("sessionId", id(session), "userId", id(u), "content", r.str("content")));
        });
        on("/api/communication/record/list", r -> {
            JsonObject u = r.user();
            JsonObject session = own("sessions", r, "sessionId");
            long after = r.num("startId", 0);
            return o("recordList", array(rows("records", x -> d(x, "sessionId") == id(session) && id(x) > after).stream().map(x -> {
                JsonObject from = find("users", x.get("userId").getAsLong());
                return o("id", id(x), "content", s(x, "content"), "createTime", x.get("createTime"),
                        "fromUser", o("name", s(from, "name"), "avatarUrl", s(from, "avatarUrl"), "isMe", owned(x, u) ? 1 : 0));
            }).collect(Collectors.toList())));
        });
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        array.forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    /** Dates the app sends as text ("2020-05", "2020-05-01") become epoch milliseconds, as it reads them back. */
    private static JsonObject dates(JsonObject row) {
        for (Map.Entry<String, JsonElement> e : row.entrySet()) {
            String key = e.getKey().toLowerCase();
            if (!(key.contains("time") || key.contains("start") || key.contains("end") || key.contains("birthday")) || !e.getValue().isJsonPrimitive()) continue;
            String text = e.getValue().getAsString().trim();
            Matcher m = Pattern.compile("(\\d{4})[-./](\\d{1,2})(?:[-./](\\d{1,2}))?.*").matcher(text);
            if (m.matches()) {
                LocalDate date = LocalDate.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), m.group(3) == null ? 1 : Integer.parseInt(m.group(3)));
                e.setValue(new JsonPrimitive(date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()));
            }
        }
        return row;
    }

    // ---------------------------------------------------------------- the user's own resume

    /** Each part of the resume: its path and its table, named as the resume's list of it (the first is the career intention's). */
    private static final String[][] SECTIONS = {{"career/intention/detail", "careerDetails"}, {"work/experience", "workExperienceList"},
            {"education/experience", "educationExperienceList"}, {"project/experience", "projectExperienceList"},
            {"training/experience", "trainingExperienceList"}, {"certificate", "certificateList"}, {"language/skill", "languageSkillList"},
            {"professional/skill", "professionalSkillList"}};

    private static JsonObject self(JsonObject u) {
        return mine("selfResumes", u).stream().findFirst().orElseGet(() -> add("selfResumes", o("userId", id(u),
                "userName", s(u, "realName").isEmpty() ? s(u, "name") : s(u, "realName"), "phone", s(u, "phone"), "avatarUrl", s(u, "avatarUrl"),
                "gender", s(u, "gender"), "provinceId", (long) d(u, "provinceId"), "cityId", (long) d(u, "cityId"), "personalView", true, "enterpriseView", true)));
    }

    private static List<JsonObject> section(String table, JsonObject u) {
        return mine(table, u).stream().map(row -> {
            JsonObject v = row.deepCopy();
            v.add("province", StubServer.GSON.toJsonTree(district((long) d(row, "provinceId"))));
            v.add("city", StubServer.GSON.toJsonTree(district((long) d(row, "cityId"))));
            return v;
        }).collect(Collectors.toList());
    }

    private static void selfResume() {
        on("/api/self/resume/detail", r -> {
            JsonObject u = r.user();
            // no resume until the user info is first saved
            if (mine("selfResumes", u).isEmpty()) throw new ApiError("404", "简历不存在");
            JsonObject self = self(u);
            JsonObject v = self.deepCopy();
            v.addProperty("age", String.valueOf(age((long) d(self, "birthday"))));
            v.addProperty("workingYears", String.valueOf(age((long) d(self, "toWorkTime"))));
            v.add("province", StubServer.GSON.toJsonTree(district((long) d(self, "provinceId"))));
            v.add("city", StubServer.GSON.toJsonTree(district((long) d(self, "cityId"))));
            v.add("careerIntentionList", array(Arrays.asList(o("id", id(self), "careerState", s(self, "careerState"), "detailList", array(section("careerDetails", u))))));
            v.add("fileList", attachments(s(self, "fileIds")));
            for (int i = 1; i < SECTIONS.length; i++) v.add(SECTIONS[i][1], array(section(SECTIONS[i][1], u)));
            return v;
        });
        on("/api/self/resume/personal/info/save", r -> saveSelf(r));
        on("/api/self/resume/evaluation/save", r -> saveSelf(r));
        on("/api/self/resume/career/intention/save", r -> saveSelf(r));
        on("/api/self/resume/edit/visible", r -> {
            JsonObject self = self(r.user());
            for (String key : new String[]{"personalView", "enterpriseView"}) {
                if (r.params.has(key)) self.addProperty(key, r.str(key).equals("1") || r.str(key).equals("true"));
            }
            return o("id", id(self), "personalView", self.get("personalView"), "enterpriseView", self.get("enterpriseView"));
        });
        on("/api/self/resume/file/save", r -> {
            self(r.user()).addProperty("fileIds", r.str("fileId"));
            return null;
        });
        on("/api/self/resume/file/delete", r -> {
            JsonObject self = self(r.user());
            self.addProperty("fileIds", String.join(",", ids(s(self, "fileIds")).stream().filter(x -> !x.equals(r.str("fileId"))).collect(Collectors.toList())));
            return null;
        });
        on("/api/resume/delete", r -> {
            JsonObject u = r.user();
            table("selfResumes").removeIf(x -> owned(x, u));
            for (String[] section : SECTIONS) table(section[1]).removeIf(x -> owned(x, u));
            return o("id", 0);
        });
        for (String[] section : SECTIONS) {
            on("/api/self/resume/" + section[0] + "/save", r -> {
                JsonObject u = r.user();
                JsonObject row = r.num("id", 0) > 0 ? own(section[1], r, "id") : add(section[1], o("userId", id(u)));
                JsonObject keep = o("id", id(row), "userId", id(u), "createTime", row.get("createTime"));
                row.entrySet().clear();
                for (Map.Entry<String, JsonElement> e : dates(r.params.deepCopy()).entrySet()) row.add(e.getKey(), e.getValue());
                for (Map.Entry<String, JsonElement> e : keep.entrySet()) row.add(e.getKey(), e.getValue());
                return o("id", id(row));
            });
            on("/api/self/resume/" + section[0] + "/delete", r -> {
                table(section[1]).remove(own(section[1], r, "id"));
                return o("id", r.num("id", 0));
            });
        }
    }

    private static JsonObject saveSelf(Req r) {
        JsonObject self = self(r.user());
        for (Map.Entry<String, JsonElement> e : dates(r.params.deepCopy()).entrySet()) {
            if (!e.getKey().equals("id")) self.add(e.getKey(), e.getValue());
        }
        return o("id", id(self));
    }

    // ---------------------------------------------------------------- orders, points, income, cards

    private static Predicate<JsonObject> between(Req r, String from, String to) {
        JsonObject range = dates(o("startTime", r.str(from), "endTime", r.str(to)));
        return row -> {
            long time = row.get("createTime").getAsLong();
            return (s(range, "startTime").isEmpty() || time >= d(range, "startTime"))
                    && (s(range, "endTime").isEmpty() || time < d(range, "endTime") + 86_400_000L);
        };
    }

    private static JsonObject signEntity(JsonObject u) {
        JsonArray rewards = data().getAsJsonArray("signInRewards");
        int days = serialDays(u);
        int inWeek = days == 0 ? 0 : (days - 1) % 7 + 1;
        JsonArray week = new JsonArray();
        for (int i = 0; i < 7; i++) week.add(o("signedIn", i < inWeek ? "1" : "0", "rewardsAmount", rewards.get(i).getAsString()));
        JsonObject out = o("serialSignDays", String.valueOf(days), "integralAvailable", String.valueOf(points(u)), "serialSignInList", week);
        for (Map.Entry<String, JsonElement> job : data().getAsJsonObject("integralJobs").entrySet()) {
            JsonObject j = job.getValue().getAsJsonObject();
            String amount = job.getKey().equals("signIn") ? rewards.get(signedToday(u) ? inWeek - 1 : inWeek % 7).getAsString() : s(j, "rewardsAmount");
            out.add(job.getKey(), o("name", s(j, "name"), "rewardsAmount", amount, "finishedCount", String.valueOf(done(u, job.getKey()))));
        }
        return out;
    }

    private static JsonObject withdrawalView(JsonObject w, JsonObject u) {
        JsonObject v = w.deepCopy();
        v.addProperty("status", s(data().getAsJsonObject("withdrawStatus"), s(w, "state")));
        v.addProperty("userName", s(u, "realName").isEmpty() ? s(u, "name") : s(u, "realName"));
        return v;
    }

    /** A signature over the sorted parameters; the stand-in of the payment platforms' signing. */
    private static String sign(Map<String, String> params) throws Exception {
        // WeChat Pay's APP-pay signature appends the merchant's API key as "&key=" before taking
        // the MD5, and Alipay signs with the merchant's RSA private key (usually RSA2); this stub
        // hashes only the sorted key=value pairs, with no key, into upper-case MD5 hex.
        String text = new TreeMap<>(params).entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&"));
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) hex.append(String.format("%02X", b));
        return hex.toString();
    }

    private static void money() {
        on("/api/alipay/app/signed/param", r -> {
            JsonObject order = unpaid(r);
            Map<String, String> params = new HashMap<>();
            params.put("app_id", s(data(), "aliAppId"));
            params.put("method", "alipay.trade.app.pay");
            // Alipay's app-pay request takes its timestamp as "yyyy-MM-dd HH:mm:ss" text and also
            // carries charset, sign_type and version; this stub sends epoch milliseconds and none
            // of those three.
            params.put("timestamp", String.valueOf(StubStore.now()));
            params.put("biz_content", o("out_trade_no", s(order, "id"), "total_amount", String.format("%.2f", d(order, "amountPayNeed")), "subject", s(order, "name")).toString());
            params.put("sign", sign(params));
            return o("orderInfo", params.entrySet().stream().map(e -> e.getKey() + "=" + URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8))
                    .collect(Collectors.joining("&")));
        });
        on("/api/wxpay/unifiedorder", r -> {
            JsonObject order = unpaid(r);
            Map<String, String> params = new HashMap<>();
            params.put("appid", s(data(), "wxAppId"));
            params.put("partnerid", s(data(), "wxPartnerId"));
            // A real prepayid comes from WeChat Pay's unified-order API for a registered merchant;
            // this stub builds one from the order id and twelve random hex characters.
            params.put("prepayid", "wx" + s(order, "id") + UUID.randomUUID().toString().replace("-", "").substring(0, 12));
            params.put("package", "Sign=WXPay");
            params.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            params.put("timestamp", String.valueOf(StubStore.now() / 1000));
            return o("appId", params.get("appid"), "partnerId", params.get("partnerid"), "prepayId", params.get("prepayid"),
                    "nonceStr", params.get("noncestr"), "timestamp", params.get("timestamp"), "sign", sign(params));
        });
        on("/api/user/order/list", r -> {
            String type = r.str("productType");
            return o("orderList", page(r, newestFirst(mine("orders", r.user())).stream()
                    .filter(x -> type.isEmpty() || (type.equals("other") ? !s(x, "productType").equals("encyclopedia") : s(x, "productType").equals(type)))
                    .filter(x -> r.str("state").isEmpty() || s(x, "state").equals(r.str("state"))).collect(Collectors.toList())));
        });
        on("/api/integral/job", r -> signEntity(r.user()));
        on("/api/signin/check", r -> o("signedIn", signedToday(r.user()) ? "1" : "0"));
        on("/api/signin/do", r -> {
            JsonObject u = r.user();
            if (signedToday(u)) throw new ApiError("400", "今日已经签到了");
            int day = serialDays(u) % 7;
            long reward = data().getAsJsonArray("signInRewards").get(day).getAsLong();
            changePoints(u, reward, "签到", "连续签到第" + (serialDays(u) + 1) + "天", "signIn");
            return o("signedIn", "1", "integralReward", reward, "integralAvailable", points(u));
        });
        on("/api/user/integral", r -> {
            JsonObject u = r.user();
            String inOut = r.str("inOut");
            return o("integralAvailable", points(u), "changeList", page(r, newestFirst(mine("integral", u)).stream().filter(between(r, "startDate", "endDate"))
                    .filter(i -> inOut.isEmpty() || (inOut.equals("in") == d(i, "changeAmount") > 0)).collect(Collectors.toList())));
        });
        on("/api/user/income/list", r -> {
            JsonObject u = r.user();
            List<JsonObject> list = newestFirst(mine("income", u)).stream().filter(between(r, "startTime", "endTime")).collect(Collectors.toList());
            return o("amountCanWithdraw", canWithdraw(u), "incomeList", page(r, list));
        });
        on("/api/user/income/can/withdraw", r -> o("amountCanWithdraw", canWithdraw(r.user())));
        on("/api/user/income/withdraw/submit", r -> {
            JsonObject u = r.user();
            JsonObject card = own("bankcards", r, "bankCardId");
            double amount = r.params.has("amount") ? r.params.get("amount").getAsDouble() : 0;
            if (amount < d(data(), "withdrawMin")) throw new ApiError("400", "提现金额不能少于" + s(data(), "withdrawMin") + "元");
            if (amount > canWithdraw(u)) throw new ApiError("400", "可提现金额不足");
            add("withdrawals", o("userId", id(u), "name", "提现到" + s(card, "bankName"), "amount", amount, "fee", 0, "state", "draft",
                    "payee", o("account", s(card, "account"), "bank", s(card, "bankName"), "headBank", s(card, "bankName"), "card", s(card, "card"))));
            notify(id(u), "system", "提现申请", "您的" + amount + "元提现申请已提交，请等待审核");
            r.message = "提交成功";
            return null;
        });
        on("/api/user/income/withdraw/list", r -> {
            JsonObject u = r.user();
            return o("withdrawList", page(r, newestFirst(mine("withdrawals", u)).stream().filter(w -> r.str("state").isEmpty() || s(w, "state").equals(r.str("state")))
                    .map(w -> withdrawalView(w, u)).collect(Collectors.toList())));
        });
        on("/api/user/income/withdraw/detail", r -> withdrawalView(own("withdrawals", r, "id"), r.user()));
        on("/api/user/bankcard/list", r -> o("bankcardList", array(mine("bankcards", r.user()))));
        on("/api/user/bankcard/add", r -> {
            JsonObject u = r.user();
            String card = r.str("card").replace(" ", "");
            if (r.str("account").trim().isEmpty() || card.length() < 12) throw new ApiError("400", "请填写正确的户名和卡号");
            JsonObject bank = rows("banks", b -> s(b, "code").equals(r.str("bankCode"))).stream().findFirst().orElseThrow(() -> new ApiError("400", "请选择开户行"));
            StubStore.checkCode(r.str("phone"), r.str("code"));
            add("bankcards", o("userId", id(u), "account", r.str("account"), "card", card, "cardTail", card.substring(card.length() - 4),
                    "bankCode", s(bank, "code"), "bankName", s(bank, "name"), "phone", r.str("phone")));
            r.message = "添加成功";
            return null;
        });
        on("/member/userInvoiceInfoList", r -> {
            JsonObject u = r.user();
            List<JsonObject> list = new ArrayList<>(mine("invoiceInfos", u));
            mine("invoiceApplies", u).stream().filter(a -> !s(a, "taxNo").isEmpty()).forEach(a -> list.add(o("id", id(a), "title", s(a, "name"),
                    "taxNo", s(a, "taxNo"), "registerAddress", s(a, "registerAddress"), "registerTel", s(a, "registerPhone"),
                    "bankName", s(a, "bankName"), "bankNo", s(a, "bankAccount"))));
            return o("list", page(r, list));
        });
        on("/member/addUserInvoice", r -> {
            JsonObject info = r.params.deepCopy();
            info.addProperty("userId", id(r.user()));
            return add("invoiceInfos", info);
        });
        on("/member/invoiceInfoDetail", r -> own("invoiceInfos", r, "id"));
        on("/member/deleteInvoiceInfo", r -> {
            table("invoiceInfos").remove(own("invoiceInfos", r, "id"));
            return null;
        });
        on("/api/account/invoice/apply/create", r -> {
            JsonObject u = r.user();
            JsonObject apply = r.num("id", 0) > 0 ? own("invoiceApplies", r, "id") : add("invoiceApplies", o("userId", id(u)));
            for (Map.Entry<String, JsonElement> e : r.params.entrySet()) {
                if (!e.getKey().equals("id")) apply.add(e.getKey(), e.getValue());
            }
            return o("id", id(apply));
        });
    }

    // ---------------------------------------------------------------- messages, companies, uploads

    private static long unread(JsonObject u, String type) {
        return mine("notifications", u).stream().filter(n -> s(n, "type").equals(type) && s(n, "state").equals("draft")).count();
    }

    private static void read(JsonObject u, String type) {
        mine("notifications", u).stream().filter(n -> type == null || s(n, "type").equals(type)).forEach(n -> n.addProperty("state", "read"));
    }

    /** The messages of one kind; the "system" kind also holds the platform's news of data.json. */
    private static List<JsonObject> messagesOf(JsonObject u, String type) {
        List<JsonObject> list = new ArrayList<>(rows("notifications", n -> owned(n, u) && s(n, "type").equals(type)));
        if (type.equals("system")) list.addAll(table("news"));
        return newestFirst(list);
    }

    private static void messages() {
        on("/api/user/notification/unread/count", r -> o("unreadCount", unread(r.user())));
        on("/api/user/notification/home", r -> {
            JsonObject u = r.user();
            JsonArray items = new JsonArray();
            for (JsonElement e : data().getAsJsonArray("messageTypes")) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                messagesOf(u, s(item, "type")).stream().findFirst().ifPresent(m -> item.add("latestMessage", m));
                items.add(item);
            }
            return o("unreadCount", unread(u), "replyMsgUnreadNum", unread(u, "reply"), "checkMsgUnreadNum", unread(u, "check"), "items", items);
        });
        on("/api/system/news", r -> {
            JsonObject u = r.user();
            JsonArray list = page(r, messagesOf(u, "system"));
            read(u, "system");
            return o("notificationList", list);
        });
        on("/api/user/notification/list", r -> {
            JsonObject u = r.user();
            JsonObject out = o("unreadCount", unread(u), "notificationList", page(r, newestFirst(mine("notifications", u))));
            read(u, null);
            return out;
        });
        on("/api/user/recommend/company/list", r -> {
            List<JsonObject> all = newestFirst(mine("companies", r.user())).stream().map(c -> {
                JsonObject v = c.deepCopy();
                v.addProperty("status", s(data().getAsJsonObject("companyStatus"), s(c, "state")));
                return v;
            }).collect(Collectors.toList());
            JsonObject out = o("countAll", all.size(), "companyList", page(r, all.stream().filter(c -> r.str("state").isEmpty() || s(c, "state").equals(r.str("state")))
                    .collect(Collectors.toList())));
            for (String state : new String[]{"draft", "available", "unavailable"}) {
                out.addProperty("count" + Character.toUpperCase(state.charAt(0)) + state.substring(1), all.stream().filter(c -> s(c, "state").equals(state)).count());
            }
            return out;
        });
        on("/api/user/recommend/company/create", r -> {
            JsonObject u = r.user();
            if (r.str("name").trim().isEmpty() || r.str("phone").trim().isEmpty()) throw new ApiError("400", "请填写企业名称和联系电话");
            add("companies", o("userId", id(u), "name", r.str("name"), "contactName", r.str("contactName"), "phone", r.str("phone"),
                    "introduction", r.str("introduction"), "state", "draft"));
            r.message = "提交成功";
            return null;
        });
        on("/api/file/upload", r -> {
            JsonObject u = r.user();
            if (r.file == null) throw new ApiError("400", "请选择文件");
            String url = r.base + StubServer.FILES + StubStore.putFile(r.fileName, r.file);
            return add("attachments", o("userId", id(u), "name", r.fileName, "url", url, "thumbnailUrl", url, "size", r.file.length,
                    "fileType", fileType(r.fileName)));
        });
    }

    /** A paid item's detail: the part past previewRatio shows only to those who bought it. */
    private static JsonObject paid(JsonObject item, JsonObject u, String type) {
        item.addProperty("visitCount", (long) d(item, "visitCount") + 1);
        JsonObject v = view(item, u, type);
        if (d(item, "chargeState") == 1 && (u == null || !bought(u, type, item))) {
            String content = s(item, "content");
            v.addProperty("content", content.substring(0, (int) (content.length() * d(item, "previewRatio"))));
        } else {
            v.addProperty("previewRatio", 1);
        }
        return v;
    }

    private static JsonObject report(Req r, String type) {
        JsonObject u = r.user();
        if (r.str("content").trim().isEmpty()) throw new ApiError("400", "请填写举报内容");
        JsonObject row = r.params.deepCopy();
        row.addProperty("userId", id(u));
        row.addProperty("sourceType", type);
        add("reports", row);
        r.message = "举报成功";
        return row;
    }

    private static List<JsonObject> encyclopedia(JsonObject u) {
        return newestFirst(table("encyclopedia")).stream().map(e -> {
            JsonObject v = e.deepCopy();
            boolean bought = u != null && (owned(e, u) || bought(u, "encyclopedia", e));
            v.addProperty("bought", bought ? 1 : 0);
            return v;
        }).collect(Collectors.toList());
    }

    /** The file kind the app draws an icon for, by the name's extension. */
    private static String fileType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        for (Map.Entry<String, JsonElement> kind : data().getAsJsonObject("fileTypes").entrySet()) {
            for (JsonElement e : kind.getValue().getAsJsonArray()) {
                if (e.getAsString().equals(ext)) return kind.getKey();
            }
        }
        return "other";
    }

    static {
        account();
        home();
        content();
        courses();
        questions();
        tasks();
        selfResume();
        money();
        messages();
    }
}
