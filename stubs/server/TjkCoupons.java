/*
 * Part of the stand-in for the betting platform's backend (see BackendServer): the horse-race (TJK) coupon
 * endpoints. It verifies a coupon (its columns are the product of the horses picked in each leg, its cost the
 * columns times the stake and the column price, a coupon's; refused below or above the CMS config's coupon total
 * limits, the refusal carrying its column count and cost), plays it (a member's, as the route's data says; refused
 * as verify is, when a leg lacks horses or the cost of all its coupons exceeds the balance, else that cost leaves the
 * balance),
 * keeps played and saved coupons named from the program's hippodrome, bet type, races and horses, lists them
 * by status and renames them.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.UUID;
import okhttp3.mockwebserver.MockResponse;

final class TjkCoupons {

    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd.MM.yyyy");

    private final BackendServer server;
    private final JsonObject users;

    TjkCoupons(BackendServer server, JsonObject users) {
        this.server = server;
        this.users = users;
    }

    /** The answer of a TJK coupon route, from the route's data (template) and the request. */
    MockResponse answer(String route, BackendServer.Call call, JsonElement template) {
        if (route.equals("GET mobile/tjk/coupon")) return byStatus(call, template);
        if (route.equals("PUT mobile/tjk/coupon/saved/rename")) return rename(call, template);
        if (route.equals("POST mobile/tjk/coupon/verify")) return verify(call, template);
        return play(call, template, route.equals("POST mobile/tjk/coupon/saved"));
    }

    private MockResponse verify(BackendServer.Call call, JsonElement template) {
        JsonObject body = call.body().getAsJsonObject();
        if (!complete(body, call)) return refusal("tjkIncompleteCoupon");
        MockResponse refused = outOfLimits(body, call);
        if (refused != null) return refused;
        JsonObject answer = server.fill(template, call).getAsJsonObject();
        JsonObject sums = answer.getAsJsonObject("body");
        sums.addProperty("column", columns(body));
        sums.addProperty("cost", cost(body));
        return BackendServer.json(200, answer);
    }

    /** Plays a coupon, or keeps it as a saved coupon (no balance needed then). */
    private MockResponse play(BackendServer.Call call, JsonElement template, boolean save) {
        BackendServer.Session session = call.session();
        JsonObject body = call.body().getAsJsonObject();
        if (!complete(body, call)) return refusal("tjkIncompleteCoupon");
        MockResponse refused = outOfLimits(body, call);
        if (refused != null) return refused;
        if (!save && !server.charge(session, cost(body) * couponCount(body))) return refusal("tjkRejectedCoupon");
        JsonObject coupon = coupon(body, call, save ? "SAVED" : "PLAYED");
        server.list("tjkCoupons").add(coupon);

        JsonObject answer = server.fill(template, call).getAsJsonObject();
        JsonObject result = answer.getAsJsonObject("body");
        if (save) {
            result.addProperty("couponId", coupon.get("couponId").getAsString());
        } else {
            JsonObject status = new JsonObject();
            status.addProperty("success", couponCount(body));
            status.addProperty("timeout", 0);
            status.addProperty("fail", 0);
            result.add("couponStatus", status);
        }
        return BackendServer.json(200, answer);
    }

    /** The kept coupons of the asked status, a page at a time. */
    private MockResponse byStatus(BackendServer.Call call, JsonElement template) {
        JsonArray found = new JsonArray();
        for (JsonElement c : server.list("tjkCoupons")) {
            if (c.getAsJsonObject().get("status").getAsString().equals(call.var("status"))) found.add(c);
        }
        int page = Integer.parseInt(call.var("pageIndex"));
        int size = Integer.parseInt(call.var("pageSize"));
        JsonArray shown = new JsonArray();
        for (int i = page * size; i < Math.min(found.size(), (page + 1) * size); i++) shown.add(found.get(i));
        JsonObject answer = server.fill(template, call).getAsJsonObject();
        JsonObject list = new JsonObject();
        list.add("coupons", shown);
        list.addProperty("nextPage", (page + 1) * size < found.size() ? page + 1 : -1);
        list.addProperty("totalCount", found.size());
        answer.add("body", list);
        return BackendServer.json(200, answer);
    }

    private MockResponse rename(BackendServer.Call call, JsonElement template) {
        for (JsonElement c : server.list("tjkCoupons")) {
            if (c.getAsJsonObject().get("couponId").getAsString().equals(call.var("couponId"))) {
                c.getAsJsonObject().addProperty("name", call.var("name"));
            }
        }
        return BackendServer.json(200, server.fill(template, call));
    }

    /** A coupon as the app's coupon list and detail read it, named from the program's data. */
    private JsonObject coupon(JsonObject body, BackendServer.Call call, String status) {
        JsonObject hippodrome = find(program("GET mobile/tjk/hippodromes", call).getAsJsonArray("h"), "cid", body.get("cardId"));
        JsonObject betType = find(program("GET mobile/tjk/hippodromes/{cardId}/bets", call).getAsJsonArray("b"), "i", body.get("betTypeId"));
        JsonArray races = program("GET mobile/tjk/hippodromes/{cardId}/bets/{betTypeId}/races", call).getAsJsonArray("l");
        JsonArray legs = body.getAsJsonArray("legs");
        int first = body.get("raceNumber").getAsInt();
        String now = LocalDateTime.now().format(SHOWN);
        JsonObject coupon = new JsonObject();
        coupon.addProperty("couponId", "TJK" + UUID.randomUUID().toString().substring(0, 8).toUpperCase());
        coupon.add("cardId", body.get("cardId"));
        coupon.addProperty("status", status);
        coupon.addProperty("hippodromeDisplayName", text(hippodrome, "n"));
        coupon.add("betTypeId", body.get("betTypeId"));
        coupon.addProperty("betTypeName", text(betType, "d"));
        coupon.addProperty("abbreviatedName", text(betType, "da"));
        coupon.addProperty("programPageLegTitle", text(betType, "bst"));
        coupon.add("selectableRace", body.get("selectable"));
        coupon.addProperty("raceNumber", first);
        coupon.addProperty("legSize", legs.size());
        coupon.addProperty("minSelectedHorseCount", betType == null ? 1 : betType.get("mshc").getAsInt());
        coupon.add("stake", body.get("stake"));
        coupon.addProperty("column", columns(body));
        coupon.addProperty("couponCount", couponCount(body));
        coupon.addProperty("cost", cost(body));
        coupon.addProperty("earnings", 0);
        coupon.addProperty("totalPrice", String.format(new java.util.Locale("tr", "TR"), "%,.2f TL", cost(body) * couponCount(body)));
        coupon.addProperty("createDate", now);
        coupon.addProperty("playDate", now);
        coupon.add("complete", body.get("complete"));
        coupon.addProperty("showCombinations", false);
        coupon.addProperty("isMultipleRace", legs.size() > 1);
        coupon.addProperty("isCancelable", false);
        coupon.add("playableBets", new JsonArray());
        JsonArray couponLegs = new JsonArray();
        for (int i = 0; i < legs.size(); i++) {
            JsonObject race = find(races, "ln", new JsonPrimitive(first + i));
            String day = text(hippodrome, "rd").isEmpty() ? "" : LocalDate.parse(text(hippodrome, "rd")).format(DAY);    // shown as it comes
            if (i == 0) coupon.addProperty("firstRaceStartDate", day + " " + text(race, "st"));
            JsonObject leg = new JsonObject();
            leg.addProperty("name", (first + i) + ". Koşu");
            leg.addProperty("raceNo", first + i);
            leg.addProperty("raceDate", day);
            leg.addProperty("raceHour", text(race, "st"));
            leg.addProperty("status", "UNEVALUATED");
            leg.add("winners", new JsonArray());
            JsonArray horses = new JsonArray();
            for (String no : legs.get(i).getAsString().split(",")) {
                JsonObject picked = find(race == null ? null : race.getAsJsonArray("h"), "hn", new JsonPrimitive(Integer.parseInt(no.trim())));
                JsonObject horse = new JsonObject();
                horse.addProperty("horseName", picked == null ? "#" + no.trim() : text(picked, "n"));
                horse.addProperty("horseNumber", Integer.parseInt(no.trim()));
                horse.addProperty("stablemateAgf", picked == null ? "" : text(picked, "a"));
                horse.addProperty("isNotRunning", false);
                horse.addProperty("status", "UNEVALUATED");
                horses.add(horse);
            }
            leg.add("horses", horses);
            couponLegs.add(leg);
        }
        coupon.add("couponLegs", couponLegs);
        return coupon;
    }

    /** Every leg of the bet type has at least its least number of horses. */
    private boolean complete(JsonObject body, BackendServer.Call call) {
        JsonArray legs = body.has("legs") ? body.getAsJsonArray("legs") : new JsonArray();
        JsonObject betType = find(program("GET mobile/tjk/hippodromes/{cardId}/bets", call).getAsJsonArray("b"), "i", body.get("betTypeId"));
        int legSize = betType == null ? 1 : betType.get("ls").getAsInt();
        int least = betType == null ? 1 : betType.get("mshc").getAsInt();
        if (legs.size() != legSize) return false;
        for (JsonElement leg : legs) {
            if (leg.getAsString().isEmpty() || leg.getAsString().split(",").length < least) return false;
        }
        return true;
    }

    private static int columns(JsonObject body) {
        int columns = 1;
        for (JsonElement leg : body.getAsJsonArray("legs")) columns *= leg.getAsString().split(",").length;
        return columns;
    }

    private static int couponCount(JsonObject body) {
        return body.has("couponCount") ? Math.max(1, body.get("couponCount").getAsInt()) : 1;
    }

    private double cost(JsonObject body) {
        int stake = body.has("stake") ? body.get("stake").getAsInt() : 1;
        double cost = columns(body) * stake * users.get("columnPrice").getAsDouble();
        return Math.round(cost * 100) / 100.0;
    }

    /** The refusal of a coupon whose cost is below the config's tjk_min_coupon_total or above its tjk_max_coupon_total. */
    private MockResponse outOfLimits(JsonObject body, BackendServer.Call call) {
        JsonObject config = server.fill(server.same(new JsonPrimitive("@same:GET client/v1/config/params/platform/{platform}")), call).getAsJsonObject();
        double min = 0, max = Double.MAX_VALUE;
        for (JsonElement p : config.getAsJsonArray("parameters")) {
            String key = p.getAsJsonObject().get("key").getAsString();
            if (key.equals("tjk_min_coupon_total")) min = p.getAsJsonObject().get("value").getAsDouble();
            if (key.equals("tjk_max_coupon_total")) max = p.getAsJsonObject().get("value").getAsDouble();
        }
        String refusal = cost(body) < min ? "tjkTooSmallCoupon" : cost(body) > max ? "tjkTooLargeCoupon" : null;
        if (refusal == null) return null;
        // the refusal carries the coupon's own column count and cost, which the slip then shows
        JsonObject refused = users.getAsJsonObject(refusal).getAsJsonObject("@body").deepCopy();
        JsonObject extras = new JsonObject();
        extras.addProperty("column", columns(body));
        extras.addProperty("cost", cost(body));
        refused.add("extras", extras);
        return BackendServer.json(users.getAsJsonObject(refusal).get("@status").getAsInt(), refused);
    }

    private MockResponse refusal(String name) {
        JsonObject refused = users.getAsJsonObject(name);
        return BackendServer.json(refused.get("@status").getAsInt(), refused.get("@body"));
    }

    /** The body of the program's answer on that route (the card's own, when the route answers by card). */
    private JsonObject program(String route, BackendServer.Call call) {
        return server.fill(server.choose(server.same(new JsonPrimitive("@same:" + route)), call), call).getAsJsonObject().getAsJsonObject("body");
    }

    private static JsonObject find(JsonArray items, String field, JsonElement value) {
        if (items == null || value == null) return null;
        for (JsonElement item : items) {
            JsonElement v = item.getAsJsonObject().get(field);
            if (v != null && v.getAsString().equals(value.getAsString())) return item.getAsJsonObject();
        }
        return null;
    }

    private static String text(JsonObject item, String field) {
        return item == null || !item.has(field) || item.get(field).isJsonNull() ? "" : item.get(field).getAsString();
    }
}
