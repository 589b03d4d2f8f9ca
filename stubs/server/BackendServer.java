/*
 * Stands in for the betting platform's backend, which can't be reached here: the REST API that the app's
 * Retrofit services call through ApiClient, the web socket that WebSocketClient connects to, the connectivity
 * and public-IP checks, and the pictures (static/...) and web pages (web/...) that its data points at. It is a
 * small local server (okhttp's MockWebServer) on a free port of this machine that answers from the data files
 * of a folder (stubs/server/data, or one that a run or a test hands it); the app is pointed at it by the
 * system property "ixrora.backend" (see SETTING).
 *
 * The data folder holds:
 *  - api/*.json: "METHOD path" (a path segment in braces matches any value) -> the JSON answer. In an answer,
 *    "${name}" is replaced by the server's base URL (base), a path variable or query parameter, the date
 *    (today, today+N; shownDate, shownDate+N: that day as dd.MM.yyyy), the time (now; millis:today+NTHH:mm:ss, that time in epoch
 *    milliseconds) or a new id (uuid); "@body" and "@body.field" by what the request posted;
 *    "@added" by the item kept; "@found" (and "@found.field", "@found.a.b") by the item found; "@list:name", "@list:name.field" and
 *    "@list:name?field=var" by a kept list (its items, a field of each, the items whose field equals var);
 *    "@last:name" by the list's last item; "@user.field" by a field of the logged-in member's data. A key
 *    "@merge" puts the fields of its object into the answer.
 *    A variable is a path variable, else a query parameter, else a field of the posted body ("a.b" inside it);
 *    "user.field" is a field of the logged-in member's data.
 *    An answer "@same:METHOD path" is that route's answer. An answer object may carry these keys:
 *      "@by": "var"               the answer is the member named by that variable's value, else member "*" (which
 *                                 may itself choose by another variable);
 *      "@status": 4xx, "@body"    an error answer (the app reads {code, domain, message, extras});
 *      "@auth": true              a login is needed (a valid X-Auth-Token), else 401;
 *      "@add": "list"             the posted body and path variables (or "@item", filled) join that list;
 *      "@remove": ["list", "var"] the list's items whose field "var" equals that variable are dropped;
 *      "@find": ["list", "var"]   the list's item whose field "var" equals that variable (else 404);
 *      "@set": {...}              its fields, filled, join the logged-in member's data (an object joins the
 *                                 member's object of that name), as the member's own settings are kept;
 *      "@answer": ...             the answer when one of the keys above is used (it may choose "@by" too).
 *  - users.json: the members ("users", each with "username" (TC identity number) and "password" plus the
 *    fields of the app's LoginResponse and UserDetail), the lifetime of an access token in seconds, the price
 *    of a coupon column, and the error answers of a failed login ("wrongPassword") and a rejected coupon.
 *  - lists.json: the kept lists' first items (followed events and members, coupons, comments, occupations).
 *  - web/<path>.html: the web page web/<path> (its part between <!--guest--> and <!--/guest--> only for a request
 *    without an accessToken, as a page shows a guest its login link); a page without a file is a heading.
 *  - socket/<topic>.json: the values pushed on that topic once a subscription, two seconds after the app's last
 *    request (it subscribes before its lists are loaded: it sees the values change once they are). The odds and
 *    scores pushed stay: later answers give them.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class BackendServer {

    /** The system property that points the app at a backend: its base URL, ending in "/". */
    public static final String SETTING = "ixrora.backend";

    private static final Gson GSON = new Gson();
    private static final byte[] PIXEL = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=");

    private final MockWebServer web = new MockWebServer();
    private final List<Route> routes = new ArrayList<>();
    private final JsonObject users;
    private final File pages;
    private final Map<String, JsonArray> lists = new ConcurrentHashMap<>();
    private final Map<String, JsonArray> topicMessages = new ConcurrentHashMap<>();
    private final Map<String, Session> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Session> refreshTokens = new ConcurrentHashMap<>();
    private final Map<WebSocket, Set<String>> sockets = new ConcurrentHashMap<>();
    private final Map<WebSocket, Set<String>> unpushed = new ConcurrentHashMap<>();   // the subscribed topics not pushed yet
    private final Coupons coupons;
    private final TjkCoupons tjkCoupons;
    private final Tribune tribune;
    private final List<String> requests = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final ScheduledExecutorService later = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "backend-socket-later");
        t.setDaemon(true);
        return t;
    });
    private ScheduledFuture<?> pushAfterLoad;
    private int order;

    /** Starts a server on a free port of this machine that answers from the files of dataDir. */
    public static BackendServer start(File dataDir) throws IOException {
        BackendServer server = new BackendServer(dataDir);
        server.web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return server.answer(request);
            }
        });
        server.web.start();
        return server;
    }

    /** The data folder of this project: stubs/server/data, found from the project's root or from app/. */
    public static File defaultDataDir() {
        File dir = new File("stubs/server/data");
        return dir.isDirectory() ? dir : new File("../stubs/server/data");
    }

    private BackendServer(File dataDir) throws IOException {
        File[] apiFiles = new File(dataDir, "api").listFiles((d, name) -> name.endsWith(".json"));
        if (apiFiles == null) throw new IOException("No api/ folder in " + dataDir);
        for (File file : apiFiles) {
            for (Map.Entry<String, JsonElement> e : read(file).getAsJsonObject().entrySet()) {
                routes.add(new Route(e.getKey(), e.getValue()));
            }
        }
        users = read(new File(dataDir, "users.json")).getAsJsonObject();
        pages = new File(dataDir, "web");
        File listsFile = new File(dataDir, "lists.json");
        if (listsFile.isFile()) {
            for (Map.Entry<String, JsonElement> e : read(listsFile).getAsJsonObject().entrySet()) {
                lists.put(e.getKey(), e.getValue().getAsJsonArray());
            }
        }
        File[] socketFiles = new File(dataDir, "socket").listFiles((d, name) -> name.endsWith(".json"));
        if (socketFiles != null) {
            for (File file : socketFiles) {
                topicMessages.put(file.getName().replace(".json", ""), read(file).getAsJsonArray());
            }
        }
        coupons = new Coupons(this, users);
        tjkCoupons = new TjkCoupons(this, users);
        tribune = new Tribune(this);
    }

    /** The base URL the app is pointed at (the value of SETTING), e.g. http://127.0.0.1:40123/ */
    public String baseUrl() {
        return web.url("/").toString();
    }

    /** The requests answered so far, in order: "METHOD path" and "?query" when there is one. */
    public List<String> requests() {
        return requests;
    }

    public int port() {
        return web.getPort();
    }

    public void stop() throws IOException {
        for (WebSocket socket : sockets.keySet()) socket.close(1001, "stopping");
        web.shutdown();
    }

    /** Pushes one message on a topic to every socket that subscribed to it. */
    public void push(String topic, JsonElement value) {
        sockets.forEach((socket, topics) -> {
            if (topics.contains(topic)) send(socket, topic, value);
        });
    }

    private static JsonElement read(File file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        }
    }

    // ---- HTTP ----

    private synchronized MockResponse answer(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath().substring(1);
        String method = request.getMethod();
        requests.add(method + " " + path + (url.encodedQuery() == null ? "" : "?" + url.encodedQuery()));
        pushAfterLoad();
        if (path.startsWith("ws/connect/")) return new MockResponse().withWebSocketUpgrade(new SocketListener());
        if (path.equals("generate_204")) return new MockResponse().setResponseCode(204);
        if (path.equals("ipify")) return new MockResponse().setBody("127.0.0.1");
        if (path.startsWith("static/")) {
            // every picture is the same blank pixel
            return new MockResponse().setHeader("Content-Type", "image/png").setBody(new okio.Buffer().write(PIXEL));
        }
        if (path.startsWith("web/")) {
            // the pages the app opens in a web view (deposit, widgets, campaign details)
            File page = new File(pages, path.substring(4) + ".html");
            String html = "<html><body><h1>" + path.substring(4) + "</h1></body></html>";
            try {
                if (page.isFile()) html = Files.readString(page.toPath());
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            if (url.queryParameter("accessToken") != null) html = html.replaceAll("(?s)<!--guest-->.*?<!--/guest-->", "");
            return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(html);
        }

        Call call = new Call(request, url, path);
        switch (method + " " + path) {
            case "POST v2/oauth-manager/users/login": return login(call);
            case "PUT v2/oauth-manager/users/login/refresh": return refresh(call);
            case "POST v2/oauth-manager/users/logout": return logout(call);
            case "POST users/passwordChange": return changePassword(call);
            case "PUT users/informations":
                // the profile's nickname is the member's Tribune name, changed or refused as the Tribune does
                String refusal = call.session() == null ? null : tribune.rename(call.session().user, call.var("nickname"), members());
                if (refusal != null) return stored(refusal);
                break;
            default: break;
        }
        Route route = null;
        for (Route r : routes) {
            if (r.matches(method, call.segments) && (route == null || r.literals > route.literals)) route = r;
        }
        if (route == null) {
            return error(404, "stand-in", "No data for " + method + " " + path);
        }
        route.bind(call);
        JsonElement spec = choose(same(route.answer), call);
        if (spec == null) return error(404, "stand-in", "No data for " + method + " " + path);
        if (spec.isJsonObject()) {
            JsonObject o = spec.getAsJsonObject();
            if (o.has("@auth") && call.session() == null) return unauthorized(call);
            if (o.has("@status")) {
                return json(o.get("@status").getAsInt(), fill(o.get("@body"), call));
            }
            if (o.has("@add")) {
                JsonObject item;
                if (o.has("@item")) {
                    item = fill(o.get("@item"), call).getAsJsonObject();
                } else {
                    item = call.body().isJsonObject() ? call.body().getAsJsonObject().deepCopy() : new JsonObject();
                    call.vars.forEach(item::addProperty);
                }
                if (!item.has("id")) item.addProperty("id", UUID.randomUUID().toString());
                list(o.get("@add").getAsString()).add(item);
                call.added = item;
            }
            if (o.has("@find")) {
                JsonArray what = o.getAsJsonArray("@find");
                String field = what.get(1).getAsString();
                String value = call.var(field);
                for (JsonElement item : list(what.get(0).getAsString())) {
                    JsonElement v = item.getAsJsonObject().get(field);
                    if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) call.found = item.getAsJsonObject();
                }
                if (call.found == null) return error(404, "stand-in", "No " + field + " " + value);
            }
            if (o.has("@remove")) {
                JsonArray what = o.getAsJsonArray("@remove");
                String field = what.get(1).getAsString();
                String value = call.var(field);
                JsonArray items = list(what.get(0).getAsString());
                synchronized (items) {
                    for (int i = items.size() - 1; i >= 0; i--) {
                        JsonObject item = items.get(i).getAsJsonObject();
                        if (item.has("member") && !item.get("member").equals(call.session().user.get("username"))) continue; // a member's item is his alone
                        JsonElement v = item.get(field);
                        if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) items.remove(i);
                    }
                }
            }
            if (o.has("@set")) {
                if (call.session() == null) return unauthorized(call);
                set(call.session().user, fill(o.get("@set"), call).getAsJsonObject());
            }
            if (o.has("@answer")) {
                spec = choose(same(o.get("@answer")), call);
                if (spec == null) return error(404, "stand-in", "No data for " + method + " " + path);
            } else if (o.has("@auth")) {
                JsonObject copy = o.deepCopy();
                copy.remove("@auth");
                spec = copy;
            }
        }
        switch (route.key) {
            case "POST iddaa/verify":
            case "POST iddaa/verify/customer":
            case "POST iddaa/play":
            case "POST iddaa/coupons/saved":
            case "POST iddaa/cancel":
            case "POST iddaa/coupons":
            case "POST iddaa/coupons/outright":
            case "GET iddaa/coupons":
            case "GET iddaa/system/combinations/{couponId}":
            case "POST v3/mobile/aggregator/predicta/compute":
                return coupons.answer(route.key, call, spec);
            case "POST users/forgot/password/v2/change/via/phone-number":
            case "POST users/forgot/password/change/via/email":
                renewPassword(call);
                return json(200, fill(spec, call));
            case "POST users/register/verify":
                return newMember(call, spec);
            case "POST users/register/v2":
                call.added.addProperty("externalCustomerId", customerNumber());
                // the occupation picked in the form is kept by its name, as the profile keeps it
                for (JsonElement o : list("occupations")) if (field(o, "occupationId").getAsString().equals(call.var("identityInfo.occupationId"))) call.added.add("occupationName", field(o, "occupationName"));
                return json(200, fill(spec, call));
            case "POST users/forgot/password/check":
                return forgotPasswordCheck(call, spec);
            case "POST users/forgot/password/verify-otp":
                // the SMS code, checked as typedCode checks the others: 6 digits
                return text(field(call.body(), "otp"), "code").matches("\\d{6}") ? json(200, fill(spec, call)) : stored("wrongCode");
            case "PUT withdraw":
                return cancelWithdrawal(call, spec);
            case "GET announcements":
            case "GET announcements/{id}":
            case "GET announcements/unread-announcements-count":
            case "PUT announcements/mark-all-as-read":
            case "PUT announcements/mark-all-as-seen":
                return readAnnouncements(route.key, call, spec);
            case "GET v3/mobile/aggregator/gamelist/events/odd/details":
                return oddDetails(call, spec);
            case "GET users/informations":
            case "PUT users/informations":
                // the nickname is the member's Tribune name, a text ("") for a member without a Tribune user
                JsonObject info = fill(spec, call).getAsJsonObject();
                if (!info.get("nickname").isJsonPrimitive()) info.addProperty("nickname", "");
                return json(200, info);
            case "PUT users/informations/membership-info":
                // the occupation picked in the profile is kept by its name, as the occupation route keeps it
                for (JsonElement o : list("occupations")) if (field(o, "occupationId").getAsString().equals(call.var("occupationId"))) call.session().user.add("occupationName", field(o, "occupationName"));
                return json(200, fill(spec, call));
            case "GET user-settings":
            case "GET account-balance":
                // the logged-in member's own data over the route's answer
                if (call.session() == null) return unauthorized(call);
                JsonObject answer = fill(spec, call).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : profile(call.session().user).entrySet()) {
                    if (route.key.equals("GET user-settings") || answer.has(e.getKey())) answer.add(e.getKey(), e.getValue());
                }
                return json(200, answer);
            case "POST user-settings/notifications/v2/by-device":
                return json(200, notificationSettings(call.session(), fill(spec, call).getAsJsonObject(), list("watchedUsers")));
            case "GET mobile/live-score/header":
                return liveScoreHeader(call, spec);
            case "GET mobile/live-score/event/v2/{tabType}":
                return liveScoreDay(call, spec);
            case "POST mobile/live-score/event/sport-list":
                return eventScores(call, spec);
            case "POST mobile/tjk/coupon/verify":
            case "POST mobile/tjk/coupon/play":
            case "POST mobile/tjk/coupon/saved":
            case "PUT mobile/tjk/coupon/saved/rename":
            case "GET mobile/tjk/coupon":
                return tjkCoupons.answer(route.key, call, spec);
            case "POST withdraw/transaction/v2":
            case "POST withdraw":
                // the amount leaves the member's balance; the platform refuses one above it
                if (!charge(call.session(), Double.parseDouble(call.var("amount")))) return stored("refusedWithdrawal");
                keepWithdrawal(call);
                return json(200, fill(spec, call));
            case "GET users/campaign/v2/bring-your-friend":
                return json(200, referralQrCode(fill(spec, call).getAsJsonObject()));
            case "PUT bank-accounts":
                if (bankOf(call, field(field(call.body(), "bankAccount"), "iban").getAsString()) == null) return stored("unknownBank");
                editBankAccount(call);
                return json(200, fill(spec, call));
            case "POST bank-accounts":
                return addBankAccount(call, spec);
            case "GET bank-accounts/banks/ibans/{iban}":
                JsonObject bank = bankOf(call, call.var("iban"));
                return bank == null ? stored("unknownBank") : json(200, bank);
            case "POST withdraw/info":
                return json(200, withdrawInfo(call, fill(spec, call).getAsJsonObject()));
            case "POST bilyoncard-manager/bilyoncard/load":
                // a card of the stand-in's (serial and password) loads its amount once
                JsonArray cards = list("bilyonCards");
                for (int i = 0; i < cards.size(); i++) {
                    if (field(cards.get(i), "serialNo").getAsString().equals(call.var("serialNo")) && field(cards.get(i), "password").getAsString().equals(call.var("password"))) {
                        charge(call.session(), -cards.remove(i).getAsJsonObject().get("amount").getAsDouble());
                        return json(200, fill(spec, call));
                    }
                }
                return stored("unknownBilyonCard");
            case "GET account/payment-transfers":
                return json(200, transfersBetween(call, fill(spec, call).getAsJsonObject(), "transfers", "date"));
            case "GET account/payment-transfers/balance-history":
                // the member's history within the asked days, of the asked type: its direction, or the kind its type starts with
                JsonObject history = transfersBetween(call, fill(spec, call).getAsJsonObject(), "histories", "transactionDate");
                JsonArray items = history.getAsJsonArray("histories");
                String type = call.var("type");
                for (int i = items.size() - 1; i >= 0; i--) {
                    if (!type.equals("ALL") && !field(items.get(i), "direction").getAsString().equals(type) && !field(items.get(i), "type").getAsString().startsWith(type + "_")) items.remove(i);
                }
                return json(200, history);
            case "POST users/send/email-code/with-captcha":
            case "PUT users/informations/phone":
                return typedCode(call, spec);
            case "POST sportoto/coupons/play":
            case "POST sportoto/coupons/saved":
            case "POST mobile/digital-lottery/chance-card/coupons/play":
            case "POST mobile/digital-lottery/coupons/play":
                return purchase(route.key, call, spec.getAsJsonObject());
            case "POST mobile/digital-lottery/chance-card/coupons/scratch":
                return scratch(call, spec.getAsJsonObject());
            case "GET mobile/digital-lottery/chance-card/coupons":
                return scratchGroups(call, spec.getAsJsonObject());
            case "GET coupon-share/sportoto/coupons/{externalCouponId}":
                // the shared coupon is the Spor Toto coupon its external id was made for
                String shared = call.found.get("couponId").getAsString();
                call.found = null;
                for (JsonElement c : list("poolsCoupons")) if (c.getAsJsonObject().get("couponId").getAsString().equals(shared)) call.found = c.getAsJsonObject();
                if (call.found == null) return error(404, "stand-in", "No couponId " + shared);
            case "GET sportoto/couponNgDetailsWithCurrentResults":
                return json(200, poolsCouponDetail(call, fill(spec, call).getAsJsonObject()));
            case "GET v3/mobile/aggregator/match-card/{eventId}/league-events":
                return json(200, leagueEvents(call, fill(spec, call).getAsJsonObject()));
            case "GET mobile/match-card/{eventId}/team-card/v2":
                return json(200, teamCard(call, fill(spec, call).getAsJsonObject()));
            case "GET contact-permissions/check":
                // the commercial-permission step is shown once a log in while the kept permissions lack a campaign consent
                JsonObject check = fill(spec, call).getAsJsonObject();
                JsonObject kept = check.getAsJsonObject("contactPermission");
                check.addProperty("displayable", !call.session().permissionsAsked && !(kept.get("campaignEmail").getAsBoolean()
                        && kept.get("campaignSms").getAsBoolean() && kept.get("campaignCallCenter").getAsBoolean()));
                call.session().permissionsAsked = true;
                return json(200, check);
            case "POST mobile/digital-lottery/coupons/count":
            case "POST mobile/digital-lottery/played-coupons":
            case "GET mobile/digital-lottery/played-coupons-detail/{drawId}":
                return raffleTickets(route.key, call, spec.getAsJsonObject());
            case "GET v2/mobile/tribun/user":
            case "POST v2/mobile/tribun/create/user":
            case "PUT v2/mobile/tribun/v2/user/nickname":
                return tribuneUser(route.key, call, spec.getAsJsonObject());
            case "POST v2/authors/public/all":
            case "POST v2/authors/all":
                return json(200, chosenWriters(call, fill(spec, call).getAsJsonObject()));
            case "POST campaigns/wheel-of-fortune/{campaignId}":
                // the spin wins the wheel's wonPrize (one of its availablePrizes), kept for the member and campaign
                list("wheelSpins").add(call.session().user.get("username").getAsString() + " " + call.var("campaignId"));
            case "GET campaigns/wheel-of-fortune/{campaignId}":
                JsonObject wheel = fill(spec, call).getAsJsonObject();
                wheel.addProperty("spin", list("wheelSpins").contains(new JsonPrimitive(call.session().user.get("username").getAsString() + " " + call.var("campaignId"))));
                return json(200, wheel);
            case "GET bingo/next-game/{gameType}":
                // a game type's games start on the clock every period (the data's nextGameRemainingTime): the time left until the next
                JsonObject next = fill(spec, call).getAsJsonObject(), game = next.getAsJsonObject("body");
                long period = game.get("nextGameRemainingTime").getAsLong(), left = period - System.currentTimeMillis() % period;
                game.addProperty("nextGameRemainingTime", left);
                game.addProperty("nextGameRemainingTimeValue", String.format("%02d:%02d", left / 60000, left / 1000 % 60));
                return json(200, next);
            default:
                if (route.key.contains(" v2/mobile/tribun/")) return tribune.answer(route.key, call, spec);
                return json(200, fill(spec, call));
        }
    }

    /** The member of an "@by" answer that the request's variable names, else its "*" (null when it has neither). */
    JsonElement choose(JsonElement spec, Call call) {
        while (spec != null && spec.isJsonObject() && spec.getAsJsonObject().has("@by")) {
            JsonObject choices = spec.getAsJsonObject();
            String value = call.var(choices.get("@by").getAsString());
            spec = value != null && choices.has(value) ? choices.get(value) : choices.get("*");
        }
        return spec;
    }

    /** An answer "@same:METHOD path" is that route's answer. */
    JsonElement same(JsonElement spec) {
        if (spec.isJsonPrimitive() && spec.getAsString().startsWith("@same:")) {
            String key = spec.getAsString().substring(6);
            for (Route r : routes) if (r.key.equals(key)) return same(r.answer);
        }
        return spec;
    }

    JsonArray list(String name) {
        return lists.computeIfAbsent(name, n -> new JsonArray());
    }

    /** The answer with its "${name}", "@body…" and "@list:…" strings replaced. */
    JsonElement fill(JsonElement e, Call call) {
        if (e == null) return JsonNull.INSTANCE;
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                JsonElement value = fill(m.getValue(), call);
                if (!m.getKey().equals("@merge")) out.add(m.getKey(), value);
                else if (value.isJsonObject()) value.getAsJsonObject().entrySet().forEach(f -> out.add(f.getKey(), f.getValue()));
            }
            return out;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) out.add(fill(x, call));
            return out;
        }
        if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isString()) return e;
        String s = e.getAsString();
        if (s.equals("@body")) return call.body();
        if (s.startsWith("@body.")) {
            JsonElement v = call.body();
            for (String name : s.substring(6).split("\\.")) v = field(v, name);
            return v;
        }
        if (s.startsWith("@last:")) {
            JsonArray items = list(s.substring(6));
            return items.size() == 0 ? JsonNull.INSTANCE : fill(items.get(items.size() - 1), call);
        }
        if (s.startsWith("@user.")) {
            JsonElement v = call.session() == null ? JsonNull.INSTANCE : call.session().user;
            for (String name : s.substring(6).split("\\.")) v = field(v, name);
            return v;
        }
        if (s.equals("@added")) return call.added == null ? JsonNull.INSTANCE : call.added;
        if (s.equals("@found")) return call.found == null ? JsonNull.INSTANCE : fill(call.found, call);
        if (s.startsWith("@found.")) {
            JsonElement v = call.found;
            for (String name : s.substring(7).split("\\.")) v = field(v, name);
            return v;
        }
        if (s.startsWith("@list:")) {
            String name = s.substring(6);
            JsonArray items = list(name.replaceAll("[.?].*", ""));
            int question = name.indexOf('?');
            if (question > 0) {
                // "@list:name?field=var": the items whose field equals the variable
                String[] test = name.substring(question + 1).split("=");
                String value = call.var(test[1]);
                JsonArray some = new JsonArray();
                for (JsonElement item : items) {
                    JsonElement v = field(item, test[0]);
                    if (!v.isJsonNull() && v.getAsString().equals(value)) some.add(item);
                }
                items = some;
                name = name.substring(0, question);
            }
            int dot = name.indexOf('.');
            if (dot < 0) return fill(items, call);
            JsonArray out = new JsonArray();
            for (JsonElement item : items) out.add(field(item, name.substring(dot + 1)));
            return out;
        }
        if (!s.contains("${")) return e;
        StringBuilder b = new StringBuilder();
        int i = 0;
        while (i < s.length()) {
            int start = s.indexOf("${", i);
            int end = start < 0 ? -1 : s.indexOf('}', start);
            if (end < 0) {
                b.append(s, i, s.length());
                break;
            }
            String name = s.substring(start + 2, end);
            String value = name.equals("base") ? baseUrl()
                    : name.startsWith("today") ? LocalDate.now().plusDays(name.length() > 5 ? Integer.parseInt(name.substring(5)) : 0).toString()
                    : name.equals("now") ? LocalDateTime.now(ZoneOffset.UTC).withNano(0).toString()
                    : name.startsWith("millis:") ? String.valueOf(LocalDateTime.parse(fill(new JsonPrimitive("${" + name.substring(7).replace("T", "}T")), call)
                            .getAsString()).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli())
                    : name.startsWith("shownDate") ? LocalDate.now().plusDays(name.length() > 9 ? Integer.parseInt(name.substring(9)) : 0)
                            .format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy"))
                    : name.equals("uuid") ? UUID.randomUUID().toString()
                    : call.var(name);
            b.append(s, i, start).append(value != null ? value : s.substring(start, end + 1));
            i = end + 1;
        }
        return new JsonPrimitive(b.toString());
    }

    private static JsonElement field(JsonElement e, String name) {
        JsonElement v = e != null && e.isJsonObject() ? e.getAsJsonObject().get(name) : null;
        return v == null ? JsonNull.INSTANCE : v;
    }

    /** A field's text, "" when it has none. */
    private static String text(JsonElement e, String name) {
        return field(e, name).isJsonPrimitive() ? e.getAsJsonObject().get(name).getAsString() : "";
    }

    static MockResponse json(int code, JsonElement body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(GSON.toJson(body));
    }

    static MockResponse error(int code, String domain, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("domain", domain);
        body.addProperty("message", message);
        body.add("extras", JsonNull.INSTANCE);
        return json(code, body);
    }

    private MockResponse unauthorized(Call call) {
        return error(401, "oauth-manager", call.token() == null ? "Login required" : "Access token expired");
    }

    /** "@set": the fields join the member's data; an object joins the member's object of that name. */
    private static void set(JsonObject into, JsonObject fields) {
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
            JsonElement old = into.get(e.getKey());
            if (old != null && old.isJsonObject() && e.getValue().isJsonObject()) set(old.getAsJsonObject(), e.getValue().getAsJsonObject());
            else into.add(e.getKey(), e.getValue().deepCopy());
        }
    }

    /** The route's notification settings with the switches the member changed (kept by PUT user-settings/notifications/v2). */
    private static JsonObject notificationSettings(Session session, JsonObject answer, JsonArray watched) {
        JsonElement states = field(session.user, "notificationStates");
        // the Tribune row's count: the users the member's Tribune user watches (none without one)
        JsonElement by = field(field(session.user, "tribunUser"), "userId");
        int watching = 0;
        for (JsonElement w : watched) if (!by.isJsonNull() && field(w, "by").getAsString().equals(by.getAsString())) watching++;
        answer.addProperty("tribunFollowersCount", watching);
        for (JsonElement group : answer.getAsJsonArray("settingGroup")) {
            for (JsonElement setting : group.getAsJsonObject().getAsJsonArray("settings")) {
                JsonElement state = field(states, setting.getAsJsonObject().get("id").getAsString());
                if (!state.isJsonNull()) setting.getAsJsonObject().add("value", state);
            }
        }
        return answer;
    }

    /** The live-score header offers its coupon-events tab only to a member who has coupons. */
    private MockResponse liveScoreHeader(Call call, JsonElement spec) {
        JsonObject answer = fill(spec, call).getAsJsonObject();
        JsonArray tabs = answer.getAsJsonArray("availableTabs");
        for (int i = tabs.size() - 1; i >= 0; i--) {
            boolean couponTab = tabs.get(i).getAsJsonObject().get("tabPath").getAsString().equals("coupon-events");
            if (couponTab && (call.session() == null || list("coupons").size() == 0)) tabs.remove(i);
        }
        return json(200, answer);
    }

    /** A live-score list holds the asked day's matches (its "date" query): competitions without one are left out. */
    private MockResponse liveScoreDay(Call call, JsonElement spec) {
        JsonObject answer = fill(spec, call).getAsJsonObject();
        String day = String.valueOf(call.var("date")).substring(0, 10);
        JsonArray competitions = answer.getAsJsonArray("competitions");
        for (int i = competitions.size() - 1; i >= 0; i--) {
            JsonArray events = competitions.get(i).getAsJsonObject().getAsJsonArray("events");
            for (int e = events.size() - 1; e >= 0; e--) {
                if (!events.get(e).getAsJsonObject().get("matchDate").getAsString().startsWith(day)) events.remove(e);
            }
            if (events.size() == 0) competitions.remove(i);
        }
        return json(200, answer);
    }

    /**
     * The asked events' scores (the body's sports[].sbsEventIds), each in its own state as the live-score lists hold
     * it: a match not started has no score; a playing or finished one its score, minute ("MS" when over) and first
     * half ("iy"). An event that the lists lack is not started while the bulletin has it so, else it is left out.
     */
    private MockResponse eventScores(Call call, JsonElement spec) {
        JsonObject answer = fill(spec, call).getAsJsonObject();
        JsonElement bulletin = same(new JsonPrimitive("@same:GET v3/mobile/aggregator/gamelist/events/{eventId}"));
        JsonObject days = same(new JsonPrimitive("@same:GET mobile/live-score/event/v2/{tabType}")).getAsJsonObject();
        JsonArray events = new JsonArray();
        for (JsonElement sport : field(call.body(), "sports").getAsJsonArray()) {
            for (JsonElement id : sport.getAsJsonObject().getAsJsonArray("sbsEventIds")) {
                JsonObject live = null;
                for (Map.Entry<String, JsonElement> tab : days.entrySet()) {
                    if (!tab.getValue().isJsonObject()) continue;
                    for (JsonElement competition : tab.getValue().getAsJsonObject().getAsJsonArray("competitions")) {
                        for (JsonElement e : competition.getAsJsonObject().getAsJsonArray("events")) {
                            if (field(e, "sbsEventId").getAsLong() == id.getAsLong()) live = e.getAsJsonObject();
                        }
                    }
                }
                String state = live != null ? field(field(live, "matchStatus"), "type").getAsString()
                        : "\"NOT_STARTED\"".equals(field(field(bulletin, id.getAsString()), "status").toString()) ? "FIXTURE" : null;
                if (state == null) continue;
                JsonObject event = new JsonObject();
                event.addProperty("eventId", id.getAsString());
                event.addProperty("sbsEventId", id.getAsLong());
                event.add("sportType", sport.getAsJsonObject().get("sportType"));
                event.addProperty("matchStatus", state.charAt(0) + state.substring(1).toLowerCase());
                JsonArray scores = new JsonArray();
                if (!state.equals("FIXTURE")) {
                    JsonObject current = field(live, "currentScore").getAsJsonObject().deepCopy();
                    current.remove("display");
                    current.add("time", field(field(live, "matchStatus"), "display"));
                    event.add("currentScore", current);
                    JsonObject half = field(live, "halfScore").getAsJsonObject().deepCopy();
                    half.remove("display");
                    half.addProperty("title", "iy");
                    scores.add(half);
                }
                event.add("scores", scores);
                events.add(event);
            }
        }
        answer.add("events", events);
        return json(200, answer);
    }

    /**
     * The asked event's league in the bulletin (the events of its sport and league name), each event once: the started
     * ones (not NOT_STARTED in the bulletin, as the live bulletin lists them) under liveGameList, the others under preGameList.
     */
    private JsonObject leagueEvents(Call call, JsonObject answer) {
        JsonObject bulletin = same(new JsonPrimitive("@same:GET v3/mobile/aggregator/gamelist/events/{eventId}")).getAsJsonObject();
        JsonElement asked = field(bulletin, call.var("eventId"));
        for (Map.Entry<String, JsonElement> e : bulletin.entrySet()) {
            if (!e.getKey().matches("\\d+") || !field(e.getValue(), "st").equals(field(asked, "st")) || !field(e.getValue(), "lgn").equals(field(asked, "lgn"))) continue;
            String list = text(e.getValue(), "status").equals("NOT_STARTED") ? "preGameList" : "liveGameList";
            answer.getAsJsonObject(list).getAsJsonArray("events").add(fill(e.getValue(), call));
            answer.addProperty("count", answer.get("count").getAsInt() + 1);
        }
        return answer;
    }

    /**
     * A purchase with the member's money: a Spor Toto coupon (its columns times the multiplier at the route's
     * "@columnPrice"), scratch cards or raffle tickets (the count at the draw's columnPrice). Above the balance the
     * route's "@refuse" answers and nothing is taken; raffle tickets bought join the list "raffleTickets". A saved Spor Toto coupon is kept unpaid (SAVED).
     */
    private MockResponse purchase(String key, Call call, JsonObject spec) {
        Session session = call.session();
        if (session == null) return unauthorized(call);
        JsonObject body = call.body().getAsJsonObject();
        JsonArray bought = new JsonArray();
        double cost = 0;
        if (key.startsWith("POST sportoto")) {
            for (JsonElement column : body.getAsJsonArray("columns")) {
                int count = 1;
                for (String match : column.getAsString().split(",")) count *= match.replace("-", "").length();
                cost += count;
            }
            cost *= body.get("multiplier").getAsInt() * spec.get("@columnPrice").getAsDouble();
        } else {
            JsonArray coupons = body.has("coupons") ? body.getAsJsonArray("coupons") : new JsonArray();
            if (!body.has("coupons")) coupons.add(body);
            String drawsRoute = key.contains("chance-card") ? "GET mobile/digital-lottery/chance-card/draws" : "GET mobile/digital-lottery/draws";
            JsonObject draws = fill(same(new JsonPrimitive("@same:" + drawsRoute)), call).getAsJsonObject().getAsJsonObject("body");
            for (JsonElement coupon : coupons) {
                String drawId = coupon.getAsJsonObject().get("drawId").getAsString();
                JsonObject draw = null;
                for (JsonElement d : draws.has("draws") && draws.get("draws").isJsonArray() ? draws.getAsJsonArray("draws")
                        : draws.getAsJsonObject("draws").getAsJsonArray("ACTIVE")) {
                    JsonObject o = d.getAsJsonObject();
                    if (drawId.equals(field(o, o.has("id") ? "id" : "drawId").getAsString())) draw = o;
                }
                if (draw == null) return error(404, "digital-lottery-api", "No draw " + drawId);
                int count = coupon.getAsJsonObject().get("count").getAsInt();
                cost += count * draw.get("columnPrice").getAsDouble();
                for (int i = 0; i < count; i++) {
                    JsonObject ticket = new JsonObject();
                    ticket.addProperty("member", session.user.get("username").getAsString());
                    ticket.addProperty("drawId", drawId);
                    ticket.addProperty("externalDrawId", field(draw, "externalDrawId").isJsonNull() ? drawId : draw.get("externalDrawId").getAsString());
                    ticket.addProperty("drawName", field(draw, "title").getAsString());
                    ticket.addProperty("drawDate", field(draw, "drawDate").isJsonNull() ? "" : draw.get("drawDate").getAsString());
                    ticket.addProperty("drawPrice", draw.get("columnPrice").getAsDouble());
                    ticket.addProperty("date", LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy")));
                    ticket.addProperty("couponId", UUID.randomUUID().toString());
                    ticket.addProperty("barcode", String.format("%08d", 40000001 + list("raffleTickets").size() + bought.size()));
                    ticket.addProperty("status", "PLAYED");
                    ticket.addProperty("cost", draw.get("columnPrice").getAsDouble());
                    ticket.add("drawPrize", field(draw, "bigPrize"));
                    ticket.add("drawPicture", field(draw, "imageUrl"));
                    bought.add(ticket);
                }
            }
        }
        JsonObject refusal = spec.getAsJsonObject("@refuse");
        boolean saved = key.equals("POST sportoto/coupons/saved");   // a saved coupon is kept unpaid, to be played later
        if (!saved && !charge(session, cost)) return json(refusal.get("@status").getAsInt(), fill(refusal.get("@body"), call));
        if (key.equals("POST mobile/digital-lottery/coupons/play")) list("raffleTickets").addAll(bought);
        JsonObject answer = fill(spec, call).getAsJsonObject();
        if (key.contains("chance-card")) answer.getAsJsonObject("body").addProperty("groupId", dealScratchCards(bought, answer.getAsJsonArray("@cards")));
        if (key.startsWith("POST sportoto")) {
            JsonObject coupon = new JsonObject();
            coupon.addProperty("couponId", String.format("S%07d", list("poolsCoupons").size() + 1001));
            coupon.addProperty("cbsTicketId", "T" + coupon.get("couponId").getAsString());
            coupon.addProperty("amount", cost);
            coupon.addProperty("columnCount", (int) Math.round(cost / spec.get("@columnPrice").getAsDouble() / body.get("multiplier").getAsInt()));
            coupon.add("multiplier", body.get("multiplier"));
            coupon.add("columns", body.get("columns"));
            coupon.addProperty("channel", "ANDROID");
            coupon.addProperty("drawNumber", 24);
            coupon.addProperty("playDateFormatted", LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")));
            coupon.addProperty("status", saved ? "SAVED" : "PLAYED");
            coupon.addProperty("winningAmount", 0.0);
            coupon.addProperty("cancellable", false);
            coupon.addProperty("playable", saved);
            list("poolsCoupons").add(coupon);
            answer.add("couponId", coupon.get("couponId"));
            answer.add("ticketId", coupon.get("cbsTicketId"));
            answer.add("balance", session.user.get("balance"));
        }
        answer.remove("@refuse");
        answer.remove("@columnPrice");
        answer.remove("@cards");
        if (!key.startsWith("POST sportoto")) {
            answer.getAsJsonObject("body").add("successCoupons", bought);
            if (answer.getAsJsonObject("body").has("successCount")) answer.getAsJsonObject("body").addProperty("successCount", bought.size());
        }
        return json(200, answer);
    }

    /**
     * The asked side's team of the match card found: its name, picture and coach, its fixture (this match, dated as
     * the app shows it) and its squad (the line-up's players and substitutes, where the card has a line-up).
     */
    private JsonObject teamCard(Call call, JsonObject answer) {
        JsonObject card = fill(call.found, call).getAsJsonObject();
        String side = call.var("side").equals("AWAY") ? "away" : "home";
        JsonObject team = card.getAsJsonObject(side + "Team");
        JsonElement lineup = field(field(card, "lineups"), side);
        answer.add("teamId", team.get("teamId"));
        answer.add("name", team.get("teamName"));
        answer.add("avatarUrl", team.get("avatarUrl"));
        answer.addProperty("coachName", field(lineup, "manager").isJsonNull() ? "" : field(lineup, "manager").getAsString());
        JsonObject match = new JsonObject();
        match.addProperty("matchDate", LocalDateTime.parse(card.get("matchDate").getAsString())
                .format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")));
        match.add("homeTeam", card.getAsJsonObject("homeTeam").get("teamName"));
        match.add("awayTeam", card.getAsJsonObject("awayTeam").get("teamName"));
        JsonElement score = field(card, "score").isJsonArray() && card.getAsJsonArray("score").size() > 0 ? card.getAsJsonArray("score").get(0) : null;
        match.addProperty("homeTeamScore", score == null ? "" : field(score, "homeScore").getAsString());
        match.addProperty("awayTeamScore", score == null ? "" : field(score, "awayScore").getAsString());
        match.addProperty("score", score == null ? "" : match.get("homeTeamScore").getAsString() + "-" + match.get("awayTeamScore").getAsString());
        match.addProperty("result", "");
        JsonObject fixture = new JsonObject();
        fixture.add("tournamentName", card.getAsJsonObject("tournament").get("tournamentName"));
        fixture.add("matches", new JsonArray());
        fixture.getAsJsonArray("matches").add(match);
        answer.add("fixtures", new JsonArray());
        answer.getAsJsonArray("fixtures").add(fixture);
        JsonArray squad = new JsonArray();
        for (String part : new String[]{"lineUp", "subs"}) {
            if (!field(lineup, part).isJsonArray()) continue;
            for (JsonElement p : lineup.getAsJsonObject().getAsJsonArray(part)) {
                JsonObject player = new JsonObject();
                player.addProperty("playerId", team.get("teamId").getAsString() + "-" + field(p, "shirtNumber").getAsString());
                player.addProperty("no", field(p, "shirtNumber").getAsString());
                player.add("fullName", field(p, "name"));
                player.add("position", field(p, "position"));
                squad.add(player);
            }
        }
        answer.add("squad", squad);
        return answer;
    }

    /**
     * A Spor Toto coupon's detail (the kept coupon found): each of its columns as played ("1--,-0-,…") over the active
     * program's matches, a pick green or red once the coupon's "results" (1, 0 or 2 a match) hold that match's, else black.
     */
    private JsonObject poolsCouponDetail(Call call, JsonObject answer) {
        JsonArray events = fill(same(new JsonPrimitive("@same:GET sto/programs/active")), call).getAsJsonObject()
                .getAsJsonObject("gameCycleEntityModel").getAsJsonArray("eventVOs");
        JsonArray results = field(call.found, "results").isJsonArray() ? call.found.getAsJsonArray("results") : new JsonArray();
        JsonArray columns = new JsonArray();
        for (JsonElement played : call.found.getAsJsonArray("columns")) {
            JsonObject column = new JsonObject();
            String[] picks = played.getAsString().split(",");
            for (int i = 0; i < picks.length; i++) {
                JsonObject event = events.get(i).getAsJsonObject();
                String[] teams = event.get("eventDescription").getAsString().split(" - ");
                String result = i < results.size() ? results.get(i).getAsString() : "";
                JsonObject game = new JsonObject();
                game.addProperty("eventNumber", i + 1);
                game.addProperty("homeTeam", teams[0]);
                game.addProperty("awayTeam", teams[1]);
                game.add("eventId", event.get("eventId"));
                game.addProperty("matchDate", LocalDateTime.parse(event.get("eventDate").getAsString())
                        .atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
                game.addProperty("selection", picks[i].replace("-", ""));
                game.addProperty("result", result.replace("0", "X"));
                game.addProperty("winner", result);
                game.addProperty("color", result.isEmpty() ? "black" : picks[i].contains(result) ? "green" : "red");
                game.addProperty("playing", false);
                column.add("game" + (i + 1), game);
            }
            columns.add(column);
        }
        answer.getAsJsonObject("couponDetailsResponse").getAsJsonObject("sporTotoCouponDetail").add("sporTotoColumns", columns);
        return answer;
    }

    /**
     * Chance cards bought make a new group of the member's cards ("scratchCards"): each card is dealt the next of the
     * route's "@cards" in turn (its numbers, win and prize), and the barcodes count on. Returns the group's id.
     */
    private String dealScratchCards(JsonArray bought, JsonArray deck) {
        String groupId = UUID.randomUUID().toString();
        JsonArray cards = list("scratchCards");
        for (JsonElement e : bought) {
            JsonObject card = e.getAsJsonObject();
            deck.get(cards.size() % deck.size()).getAsJsonObject().entrySet().forEach(f -> card.add(f.getKey(), f.getValue()));
            card.addProperty("groupId", groupId);
            card.addProperty("playDate", LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")));
            card.addProperty("barcode", String.valueOf(52000101 + cards.size()));
            cards.add(card);
        }
        return groupId;
    }

    /**
     * A member scratches a chance card (type COUPON, by its couponId) or the rest of the group: the answer holds those
     * cards, each won card's prize ("prizeAsDecimal") goes to the member's balance the first time it is scratched, and
     * one scratched before is marked so.
     */
    private MockResponse scratch(Call call, JsonObject spec) {
        Session session = call.session();
        if (session == null) return unauthorized(call);
        if (!session.user.has("scratched")) session.user.add("scratched", new JsonArray());
        JsonArray scratched = session.user.getAsJsonArray("scratched");
        JsonObject answer = fill(spec, call).getAsJsonObject();
        JsonObject body = answer.getAsJsonObject("body");
        JsonArray coupons = new JsonArray();
        double total = 0;
        for (JsonElement e : body.getAsJsonArray("coupons")) {
            JsonObject coupon = e.getAsJsonObject();
            String by = call.var("type").equals("COUPON") ? "couponId" : call.var("type").equals("GROUP") ? "groupId" : "drawId";
            if (!coupon.get(by).getAsString().equals(call.var("id")) || !coupon.get("member").equals(session.user.get("username"))) continue;
            boolean earlier = scratched.contains(coupon.get("couponId"));
            double prize = coupon.get("isWon").getAsBoolean() ? coupon.get("prizeAsDecimal").getAsDouble() : 0;
            if (!earlier) charge(session, -prize);      // a prize is money coming in
            if (!earlier) scratched.add(coupon.get("couponId"));
            coupon.addProperty("isScratchedEarlier", earlier);
            total += prize;
            coupons.add(coupon);
        }
        body.add("coupons", coupons);
        body.addProperty("count", coupons.size());
        body.addProperty("totalPrizeAsDecimal", total);
        body.addProperty("totalPrize", String.format(new java.util.Locale("tr", "TR"), "%,.2f TL", total));
        body.addProperty("hasAnyWon", total > 0);
        return json(200, answer);
    }

    /**
     * A member's chance cards by draw and group (My cards), the groups of the asked status: PLAYED while a card of the
     * group is still to scratch, then WON when one of its cards won, else LOST.
     */
    private MockResponse scratchGroups(Call call, JsonObject spec) {
        Session session = call.session();
        JsonArray scratched = session.user.has("scratched") ? session.user.getAsJsonArray("scratched") : new JsonArray();
        Map<String, JsonObject> groups = new java.util.LinkedHashMap<>();
        for (JsonElement e : list("scratchCards")) {
            JsonObject card = e.getAsJsonObject();
            if (!card.get("member").equals(session.user.get("username"))) continue;
            JsonObject group = groups.computeIfAbsent(card.get("groupId").getAsString(), id -> new JsonObject());
            group.add("card", card);
            group.addProperty("count", field(group, "count").isJsonNull() ? 1 : group.get("count").getAsInt() + 1);
            group.addProperty("cost", (field(group, "cost").isJsonNull() ? 0 : group.get("cost").getAsDouble()) + card.get("cost").getAsDouble());
            group.addProperty("prize", (field(group, "prize").isJsonNull() ? 0 : group.get("prize").getAsDouble()) + card.get("prizeAsDecimal").getAsDouble());
            String status = !scratched.contains(card.get("couponId")) ? "PLAYED" : card.get("isWon").getAsBoolean() ? "WON" : "LOST";
            if (field(group, "status").isJsonNull() || "LOST WON PLAYED".indexOf(status) > "LOST WON PLAYED".indexOf(group.get("status").getAsString())) group.addProperty("status", status);
        }
        Map<String, JsonObject> draws = new java.util.LinkedHashMap<>();
        for (Map.Entry<String, JsonObject> g : groups.entrySet()) {
            JsonObject card = g.getValue().getAsJsonObject("card");
            if (!g.getValue().get("status").getAsString().equals(call.var("status"))) continue;
            JsonObject draw = draws.computeIfAbsent(card.get("drawId").getAsString(), id -> new JsonObject());
            for (String[] f : new String[][] {{"drawId", "drawId"}, {"externalDrawId", "externalDrawId"}, {"drawTitle", "drawName"}, {"drawPicture", "drawPicture"}, {"drawPrize", "drawPrize"}}) draw.add(f[0], card.get(f[1]));
            draw.addProperty("prizeType", "ITEM");
            draw.addProperty("totalCount", (field(draw, "totalCount").isJsonNull() ? 0 : draw.get("totalCount").getAsInt()) + g.getValue().get("count").getAsInt());
            if (!draw.has("groups")) draw.add("groups", new JsonArray());
            JsonObject group = new JsonObject();
            group.add("date", card.get("playDate"));
            group.add("count", g.getValue().get("count"));
            group.addProperty("totalCost", String.format(new java.util.Locale("tr", "TR"), "%,.2f", g.getValue().get("cost").getAsDouble()));
            group.addProperty("totalPrize", String.format(new java.util.Locale("tr", "TR"), "%,.2f", g.getValue().get("prize").getAsDouble()));
            group.addProperty("groupId", g.getKey());
            group.addProperty("hasWaiting", false);
            draw.getAsJsonArray("groups").add(group);
        }
        JsonObject answer = fill(spec, call).getAsJsonObject();
        answer.getAsJsonObject("body").add("coupons", GSON.toJsonTree(draws.values()));
        return json(200, answer);
    }

    /** A member's raffle tickets: counted by draw, listed by draw for the statuses asked, and one draw's by day. */
    private MockResponse raffleTickets(String key, Call call, JsonObject spec) {
        Session session = call.session();
        if (session == null) return unauthorized(call);
        String member = session.user.get("username").getAsString();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement t : list("raffleTickets")) if (member.equals(field(t, "member").getAsString())) mine.add(t.getAsJsonObject());
        JsonObject answer = fill(spec, call).getAsJsonObject();
        JsonObject body = new JsonObject();
        if (key.endsWith("count")) {
            JsonObject counts = new JsonObject();
            for (JsonElement drawId : call.body().getAsJsonObject().getAsJsonArray("drawIds")) {
                int n = 0;
                for (JsonObject t : mine) if (t.get("drawId").getAsString().equals(drawId.getAsString())) n++;
                counts.addProperty(drawId.getAsString(), n);
            }
            body.add("ticketCounts", counts);
        } else if (key.endsWith("played-coupons")) {
            String statuses = call.body().getAsJsonObject().getAsJsonArray("status").toString();
            Map<String, JsonObject> draws = new java.util.LinkedHashMap<>();
            for (JsonObject t : mine) {
                if (!statuses.contains("\"" + t.get("status").getAsString() + "\"")) continue;
                JsonObject draw = draws.computeIfAbsent(t.get("drawId").getAsString(), id -> {
                    JsonObject d = new JsonObject();
                    for (String f : new String[] {"drawId", "externalDrawId", "drawName", "drawDate"}) d.add(f, t.get(f));
                    d.addProperty("couponCount", 0);
                    d.addProperty("wonCount", 0);
                    return d;
                });
                draw.addProperty("couponCount", draw.get("couponCount").getAsInt() + 1);
                if (t.get("status").getAsString().equals("WON")) draw.addProperty("wonCount", draw.get("wonCount").getAsInt() + 1);
            }
            JsonArray played = new JsonArray();
            draws.values().forEach(played::add);
            body.add("userPlayedCoupons", played);
            body.addProperty("totalPages", 1);
            body.addProperty("totalElements", played.size());
        } else {
            String drawId = call.var("drawId");
            JsonObject result = new JsonObject();
            double total = 0;
            for (JsonObject t : mine) {
                if (!t.get("drawId").getAsString().equals(drawId)) continue;
                for (String f : new String[] {"drawId", "externalDrawId", "drawName", "drawDate", "drawPrice"}) body.add(f, t.get(f));
                body.addProperty("drawStatus", t.get("status").getAsString().equals("PLAYED") ? "ACTIVE" : "PASSIVE");
                String date = fill(t.get("date"), call).getAsString();     // a key, which the answer's fill doesn't reach
                if (!result.has(date)) {
                    JsonObject day = new JsonObject();
                    day.addProperty("isHaveWon", false);
                    day.add("barcodeStatusList", new JsonArray());
                    result.add(date, day);
                }
                JsonObject day = result.getAsJsonObject(date);
                JsonObject barcode = new JsonObject();
                barcode.add("barcode", t.get("barcode"));
                barcode.add("status", t.get("status"));
                barcode.add("prizeName", field(t, "prizeName"));
                day.getAsJsonArray("barcodeStatusList").add(barcode);
                if (t.get("status").getAsString().equals("WON")) day.addProperty("isHaveWon", true);
                total += t.get("cost").getAsDouble();
            }
            body.addProperty("totalPrice", total);
            body.addProperty("totalCount", mine.stream().filter(t -> t.get("drawId").getAsString().equals(drawId)).count());
            body.add("result", result);
        }
        answer.add("body", fill(body, call));
        return json(200, answer);
    }

    /**
     * The events of the odds asked (query "e", repeated: eventId:marketId:outcomeNo), each with that odd, looked up in
     * the events' data (their bulletin odds) and in their match card's odds; an odd that neither has is left out.
     */
    private MockResponse oddDetails(Call call, JsonElement spec) {
        JsonObject answer = fill(spec, call).getAsJsonObject();
        JsonArray events = new JsonArray();
        for (String asked : call.url.queryParameterValues("e")) {
            String[] id = asked.split(":");
            JsonElement event = field(same(new JsonPrimitive("@same:GET v3/mobile/aggregator/gamelist/events/{eventId}")), id[0]);
            List<JsonElement> search = new ArrayList<>(List.of(event,
                    field(same(new JsonPrimitive("@same:GET v3/mobile/aggregator/match-card/{eventId}/odds")), id[0])));
            JsonObject odd = null;
            while (odd == null && !search.isEmpty()) {
                JsonElement e = search.remove(0);
                if (e.isJsonArray()) e.getAsJsonArray().forEach(search::add);
                if (!e.isJsonObject()) continue;
                JsonObject o = e.getAsJsonObject();
                if (o.has("outcomeNo") && o.has("marketId") && o.get("marketId").getAsString().equals(id[1]) && o.get("outcomeNo").getAsString().equals(id[2])) odd = o.deepCopy();
                else o.entrySet().forEach(m -> search.add(m.getValue()));
            }
            if (odd == null) continue;
            odd.addProperty("eventId", Long.parseLong(id[0]));
            JsonObject selection = fill(event, call).getAsJsonObject();
            selection.add("odd", odd);
            events.add(selection);
        }
        answer.add("events", events);
        return json(200, answer);
    }

    /**
     * The logged-in member's Tribune user (users.json "tribunUser"), its followings count its kept follows; one who has
     * none gets the route's answer, a user not yet created. Creating keeps one for the member; a new nickname becomes
     * its name, else its stored refusal answers (Tribune.rename).
     */
    private MockResponse tribuneUser(String key, Call call, JsonObject spec) {
        Session session = call.session();
        if (session == null) return unauthorized(call);
        JsonObject answer = fill(spec, call).getAsJsonObject();
        JsonObject user = session.user.has("tribunUser") ? session.user.getAsJsonObject("tribunUser") : null;
        if (user == null && answer.has("tribunUser")) {
            // the name suggested to a member without a Tribune user, which the one created takes
            answer.getAsJsonObject("tribunUser").addProperty("originalNickName", tribune.nickname(session.user, members()));
        }
        if (key.startsWith("POST") && user == null) {
            user = answer.getAsJsonObject("tribunUser").deepCopy();
            user.add("userId", call.body().getAsJsonObject().get("userId"));
            user.addProperty("status", "ACTIVE");
            user.add("username", user.get("originalNickName"));
            session.user.add("tribunUser", user);
        } else if (key.startsWith("PUT")) {
            String refusal = tribune.rename(session.user, call.var("nickname"), members());
            if (refusal != null) return stored(refusal);
            answer.addProperty("remainingUsernameChangeRight", answer.get("remainingUsernameChangeRight").getAsInt() - 1);
            return json(200, answer);
        }
        if (user != null) answer.add("tribunUser", fill(user, call));
        if (user != null) answer.getAsJsonObject("tribunUser").getAsJsonObject("stats").addProperty("followings", tribune.followings(text(user, "userId")));
        return json(200, answer);
    }

    /** The writers list narrows to the writers chosen in its filter (the body's authorIds; none chosen: all). */
    private static JsonObject chosenWriters(Call call, JsonObject answer) {
        JsonElement ids = field(call.body(), "authorIds");
        if (!ids.isJsonArray() || ids.getAsJsonArray().size() == 0 || !answer.has("items")) return answer;
        JsonArray some = new JsonArray();
        for (JsonElement item : answer.getAsJsonArray("items")) {
            if (ids.getAsJsonArray().contains(field(item, "id"))) some.add(item);
        }
        answer.add("items", some);
        return answer;
    }

    // ---- log in, tokens ----

    private MockResponse login(Call call) {
        JsonObject body = call.body().getAsJsonObject();
        String username = body.has("username") ? body.get("username").getAsString() : "";
        String password = body.has("password") ? body.get("password").getAsString() : "";
        for (JsonElement u : members()) {
            JsonObject user = u.getAsJsonObject();
            if (user.get("username").getAsString().equals(username)
                    && user.get("password").getAsString().equals(password)) {
                Session session = new Session(user);
                refreshTokens.put(session.refreshToken, session);
                JsonObject answer = profile(user);
                answer.addProperty("refreshToken", session.refreshToken);
                answer.addProperty("refreshTokenExpireDate", "2099-01-01T00:00:00.000");
                answer.addProperty("lastLoginDate", "2025-06-13T10:00:00.000");
                issueAccessToken(session, answer);
                return json(200, answer);
            }
        }
        return json(users.getAsJsonObject("wrongPassword").get("@status").getAsInt(),
                users.getAsJsonObject("wrongPassword").get("@body"));
    }

    private MockResponse refresh(Call call) {
        JsonElement token = field(call.body(), "token");
        Session session = token.isJsonNull() ? null : refreshTokens.get(token.getAsString());
        if (session == null) return error(401, "oauth-manager", "Refresh token not valid");
        JsonObject answer = new JsonObject();
        issueAccessToken(session, answer);
        return json(200, answer);
    }

    private MockResponse logout(Call call) {
        Session session = call.session();
        if (session != null) {
            accessTokens.values().remove(session);
            refreshTokens.values().remove(session);
        }
        return json(200, new JsonObject());
    }

    /** A member changes the password: the current one must match, the new one then logs in. */
    private MockResponse changePassword(Call call) {
        Session session = call.session();
        if (session == null) return unauthorized(call);
        if (!session.user.get("password").getAsString().equals(call.var("password"))) {
            JsonObject wrong = users.getAsJsonObject("wrongCurrentPassword");
            return json(wrong.get("@status").getAsInt(), wrong.get("@body"));
        }
        session.user.addProperty("password", call.var("newPassword"));
        JsonObject answer = new JsonObject();
        answer.add("status", GSON.toJsonTree(Map.of("code", 200, "message", "OK")));
        return json(200, answer);
    }

    /** The members of users.json and those registered through users/register/v2. */
    private JsonArray members() {
        JsonArray known = new JsonArray();
        known.addAll(users.getAsJsonArray("users"));
        known.addAll(list("members"));
        return known;
    }

    /** A new member's customer number: the one after the highest of the known members'. */
    private String customerNumber() {
        long last = 0;
        for (JsonElement u : members()) {
            JsonElement number = field(u, "externalCustomerId");
            if (!number.isJsonNull()) last = Math.max(last, number.getAsLong());
        }
        return String.valueOf(last + 1);
    }

    /** A member who forgot the password sets a new one (TC identity number and birth date checked before): it then logs in. */
    private void renewPassword(Call call) {
        for (JsonElement u : members()) {
            if (u.getAsJsonObject().get("username").getAsString().equals(call.var("citizenshipNumber"))) {
                u.getAsJsonObject().addProperty("password", call.var("password"));
            }
        }
    }

    /**
     * Forgot-password's check: the member of the TC identity number, when the birth date is his, gets his own phone and
     * e-mail masked (532*****67, ay***@example.com); another birth date or an unknown number is refused.
     */
    private MockResponse forgotPasswordCheck(Call call, JsonElement spec) {
        for (JsonElement u : members()) {
            JsonObject user = u.getAsJsonObject();
            String[] born = field(user, "birthDate").isJsonNull() ? new String[0] : user.get("birthDate").getAsString().split("\\.");
            String[] asked = {call.var("birthDate.day"), call.var("birthDate.month"), call.var("birthDate.year")};
            boolean same = born.length == 3;
            for (int i = 0; same && i < 3; i++) same = asked[i] != null && Integer.parseInt(born[i]) == Integer.parseInt(asked[i]);
            if (user.get("username").getAsString().equals(call.var("citizenshipNumber")) && same) {
                JsonObject answer = fill(spec, call).getAsJsonObject();
                String phone = user.get("mobilePhoneNumber").getAsString();
                String email = user.get("email").getAsString();
                answer.addProperty("phoneNumber", phone.substring(0, 3) + "*".repeat(phone.length() - 5) + phone.substring(phone.length() - 2));
                answer.addProperty("email", email.substring(0, 2) + "***" + email.substring(email.indexOf('@')));
                answer.add("externalCustomerId", user.get("externalCustomerId"));
                return json(200, answer);
            }
        }
        return stored("wrongBirthDate");
    }

    /** A member cancels a pending withdrawal of his: it leaves his transfers and its amount comes back to his balance. */
    private MockResponse cancelWithdrawal(Call call, JsonElement spec) {
        JsonArray transfers = list("paymentTransfers");
        for (int i = transfers.size() - 1; i >= 0; i--) {
            JsonObject transfer = transfers.get(i).getAsJsonObject();
            if (transfer.get("id").getAsString().equals(call.var("id")) && transfer.get("member").equals(call.session().user.get("username"))
                    && transfer.get("isCancelable").getAsBoolean()) {
                if (transfer.has("sentToBank")) {       // the bank took it up after the member's list was made
                    transfer.addProperty("isCancelable", false);
                    return stored("notCancelableWithdrawal");
                }
                transfers.remove(i);
                charge(call.session(), -transfer.get("amount").getAsDouble());    // the amount comes back
                return json(200, fill(spec, call));
            }
        }
        return stored("notCancelableWithdrawal");
    }

    /**
     * A member's withdrawal joins his transfers first, pending and cancellable, to the bank of the account's IBAN; the
     * answer's ${amountText} is its amount as the app shows money (20,50 TL).
     */
    private void keepWithdrawal(Call call) {
        double amount = Double.parseDouble(call.var("amount"));
        call.vars.put("amountText", String.format(new java.util.Locale("tr", "TR"), "%,.2f TL", amount));
        JsonObject bank = new JsonObject();
        for (JsonElement account : list("bankAccounts")) {
            if (field(account, "iban").getAsString().equals(call.var("iban"))) bank = account.getAsJsonObject().getAsJsonObject("bank");
        }
        JsonArray transfers = list("paymentTransfers");
        int id = 9001;
        for (JsonElement t : transfers) id = Math.max(id, t.getAsJsonObject().get("id").getAsInt() + 1);
        JsonObject transfer = new JsonObject();
        transfer.add("member", call.session().user.get("username"));
        transfer.addProperty("amount", String.format(java.util.Locale.ROOT, "%.2f", amount));
        transfer.add("channel", field(bank, "name"));
        transfer.addProperty("date", LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")));
        transfer.add("direction", GSON.toJsonTree(Map.of("code", 2, "description", "Giden")));
        transfer.addProperty("id", id);
        transfer.add("institution", GSON.toJsonTree(Map.of("id", field(bank, "id"), "logoLink", field(bank, "logoUrl"), "name", field(bank, "name"), "type", 1)));
        transfer.add("result", GSON.toJsonTree(Map.of("code", 3, "description", "Beklemede")));
        transfer.addProperty("isCancelable", true);
        JsonArray kept = new JsonArray();
        kept.add(transfer);
        kept.addAll(transfers);
        lists.put("paymentTransfers", kept);
    }

    /** The bring-your-friend answer's qrCode, the member's link, as the app reads it: a QR code of it, a PNG in Base64. */
    private static JsonObject referralQrCode(JsonObject answer) {
        JsonObject body = answer.getAsJsonObject("body");
        try {
            com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter()
                    .encode(body.get("qrCode").getAsString(), com.google.zxing.BarcodeFormat.QR_CODE, 240, 240);
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(240, 240, java.awt.image.BufferedImage.TYPE_BYTE_BINARY);
            for (int x = 0; x < 240; x++) for (int y = 0; y < 240; y++) image.setRGB(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", png);
            body.addProperty("qrCode", java.util.Base64.getEncoder().encodeToString(png.toByteArray()));
        } catch (com.google.zxing.WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
        return answer;
    }

    /**
     * The member's read announcements are kept: one opened (or all, marked read) shows as read when the list loads again,
     * and the unread count leaves it out. So are the seen ones (all, marked seen as the list opens): the unseen count,
     * which the log in answers too, leaves them out.
     */
    private MockResponse readAnnouncements(String key, Call call, JsonElement spec) {
        JsonObject user = call.session().user;
        if (!user.has("readAnnouncements")) user.add("readAnnouncements", new JsonArray());
        if (!user.has("seenAnnouncements")) user.add("seenAnnouncements", new JsonArray());
        JsonArray read = user.getAsJsonArray("readAnnouncements");
        JsonArray seen = user.getAsJsonArray("seenAnnouncements");
        boolean seeing = key.endsWith("mark-all-as-seen");
        JsonArray all = fill(same(new JsonPrimitive("@same:GET announcements/anonymous")), call).getAsJsonObject().getAsJsonArray("content");
        for (JsonElement a : all) {
            JsonElement id = a.getAsJsonObject().get("id");
            if ((key.startsWith("PUT") || id.getAsString().equals(call.var("id"))) && !(seeing ? seen : read).contains(id)) (seeing ? seen : read).add(id);
        }
        if (seeing) user.addProperty("unSeenAnnouncementsCount", all.size() - seen.size());
        JsonObject answer = fill(spec, call).getAsJsonObject();
        if (seeing) answer.add("unseenNewsCount", user.get("unSeenAnnouncementsCount"));
        if (answer.has("content")) for (JsonElement a : answer.getAsJsonArray("content")) a.getAsJsonObject().addProperty("isRead", read.contains(a.getAsJsonObject().get("id")));
        if (answer.has("unReadNewsCount")) answer.addProperty("unReadNewsCount", all.size() - read.size());
        return json(200, answer);
    }

    /** Registering: the platform refuses a TC identity number, e-mail or phone number that a member already has. */
    private MockResponse newMember(Call call, JsonElement spec) {
        String[][] unique = {{"username", "identityInfo.citizenshipNumber", "existingCitizenshipNumber"},
                {"email", "email", "existingEmail"}, {"mobilePhoneNumber", "mobilePhoneNumber", "existingPhoneNumber"}};
        for (String[] field : unique) {
            for (JsonElement u : members()) {
                JsonElement value = field(u, field[0]);
                if (!value.isJsonNull() && value.getAsString().equalsIgnoreCase(call.var(field[1]))) return stored(field[2]);
            }
        }
        return json(200, fill(spec, call));
    }

    private void issueAccessToken(Session session, JsonObject answer) {
        String token = UUID.randomUUID().toString();
        session.expires = System.currentTimeMillis() + users.get("accessTokenSeconds").getAsLong() * 1000;
        accessTokens.put(token, session);
        answer.addProperty("accessToken", token);
        answer.addProperty("accessTokenExpireDate", "2099-01-01T00:00:00.000");
    }

    /**
     * Takes an amount from the member's balance (and from its MONEY amount), as the platform does for a play, a
     * purchase or a withdrawal: false, and nothing taken, when the amount exceeds the balance.
     */
    boolean charge(Session session, double amount) {
        double balance = session.user.get("balance").getAsDouble();
        if (amount > balance) return false;
        session.user.addProperty("balance", balance - amount);
        if (session.user.has("amountInfoList")) {
            for (JsonElement e : session.user.getAsJsonArray("amountInfoList")) {
                JsonObject money = e.getAsJsonObject();
                if (money.get("amountType").getAsString().equals("MONEY")) {
                    money.addProperty("amount", money.get("amount").getAsDouble() - amount);
                    break;
                }
            }
        }
        return true;
    }

    /** A stored error answer of users.json ({"@status", "@body"}). */
    private MockResponse stored(String name) {
        JsonObject answer = users.getAsJsonObject(name);
        return json(answer.get("@status").getAsInt(), answer.get("@body"));
    }

    /** The bank of an IBAN (TR, two check digits, then its 5-digit bank code) among the banks the stand-in knows, or null. */
    private JsonObject bankOf(Call call, String iban) {
        for (JsonElement bank : list("banks")) {
            if (iban.length() >= 9 && iban.substring(4, 9).equals(field(bank, "code").getAsString())) return fill(bank, call).getAsJsonObject();
        }
        return null;
    }

    /** A member adds a bank account: it joins his own (three at most), at the bank its IBAN's code names (refused for no known bank). */
    private MockResponse addBankAccount(Call call, JsonElement spec) {
        JsonObject account = field(call.body(), "bankAccount").getAsJsonObject().deepCopy();
        JsonObject bank = bankOf(call, account.get("iban").getAsString());
        if (bank == null) return stored("unknownBank");
        if (fill(new JsonPrimitive("@list:bankAccounts?member=user.username"), call).getAsJsonArray().size() >= 3) return stored("accountLimit");
        int id = 8001;
        for (JsonElement e : list("bankAccounts")) {
            id = Math.max(id, field(e.getAsJsonObject().get("bankAccount"), "id").getAsInt() + 1);
            // a new default account leaves the member's others not default
            if (e.getAsJsonObject().get("member").equals(call.session().user.get("username")) && account.get("default").getAsBoolean()) {
                e.getAsJsonObject().getAsJsonObject("bankAccount").addProperty("default", false);
            }
        }
        account.addProperty("id", String.valueOf(id));
        JsonObject item = new JsonObject();
        item.add("member", call.session().user.get("username"));
        item.add("iban", account.get("iban"));
        item.add("bank", bank);
        item.add("bankAccount", account);
        list("bankAccounts").add(item);
        return json(200, fill(spec, call));
    }

    /** The answer's list of the member's transfers (or history) made between the asked startDate and endDate (epoch milliseconds). */
    private static JsonObject transfersBetween(Call call, JsonObject answer, String list, String date) {
        JsonArray transfers = answer.getAsJsonArray(list);
        for (int i = transfers.size() - 1; i >= 0; i--) {
            long made = LocalDateTime.parse(field(transfers.get(i), date).getAsString(), java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm"))
                    .atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
            if (made < Long.parseLong(call.var("startDate")) || made > Long.parseLong(call.var("endDate"))) transfers.remove(i);
        }
        return answer;
    }

    /** The asked withdrawals' states: each its own id and type, in progress while its kept transfer is pending. */
    private JsonObject withdrawInfo(Call call, JsonObject answer) {
        JsonArray infos = new JsonArray();
        for (JsonElement asked : field(call.body(), "withdrawList").getAsJsonArray()) {
            JsonObject info = answer.getAsJsonObject("withdraw").deepCopy();
            info.add("bankTransactionId", field(asked, "bankTransactionId"));
            info.add("type", field(asked, "type"));
            for (JsonElement t : list("paymentTransfers")) {
                if (field(t, "id").getAsString().equals(info.get("bankTransactionId").getAsString()) && field(t, "isCancelable").getAsBoolean()) info.addProperty("status", "IN_PROGRESS");
            }
            infos.add(info);
        }
        answer.remove("withdraw");
        answer.add("withdraws", infos);
        return answer;
    }

    /** A member edits a bank account of his: the kept account of that id takes the posted IBAN and its bank, and one default stays. */
    private void editBankAccount(Call call) {
        JsonObject edited = field(call.body(), "bankAccount").getAsJsonObject();
        for (JsonElement e : list("bankAccounts")) {
            JsonObject account = e.getAsJsonObject();
            if (!account.get("member").equals(call.session().user.get("username"))) continue;
            if (field(account.get("bankAccount"), "id").equals(edited.get("id"))) {
                account.add("bankAccount", edited);
                account.add("iban", edited.get("iban"));
                account.add("bank", bankOf(call, edited.get("iban").getAsString()));
            } else if (edited.get("default").getAsBoolean()) {
                account.getAsJsonObject("bankAccount").addProperty("default", false);
            }
        }
    }

    /**
     * A code the user typed (a captcha, an SMS code): any 6 digits are taken, another is refused. A member's phone
     * verified by its SMS code is kept, and the app no longer asks for it.
     */
    private MockResponse typedCode(Call call, JsonElement spec) {
        JsonElement sms = field(call.body(), "oneTimePassword");
        JsonElement code = sms.isJsonNull() ? field(field(call.body(), "captcha"), "captcha") : field(sms, "code");
        if (!code.isJsonNull() && !code.getAsString().matches("\\d{6}")) return stored("wrongCode");
        if (!sms.isJsonNull()) {
            call.session().user.add("mobilePhoneNumber", field(call.body(), "mobilePhoneNumber"));
            call.session().user.addProperty("displaySmsOtpActionSheet", false);
        }
        return json(200, fill(spec, call));
    }

    /** The member's data without the password, as the app's LoginResponse and UserDetail read it. */
    static JsonObject profile(JsonObject user) {
        JsonObject out = user.deepCopy();
        out.remove("username");
        out.remove("password");
        return out;
    }

    static final class Session {
        final JsonObject user;
        final String refreshToken = UUID.randomUUID().toString();
        volatile long expires;
        boolean permissionsAsked;

        Session(JsonObject user) {
            this.user = user;
        }
    }

    /** One request: its path, variables, body and session. */
    final class Call {
        final RecordedRequest request;
        final HttpUrl url;
        final String[] segments;
        final Map<String, String> vars = new ConcurrentHashMap<>();
        private JsonElement body;
        JsonObject added;
        JsonObject found;

        Call(RecordedRequest request, HttpUrl url, String path) {
            this.request = request;
            this.url = url;
            this.segments = path.split("/", -1);
        }

        /** A path variable, else a query parameter, else a field of the posted body; "user.field" is the logged-in member's. */
        String var(String name) {
            if (vars.containsKey(name)) return vars.get(name);
            JsonElement own = name.startsWith("user.") && session() != null ? field(session().user, name.substring(5)) : JsonNull.INSTANCE;
            if (own.isJsonPrimitive()) return own.getAsString();
            String query = url.queryParameter(name);
            if (query != null) return query;
            JsonElement v = body();
            for (String part : name.split("\\.")) v = field(v, part);
            return v.isJsonPrimitive() ? v.getAsString() : null;
        }

        JsonElement body() {
            if (body == null) {
                String text = request.getBody().readUtf8();
                try {
                    body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
                } catch (RuntimeException notJson) {
                    body = new JsonObject();
                }
            }
            return body;
        }

        String token() {
            String token = request.getHeader("X-Auth-Token");
            return token == null || token.isEmpty() ? null : token;
        }

        /** The logged-in member's session, or null when the token is missing, unknown or expired. */
        Session session() {
            String token = token();
            Session session = token == null ? null : accessTokens.get(token);
            return session == null || session.expires < System.currentTimeMillis() ? null : session;
        }
    }

    private static final class Route {
        final String key;
        final String method;
        final String[] segments;
        final JsonElement answer;
        final int literals;

        Route(String key, JsonElement answer) {
            this.key = key;
            int space = key.indexOf(' ');
            this.method = key.substring(0, space);
            this.segments = key.substring(space + 1).split("/", -1);
            this.answer = answer;
            int n = 0;
            for (String s : segments) if (!s.startsWith("{")) n++;
            this.literals = n;
        }

        boolean matches(String method, String[] path) {
            if (!this.method.equals(method) || path.length != segments.length) return false;
            for (int i = 0; i < path.length; i++) {
                if (!segments[i].startsWith("{") && !segments[i].equals(path[i])) return false;
            }
            return true;
        }

        void bind(Call call) {
            for (int i = 0; i < segments.length; i++) {
                if (segments[i].startsWith("{")) {
                    call.vars.put(segments[i].substring(1, segments[i].length() - 1), HttpUrl.parse("http://h/").newBuilder()
                            .addEncodedPathSegment(call.segments[i]).build().pathSegments().get(0));
                }
            }
        }
    }

    // ---- web socket ----

    private final class SocketListener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            sockets.put(webSocket, new CopyOnWriteArraySet<>());
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            JsonObject message;
            try {
                message = JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException notJson) {
                return;
            }
            Set<String> topics = sockets.get(webSocket);
            String topic = field(message, "topic").isJsonNull() ? null : message.get("topic").getAsString();
            if (topics == null || topic == null) return;
            String kind = field(message, "kind").isJsonNull() ? "" : message.get("kind").getAsString();
            JsonArray values = topicMessages.get(topic);
            if (kind.equals("SubscribeStreamTopic") && topics.add(topic) && values != null) {
                unpushed.computeIfAbsent(webSocket, s -> new CopyOnWriteArraySet<>()).add(topic);
                pushAfterLoad();
            } else if (kind.equals("UnsubscribeTopic")) {
                topics.remove(topic);
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            sockets.remove(webSocket);
            webSocket.close(1000, null);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            sockets.remove(webSocket);
        }
    }

    /** Pushes each new subscription's topic values once, two seconds after the last request, when the app's lists are loaded. */
    private synchronized void pushAfterLoad() {
        if (pushAfterLoad != null) pushAfterLoad.cancel(false);
        pushAfterLoad = later.schedule(() -> unpushed.forEach((socket, topics) -> {
            for (String topic : topics) {
                topics.remove(topic);
                if (sockets.getOrDefault(socket, Set.of()).contains(topic)) for (JsonElement value : topicMessages.get(topic)) send(socket, topic, value);
            }
        }), 2, TimeUnit.SECONDS);
    }

    private synchronized void send(WebSocket socket, String topic, JsonElement value) {
        JsonObject event = new JsonObject();
        event.addProperty("key", topic + "-" + order);
        event.addProperty("kind", "StreamMessage");
        event.addProperty("order", order++);
        event.addProperty("timestamp", System.currentTimeMillis());
        event.addProperty("topic", topic);
        event.add("value", value);
        socket.send(GSON.toJson(event));
        Map<String, JsonElement> changed = new java.util.HashMap<>();     // by "event:market:outcome" (an odd) or by event (a score)
        for (JsonElement group : field(value, "changes").isJsonArray() ? value.getAsJsonObject().getAsJsonArray("changes") : new JsonArray()) {
            for (JsonElement c : group.getAsJsonObject().getAsJsonArray("changes")) {
                if (text(c, "p").equals("value")) changed.put(text(c, "ei") + ":" + text(c, "mrId") + ":" + text(c, "ocn"), c);
            }
        }
        if (!text(value, "sbsEventId").isEmpty()) changed.put(text(value, "sbsEventId"), value);
        if (!changed.isEmpty()) for (Route r : routes) keepPushed(r.answer, changed, "");
        if (!changed.isEmpty()) for (JsonArray items : lists.values()) keepPushed(items, changed, "");
    }

    /**
     * Later answers give the values last pushed: an odd (marketId, outcomeNo or marketOutcomeId, and its value or
     * currentOddsWeb) of the event that it, an outer object or an "@by":"eventId" key names takes the pushed change's new
     * value, and its changeType where it has one (1 up, 2 down); an event's current score and its total score take the
     * pushed home and away.
     */
    private static void keepPushed(JsonElement e, Map<String, JsonElement> changed, String event) {
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) keepPushed(x, changed, event);
        if (!e.isJsonObject()) return;
        JsonObject o = e.getAsJsonObject();
        String id = !text(o, "eventId").isEmpty() ? text(o, "eventId") : !text(o, "sbsEventId").isEmpty() ? text(o, "sbsEventId") : event;
        JsonElement odd = changed.get(id + ":" + text(o, "marketId") + ":" + text(o, o.has("outcomeNo") ? "outcomeNo" : "marketOutcomeId"));
        String oddField = o.has("value") ? "value" : "currentOddsWeb";
        if (odd != null && o.has(oddField)) o.addProperty(oddField, field(odd, "nv").getAsDouble());
        if (odd != null && o.has(oddField) && o.has("changeType")) o.addProperty("changeType", field(odd, "nv").getAsDouble() > field(odd, "ov").getAsDouble() ? 1 : 2);
        JsonElement score = changed.get(id);
        if (score != null && field(o, "currentScore").isJsonObject()) {
            o.getAsJsonObject("currentScore").add("home", score.getAsJsonObject().get("home"));
            o.getAsJsonObject("currentScore").add("away", score.getAsJsonObject().get("away"));
            o.getAsJsonObject("currentScore").addProperty("display", text(score, "home") + " - " + text(score, "away"));
        }
        if (score != null && text(o, "scoreName").endsWith("_TOTAL_SCORE")) {
            o.add("homeScore", score.getAsJsonObject().get("home"));
            o.add("awayScore", score.getAsJsonObject().get("away"));
        }
        for (Map.Entry<String, JsonElement> m : o.entrySet()) keepPushed(m.getValue(), changed, text(o, "@by").equals("eventId") ? m.getKey() : id);
    }
}
