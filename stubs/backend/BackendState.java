/*
 * Stand-in for the app's backend: the in-memory state and the endpoint handlers that StubBackend routes to
 * (accounts, verification codes, OAuth tokens, profiles, passports, stores, cities, likes, name lists, tax
 * forms, receipts, balance, transactions, withdrawals, products, orders, messages, feedback). Seeded from
 * seed.json; every reply is computed from the request and this state.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.Supplier;

import backend.StubBackend.Fail;
import backend.StubBackend.Part;
import backend.StubBackend.Reply;
import backend.StubBackend.Req;

import static backend.StubBackend.Access.PUBLIC;
import static backend.StubBackend.Access.USER;

class BackendState {
    private static final long DAY = 86400000L;
    private static final List<String> PAYMENTS = java.util.Arrays.asList("wechat", "alipay", "unionPay", "unionPayRealTime", "SEPA", "PayPal");
    private static final List<String> FORM_STATUSES = java.util.Arrays.asList("raw", "blocked", "handling", "complete");
    private static final byte[] PLACEHOLDER_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    /** A photo waiting for the stand-in reviewer: decided once its time has come. */
    private static class Review {
        final JsonObject image;
        final long due;
        final Supplier<String> rejection;
        final Consumer<String> decided;

        Review(JsonObject image, long due, Supplier<String> rejection, Consumer<String> decided) {
            this.image = image;
            this.due = due;
            this.rejection = rejection;
            this.decided = decided;
        }
    }

    private final String host;
    private final JsonObject settings, refundRules;
    private final Random random = new Random();
    private long nextId = 5000;

    private final Map<Long, JsonObject> users = new LinkedHashMap<>();
    private final Map<Long, String> passwords = new HashMap<>();
    private final Map<String, Long> apiKeys = new HashMap<>();
    private final Map<String, long[]> accessTokens = new HashMap<>();   // token -> {userId, expiresAt}
    private final Map<String, long[]> refreshTokens = new HashMap<>();  // token -> {userId, expiresAt}
    private final Map<String, String[]> verificationCodes = new HashMap<>(); // telephone -> {code, expiresAt}
    private final Map<String, Long> verifiedPhones = new HashMap<>();       // telephone -> verified until
    private final Map<String, JsonObject> invitationCodes = new LinkedHashMap<>();
    private final Map<Long, JsonObject> passports = new HashMap<>();
    private final List<Review> reviews = new ArrayList<>();
    private final Map<Long, double[]> balances = new HashMap<>();           // userId -> {balance, blocked}
    private final Map<Long, List<JsonObject>> transactions = new HashMap<>(), messages = new HashMap<>(), orders = new HashMap<>();
    private final List<JsonObject> cities = new ArrayList<>(), stores = new ArrayList<>(), banners = new ArrayList<>();
    private final Map<String, JsonObject> tags = new LinkedHashMap<>();
    private final Map<Long, JsonObject> products = new LinkedHashMap<>();
    private final List<JsonObject> rates = new ArrayList<>();
    private final Map<Long, LinkedHashSet<Long>> likes = new HashMap<>();
    private final Map<String, JsonObject> templates = new LinkedHashMap<>();
    private final List<JsonObject> bindings = new ArrayList<>();
    private final Map<Long, JsonObject> forms = new LinkedHashMap<>();
    private final Set<Long> noReceiptNeeded = new HashSet<>();
    private final List<JsonObject> withdrawals = new ArrayList<>(), feedbacks = new ArrayList<>(),
            collectedInfos = new ArrayList<>(), outbox = new ArrayList<>();
    private final Map<String, Reply> files = new HashMap<>();

    BackendState(String host) {
        this.host = host;
        JsonObject seed = loadSeed();
        settings = seed.getAsJsonObject("settings");
        refundRules = seed.getAsJsonObject("refundRules");
        long now = System.currentTimeMillis();
        for (JsonElement e : seed.getAsJsonArray("tags")) tags.put(s(e.getAsJsonObject(), "uuid"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("cities")) cities.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("stores")) stores.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("banners")) banners.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("products")) products.put(l(e.getAsJsonObject(), "productId"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("exchangeRates")) rates.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("invitationCodes")) invitationCodes.put(s(e.getAsJsonObject(), "code"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            long id = l(u, "userId");
            passwords.put(id, s(u, "password"));
            balances.put(id, new double[]{d(u, "balance"), d(u, "blockedBalance")});
            if (u.has("passport")) {
                JsonObject p = u.getAsJsonObject("passport");
                passports.put(id, o("imageId", ++nextId, "url", url(s(p, "url")), "status", s(p, "status"), "uploadDate", now - 30 * DAY));
            }
            for (String k : new String[]{"password", "balance", "blockedBalance", "passport"}) u.remove(k);
            u.addProperty("firstBlood", false);
            u.addProperty("telephoneVerified", u.has("telephone"));
            u.addProperty("emailVerified", u.has("email"));
            users.put(id, u);
        }
        for (JsonElement e : seed.getAsJsonArray("taxForms")) {
            JsonObject f = e.getAsJsonObject();
            long created = now - l(f, "daysAgo") * DAY;
            f.remove("daysAgo");
            f.addProperty("createDate", created);
            f.addProperty("modifyDate", created);
            f.addProperty("country", "Germany");
            if (!b(f, "needsReceipt")) noReceiptNeeded.add(l(f, "formId"));
            if (f.has("receipt")) {
                String u = url("img/receipt-" + l(f, "formId") + ".png");
                JsonArray urls = new JsonArray();
                urls.add(u);
                f.add("image", o("imageId", ++nextId, "url", u, "multipleURLs", urls, "status", s(f, "receipt"),
                        "uploadDate", created, "reason", s(f, "reason"), "reasonDetails", s(f, "reasonDetails")));
            }
            for (String k : new String[]{"needsReceipt", "receipt", "reason", "reasonDetails"}) f.remove(k);
            forms.put(l(f, "formId"), f);
        }
        for (JsonElement e : seed.getAsJsonArray("transactions")) {
            JsonObject t = e.getAsJsonObject();
            list(transactions, l(t, "userId")).add(o("transactionId", ++nextId, "title", s(t, "title"), "type", s(t, "type"),
                    "amount", d(t, "amount"), "timestamp", now - l(t, "daysAgo") * DAY));
        }
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            JsonObject od = e.getAsJsonObject(), p = products.get(l(od, "productId"));
            list(orders, l(od, "userId")).add(o("orderId", ++nextId, "uuid", UUID.randomUUID().toString(), "product", productView(p),
                    "num", l(od, "num"), "priceTotal", round2(d(p, "price") * l(od, "num")), "name", s(od, "name"), "address", s(od, "address"),
                    "phoneNo", s(od, "phoneNo"), "idCard", s(od, "idCard"), "createTime", now - l(od, "daysAgo") * DAY, "status", "shipped",
                    "expressCompany", s(od, "expressCompany"), "expressNo", s(od, "expressNo")));
        }
        for (JsonElement e : seed.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            list(messages, l(m, "userId")).add(o("messageId", ++nextId, "title", s(m, "title"), "content", s(m, "content"),
                    "type", s(m, "type"), "timestamp", now - l(m, "daysAgo") * DAY));
        }
    }

    private static JsonObject loadSeed() {
        try {
            InputStream in = BackendState.class.getResourceAsStream("seed.json");
            if (in == null) {
                File f = new File("stubs/backend/seed.json");
                if (!f.isFile()) throw new IllegalStateException("seed.json is neither on the class path (backend/seed.json) nor at " + f.getAbsolutePath());
                in = new FileInputStream(f);
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new JsonParser().parse(reader).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed.json", e);
        }
    }

    /** The route table: verb, path below either base, who may call it, handler. */
    void register(StubBackend r) {
        // accounts and sign-in
        r.add("GET", "v1/auth/verificationCode/{}", PUBLIC, this::issueVerificationCode);
        r.add("POST", "v1/auth/verificationCode/{}", PUBLIC, this::checkVerificationCode);
        r.add("POST", "v1/auth/signUpGuide", PUBLIC, this::signUp);
        r.add("POST", "v1/auth/login", PUBLIC, this::login);
        r.add("POST", "v1/auth/resetPassByEmail", PUBLIC, this::resetPasswordByEmail);
        r.add("PUT", "v1/auth/resetPassByTelephone", PUBLIC, this::resetPasswordByTelephone);
        r.add("GET", "v1/auth/logout", USER, this::logout);
        r.add("POST", "uaa/oauth/token", PUBLIC, this::oauthToken);
        r.add("GET", "v1/invitationCodes/code/{}", PUBLIC, q -> codeView(invitationCodes.get(q.var(0)), q.var(0)));
        r.add("PUT", "v1/invitationCodes/{}/isActive/{}", USER, this::setInvitationCodeActive);
        // profile (v1/users/balance before v1/users/{})
        r.add("GET", "v1/users/balance", USER, q -> o("balance", bal(q.userId)[0], "blockedBalance", bal(q.userId)[1], "currencyCode", "EUR"));
        r.add("GET", "v1/users/{}", USER, q -> userView(own(q)));
        r.add("PUT", "v1/users/{}/password", USER, this::updatePassword);
        r.add("PUT", "v1/users/{}/email", USER, this::updateEmail);
        r.add("PUT", "v1/users/{}/telephone", USER, this::updateTelephone);
        r.add("PUT", "v1/users/{}/profile", USER, q -> updateProfile(own(q), q));
        r.add("PUT", "v1/users/{}/profileImage", USER, this::updateProfileImage);
        r.add("POST", "v1/users/{}/profileWithImage", USER, this::updateProfileWithImage);
        r.add("POST", "v1/users/{}/passports", USER, q -> uploadPassport(own(q), q));
        r.add("GET", "v1/users/{}/passports", USER, q -> passports.containsKey(own(q)) ? passports.get(own(q)) : new JsonObject());
        r.add("GET", "v1/users/{}/referenceUser", USER, this::getReferee);
        r.add("PUT", "v1/users/{}/referenceUser", USER, this::setReferee);
        r.add("GET", "v2/users/statistics", USER, this::statistics);
        r.add("POST", "v3/user/gdpr", USER, this::signGdpr);
        // stores and cities
        r.add("GET", "v2/shopTypeCity/getShops", USER, this::getShops);
        r.add("GET", "v2/store/searchStores", USER, this::searchStores);
        r.add("GET", "v1/stores", USER, this::listStores);
        r.add("POST", "backendv2/rest/store/search", USER, this::searchStoreBeans);
        r.add("GET", "backendv2/rest/store/recommend", USER, this::recommend);
        r.add("GET", "backendv2/rest/city/listAll", USER, this::listCities);
        r.add("GET", "backendv2/rest/city/latlng", USER, this::cityByLatLng);
        r.add("GET", "v1/cities/{}", USER, this::country);
        r.add("GET", "v1/like", USER, this::likedStores);
        r.add("POST", "v1/like/batch", USER, this::batchLike);
        r.add("GET", "v1/like/{}", USER, q -> resp(likes(q.userId).contains(store(q.var(0)).get("storeId").getAsLong())));
        r.add("POST", "v1/like/{}", USER, this::setLike);
        r.add("GET", "v1/banners", USER, q -> banners.stream().map(this::bannerView).toArray());
        r.add("GET", "v1/banners/banners/{}", USER, q -> resp(banners.stream().filter(b -> q.var(0).equals(s(b, "bannerType"))).map(this::bannerView).toArray()));
        // name lists
        r.add("GET", "v1/nameListTemplates", USER, this::listTemplates);
        r.add("POST", "v1/nameListTemplates", USER, q -> saveTemplate(q, null));
        r.add("POST", "v1/nameListTemplates/uploadFile", USER, this::uploadTemplatePhotos);
        r.add("POST", "v1/nameListTemplates/bindStores", USER, this::bindStores);
        r.add("PUT", "v1/nameListTemplates/{}", USER, q -> q.json != null ? saveTemplate(q, template(q, q.var(0))) : setTemplateStatus(q));
        r.add("GET", "v1/nameLists/binding/history", USER, q -> newestFirst(filter(bindings, b -> ownerOf(b) == q.userId), "uploadDate"));
        r.add("GET", "v1/nameLists/commissions", USER, this::pendingCommissions);
        r.add("GET", "v1/nameLists/commissions/history", USER, this::commissionHistory);
        // tax forms and receipts
        r.add("POST", "v1/taxForms/batchCreateFormWithNameList", USER, this::createFormsFromNameList);
        r.add("POST", "v1/taxForms/batchCreateEmpty", USER, this::createBlankForms);
        r.add("GET", "v2/taxForms/status/{}", USER, this::formsByStatus);
        r.add("GET", "v2/taxForms/all", USER, q -> resp(page(formsOf(q.userId, null, false), q).stream().map(this::formView).toArray()));
        r.add("PUT", "v2/taxForms/attachGuide/{}", USER, this::attachGuide);
        r.add("GET", "v1/taxForms/{}/receipts", USER, this::getReceipts);
        r.add("POST", "v1/taxForms/{}/receipts", USER, this::uploadReceipts);
        // money
        r.add("GET", "v2/transactions", USER, q -> page(newestFirst(list(transactions, q.userId), "timestamp"), q));
        r.add("GET", "v1/withdraws/exchangeRate", USER, this::exchangeRate);
        r.add("POST", "v2/withdraws/refundCalculator", USER, this::refundCalculator);
        r.add("POST", "v1/withdraws", USER, q -> withdraw(q.userId, q.param("type"), dbl(q, "amount"), q.param("account"), q.param("remarks")));
        r.add("POST", "backendv2/rest/aliPay/aliPayRefund", USER, q -> msWithdraw(q, "alipay", "phoneNo"));
        r.add("POST", "backendv2/rest/paypal/payout", USER, q -> msWithdraw(q, "PayPal", "account"));
        r.add("GET", "v1/shopping", USER, q -> products.values().stream().map(this::productView).toArray());
        r.add("POST", "v1/shopping/order", USER, this::createOrder);
        r.add("POST", "v1/shopping/orders", USER, this::listOrders);
        // misc
        r.add("GET", "v2/messages", USER, q -> newestFirst(list(messages, q.userId), "timestamp"));
        r.add("POST", "v1/feedBacks", USER, this::feedback);
        r.add("POST", "v1/collectedInfos", USER, this::collectInfo);
    }

    // ---------------------------------------------------------------- small helpers

    /** A JsonObject from key/value pairs; null values are left out. */
    static JsonObject o(Object... kv) {
        JsonObject out = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] != null) out.add((String) kv[i], StubBackend.GSON.toJsonTree(kv[i + 1]));
        }
        return out;
    }

    /** The BaseResp shape the app reads: {code, message, content}; code 0 is success. */
    private static JsonObject resp(Object content) {
        return o("code", 0, "message", "success", "content", content);
    }

    private static JsonObject copy(JsonObject in) {
        return new JsonParser().parse(in.toString()).getAsJsonObject();
    }

    private static String s(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    private static double d(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsDouble() : 0;
    }

    private static long l(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsLong() : -1;
    }

    private static boolean b(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() && o.get(k).getAsBoolean();
    }

    private static boolean blank(String v) {
        return v == null || v.trim().isEmpty();
    }

    private static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static <T> List<T> list(Map<Long, List<T>> map, long key) {
        return map.computeIfAbsent(key, k -> new ArrayList<>());
    }

    private static <T> List<T> filter(Iterable<T> items, Predicate<T> keep) {
        List<T> out = new ArrayList<>();
        for (T t : items) if (keep.test(t)) out.add(t);
        return out;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> items, String dateKey) {
        List<JsonObject> out = new ArrayList<>(items);
        out.sort(Comparator.comparingLong((JsonObject x) -> l(x, dateKey)).reversed());
        return out;
    }

    private static String need(Req q, String key) {
        String v = q.param(key);
        if (blank(v)) throw new Fail(400, "Missing field: " + key);
        return v.trim();
    }

    private static double dbl(Req q, String key) {
        try {
            return Double.parseDouble(need(q, key));
        } catch (NumberFormatException e) {
            throw new Fail(400, "Not a number: " + key);
        }
    }

    private static int integer(Req q, String key, int fallback) {
        String v = q.param(key);
        if (blank(v)) return fallback;
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new Fail(400, "Not a number: " + key);
        }
    }

    private static long id(String v) {
        try {
            return Long.parseLong(v.trim());
        } catch (RuntimeException e) {
            throw new Fail(400, "Not an id: " + v);
        }
    }

    /** Page (from 0) and pageSize of the query; everything when pageSize is absent. */
    private static <T> List<T> page(List<T> items, Req q) {
        int size = integer(q, "pageSize", items.size());
        int page = integer(q, "page", 0);
        if (size <= 0 || page < 0) throw new Fail(400, "page must be >= 0 and pageSize > 0");
        int from = (int) Math.min((long) page * size, items.size());
        return new ArrayList<>(items.subList(from, Math.min(from + size, items.size())));
    }

    private String url(String path) {
        return path == null || path.isEmpty() ? path : path.startsWith("http") ? path : host + "/files/" + path;
    }

    private static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static String normPhone(String v) {
        return v == null ? null : v.replaceAll("[\\s-]", "");
    }

    private static boolean validEmail(String v) {
        return v != null && v.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    private long setting(String key) {
        return l(settings, key);
    }

    /** Stores an uploaded file under /files/up/... and gives its URL. */
    private String keep(Part p) {
        String name = "up/" + (++nextId) + "/" + p.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(name, new Reply(200, p.contentType == null ? "application/octet-stream" : p.contentType, p.data));
        return host + "/files/" + name;
    }

    Reply file(String path) {
        if (files.containsKey(path)) return files.get(path);
        if (path.startsWith("img/")) return new Reply(200, "image/png", PLACEHOLDER_PNG);
        throw new Fail(404, "No file " + path);
    }

    private void message(long userId, String type, String title, String content) {
        list(messages, userId).add(o("messageId", ++nextId, "title", title, "content", content, "type", type,
                "timestamp", System.currentTimeMillis()));
    }

    private void transaction(long userId, String type, String title, double amount) {
        double[] b = bal(userId);
        b[0] = round2(b[0] + amount);
        list(transactions, userId).add(o("transactionId", ++nextId, "title", title, "type", type, "amount", amount,
                "timestamp", System.currentTimeMillis(), "balance", b[0]));
    }

    private double[] bal(long userId) {
        return balances.computeIfAbsent(userId, k -> new double[2]);
    }

    // ---------------------------------------------------------------- sign-in, tokens, reviews

    /** Called before each request: decides the photos whose review time has come. */
    void tick() {
        long now = System.currentTimeMillis();
        for (Iterator<Review> it = reviews.iterator(); it.hasNext(); ) {
            Review rv = it.next();
            if (rv.due > now) continue;
            it.remove();
            String rejection = rv.rejection.get();
            rv.image.addProperty("status", rejection == null ? "approved" : "disapproved");
            if (rejection != null) rv.image.addProperty("reason", rejection);
            rv.decided.accept(rejection);
        }
    }

    /** The user an Authorization header stands for: an apiKey as given, or an OAuth access token ("bearer ..."); -1 if none. */
    long userFor(String auth) {
        if (blank(auth)) return -1;
        String key = auth.trim();
        if (key.regionMatches(true, 0, "bearer ", 0, 7)) key = key.substring(7).trim();
        if (apiKeys.containsKey(key)) return apiKeys.get(key);
        long[] t = accessTokens.get(key);
        if (t != null && t[1] > System.currentTimeMillis()) return t[0];
        if (t != null) {
            accessTokens.remove(key);
            throw new Fail(401, "Access token expired: " + key, o("error", "invalid_token", "error_description", "Access token expired: " + key));
        }
        return -1;
    }

    /** The {id} of a v1/users/{id}/... path, which must be the signed-in user. */
    private long own(Req q) {
        long id = id(q.var(0));
        if (!users.containsKey(id)) throw new Fail(404, "No user " + id);
        if (id != q.userId) throw new Fail(403, "Not your account");
        return id;
    }

    private Long userBy(String field, String value) {
        if (blank(value)) return null;
        for (JsonObject u : users.values()) {
            String v = s(u, field);
            if (v != null && (field.equals("email") ? v.equalsIgnoreCase(value.trim()) : normPhone(v).equals(normPhone(value)))) return l(u, "userId");
        }
        return null;
    }

    private String apiKeyOf(long userId) {
        for (Map.Entry<String, Long> e : apiKeys.entrySet()) if (e.getValue() == userId) return e.getKey();
        return null;
    }

    private JsonObject userView(long id) {
        JsonObject u = copy(users.get(id));
        String key = apiKeyOf(id);
        if (key != null) u.addProperty("apiKey", key);
        u.addProperty("isApiKeyActive", key != null);
        JsonObject passport = passports.get(id);
        if (passport != null) u.addProperty("passportStatus", s(passport, "status"));
        u.addProperty("passVerified", passport != null && "approved".equals(s(passport, "status")));
        u.addProperty("qrURL", host + "/files/img/qr-" + id + ".png");
        u.addProperty("barCodeURL", host + "/files/img/barcode-" + id + ".png");
        u.addProperty("totalRefund", round2(sum(formsOf(id, "complete", false), this::refund)));
        return u;
    }

    /** What others may see of a user (a referee, a form's guide). */
    private JsonObject publicUser(long id) {
        JsonObject u = users.get(id);
        if (u == null) return null;
        return o("userId", id, "firstname", s(u, "firstname"), "lastname", s(u, "lastname"), "chinesename", s(u, "chinesename"),
                "chineseLastname", s(u, "chineseLastname"), "profileURL", s(u, "profileURL"), "guide", b(u, "guide"), "ranking", l(u, "ranking"));
    }

    private Object issueVerificationCode(Req q) {
        String tel = normPhone(q.var(0));
        if (!tel.matches("\\+?\\d{5,20}")) throw new Fail(400, "Not a telephone number: " + tel);
        String code = String.format("%06d", random.nextInt(1000000));
        long seconds = setting("verificationCodeSeconds");
        verificationCodes.put(tel, new String[]{code, String.valueOf(System.currentTimeMillis() + seconds * 1000)});
        return o("telephone", tel, "verificationCode", code, "expiresIn", seconds);
    }

    /** True (and the code used up) when the code is the one last issued for this number and still valid. */
    private boolean codeMatches(String tel, String code) {
        String[] issued = verificationCodes.get(tel);
        if (issued == null || code == null || Long.parseLong(issued[1]) < System.currentTimeMillis() || !issued[0].equals(code.trim())) return false;
        verificationCodes.remove(tel);
        return true;
    }

    private Object checkVerificationCode(Req q) {
        String tel = normPhone(q.var(0));
        if (!codeMatches(tel, q.param("verificationCode"))) throw new Fail(400, "Wrong or expired verification code");
        verifiedPhones.put(tel, System.currentTimeMillis() + setting("verificationCodeSeconds") * 1000);
        return o("telephone", tel, "verified", true);
    }

    /** Whether the number passed checkVerificationCode lately; using it up. */
    private boolean phoneVerified(String tel) {
        Long until = verifiedPhones.remove(normPhone(tel));
        return until != null && until >= System.currentTimeMillis();
    }

    private static void checkPassword(String pw) {
        if (pw == null || pw.length() < 8 || pw.length() > 30) throw new Fail(400, "The password must have 8 to 30 characters");
    }

    private Object signUp(Req q) {
        String tel = normPhone(q.param("telephone")), email = q.param("email"), password = q.param("password");
        if (blank(tel) && blank(email)) throw new Fail(400, "A telephone number or an e-mail address is needed");
        if (!blank(email) && !validEmail(email)) throw new Fail(400, "Not an e-mail address: " + email);
        checkPassword(password);
        if (userBy("telephone", tel) != null || userBy("email", email) != null) throw new Fail(406, "User already exists");
        if (!blank(tel) && !codeMatches(tel, q.param("code"))) throw new Fail(400, "Wrong or expired verification code");
        long id = ++nextId;
        JsonObject u = o("userId", id, "guide", true, "firstBlood", true, "signGdpr", false, "ranking", 0,
                "telephoneVerified", !blank(tel), "emailVerified", false);
        if (!blank(tel)) u.addProperty("telephone", tel);
        if (!blank(email)) u.addProperty("email", email.trim());
        users.put(id, u);
        passwords.put(id, password);
        apiKeys.put(token(), id);
        message(id, "normal", "Welcome", "Complete your profile and upload your passport to receive commission.");
        return userView(id);
    }

    private Object login(Req q) {
        String tel = q.param("telephone"), email = q.param("email"), password = q.param("password");
        if (blank(tel) && blank(email)) throw new Fail(400, "A telephone number or an e-mail address is needed");
        Long id = !blank(tel) ? userBy("telephone", tel) : userBy("email", email);
        if (id == null || password == null || !password.equals(passwords.get(id))) throw new Fail(401, "Bad credentials");
        if (apiKeyOf(id) == null) apiKeys.put(token(), id);
        return userView(id);
    }

    private Object logout(Req q) {
        apiKeys.values().removeIf(v -> v == q.userId);
        accessTokens.values().removeIf(v -> v[0] == q.userId);
        refreshTokens.values().removeIf(v -> v[0] == q.userId);
        return userView(q.userId);
    }

    private Object resetPasswordByEmail(Req q) {
        String email = need(q, "email");
        Long id = userBy("email", email);
        if (id == null) throw new Fail(404, "No account with this e-mail address");
        outbox.add(o("to", email, "subject", "Reset your password", "link", host + "/reset/" + token(), "sent", System.currentTimeMillis()));
        return o("email", email, "sent", true);
    }

    private Object resetPasswordByTelephone(Req q) {
        String tel = need(q, "telephone"), password = q.param("password");
        Long id = userBy("telephone", tel);
        if (id == null) throw new Fail(404, "No account with this telephone number");
        checkPassword(password);
        if (!phoneVerified(tel)) throw new Fail(403, "Verify the telephone number first");
        passwords.put(id, password);
        return publicUser(id);
    }

    /** Stand-in for the OAuth server: password and refresh_token grants for known users. */
    private Object oauthToken(Req q) {
        if (q.auth == null || !q.auth.regionMatches(true, 0, "Basic ", 0, 6)) {
            throw new Fail(401, "no client", o("error", "unauthorized", "error_description", "Full authentication is required to access this resource"));
        }
        String grant = q.param("grant_type");
        long now = System.currentTimeMillis();
        if ("password".equals(grant)) {
            String username = q.param("username"), hash = q.param("password"), type = q.param("type");
            Long id = "email".equals(type) ? userBy("email", username) : "telephone".equals(type) ? userBy("telephone", username)
                    : userBy(username != null && username.contains("@") ? "email" : "telephone", username);
            if (id == null || hash == null || !md5(passwords.get(id)).equalsIgnoreCase(hash)) {
                throw new Fail(400, "Bad credentials", o("error", "invalid_grant", "error_description", "Bad credentials"));
            }
            String refresh = token();
            refreshTokens.put(refresh, new long[]{id, now + setting("refreshTokenSeconds") * 1000});
            return accessToken(id, refresh);
        }
        if ("refresh_token".equals(grant)) {
            String refresh = q.param("refresh_token");
            long[] t = refresh == null ? null : refreshTokens.get(refresh);
            if (t == null) throw new Fail(401, "bad refresh", o("error", "invalid_token", "error_description", "Invalid refresh token: " + refresh));
            if (t[1] < now) {
                refreshTokens.remove(refresh);
                throw new Fail(401, "expired", o("error", "invalid_token", "error_description", "Invalid refresh token (expired): " + refresh));
            }
            return accessToken(t[0], refresh);
        }
        throw new Fail(400, "grant", o("error", "unsupported_grant_type", "error_description", "Unsupported grant type: " + grant));
    }

    private JsonObject accessToken(long userId, String refresh) {
        String access = token();
        long seconds = setting("accessTokenSeconds");
        accessTokens.put(access, new long[]{userId, System.currentTimeMillis() + seconds * 1000});
        return o("access_token", access, "token_type", "bearer", "refresh_token", refresh, "expires_in", seconds,
                "scope", "openid", "userId", userId, "jti", token());
    }

    private JsonObject codeView(JsonObject code, String name) {
        if (code == null) return o("code", name, "status", "invalid");
        String status = b(code, "inactive") ? "inactive" : l(code, "usesLeft") > 0 ? "available" : "used";
        return o("code", name, "status", status, "usesLeft", Math.max(0, l(code, "usesLeft")));
    }

    /** isActive true: the signed-in (new) user redeems the code, and its owner becomes the referee. false: the owner withdraws it. */
    private Object setInvitationCodeActive(Req q) {
        String name = q.var(0);
        JsonObject code = invitationCodes.get(name);
        if (code == null) return o("code", 404, "message", "No invitation code " + name);
        if (Boolean.parseBoolean(q.var(1))) {
            if (!"available".equals(s(codeView(code, name), "status"))) return o("code", 410, "message", "Invitation code used up or withdrawn");
            code.addProperty("usesLeft", l(code, "usesLeft") - 1);
            JsonObject u = users.get(q.userId);
            long owner = l(code, "ownerUserId");
            if (!u.has("referenceUserId") && owner != q.userId) u.addProperty("referenceUserId", String.valueOf(owner));
        } else {
            if (l(code, "ownerUserId") != q.userId) return o("code", 403, "message", "Not your invitation code");
            code.addProperty("inactive", true);
        }
        return resp(codeView(code, name));
    }

    // ---------------------------------------------------------------- profile

    private Object updatePassword(Req q) {
        long id = own(q);
        if (!String.valueOf(q.param("oldPassword")).equals(passwords.get(id))) throw new Fail(400, "The old password is wrong");
        String password = q.param("password");
        checkPassword(password);
        passwords.put(id, password);
        return userView(id);
    }

    private Object updateEmail(Req q) {
        long id = own(q);
        String email = need(q, "email");
        if (!validEmail(email)) throw new Fail(400, "Not an e-mail address: " + email);
        Long other = userBy("email", email);
        if (other != null && other != id) throw new Fail(400, "E-mail address already bound to another account");
        users.get(id).addProperty("email", email);
        users.get(id).addProperty("emailVerified", false);
        outbox.add(o("to", email, "subject", "Confirm your e-mail address", "link", host + "/confirm/" + token(), "sent", System.currentTimeMillis()));
        return userView(id);
    }

    private Object updateTelephone(Req q) {
        long id = own(q);
        String tel = normPhone(need(q, "telephone"));
        Long other = userBy("telephone", tel);
        if (other != null && other != id) throw new Fail(400, "Telephone number already bound to another account");
        if (!phoneVerified(tel)) throw new Fail(403, "Verify the telephone number first");
        users.get(id).addProperty("telephone", tel);
        users.get(id).addProperty("telephoneVerified", true);
        return userView(id);
    }

    private Object updateProfile(long id, Req q) {
        JsonObject u = users.get(id);
        String[][] fields = {{"firstname", "firstname"}, {"lastname", "lastname"}, {"chinesename", "chinesename"},
                {"chineseLastname", "chineseLastname"}, {"passport", "passID"}, {"address", "address"}, {"nationality", "nationality"}};
        boolean any = false;
        for (String[] f : fields) {
            String v = q.param(f[0]);
            if (v != null) {
                u.addProperty(f[1], v.trim());
                any = true;
            }
        }
        if (!any && q.files.isEmpty()) throw new Fail(400, "Nothing to update");
        u.addProperty("firstBlood", false);
        return userView(id);
    }

    private Object updateProfileImage(Req q) {
        long id = own(q);
        if (q.files.isEmpty()) throw new Fail(400, "No image");
        users.get(id).addProperty("profileURL", keep(q.files.get(0)));
        return userView(id);
    }

    private Object updateProfileWithImage(Req q) {
        long id = own(q);
        updateProfile(id, q);
        if (!q.files.isEmpty()) uploadPassport(id, q);
        return userView(id);
    }

    /** A new passport photo waits for review: approved once its time has come if the profile holds the names and passport number. */
    private Object uploadPassport(long id, Req q) {
        if (q.files.isEmpty()) throw new Fail(400, "No passport image");
        Part p = q.files.get(0);
        if (p.data.length == 0) throw new Fail(400, "Empty passport image");
        long now = System.currentTimeMillis();
        JsonObject image = o("imageId", ++nextId, "url", keep(p), "status", "notViewed", "uploadDate", now);
        passports.put(id, image);
        JsonObject u = users.get(id);
        reviews.add(new Review(image, now + setting("passportReviewSeconds") * 1000,
                () -> blank(s(u, "firstname")) || blank(s(u, "lastname")) || blank(s(u, "passID")) ? "Name or passport number missing in the profile" : null,
                rejection -> message(id, rejection == null ? "normal" : "passportHasProblem", rejection == null ? "Passport approved" : "Passport not approved",
                        rejection == null ? "You can now withdraw your balance." : rejection)));
        return image;
    }

    private Object getReferee(Req q) {
        long id = own(q);
        String ref = s(users.get(id), "referenceUserId");
        if (ref == null || publicUser(Long.parseLong(ref)) == null) throw new Fail(404, "No referee set");
        return publicUser(Long.parseLong(ref));
    }

    private Object setReferee(Req q) {
        long id = own(q);
        JsonObject u = users.get(id);
        if (u.has("referenceUserId")) throw new Fail(409, "The referee cannot be changed");
        Long ref = !blank(q.param("refUserId")) ? Long.valueOf(id(q.param("refUserId")))
                : !blank(q.param("email")) ? userBy("email", q.param("email")) : userBy("telephone", q.param("telephone"));
        if (ref == null || !users.containsKey(ref)) throw new Fail(404, "No such user");
        if (ref == id) throw new Fail(400, "You cannot be your own referee");
        u.addProperty("referenceUserId", String.valueOf(ref));
        return userView(id);
    }

    private Object signGdpr(Req q) {
        users.get(q.userId).addProperty("signGdpr", true);
        users.get(q.userId).addProperty("signGdprDate", System.currentTimeMillis());
        return resp(userView(q.userId));
    }

    private Object statistics(Req q) {
        List<JsonObject> mine = filter(forms.values(), f -> l(f, "guideId") == q.userId);
        List<JsonObject> tx = list(transactions, q.userId);
        double storeCommission = 0;
        for (JsonObject f : mine) if ("complete".equals(s(f, "status"))) storeCommission += commission(f);
        return o("totalAssistedForms", mine.size(),
                "totalActiveForms", filter(mine, f -> !"complete".equals(s(f, "status"))).size(),
                "toBeFinishedForms", filter(mine, f -> "raw".equals(s(f, "status")) || "blocked".equals(s(f, "status"))).size(),
                "extraRefund", round2(sum(filter(tx, t -> "bonus".equals(s(t, "type"))), t -> d(t, "amount"))),
                "totalRefund", round2(sum(filter(mine, f -> "complete".equals(s(f, "status"))), this::refund)),
                "totalStagedRefund", round2(sum(filter(mine, f -> "handling".equals(s(f, "status"))), this::refund)),
                "fromUpgrade", round2(sum(filter(tx, t -> "upgrade".equals(s(t, "type"))), t -> d(t, "amount"))),
                "totalCommission", round2(sum(filter(tx, t -> d(t, "amount") > 0), t -> d(t, "amount"))),
                "availableCommission", bal(q.userId)[0],
                "totalStoreCommission", round2(storeCommission));
    }

    private static double sum(List<JsonObject> items, java.util.function.ToDoubleFunction<JsonObject> f) {
        double total = 0;
        for (JsonObject x : items) total += f.applyAsDouble(x);
        return total;
    }

    // ---------------------------------------------------------------- stores and cities

    private JsonObject cityOf(JsonObject store) {
        for (JsonObject c : cities) if (s(c, "uuid").equals(s(store, "city"))) return c;
        return null;
    }

    private JsonObject store(String id) {
        long storeId = id(id);
        for (JsonObject st : stores) if (l(st, "storeId") == storeId) return st;
        throw new Fail(404, "No store " + id);
    }

    private static boolean cityMatches(JsonObject city, String key) {
        if (blank(key)) return true;
        String k = key.trim();
        return k.equalsIgnoreCase(s(city, "uuid")) || k.equalsIgnoreCase(s(city, "name")) || k.equals(s(city, "cnName"));
    }

    private static boolean typeMatches(JsonObject store, String type) {
        if (blank(type)) return true;
        switch (type) {
            case "recommended": return b(store, "recommended");
            case "multiMode": return b(store, "multiMode");
            case "commission": return b(store, "commissionStore");
            default: throw new Fail(400, "Unknown store type " + type);
        }
    }

    private boolean keyMatches(JsonObject store, String key) {
        if (blank(key)) return true;
        String k = key.trim().toLowerCase(Locale.ROOT);
        StringBuilder text = new StringBuilder();
        for (String f : new String[]{"storeName", "description", "address", "brands", "featureList"}) text.append(' ').append(store.get(f));
        for (JsonElement t : store.getAsJsonArray("tags")) text.append(' ').append(s(tags.get(t.getAsString()), "tagName"));
        return text.toString().toLowerCase(Locale.ROOT).contains(k);
    }

    /** Tag uuids, ids or names, comma-separated or a JSON list: a store must carry one of them. */
    private boolean tagMatches(JsonObject store, List<String> wanted) {
        if (wanted.isEmpty()) return true;
        for (JsonElement t : store.getAsJsonArray("tags")) {
            JsonObject tag = tags.get(t.getAsString());
            for (String w : wanted) {
                if (w.equalsIgnoreCase(s(tag, "uuid")) || w.equals(String.valueOf(l(tag, "tagId"))) || w.equalsIgnoreCase(s(tag, "tagName"))) return true;
            }
        }
        return false;
    }

    private static List<String> csv(String v) {
        List<String> out = new ArrayList<>();
        if (v != null) for (String x : v.split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
        return out;
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static Double coordinate(Req q, String... keys) {
        for (String k : keys) {
            String v = q.param(k);
            if (!blank(v)) {
                try {
                    return Double.valueOf(v.trim());
                } catch (NumberFormatException e) {
                    throw new Fail(400, "Not a number: " + k);
                }
            }
        }
        return null;
    }

    private JsonArray tagList(JsonObject store) {
        JsonArray out = new JsonArray();
        for (JsonElement t : store.getAsJsonArray("tags")) out.add(copy(tags.get(t.getAsString())));
        return out;
    }

    private JsonArray urls(JsonObject o, String key) {
        JsonArray out = new JsonArray();
        if (o.has(key)) for (JsonElement e : o.getAsJsonArray(key)) out.add(url(e.getAsString()));
        return out;
    }

    private JsonObject location(JsonObject store) {
        JsonObject city = cityOf(store);
        return o("address", s(store, "address"), "city", city == null ? null : s(city, "name"), "country", city == null ? null : s(city, "country"),
                "latitude", d(store, "lat"), "longitude", d(store, "lng"), "point", o("x", d(store, "lng"), "y", d(store, "lat")));
    }

    /** StoreModel: the store lists of the REST base (distance in metres). */
    private JsonObject storeModel(JsonObject st, Double lat, Double lng) {
        return o("storeId", l(st, "storeId"), "uuid", "store-" + l(st, "storeId"), "storeName", s(st, "storeName"),
                "backgroundImg", url(s(st, "backgroundImg")), "imgUrlList", urls(st, "imgUrlList"), "description", s(st, "description"),
                "descriptionForUser", s(st, "descriptionForUser"), "telephone", s(st, "telephone"), "evaluation", l(st, "evaluation"),
                "openTime", st.get("openTime").toString(), "recommended", b(st, "recommended"), "multiMode", b(st, "multiMode"),
                "commissionStore", b(st, "commissionStore"), "commissionRate", d(st, "commissionRate"), "coupons", s(st, "coupons"),
                "location", location(st), "tags", tagList(st),
                "distance", lat == null || lng == null ? 0.0 : (double) Math.round(km(lat, lng, d(st, "lat"), d(st, "lng")) * 1000));
    }

    /** StoreBean: the store lists of the ms base and the liked stores; StoreModel plus brands, features, coupon image, distanceBetween (km). */
    private JsonObject storeBean(JsonObject st, long userId, Double lat, Double lng) {
        JsonObject out = storeModel(st, lat, lng);
        out.remove("distance");
        out.addProperty("distanceBetween", lat == null || lng == null ? 0.0 : round2(km(lat, lng, d(st, "lat"), d(st, "lng"))));
        out.addProperty("couponsImg", url(s(st, "couponsImg")));
        JsonArray brands = new JsonArray();
        for (JsonElement e : st.getAsJsonArray("brands")) brands.add(o("brandName", e.getAsString()));
        out.add("brands", brands);
        out.add("featureList", st.get("featureList"));
        out.addProperty("cityUuid", s(st, "city"));
        out.addProperty("liked", likes(userId).contains(l(st, "storeId")));
        return out;
    }

    /** Stores that pass the filters, nearest first when a position is given, else recommended and best rated first. */
    private List<JsonObject> findStores(String city, String type, String key, List<String> wantedTags, boolean couponsOnly, String country, Double lat, Double lng) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject st : stores) {
            JsonObject c = cityOf(st);
            if (cityMatches(c, city) && typeMatches(st, type) && keyMatches(st, key) && tagMatches(st, wantedTags)
                    && (!couponsOnly || !blank(s(st, "coupons"))) && (blank(country) || country.equalsIgnoreCase(s(c, "country")))) {
                out.add(st);
            }
        }
        if (lat != null && lng != null) {
            out.sort(Comparator.comparingDouble(st -> km(lat, lng, d(st, "lat"), d(st, "lng"))));
        } else {
            out.sort(Comparator.comparing((JsonObject st) -> !b(st, "recommended")).thenComparing(st -> -l(st, "evaluation")).thenComparing(st -> l(st, "storeId")));
        }
        return out;
    }

    private Object getShops(Req q) {
        List<JsonObject> found = findStores(q.param("city"), q.param("shopType"), q.param("searchKey"), new ArrayList<>(), false, null, null, null);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject st : page(found, q)) out.add(storeModel(st, null, null));
        return resp(out);
    }

    private Object searchStores(Req q) {
        Double lat = coordinate(q, "lat"), lng = coordinate(q, "lng");
        List<JsonObject> found = findStores(q.param("cityName"), null, q.param("searchKey"), csv(q.param("tags")),
                integer(q, "hasCoupons", 0) == 1, null, lat, lng);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject st : page(found, q)) out.add(storeModel(st, lat, lng));
        return resp(out);
    }

    private Object listStores(Req q) {
        Double lat = coordinate(q, "latitude", "lat"), lng = coordinate(q, "longitude", "lng");
        List<JsonObject> found = findStores(q.param("city"), null, q.param("q"), csv(q.param("tags")), false, q.param("country"), lat, lng);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject st : page(found, q)) out.add(storeModel(st, lat, lng));
        return out;
    }

    private Object searchStoreBeans(Req q) {
        Double lat = coordinate(q, "latitude", "lat"), lng = coordinate(q, "longitude", "lng");
        List<String> wanted = new ArrayList<>();
        if (q.json != null && q.json.isJsonObject() && q.json.getAsJsonObject().get("tagUuidList") instanceof JsonArray) {
            for (JsonElement e : q.json.getAsJsonObject().getAsJsonArray("tagUuidList")) wanted.add(e.getAsString());
        }
        List<JsonObject> found = findStores(q.param("cityUuid"), null, q.param("searchKey"), wanted, integer(q, "hasCoupons", 0) == 1, null, lat, lng);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject st : page(found, q)) out.add(storeBean(st, q.userId, lat, lng));
        return resp(out);
    }

    /** Similar stores: the same city or shared tags, most shared tags first, then the nearest. */
    private Object recommend(Req q) {
        JsonObject base = store(need(q, "storeId"));
        List<JsonObject> similar = new ArrayList<>();
        Map<JsonObject, Integer> score = new HashMap<>();
        for (JsonObject st : stores) {
            if (st == base) continue;
            int shared = 0;
            for (JsonElement t : st.getAsJsonArray("tags")) if (base.getAsJsonArray("tags").contains(t)) shared++;
            int points = shared * 10 + (s(st, "city").equals(s(base, "city")) ? 5 : 0);
            if (points > 0) {
                score.put(st, points);
                similar.add(st);
            }
        }
        similar.sort(Comparator.comparing((JsonObject st) -> -score.get(st))
                .thenComparingDouble(st -> km(d(base, "lat"), d(base, "lng"), d(st, "lat"), d(st, "lng"))));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject st : page(similar, q)) out.add(storeBean(st, q.userId, d(base, "lat"), d(base, "lng")));
        return resp(out);
    }

    private JsonObject cityBean(JsonObject c) {
        int count = filter(stores, st -> s(st, "city").equals(s(c, "uuid"))).size();
        return o("uuid", s(c, "uuid"), "name", s(c, "name"), "cnName", s(c, "cnName"), "sort", s(c, "sort"),
                "hotDegree", l(c, "hotDegree"), "tag", false, "country", s(c, "country"), "storeCount", count,
                "location", o("point", o("x", d(c, "lng"), "y", d(c, "lat"))));
    }

    /** Cities with a store of the given type ("" = every city). */
    private Object listCities(Req q) {
        String type = q.param("type");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : cities) {
            if (blank(type) || !filter(stores, st -> s(st, "city").equals(s(c, "uuid")) && typeMatches(st, type)).isEmpty()) out.add(cityBean(c));
        }
        return resp(out);
    }

    /** The nearest city within nearestCityKm; hasStore tells whether it has stores. */
    private Object cityByLatLng(Req q) {
        Double lat = coordinate(q, "lat"), lng = coordinate(q, "lng");
        if (lat == null || lng == null) throw new Fail(400, "lat and lng are needed");
        JsonObject best = null;
        double bestKm = setting("nearestCityKm");
        for (JsonObject c : cities) {
            double k = km(lat, lng, d(c, "lat"), d(c, "lng"));
            if (k <= bestKm) {
                best = c;
                bestKm = k;
            }
        }
        JsonObject out = resp(best == null ? null : cityBean(best));
        out.addProperty("hasStore", best != null && l(cityBean(best), "storeCount") > 0);
        return out;
    }

    /** CountryDTO: the country's states, each with its cities (translate en/cn, coord [lat, lng]). */
    private Object country(Req q) {
        String name = q.var(0);
        Map<String, JsonArray> states = new LinkedHashMap<>();
        for (JsonObject c : cities) {
            if (!name.equalsIgnoreCase(s(c, "country"))) continue;
            JsonArray coord = new JsonArray();
            coord.add(d(c, "lat"));
            coord.add(d(c, "lng"));
            states.computeIfAbsent(s(c, "state"), k -> new JsonArray())
                    .add(o("name", s(c, "name"), "translate", o("en", s(c, "name"), "cn", s(c, "cnName")), "coord", coord));
        }
        if (states.isEmpty()) throw new Fail(404, "No cities in " + name);
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonArray> e : states.entrySet()) out.add(o("name", e.getKey(), "cities", e.getValue()));
        return o("name", name, "states", out);
    }

    private LinkedHashSet<Long> likes(long userId) {
        return likes.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    private Object setLike(Req q) {
        long storeId = l(store(q.var(0)), "storeId");
        String like = need(q, "like");
        if (Boolean.parseBoolean(like)) likes(q.userId).add(storeId);
        else likes(q.userId).remove(storeId);
        int count = 0;
        for (Set<Long> set : likes.values()) if (set.contains(storeId)) count++;
        return resp(o("storeId", storeId, "liked", likes(q.userId).contains(storeId), "likeCount", count));
    }

    private Object batchLike(Req q) {
        if (q.json == null || !q.json.isJsonObject() || !(q.json.getAsJsonObject().get("storeIds") instanceof JsonArray)) {
            throw new Fail(400, "Body {storeIds: [...], like: true|false} expected");
        }
        boolean like = Boolean.parseBoolean(need(q, "like"));
        List<Long> ids = new ArrayList<>();
        for (JsonElement e : q.json.getAsJsonObject().getAsJsonArray("storeIds")) ids.add(l(store(e.getAsString()), "storeId"));
        if (ids.isEmpty()) throw new Fail(400, "No stores given");
        int changed = 0;
        for (long id : ids) changed += (like ? likes(q.userId).add(id) : likes(q.userId).remove(id)) ? 1 : 0;
        return resp(o("changed", changed, "liked", likes(q.userId)));
    }

    private Object likedStores(Req q) {
        List<Long> ids = new ArrayList<>(likes(q.userId));
        java.util.Collections.reverse(ids);
        List<JsonObject> out = new ArrayList<>();
        for (Long id : page(ids, q)) out.add(storeBean(store(String.valueOf(id)), q.userId, null, null));
        return resp(out);
    }

    private JsonObject bannerView(JsonObject b) {
        JsonObject out = copy(b);
        out.addProperty("imgURL", url(s(b, "imgURL")));
        return out;
    }

    // ---------------------------------------------------------------- name lists

    private static long ownerOf(JsonObject withGuide) {
        return l(withGuide.getAsJsonObject("guide"), "userId");
    }

    private JsonObject template(Req q, String uuid) {
        JsonObject t = templates.get(uuid);
        if (t == null) throw new Fail(404, "No name list " + uuid);
        if (ownerOf(t) != q.userId) throw new Fail(403, "Not your name list");
        return t;
    }

    private static long date(String v, String field) {
        if (blank(v)) throw new Fail(400, "Missing date: " + field);
        if (v.trim().matches("\\d{9,}")) return Long.parseLong(v.trim());
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
            f.setLenient(false);
            return f.parse(v.trim().replace('.', '-').replace('/', '-')).getTime();
        } catch (ParseException e) {
            throw new Fail(400, "Not a date (yyyy-MM-dd): " + v);
        }
    }

    private Object listTemplates(Req q) {
        return newestFirst(filter(templates.values(), t -> ownerOf(t) == q.userId && !"invalid".equals(s(t, "status"))), "uploadDate");
    }

    /** Creates (existing == null) or replaces a typed name list: from, to, guideId, touristNames ["LAST FIRST,PASSPORT", ...]. */
    private Object saveTemplate(Req q, JsonObject existing) {
        if (q.json == null || !q.json.isJsonObject()) throw new Fail(400, "JSON body expected");
        JsonObject body = q.json.getAsJsonObject();
        long from = date(q.param("from"), "from"), to = date(q.param("to"), "to");
        if (to < from) throw new Fail(400, "'to' lies before 'from'");
        if (body.has("guideId") && l(body, "guideId") != q.userId) throw new Fail(403, "guideId is not the signed-in user");
        if (!(body.get("touristNames") instanceof JsonArray) || body.getAsJsonArray("touristNames").size() == 0) throw new Fail(400, "touristNames is empty");
        JsonArray names = new JsonArray();
        Set<String> passIds = new HashSet<>();
        for (JsonElement e : body.getAsJsonArray("touristNames")) {
            String[] parts = e.getAsString().split(",");
            if (parts.length != 2 || blank(parts[0]) || blank(parts[1])) throw new Fail(400, "Tourist entry must be 'LAST FIRST,PASSPORT': " + e.getAsString());
            if (!passIds.add(parts[1].trim().toUpperCase(Locale.ROOT))) throw new Fail(400, "Passport number twice in the list: " + parts[1].trim());
            names.add(parts[0].trim() + "," + parts[1].trim());
        }
        if (existing != null && "invalid".equals(s(existing, "status"))) throw new Fail(400, "The name list was deleted");
        JsonObject t = existing != null ? existing : o("nameListTemplateId", ++nextId, "uuid", UUID.randomUUID().toString(),
                "guide", publicUser(q.userId), "multipleURLs", new JsonArray());
        t.addProperty("validFrom", from);
        t.addProperty("validTo", to);
        t.addProperty("uploadDate", System.currentTimeMillis());
        t.addProperty("status", "valid");
        t.addProperty("size", names.size());
        t.add("touristNames", names);
        templates.put(s(t, "uuid"), t);
        return t;
    }

    private Object setTemplateStatus(Req q) {
        JsonObject t = template(q, q.var(0));
        String status = need(q, "status");
        if (!status.equals("valid") && !status.equals("invalid")) throw new Fail(400, "status must be valid or invalid");
        t.addProperty("status", status);
        return t;
    }

    /** A name list sent as photos (file parts, 1 to 9), with no typed names yet. */
    private Object uploadTemplatePhotos(Req q) {
        long from = date(q.param("from"), "from"), to = date(q.param("to"), "to");
        if (to < from) throw new Fail(400, "'to' lies before 'from'");
        if (q.files.isEmpty() || q.files.size() > 9) throw new Fail(400, "Send 1 to 9 photos");
        JsonArray urls = new JsonArray();
        for (Part p : q.files) urls.add(keep(p));
        JsonObject t = o("nameListTemplateId", ++nextId, "uuid", UUID.randomUUID().toString(), "guide", publicUser(q.userId),
                "validFrom", from, "validTo", to, "uploadDate", System.currentTimeMillis(), "status", "valid", "size", 0,
                "touristNames", new JsonArray(), "multipleURLs", urls);
        templates.put(s(t, "uuid"), t);
        return t;
    }

    /** Sends a name list to stores (storeList "id,id"): one binding a store, kept in the binding history. */
    private Object bindStores(Req q) {
        JsonObject t = template(q, need(q, "uuid"));
        if (!"valid".equals(s(t, "status"))) throw new Fail(400, "Only a valid name list can be sent");
        List<String> ids = csv(need(q, "storeList"));
        List<JsonObject> stores = new ArrayList<>();
        for (String id : ids) stores.add(store(id));
        JsonArray out = new JsonArray();
        for (JsonObject st : stores) {
            bindings.removeIf(b -> s(b, "uuid").equals(s(t, "uuid")) && l(b.getAsJsonObject("store"), "storeId") == l(st, "storeId"));
            JsonObject binding = o("nameListId", ++nextId, "uuid", s(t, "uuid"), "validFrom", l(t, "validFrom"), "validTo", l(t, "validTo"),
                    "uploadDate", System.currentTimeMillis(), "status", "valid", "size", l(t, "size"), "guide", t.get("guide"),
                    "store", storeModel(st, null, null), "touristNames", t.get("touristNames"), "multipleURLs", t.get("multipleURLs"));
            bindings.add(binding);
            out.add(binding);
        }
        return out;
    }

    // ---------------------------------------------------------------- tax forms, receipts, commissions

    private double vat(String country) {
        JsonObject rule = refundRules.getAsJsonObject(country == null ? "Germany" : country);
        return rule == null ? 0.19 : d(rule, "standardVat");
    }

    private double refund(JsonObject f) {
        return refundOf(s(f, "country"), d(f, "amount"), d(f, "sevenRateAmount"), 0);
    }

    /** VAT in the gross amount (the part reducedPart at the reduced rate), less the service fee, plus the ranking bonus; 0 under the minimum. */
    private double refundOf(String country, double total, double reducedPart, int ranking) {
        JsonObject rule = refundRules.getAsJsonObject(country);
        if (rule == null) throw new Fail(400, "No refund rules for " + country);
        if (total < d(rule, "minAmount")) return 0;
        double standard = d(rule, "standardVat"), reduced = d(rule, "firstClassVat");
        double vatIncluded = (total - reducedPart) * standard / (1 + standard) + reducedPart * reduced / (1 + reduced);
        return round2(vatIncluded * (1 - d(rule, "serviceFee")) * (1 + ranking * d(rule, "rankingBonus")));
    }

    private double netto(JsonObject f) {
        return round2(d(f, "amount") / (1 + vat(s(f, "country"))));
    }

    private JsonObject storeOf(JsonObject f) {
        if (l(f, "storeId") < 0) return null;
        return store(String.valueOf(l(f, "storeId")));
    }

    private double commission(JsonObject f) {
        JsonObject st = storeOf(f);
        return st == null || !b(st, "commissionStore") || l(f, "guideId") < 0 ? 0 : round2(netto(f) * d(st, "commissionRate"));
    }

    private static String statusV2(JsonObject f) {
        String image = f.has("image") ? s(f.getAsJsonObject("image"), "status") : null;
        switch (s(f, "status")) {
            case "raw": return "approved".equals(image) ? "rawApproved" : "rawVerifying";
            case "blocked": return "disapproved".equals(image) ? "blockedReUpload" : "blockedViewDetails";
            default: return s(f, "status");
        }
    }

    private JsonObject formView(JsonObject f) {
        JsonObject st = storeOf(f);
        long guide = l(f, "guideId");
        return o("formId", l(f, "formId"), "identifier", s(f, "identifier"), "amount", d(f, "amount"), "refund", refund(f),
                "sevenRateAmount", d(f, "sevenRateAmount"), "status", s(f, "status"), "statusV2", statusV2(f), "refundType", "normal_refund",
                "touristFirstname", s(f, "touristFirstname"), "touristLastname", s(f, "touristLastname"), "touristPassID", s(f, "touristPassID"),
                "country", s(f, "country"), "createDate", l(f, "createDate"), "modifyDate", l(f, "modifyDate"), "shoppingDate", l(f, "createDate"),
                "store", st == null ? null : o("storeId", l(st, "storeId"), "storeName", s(st, "storeName"), "backgroundImg", url(s(st, "backgroundImg")), "location", location(st)),
                "guide", guide < 0 ? null : publicUser(guide), "guideFee", commission(f), "image", f.get("image"),
                "pdfURL", host + "/files/img/form-" + l(f, "formId") + ".pdf", "invalid", false,
                "amountState", noReceiptNeeded.contains(l(f, "formId")) ? "checked" : null, "isCommissionCleared", "complete".equals(s(f, "status")));
    }

    /** The forms a user may see: those they guided, or those bearing their passport number. */
    private List<JsonObject> formsOf(long userId, String status, boolean withinThreeMonths) {
        String passId = s(users.get(userId), "passID");
        long since = System.currentTimeMillis() - 90 * DAY;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : newestFirst(new ArrayList<>(forms.values()), "createDate")) {
            boolean mine = l(f, "guideId") == userId || (passId != null && passId.equalsIgnoreCase(s(f, "touristPassID")));
            if (mine && (status == null || status.equals(s(f, "status"))) && (!withinThreeMonths || l(f, "createDate") >= since)) out.add(f);
        }
        return out;
    }

    private Object formsByStatus(Req q) {
        String status = q.var(0);
        if (!FORM_STATUSES.contains(status)) throw new Fail(400, "status must be one of " + FORM_STATUSES);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : page(formsOf(q.userId, status, Boolean.parseBoolean(q.param("withinThreeMonth"))), q)) out.add(formView(f));
        return out;
    }

    private JsonObject newForm(long guideId, String email, String country, String last, String first, String passId) {
        long id = ++nextId, now = System.currentTimeMillis();
        JsonObject f = o("formId", id, "identifier", "DE-" + id, "guideId", guideId, "amount", 0.0, "sevenRateAmount", 0.0,
                "touristLastname", last, "touristFirstname", first, "touristPassID", passId, "status", "raw",
                "createDate", now, "modifyDate", now, "country", country, "email", email);
        forms.put(id, f);
        return f;
    }

    private Object createFormsFromNameList(Req q) {
        String email = need(q, "email"), country = need(q, "country");
        if (!validEmail(email)) throw new Fail(400, "Not an e-mail address: " + email);
        if (refundRules.getAsJsonObject(country) == null) throw new Fail(400, "No tax-free forms for " + country);
        JsonObject t = template(q, need(q, "uuid"));
        JsonArray names = t.getAsJsonArray("touristNames");
        List<String> counts = csv(need(q, "countList"));
        if (counts.size() != names.size()) throw new Fail(400, "countList needs one count per tourist (" + names.size() + ")");
        int total = 0;
        for (String c : counts) {
            int n = (int) id(c);
            if (n < 0) throw new Fail(400, "Negative count");
            total += n;
        }
        if (total == 0) throw new Fail(400, "No forms asked for");
        if (total > setting("formsPerNameList")) return Reply.text(406, "At most " + setting("formsPerNameList") + " forms per name list");
        JsonArray ids = new JsonArray();
        for (int i = 0; i < names.size(); i++) {
            String[] entry = names.get(i).getAsString().split(",");
            String[] name = entry[0].trim().split("\\s+", 2);
            for (int k = 0; k < Integer.parseInt(counts.get(i)); k++) {
                ids.add(l(newForm(q.userId, email, country, name[0], name.length > 1 ? name[1] : "", entry[1].trim()), "formId"));
            }
        }
        outbox.add(o("to", email, "subject", total + " tax-free forms", "formIds", ids, "sent", System.currentTimeMillis()));
        return o("count", total, "formIds", ids, "email", email);
    }

    private Object createBlankForms(Req q) {
        String email = need(q, "email"), country = need(q, "country");
        if (!validEmail(email)) throw new Fail(400, "Not an e-mail address: " + email);
        if (refundRules.getAsJsonObject(country) == null) throw new Fail(400, "No tax-free forms for " + country);
        int count = integer(q, "count", 0);
        if (count < 1 || count > 100) throw new Fail(400, "count must be 1 to 100");
        String tutor = q.param("tutorId");
        if (!blank(tutor) && id(tutor) != q.userId) throw new Fail(403, "tutorId is not the signed-in user");
        long since = System.currentTimeMillis() - DAY;
        int today = filter(forms.values(), f -> l(f, "guideId") == q.userId && f.get("touristPassID") == null && l(f, "createDate") >= since).size();
        long left = setting("blankFormsPerDay") - today;
        if (count > left) return Reply.text(406, "Daily limit of " + setting("blankFormsPerDay") + " blank forms: " + Math.max(0, left) + " left today");
        JsonArray ids = new JsonArray();
        for (int i = 0; i < count; i++) ids.add(l(newForm(q.userId, email, country, null, null, null), "formId"));
        outbox.add(o("to", email, "subject", count + " blank tax-free forms", "formIds", ids, "sent", System.currentTimeMillis()));
        return o("count", count, "formIds", ids, "email", email);
    }

    /** Binds a tourist's form (by id, or by identifier when isIdentifier) to the signed-in guide; replies {code, message}. */
    private Object attachGuide(Req q) {
        if (!b(users.get(q.userId), "guide")) return o("code", 403, "message", "Only guides can bind forms");
        boolean byIdentifier = Boolean.parseBoolean(q.param("isIdentifier"));
        JsonObject form = null;
        for (JsonObject f : forms.values()) {
            if (byIdentifier ? q.var(0).equalsIgnoreCase(s(f, "identifier")) : q.var(0).equals(String.valueOf(l(f, "formId")))) form = f;
        }
        if (form == null) return o("code", 404, "message", "No tax-free form " + q.var(0));
        long guide = l(form, "guideId");
        if (guide >= 0 && guide != q.userId) return o("code", 409, "message", "The form is bound to another guide");
        if (guide == q.userId) return o("code", 0, "message", "The form is already bound to you", "formId", l(form, "formId"));
        form.addProperty("guideId", q.userId);
        form.addProperty("modifyDate", System.currentTimeMillis());
        return o("code", 0, "message", "Form bound", "formId", l(form, "formId"), "identifier", s(form, "identifier"));
    }

    private JsonObject visibleForm(Req q) {
        JsonObject f = forms.get(id(q.var(0)));
        if (f == null) throw new Fail(404, "No tax-free form " + q.var(0));
        if (!formsOf(q.userId, null, false).contains(f)) throw new Fail(403, "Not your tax-free form");
        return f;
    }

    /** 555 when the form needs no receipt, 404 when none is uploaded yet. */
    private Object getReceipts(Req q) {
        JsonObject f = visibleForm(q);
        if (noReceiptNeeded.contains(l(f, "formId"))) throw new Fail(555, "This form needs no receipt");
        if (!f.has("image")) throw new Fail(404, "No receipt uploaded");
        return f.get("image");
    }

    /** Receipt photos (parts "imgs", 1 to 4): wait for review; a blocked form goes back to raw, a rejected upload blocks the form. */
    private Object uploadReceipts(Req q) {
        JsonObject f = visibleForm(q);
        if (q.files.isEmpty() || q.files.size() > 4) throw new Fail(400, "Send 1 to 4 receipt photos");
        if ("complete".equals(s(f, "status"))) throw new Fail(400, "The form is complete");
        JsonArray urls = new JsonArray();
        boolean empty = false;
        for (Part p : q.files) {
            urls.add(keep(p));
            empty |= p.data.length == 0;
        }
        long now = System.currentTimeMillis();
        JsonObject image = o("imageId", ++nextId, "url", urls.get(0).getAsString(), "multipleURLs", urls, "status", "notViewed", "uploadDate", now);
        f.add("image", image);
        if ("blocked".equals(s(f, "status"))) f.addProperty("status", "raw");
        f.addProperty("modifyDate", now);
        boolean anyEmpty = empty;
        long user = q.userId;
        reviews.add(new Review(image, now + setting("receiptReviewSeconds") * 1000, () -> anyEmpty ? "A receipt photo is empty" : null, rejection -> {
            if (rejection == null) return;
            f.addProperty("status", "blocked");
            message(user, "receiptHasProblem", "Receipt of " + s(f, "identifier") + " has a problem", rejection);
        }));
        return image;
    }

    private JsonObject storeSummary(JsonObject st) {
        return o("storeId", l(st, "storeId"), "storeName", s(st, "storeName"), "storeAddress", s(st, "address"));
    }

    /** Commission per store of the guide's forms that are not complete yet; a blocked form is a conflict. */
    private Object pendingCommissions(Req q) {
        Map<Long, JsonObject> byStore = new LinkedHashMap<>();
        for (JsonObject f : filter(forms.values(), f -> l(f, "guideId") == q.userId && !"complete".equals(s(f, "status")) && commission(f) > 0)) {
            JsonObject st = storeOf(f);
            JsonObject row = byStore.computeIfAbsent(l(st, "storeId"), k -> storeSummary(st));
            row.addProperty("hasConflict", b(row, "hasConflict") || "blocked".equals(s(f, "status")));
            row.addProperty("totalBrutto", round2(d(row, "totalBrutto") + d(f, "amount")));
            row.addProperty("totalNetto", round2(d(row, "totalNetto") + netto(f)));
            row.addProperty("totalPendingCommission", round2(d(row, "totalPendingCommission") + commission(f)));
            row.addProperty("currencyCode", "EUR");
            if (!row.has("commissionMessages")) row.add("commissionMessages", new JsonArray());
            row.getAsJsonArray("commissionMessages").add(commissionMessage(f, "blocked".equals(s(f, "status")) ? "conflict" : "pending"));
        }
        return resp(new ArrayList<>(byStore.values()));
    }

    /** Commission per store of the guide's complete forms, with one entry a form. */
    private Object commissionHistory(Req q) {
        Map<Long, JsonObject> byStore = new LinkedHashMap<>();
        for (JsonObject f : filter(forms.values(), f -> l(f, "guideId") == q.userId && "complete".equals(s(f, "status")) && commission(f) > 0)) {
            JsonObject st = storeOf(f);
            JsonObject row = byStore.computeIfAbsent(l(st, "storeId"), k -> o("commissionHisId", l(st, "storeId") * 1000 + q.userId % 1000,
                    "guide", publicUser(q.userId), "store", storeModel(st, null, null), "currencyCode", "EUR", "commissions", new JsonArray()));
            row.addProperty("createDate", Math.max(l(row, "createDate"), l(f, "modifyDate")));
            row.addProperty("totalAmount", round2(d(row, "totalAmount") + d(f, "amount")));
            row.addProperty("nettoAmount", round2(d(row, "nettoAmount") + netto(f)));
            row.addProperty("totalCommission", round2(d(row, "totalCommission") + commission(f)));
            row.getAsJsonArray("commissions").add(commissionMessage(f, "cleared"));
        }
        return newestFirst(new ArrayList<>(byStore.values()), "createDate");
    }

    /** CommissionMessageModel: one form's commission; status pending, conflict or cleared. */
    private JsonObject commissionMessage(JsonObject f, String status) {
        return o("commissionId", l(f, "formId"), "uuid", "c-" + l(f, "formId"), "createDate", l(f, "modifyDate"),
                "commissionAmount", commission(f), "taxFreeFormIdentifier", s(f, "identifier"), "taxFreeFormCreateDate", l(f, "createDate"),
                "taxFreeFormAmount", d(f, "amount"), "taxFreeFormNettoAmount", netto(f), "touristName", s(f, "touristFirstname"),
                "touristLastName", s(f, "touristLastname"), "touristPassID", s(f, "touristPassID"), "status", status, "currencyCode", "EUR");
    }

    // ---------------------------------------------------------------- money

    private Object exchangeRate(Req q) {
        String source = need(q, "source"), currency = need(q, "currency");
        for (JsonObject r : rates) {
            if (source.equalsIgnoreCase(s(r, "source")) && (currency.equalsIgnoreCase(s(r, "currency")) || currency.equalsIgnoreCase(s(r, "base") + "/" + s(r, "currency")))) {
                return o("source", s(r, "source"), "base", s(r, "base"), "currency", s(r, "currency"), "rate", d(r, "rate"),
                        "timestamp", System.currentTimeMillis());
            }
        }
        throw new Fail(404, "No rate for " + source + " " + currency);
    }

    private Object refundCalculator(Req q) {
        // firstClassAmount is the part at the standard rate (all of it when absent); the rest is at the reduced rate.
        double total = dbl(q, "totalAmount"), firstClass = q.param("firstClassAmount") == null ? total : dbl(q, "firstClassAmount");
        if (total <= 0 || firstClass < 0 || firstClass > total) throw new Fail(400, "Need totalAmount > 0 and 0 <= firstClassAmount <= totalAmount");
        return resp(refundOf(need(q, "country"), total, total - firstClass, integer(q, "ranking", 0)));
    }

    /** Pays out part of the balance: needs an approved passport, a known payment type, an account; lowers the balance and books it. */
    private JsonObject withdraw(long userId, String type, double amount, String account, String remarks) {
        if (!PAYMENTS.contains(type)) throw new Fail(400, "type must be one of " + PAYMENTS);
        if (blank(account)) throw new Fail(400, "Missing field: account");
        if (!(amount > 0)) throw new Fail(400, "The amount must be above 0");
        JsonObject passport = passports.get(userId);
        if (passport == null || !"approved".equals(s(passport, "status"))) throw new Fail(403, "The passport is not approved yet");
        if (amount > bal(userId)[0] + 1e-9) throw new Fail(400, "The amount is above the balance of " + bal(userId)[0]);
        JsonObject w = o("withdrawId", ++nextId, "uuid", UUID.randomUUID().toString(), "amount", round2(amount), "type", type,
                "account", account.trim(), "remarks", remarks, "status", "pending", "createDate", System.currentTimeMillis(), "userId", userId);
        withdrawals.add(w);
        transaction(userId, "withdraw", "Withdrawal (" + type + ")", -round2(amount));
        w.addProperty("balance", bal(userId)[0]);
        message(userId, "normal", "Withdrawal requested", round2(amount) + " EUR to your " + type + " account " + account.trim());
        return w;
    }

    /** The ms payouts (JSON amount + account field): failures come back as BaseResp codes, as the app reads them. */
    private Object msWithdraw(Req q, String type, String accountField) {
        try {
            return resp(withdraw(q.userId, type, dbl(q, "amount"), q.param(accountField), null));
        } catch (Fail f) {
            return o("code", f.status, "message", f.getMessage());
        }
    }

    private JsonObject productView(JsonObject p) {
        JsonObject out = copy(p);
        out.add("productImages", urls(p, "productImages"));
        out.add("productIntros", urls(p, "productIntros"));
        out.add("productSpecs", urls(p, "productSpecs"));
        out.add("postIntros", urls(p, "postIntros"));
        return out;
    }

    private Object createOrder(Req q) {
        JsonObject p = products.get(id(need(q, "productId")));
        if (p == null) throw new Fail(404, "No product " + q.param("productId"));
        for (String f : new String[]{"name", "address", "phoneNo", "idCard"}) need(q, f);
        int num = integer(q, "num", 1);
        if (num < 1 || num > 5) throw new Fail(400, "num must be 1 to 5");
        if (l(p, "stock") < num) throw new Fail(400, "Only " + l(p, "stock") + " left");
        double total = round2(d(p, "price") * num);
        if (q.param("priceTotal") != null && Math.abs(dbl(q, "priceTotal") - total) > 0.005) throw new Fail(400, "The price is now " + total);
        if (bal(q.userId)[0] + 1e-9 < total) throw new Fail(400, "Not enough points");
        p.addProperty("stock", l(p, "stock") - num);
        transaction(q.userId, "order", "Order: " + s(p, "productName") + " x" + num, -total);
        JsonObject order = o("orderId", ++nextId, "uuid", UUID.randomUUID().toString(), "product", productView(p), "num", num,
                "priceTotal", total, "name", q.param("name"), "address", q.param("address"), "phoneNo", q.param("phoneNo"),
                "idCard", q.param("idCard"), "createTime", System.currentTimeMillis(), "status", "paid");
        list(orders, q.userId).add(order);
        return order;
    }

    private Object listOrders(Req q) {
        String userId = q.param("userId");
        if (!blank(userId) && id(userId) != q.userId) throw new Fail(403, "Not your orders");
        return newestFirst(list(orders, q.userId), "createTime");
    }

    // ---------------------------------------------------------------- misc

    private Object feedback(Req q) {
        String comment = need(q, "comment"), email = q.param("userEmail");
        if (comment.length() > 200) throw new Fail(400, "At most 200 characters");
        if (!blank(email) && !validEmail(email.trim())) throw new Fail(400, "Not an e-mail address: " + email);
        JsonArray images = new JsonArray();
        for (Part p : q.files) images.add(keep(p));
        JsonObject fb = o("feedbackId", ++nextId, "userId", q.userId, "comment", comment, "userEmail", email, "osVersion", q.param("osVersion"),
                "serviceEmail", q.param("serviceEmail"), "images", images, "createDate", System.currentTimeMillis());
        feedbacks.add(fb);
        return fb;
    }

    private Object collectInfo(Req q) {
        String userId = q.param("userId");
        if (!blank(userId) && id(userId) != q.userId) throw new Fail(403, "userId is not the signed-in user");
        double lat = dbl(q, "latitude"), lng = dbl(q, "longitude");
        if (Math.abs(lat) > 90 || Math.abs(lng) > 180) throw new Fail(400, "Coordinates out of range");
        JsonObject info = o("collectedInfoId", ++nextId, "userId", q.userId, "device", q.param("device"), "os", q.param("os"),
                "latitude", lat, "longitude", lng, "createDate", System.currentTimeMillis());
        collectedInfos.add(info);
        return info;
    }
}
