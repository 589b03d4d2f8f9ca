/*
 * Part of the stand-in for the betting platform's backend (see BackendServer): the bet-slip rules of the
 * iddaa coupon endpoints. It verifies a slip (total odds, columns of the chosen systems, cost, expected win),
 * plays it (a member only; rejected when its cost exceeds the balance, else the cost leaves the balance and
 * the coupon joins the member's coupons), saves it, cancels a played one (its cost returns to the balance), and
 * lists the coupons by status and by id, and a system coupon's combinations.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import okhttp3.mockwebserver.MockResponse;

final class Coupons {

    private final BackendServer server;
    private final JsonObject users;
    private int next = 1;

    Coupons(BackendServer server, JsonObject users) {
        this.server = server;
        this.users = users;
    }

    MockResponse answer(String route, BackendServer.Call call, JsonElement template) {
        switch (route) {
            case "POST iddaa/coupons":
            case "POST iddaa/coupons/outright": return summaries(call, template);
            case "GET iddaa/coupons": return byIds(call, template);
            case "GET iddaa/system/combinations/{couponId}": return combinations(call, template);
            case "POST iddaa/play": return play(call, template, false);
            case "POST iddaa/coupons/saved": return play(call, template, true);
            case "POST iddaa/cancel": return cancel(call, template);
            case "POST v3/mobile/aggregator/predicta/compute": return predicta(call, template);
            default: return verify(call, template);
        }
    }

    private MockResponse verify(BackendServer.Call call, JsonElement template) {
        JsonObject answer = server.fill(template, call).getAsJsonObject();
        Slip slip = new Slip(call.body().getAsJsonObject());
        answer.addProperty("totalOdd", slip.totalOdd);
        answer.addProperty("columnCount", slip.columns);
        answer.addProperty("couponCost", slip.cost);
        answer.addProperty("expectedWinAmount", slip.expectedWin);
        answer.addProperty("multiplier", slip.multiplier);
        answer.add("availableSystems", slip.availableSystems());
        answer.add("selectedSystems", slip.systems);
        answer.addProperty("isValid", slip.missing == 0 && slip.columns > 0);
        answer.addProperty("missingExpectedMatchCount", slip.missing);
        return BackendServer.json(200, answer);
    }

    /** Plays a slip, or keeps it as a saved coupon (no balance needed then). */
    private MockResponse play(BackendServer.Call call, JsonElement template, boolean save) {
        BackendServer.Session session = call.session();
        if (session == null) return BackendServer.error(401, "oauth-manager", "Login required");
        JsonObject body = call.body().getAsJsonObject();
        Slip slip = new Slip(body);
        double balance = session.user.get("balance").getAsDouble();
        if (!save && (slip.missing > 0 || slip.columns == 0 || slip.cost > balance)) {
            JsonObject rejected = users.getAsJsonObject("rejectedCoupon");
            return BackendServer.json(rejected.get("@status").getAsInt(), rejected.get("@body"));
        }
        if (!save) server.charge(session, slip.cost);
        String id = String.format("C%08d", next++);
        JsonObject coupon = new JsonObject();
        coupon.addProperty("couponId", id);
        coupon.addProperty("ticketId", "T" + id);
        coupon.addProperty("parentCouponId", id);
        coupon.addProperty("multiple", false);
        coupon.addProperty("couponStatus", save ? "COUPON_SAVED" : "COUPON_PLAYED");
        if (body.has("couponName") && !body.get("couponName").isJsonNull() && !body.get("couponName").getAsString().isEmpty()) {
            coupon.add("couponName", body.get("couponName"));   // unnamed, the list shows its play date
        }
        coupon.addProperty("couponCost", slip.cost);
        coupon.addProperty("totalOdd", slip.totalOdd);
        coupon.addProperty("multiplier", slip.multiplier);
        coupon.addProperty("expectedWinAmount", slip.expectedWin);
        coupon.add("bets", body.get("bets"));
        // the fields that the app's coupon list reads (summary.Coupon): cost, counts, systems, dates, selections
        coupon.addProperty("price", (int) Math.ceil(slip.cost));
        coupon.addProperty("selectionCount", slip.size);
        coupon.add("systems", slip.systems.size() > 0 ? slip.systems : single(slip.size));
        coupon.addProperty("childCouponsSize", 0);
        coupon.addProperty("earnings", 0);
        coupon.addProperty("cancelable", !save);
        coupon.addProperty("isShared", false);
        coupon.addProperty("playDate", System.currentTimeMillis());
        java.time.LocalDateTime now = java.time.LocalDateTime.now().withNano(0);
        coupon.addProperty("playDateString", now.toString());
        coupon.addProperty("mobilePlayDateString", now.format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")));
        coupon.add("selections", dated(body.getAsJsonArray("bets"), call));
        server.list("coupons").add(coupon);

        JsonObject answer = server.fill(template, call).getAsJsonObject();
        if (save) {
            answer.addProperty("couponName", coupon.has("couponName") ? coupon.get("couponName").getAsString() : "");
            return BackendServer.json(200, answer);
        }
        answer.addProperty("couponId", id);
        answer.addProperty("ticketId", "T" + id);
        JsonArray tickets = new JsonArray();
        tickets.add("T" + id);
        answer.add("ticketIds", tickets);
        answer.addProperty("couponStatus", "COUPON_PLAYED");
        answer.addProperty("columnCount", slip.columns);
        answer.addProperty("multiplier", slip.multiplier);
        answer.addProperty("totalOdd", slip.totalOdd);
        answer.addProperty("expectedWinAmount", slip.expectedWin);
        return BackendServer.json(200, answer);
    }

    /**
     * The coupon's chance of winning: each selection's chance is its odd's share of its market (the inverse odds made to
     * add up to one), and the coupon wins when at least its smallest system's count of them do.
     */
    private MockResponse predicta(BackendServer.Call call, JsonElement template) {
        JsonObject body = call.body().getAsJsonObject();
        JsonObject cards = server.same(new com.google.gson.JsonPrimitive("@same:GET v3/mobile/aggregator/match-card/{eventId}/odds")).getAsJsonObject();
        JsonArray selections = new JsonArray();
        List<Double> chances = new ArrayList<>();
        for (JsonElement s : body.getAsJsonArray("selections")) {
            JsonObject selection = s.getAsJsonObject().deepCopy();
            double chance = chance(cards.get(selection.get("eventId").getAsString()), selection.get("marketId").getAsInt(), selection.get("outcomeNo").getAsInt());
            selection.addProperty("predictaProbability", round(chance));
            selections.add(selection);
            chances.add(chance);
        }
        JsonArray systems = body.has("system") ? body.getAsJsonArray("system") : new JsonArray();
        int need = chances.size();
        for (JsonElement k : systems) need = Math.min(need, k.getAsInt());
        double[] wins = new double[chances.size() + 1];   // wins[j]: the chance that exactly j selections win
        wins[0] = 1;
        for (double c : chances) {
            for (int j = wins.length - 1; j >= 1; j--) wins[j] = wins[j] * (1 - c) + wins[j - 1] * c;
            wins[0] *= 1 - c;
        }
        double coupon = 0;
        for (int j = need; j < wins.length; j++) coupon += wins[j];
        JsonObject answer = server.fill(template, call).getAsJsonObject();
        answer.add("predictaSelections", selections);
        answer.add("system", systems);
        answer.addProperty("calculatedProbability", Math.round(coupon * 10000) / 10000.0);
        return BackendServer.json(200, answer);
    }

    /** The outcome's share of its market in the event's match-card odds (0 when the card doesn't hold it). */
    private static double chance(JsonElement card, int marketId, int outcomeNo) {
        if (card == null) return 0;
        for (JsonElement g : card.getAsJsonObject().getAsJsonArray("marketOddGroups")) {
            for (JsonElement m : g.getAsJsonObject().getAsJsonArray("markets")) {
                double sum = 0;
                double mine = 0;
                for (JsonElement o : m.getAsJsonObject().getAsJsonArray("odds")) {
                    JsonObject odd = o.getAsJsonObject();
                    if (odd.get("marketId").getAsInt() != marketId) continue;
                    sum += 1 / odd.get("value").getAsDouble();
                    if (odd.get("outcomeNo").getAsInt() == outcomeNo) mine = 1 / odd.get("value").getAsDouble();
                }
                if (mine > 0) return mine / sum;
            }
        }
        return 0;
    }

    /**
     * The bets as the coupon's selections, each with its event's date as the lists show it (dd.MM.yyyy HH:mm) and its
     * market's name (as the event's match card names it).
     */
    private JsonArray dated(JsonArray bets, BackendServer.Call call) {
        JsonArray selections = bets.deepCopy();
        JsonElement events = server.same(new com.google.gson.JsonPrimitive("@same:GET v3/mobile/aggregator/gamelist/events/{eventId}"));
        JsonElement cards = server.same(new com.google.gson.JsonPrimitive("@same:GET v3/mobile/aggregator/match-card/{eventId}/odds"));
        for (JsonElement b : selections) {
            JsonElement card = cards.getAsJsonObject().get(b.getAsJsonObject().get("eventId").getAsString());
            if (card != null) for (JsonElement group : card.getAsJsonObject().getAsJsonArray("marketOddGroups"))
                for (JsonElement market : group.getAsJsonObject().getAsJsonArray("markets"))
                    for (JsonElement odd : market.getAsJsonObject().getAsJsonArray("odds"))
                        if (odd.getAsJsonObject().get("marketId").equals(b.getAsJsonObject().get("marketId"))) b.getAsJsonObject().add("marketName", market.getAsJsonObject().get("name"));
            JsonElement event = events.getAsJsonObject().get(b.getAsJsonObject().get("eventId").getAsString());
            if (event == null) continue;
            String start = server.fill(event.getAsJsonObject().get("esd"), call).getAsString();
            b.getAsJsonObject().addProperty("eventDateString", java.time.LocalDateTime.parse(start)
                    .format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")));
        }
        return selections;
    }

    /** Cancels a played coupon that may still be cancelled: it leaves the coupons and its cost returns to the balance. */
    private MockResponse cancel(BackendServer.Call call, JsonElement template) {
        BackendServer.Session session = call.session();
        if (session == null) return BackendServer.error(401, "oauth-manager", "Login required");
        JsonArray kept = server.list("coupons");
        JsonObject coupon = null;
        for (JsonElement c : kept) {
            JsonObject o = c.getAsJsonObject();
            if (o.get("couponId").getAsString().equals(call.var("couponId")) && o.has("cancelable") && o.get("cancelable").getAsBoolean()) coupon = o;
        }
        if (coupon == null) {
            JsonObject refused = users.getAsJsonObject("notCancelableCoupon");
            return BackendServer.json(refused.get("@status").getAsInt(), refused.get("@body"));
        }
        kept.remove(coupon);
        double cost = coupon.get("couponCost").getAsDouble();
        server.charge(session, -cost);
        JsonObject cancelled = new JsonObject();
        cancelled.addProperty("canceledDate", System.currentTimeMillis());
        cancelled.addProperty("cancelledAmount", (int) Math.ceil(cost));
        cancelled.addProperty("canceled", true);
        cancelled.addProperty("ticketId", coupon.get("ticketId").getAsString());
        cancelled.addProperty("errorCode", 0);
        cancelled.addProperty("errorDescription", "");
        JsonObject answer = server.fill(template, call).getAsJsonObject();
        answer.add("balance", session.user.get("balance"));
        answer.addProperty("cancelledCouponsCount", 1);
        JsonArray done = new JsonArray();
        done.add(cancelled);
        answer.add("cancelledCoupons", done);
        answer.add("nonCancelledCoupons", new JsonArray());
        answer.addProperty("nonCancelledCouponsCount", 0);
        answer.addProperty("waitingCouponsCount", 0);
        return BackendServer.json(200, answer);
    }

    private MockResponse summaries(BackendServer.Call call, JsonElement template) {
        JsonElement statuses = call.body().isJsonObject() ? call.body().getAsJsonObject().get("couponStatuses") : null;
        JsonArray found = new JsonArray();
        for (JsonElement c : server.list("coupons")) {
            JsonElement status = c.getAsJsonObject().get("couponStatus");
            if (statuses == null || !statuses.isJsonArray() || status == null || statuses.getAsJsonArray().contains(status)) {
                found.add(server.fill(c, call));
            }
        }
        JsonObject answer = server.fill(template, call).getAsJsonObject();
        answer.add("coupons", found);
        return BackendServer.json(200, answer);
    }

    private MockResponse byIds(BackendServer.Call call, JsonElement template) {
        String ids = call.var("couponIds");
        List<String> wanted = ids == null ? new ArrayList<>() : List.of(ids.split(","));
        JsonArray found = new JsonArray();
        for (JsonElement c : server.list("coupons")) {
            if (wanted.contains(c.getAsJsonObject().get("couponId").getAsString())) found.add(server.fill(c, call));
        }
        JsonObject answer = server.fill(template, call).getAsJsonObject();
        answer.add("coupons", found);
        return BackendServer.json(200, answer);
    }

    /** The asked coupon's combinations: each pick of its systems' sizes among its selections (bankers in every one), its odd and winning (its share of the cost times its odd). */
    private MockResponse combinations(BackendServer.Call call, JsonElement template) {
        JsonObject coupon = null;
        for (JsonElement c : server.list("coupons")) {
            if (c.getAsJsonObject().get("couponId").getAsString().equals(call.var("couponId"))) coupon = server.fill(c, call).getAsJsonObject();
        }
        if (coupon == null) return BackendServer.error(404, "iddaa-coupon-api", "No coupon " + call.var("couponId"));
        JsonArray selections = coupon.getAsJsonArray("selections");
        JsonArray found = new JsonArray();
        List<Double> odds = new ArrayList<>();
        for (JsonElement s : coupon.getAsJsonArray("systems")) {
            for (int mask = 1; mask < 1 << selections.size(); mask++) {
                if (Integer.bitCount(mask) != s.getAsInt()) continue;
                JsonArray bets = new JsonArray();
                double odd = 1;
                for (int i = 0; i < selections.size(); i++) {
                    JsonObject bet = selections.get(i).getAsJsonObject();
                    if ((mask & 1 << i) != 0) {
                        bets.add(bet);
                        odd *= bet.get("odds").getAsDouble();
                    } else if (bet.has("banker") && bet.get("banker").getAsBoolean()) {
                        bets = null;
                        break;
                    }
                }
                if (bets == null) continue;
                JsonObject combination = new JsonObject();
                combination.add("bets", bets);
                combination.addProperty("totalOdd", round(odd));
                combination.addProperty("multiCount", 1);
                combination.addProperty("isPlayed", !coupon.get("couponStatus").getAsString().equals("COUPON_SAVED"));
                combination.add("closedCombinationEvents", new JsonArray());
                found.add(combination);
                odds.add(odd);
            }
        }
        double stake = coupon.get("couponCost").getAsDouble() / Math.max(1, found.size());   // a column's share of the coupon's cost
        for (int i = 0; i < found.size(); i++) {
            found.get(i).getAsJsonObject().addProperty("expectedWinAmount", round(odds.get(i) * stake));
            found.get(i).getAsJsonObject().addProperty("multiExpectedWinAmount", round(odds.get(i) * stake));
        }
        JsonObject answer = server.fill(template, call).getAsJsonObject();
        answer.add("combinations", found);
        return BackendServer.json(200, answer);
    }

    /** A slip's sums: odds of its bets, columns of its systems (bankers in every column), cost per multiplier. */
    private final class Slip {
        final double totalOdd;
        final int columns;
        final double cost;
        final double expectedWin;
        final int multiplier;
        final int missing;
        final JsonArray systems;
        final int size;
        final int mbs;
        final int bankerCount;

        Slip(JsonObject body) {
            JsonArray bets = body.has("bets") ? body.getAsJsonArray("bets") : new JsonArray();
            systems = body.has("system") && body.get("system").isJsonArray() ? body.getAsJsonArray("system") : new JsonArray();
            multiplier = body.has("multiplier") ? Math.max(1, body.get("multiplier").getAsInt()) : 1;
            int couponCount = body.has("couponCount") ? Math.max(1, body.get("couponCount").getAsInt()) : 1;
            List<Double> bankers = new ArrayList<>();
            List<Double> others = new ArrayList<>();
            int minBets = 1;
            for (JsonElement b : bets) {
                JsonObject bet = b.getAsJsonObject();
                double odd = bet.get("odds").getAsDouble();
                (bet.has("banker") && bet.get("banker").getAsBoolean() ? bankers : others).add(odd);
                if (bet.has("mbs")) minBets = Math.max(minBets, bet.get("mbs").getAsInt());
            }
            size = bets.size();
            double all = 1;
            for (double o : bankers) all *= o;
            for (double o : others) all *= o;
            double bankerOdd = 1;
            for (double o : bankers) bankerOdd *= o;
            int cols = 0;
            double win = 0;
            if (systems.size() == 0) {
                cols = size > 0 ? 1 : 0;
                win = size > 0 ? all : 0;
            } else {
                for (JsonElement s : systems) {
                    int pick = s.getAsInt() - bankers.size();
                    if (pick < 0 || pick > others.size()) continue;
                    double[] sums = combos(others, pick);
                    cols += (int) sums[0];
                    win += sums[1] * bankerOdd;
                }
            }
            int smallest = systems.size() == 0 ? size : smallestSystem();
            missing = Math.max(0, minBets - smallest);
            mbs = minBets;
            bankerCount = bankers.size();
            columns = cols;
            totalOdd = round(all);
            cost = round(cols * multiplier * couponCount * users.get("columnPrice").getAsDouble());
            expectedWin = round(win * multiplier * couponCount * users.get("columnPrice").getAsDouble());
        }

        private int smallestSystem() {
            int min = Integer.MAX_VALUE;
            for (JsonElement s : systems) min = Math.min(min, s.getAsInt());
            return min;
        }

        /** The systems the coupon may be played with, the full one first (the slip and its system list take the first as the default): all of its bets down to columns of its MBS and of more than its bankers. */
        JsonArray availableSystems() {
            JsonArray out = new JsonArray();
            int smallest = Math.max(mbs, bankerCount + 1);
            for (int k = size; k >= smallest && smallest < size; k--) out.add(k);
            return out;
        }

        /** {number of ways to pick k of the odds, sum of the products of those picks} */
        private double[] combos(List<Double> odds, int k) {
            double[] ways = new double[k + 1];
            double[] sums = new double[k + 1];
            ways[0] = 1;
            sums[0] = 1;
            for (double o : odds) {
                for (int j = k; j >= 1; j--) {
                    ways[j] += ways[j - 1];
                    sums[j] += sums[j - 1] * o;
                }
            }
            return new double[] {ways[k], sums[k]};
        }
    }

    private static JsonArray single(int value) {
        JsonArray one = new JsonArray();
        one.add(value);
        return one;
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
