/*
 * Part of the stand-in for the betting platform's backend (see BackendServer): the Tribune's social answers, from
 * the routes' data and the kept follows (the list followedUsers: the followed user's id and the follower's Tribune
 * id, "by"). Search finds the users and the events whose names hold the query (users a page at a time from its offset;
 * no event found: none sent). A member's follow is kept or dropped; wherever a user is answered, "following" says
 * whether the member follows it, its follower count holds the kept follows (the data's count holds the follow
 * its "following" says) and its followings count is its kept follows, which followings lists (the asked uid's, else
 * the member's). A like is kept (likedFeeds): each answered feed's likes add its kept likes, and "liked" is the
 * member's. The followings' feed holds the posts of the users the member follows. The member's own user shows her
 * one nickname (rename). A profile's feeds, and its pinned ones, are that
 * user's own (the member's for feed/me), its active coupons' or, when asked (showCreatedFeeds false), its past ones,
 * shared within the asked period; the leaderboard's "me" is the member's own row. A feed's detail is the asked feed's; a comment is the member's
 * Tribune user's, made now, and each answered feed's comment count is its kept comments'. A feed's changed or removed
 * description is kept (feedDescriptions) and answered. Times are shown as they come: dd.MM.yyyy HH:mm.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.text.Normalizer;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;
import okhttp3.mockwebserver.MockResponse;

final class Tribune {

    private static final Locale TURKISH = Locale.forLanguageTag("tr");
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm");

    private final BackendServer server;

    Tribune(BackendServer server) {
        this.server = server;
    }

    /** The answer of a Tribune route, from the route's data (template) and the request. */
    MockResponse answer(String route, BackendServer.Call call, JsonElement template) {
        JsonObject answer = server.fill(template, call).getAsJsonObject();
        switch (route) {
            case "POST v2/mobile/tribun/search":
            case "POST v2/mobile/tribun/public/search":
                search(call, answer);
                break;
            case "GET v2/mobile/tribun/followuser":
                keep("followedUsers", "userId", call.var("userid"), memberId(call), "true".equals(call.var("follow")));
                answer.addProperty("followerCount", followerCount(call));
                break;
            case "POST v2/mobile/tribun/feed/me":
                ownFeeds(answer, memberId(call), false);
                section(answer, call, call.var("type"));
                break;
            case "POST v2/mobile/tribun/feed/following":
                answer.add("feeds", byFollowed(answer.getAsJsonArray("feeds"), "user", memberId(call)));
                break;
            case "POST v2/mobile/tribun/feed/pinned":
            case "POST v2/mobile/tribun/public/feed/pinned":
                ownFeeds(answer, call.var("userId"), true);
                break;
            case "GET v2/mobile/tribun/leaderboard/scores":
                for (JsonElement row : answer.getAsJsonObject("leaderboardResponse").getAsJsonArray("scores")) {
                    if (text(row.getAsJsonObject().getAsJsonObject("score").get("tribunUserId")).equals(memberId(call))) answer.add("me", row);
                }
                break;
            case "POST v2/mobile/tribun/feed/anotheruser":
            case "POST v2/mobile/tribun/public/feed/anotheruser":
                ownFeeds(answer, call.var("userId"), false);
                section(answer, call, call.var("couponCreator"));
                break;
            case "GET v2/mobile/tribun/feed/detail":
            case "GET v2/mobile/tribun/public/feed/detail":
                answer.add("feeds", of(answer.getAsJsonArray("feeds"), "feedId", call.var("feedid")));
                break;
            case "POST v2/mobile/tribun/comment":
                // the kept comment (the answer's too): the member's Tribune user, pictures filled, made now
                call.added.add("user", server.fill(call.added.get("user"), call));
                call.added.addProperty("atCreated", LocalDateTime.now().format(SHOWN));
                break;
            case "GET v2/mobile/tribun/notifications":
                if ("true".equals(call.var("followings"))) answer.add("notifications", byFollowed(answer.getAsJsonArray("notifications"), "actor", memberId(call)));
                read(answer.getAsJsonArray("notifications"), memberId(call));
                break;
            case "GET v2/mobile/tribun/notifications/poll":
                answer.addProperty("myNotificationCount", unread(notifications("*", call), memberId(call)));
                answer.addProperty("followingNotificationCount", unread(byFollowed(notifications("true", call), "actor", memberId(call)), memberId(call)));
                break;
            case "POST v2/mobile/tribun/complaints":
                answer.addProperty("complaintItemContent", complained(call));
                answer.addProperty("atCreated", LocalDateTime.now().format(SHOWN));
                break;
            case "POST v2/mobile/tribun/photo":
                // a new photo waits for approval: the member's Tribune user shows it as pending
                JsonObject pending = new JsonObject();
                pending.add("PROFILE_PICTURE", answer.getAsJsonObject("result").get("url"));
                if (own(call) != null) own(call).add("pendingRequests", pending);
                break;
            case "DELETE v2/mobile/tribun/photo":
                if (own(call) != null) own(call).remove("pendingRequests");
                break;
            case "GET v2/mobile/tribun/push/follow":
            case "GET v2/mobile/tribun/push/unfollow":
                keep("watchedUsers", "userId", call.var("userid"), memberId(call), route.endsWith("/follow"));
                break;
            case "PUT v2/mobile/tribun/feed/change-description":
            case "PUT v2/mobile/tribun/feed/remove-description":
                describe(call.var("feedId"), call.var("description"));
                break;
            case "GET v2/mobile/tribun/feed/likeunlike":
                keep("likedFeeds", "feedId", call.var("feedid"), memberId(call), "true".equals(call.var("like")));
                break;
            case "GET v2/mobile/tribun/followings":
                String uid = call.var("uid");
                answer.add("users", kept(answer.getAsJsonArray("users"), "followedUsers", uid == null || uid.isEmpty() ? memberId(call) : uid));
                break;
            case "POST v2/mobile/tribun/block/by-user":
            case "POST v2/mobile/tribun/unblock/by-user":
                keep("blockedUsers", "userId", call.var("userId"), memberId(call), route.contains("/block/"));
                answer.addProperty("result", true);
                break;
            case "GET v2/mobile/tribun/pushFollowings":
                answer.add("users", kept(answer.getAsJsonArray("users"), "watchedUsers", memberId(call)));
                break;
            case "GET v2/mobile/tribun/blocked-users/by-user":
                answer.add("users", kept(answer.getAsJsonArray("users"), "blockedUsers", memberId(call)));
                break;
            case "GET v2/mobile/tribun/count/pushFollowings":
                answer.addProperty("count", of(server.list("watchedUsers"), "by", memberId(call)).size());
                break;
            case "GET v2/mobile/tribun/blocked-users/by-user/count":
                answer.addProperty("count", of(server.list("blockedUsers"), "by", memberId(call)).size());
                break;
            default:
                break;
        }
        comments(answer, memberId(call));
        follows(answer, memberId(call), own(call) == null ? "" : text(own(call).get("username")));
        return BackendServer.json(200, answer);
    }

    /** The users (a page from the offset) and the events whose names hold the query. */
    private void search(BackendServer.Call call, JsonObject answer) {
        String query = String.valueOf(call.var("query")).toLowerCase(TURKISH);
        JsonArray users = found(answer.getAsJsonArray("users"), "username", query);
        int offset = String.valueOf(call.var("offset")).matches("\\d+") ? Integer.parseInt(call.var("offset")) : 0;
        int count = Integer.parseInt(call.var("count"));
        JsonArray page = new JsonArray();
        for (int i = offset; i < Math.min(users.size(), offset + count); i++) page.add(users.get(i));
        answer.add("users", page);
        JsonArray events = found(answer.getAsJsonArray("events"), "eventName", query);
        if (events.size() == 0) answer.remove("events");
        else answer.add("events", events);
    }

    private static JsonArray found(JsonArray items, String field, String query) {
        JsonArray some = new JsonArray();
        for (JsonElement item : items) {
            if (text(item.getAsJsonObject().get(field)).toLowerCase(TURKISH).contains(query)) some.add(item);
        }
        return some;
    }

    /** The items whose field is that value. */
    private static JsonArray of(JsonArray items, String field, String value) {
        JsonArray some = new JsonArray();
        for (JsonElement item : items) {
            if (text(item.getAsJsonObject().get(field)).equals(value)) some.add(item);
        }
        return some;
    }

    /** The followed (or unfollowed) user's follower count, after the member's follow. */
    private int followerCount(BackendServer.Call call) {
        JsonElement profiles = server.same(new JsonPrimitive("@same:GET v2/mobile/tribun/public/user/anotheruser"));
        JsonElement profile = profiles.getAsJsonObject().get(call.var("userid"));
        if (profile == null) return 0;
        JsonObject user = server.fill(profile, call).getAsJsonObject().getAsJsonObject("tribunUser");
        follows(user, memberId(call), "");
        return user.getAsJsonObject("stats").get("followers").getAsInt();
    }

    /** Keeps the feeds of that user (pinned ones only, when asked). */
    private static void ownFeeds(JsonObject answer, String userId, boolean pinned) {
        JsonArray some = new JsonArray();
        for (JsonElement feed : answer.getAsJsonArray("feeds")) {
            JsonObject f = feed.getAsJsonObject();
            boolean own = text(f.getAsJsonObject("user").get("userId")).equals(userId);
            if (own && (!pinned || f.get("pinned").getAsBoolean())) some.add(feed);
        }
        answer.add("feeds", some);
    }

    /**
     * Keeps the feeds of the profile's section: the active coupons' (status "created") unless showCreatedFeeds is
     * false, then the past ones; shared within the period (WEEK, MONTH, FOUR_MONTH), when one is asked.
     */
    private static void section(JsonObject answer, BackendServer.Call call, String period) {
        boolean created = !"false".equals(call.var("showCreatedFeeds"));
        int days = "WEEK".equals(period) ? 7 : "MONTH".equals(period) ? 30 : "FOUR_MONTH".equals(period) ? 120 : -1;
        JsonArray some = new JsonArray();
        for (JsonElement feed : answer.getAsJsonArray("feeds")) {
            JsonObject f = feed.getAsJsonObject();
            boolean active = text(f.getAsJsonObject("coupon").get("status")).equals("created");
            if (active == created && (days < 0 || LocalDateTime.parse(text(f.get("atPublished")), SHOWN).isAfter(LocalDateTime.now().minusDays(days)))) some.add(feed);
        }
        answer.add("feeds", some);
    }

    /**
     * Every user in the answer: followed when the member follows it, its follower count after the kept follows, its
     * followings count its own kept follows; the member's own user (her Tribune user's id) has her name.
     */
    private void follows(JsonElement e, String member, String name) {
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) follows(x, member, name);
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("following") && o.has("userId") && o.has("stats")) {
                String userId = text(o.get("userId"));
                int kept = 0;
                boolean following = false;
                for (JsonElement f : server.list("followedUsers")) {
                    if (follow(f, userId, null)) kept++;
                    if (follow(f, userId, member)) following = true;
                }
                JsonObject stats = o.getAsJsonObject("stats");
                // the data's count holds the member's follow when its "following" says so
                stats.addProperty("followers", stats.get("followers").getAsInt() - (o.get("following").getAsBoolean() ? 1 : 0) + kept);
                stats.addProperty("followings", followings(userId));
                o.addProperty("following", following);
            }
            if (o.has("userId") && o.has("username") && !member.isEmpty() && text(o.get("userId")).equals(member)) o.addProperty("username", name);
            if (o.has("userId") && o.has("watching")) o.addProperty("watching", of(of(server.list("watchedUsers"), "by", member), "userId", text(o.get("userId"))).size() > 0);
            if (o.has("userId") && o.has("blocked")) o.addProperty("blocked", of(of(server.list("blockedUsers"), "by", member), "userId", text(o.get("userId"))).size() > 0);
            for (Map.Entry<String, JsonElement> m : o.entrySet()) follows(m.getValue(), member, name);
        }
    }

    /** The member's notifications of a tab ("true": her followings', "*": her own), as the notifications route answers them. */
    private JsonArray notifications(String tab, BackendServer.Call call) {
        JsonObject tabs = server.same(new JsonPrimitive("@same:GET v2/mobile/tribun/notifications")).getAsJsonObject();
        return server.fill(server.choose(tabs.get(tab), call), call).getAsJsonObject().getAsJsonArray("notifications");
    }

    /** The items (notifications, feeds) whose user of that field (their actor, their user) the member follows. */
    private JsonArray byFollowed(JsonArray items, String user, String member) {
        JsonArray some = new JsonArray();
        for (JsonElement n : items) {
            String actor = text(n.getAsJsonObject().getAsJsonObject(user).get("userId"));
            for (JsonElement f : server.list("followedUsers")) if (follow(f, actor, member)) some.add(n);
        }
        return some;
    }

    /** Keeps the notifications read by the member (the tab that lists them reads them). */
    private void read(JsonArray notifications, String member) {
        JsonArray kept = server.list("readNotifications");
        synchronized (kept) {
            for (JsonElement n : notifications) {
                JsonObject r = new JsonObject();
                r.add("notificationId", n.getAsJsonObject().get("notificationId"));
                r.addProperty("by", member);
                if (!kept.contains(r)) kept.add(r);
            }
        }
    }

    /** How many of the notifications the member hasn't read. */
    private int unread(JsonArray notifications, String member) {
        int count = 0;
        for (JsonElement n : notifications) {
            boolean read = false;
            for (JsonElement r : of(server.list("readNotifications"), "by", member)) {
                read |= text(r.getAsJsonObject().get("notificationId")).equals(text(n.getAsJsonObject().get("notificationId")));
            }
            if (!read) count++;
        }
        return count;
    }

    /** The content of the item complained about: a comment's text, a coupon's description or a user's picture. */
    private String complained(BackendServer.Call call) {
        String id = call.var("complaintItemId");
        JsonArray items = "comment".equals(call.var("type")) ? server.list("comments")
                : server.fill(server.same(new JsonPrimitive("@same:POST v2/mobile/tribun/public/feed/all")), call).getAsJsonObject().getAsJsonArray("feeds");
        for (JsonElement item : of(items, "comment".equals(call.var("type")) ? "commentId" : "feedId", id)) {
            return text(item.getAsJsonObject().get("comment".equals(call.var("type")) ? "text" : "description"));
        }
        JsonElement profile = server.same(new JsonPrimitive("@same:GET v2/mobile/tribun/public/user/anotheruser")).getAsJsonObject().get(id);
        return profile == null ? "" : text(server.fill(profile, call).getAsJsonObject().getAsJsonObject("tribunUser").get("picture"));
    }

    /** Keeps the member's relation to the item (its id in that field: a user's, a feed's) in that list (on), or drops it. */
    private void keep(String list, String field, String id, String member, boolean on) {
        JsonArray kept = server.list(list);
        synchronized (kept) {
            for (int i = kept.size() - 1; i >= 0; i--) {
                JsonObject k = kept.get(i).getAsJsonObject();
                if (text(k.get(field)).equals(id) && text(k.get("by")).equals(member)) kept.remove(i);
            }
            if (on) {
                JsonObject k = new JsonObject();
                k.addProperty(field, id);
                k.addProperty("by", member);
                kept.add(k);
            }
        }
    }

    /** The users that the member keeps in that list. */
    private JsonArray kept(JsonArray users, String list, String member) {
        JsonArray some = new JsonArray();
        for (JsonElement k : of(server.list(list), "by", member)) some.addAll(of(users, "userId", text(k.getAsJsonObject().get("userId"))));
        return some;
    }

    /** Every feed in the answer: its comment count is its kept comments', its likes add its kept likes, liked by the member when she likes it. */
    private void comments(JsonElement e, String member) {
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) comments(x, member);
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("feedId") && o.has("comments") && o.get("comments").isJsonPrimitive()) {
                o.addProperty("comments", of(server.list("comments"), "feedId", text(o.get("feedId"))).size());
            }
            if (o.has("feedId") && o.has("likes") && o.has("liked")) {
                JsonArray likes = of(server.list("likedFeeds"), "feedId", text(o.get("feedId")));
                o.addProperty("likes", o.get("likes").getAsInt() + likes.size());
                o.addProperty("liked", of(likes, "by", member).size() > 0);
            }
            JsonArray described = o.has("feedId") && o.has("description") ? of(server.list("feedDescriptions"), "feedId", text(o.get("feedId"))) : new JsonArray();
            if (described.size() > 0) o.add("description", described.get(0).getAsJsonObject().get("description"));
            for (Map.Entry<String, JsonElement> m : o.entrySet()) comments(m.getValue(), member);
        }
    }

    /** Keeps a feed's new description (null: removed). */
    private void describe(String feedId, String description) {
        JsonArray kept = server.list("feedDescriptions");
        synchronized (kept) {
            for (int i = kept.size() - 1; i >= 0; i--) if (text(kept.get(i).getAsJsonObject().get("feedId")).equals(feedId)) kept.remove(i);
            JsonObject k = new JsonObject();
            k.addProperty("feedId", feedId);
            k.addProperty("description", description);
            kept.add(k);
        }
    }

    /** A kept follow of that user (by that follower, unless null). */
    private static boolean follow(JsonElement f, String userId, String follower) {
        JsonObject o = f.getAsJsonObject();
        return text(o.get("userId")).equals(userId) && (follower == null || text(o.get("by")).equals(follower));
    }

    /** How many users that user follows (its kept follows). */
    int followings(String userId) {
        return of(server.list("followedUsers"), "by", userId).size();
    }

    /**
     * The name a new Tribune user is given: the member's name and surname in plain lower-case letters (at most 14),
     * with a number after it while another user has it.
     */
    String nickname(JsonObject member, JsonArray members) {
        String name = Normalizer.normalize((text(member.get("name")) + text(member.get("surName"))).replace("ı", "i"), Normalizer.Form.NFD)
                .replaceAll("[^A-Za-z0-9]", "").toLowerCase(Locale.ROOT);
        name = name.substring(0, Math.min(14, name.length()));
        String nickname = name;
        for (int n = 2; taken(nickname, member, members); n++) nickname = name + n;
        return nickname;
    }

    /**
     * The member's one nickname, his Tribune user's, which the Tribune and the profile both change: his own name stays
     * his; another is refused by reason (the stored refusal's name: taken by another member's Tribune user or a known
     * Tribune user, shorter than 3 characters, or not 3 to 16 letters or digits, as for a member without a Tribune
     * user), else his Tribune user takes it. Null when it is his.
     */
    String rename(JsonObject member, String nickname, JsonArray members) {
        JsonElement own = member.get("tribunUser");
        String name = nickname == null ? "" : nickname;
        if (name.equals(own == null || !own.isJsonObject() ? "" : text(own.getAsJsonObject().get("originalNickName")))) return null;
        String refusal = taken(name, member, members) ? "takenNickname" : name.length() < 3 ? "shortNickname"
                : !name.matches("[A-Za-z0-9]{3,16}") || own == null || !own.isJsonObject() ? "invalidNickname" : null;
        if (refusal == null) own.getAsJsonObject().addProperty("originalNickName", name);
        if (refusal == null) own.getAsJsonObject().addProperty("username", name);
        return refusal;
    }

    /** Whether another member's Tribune user, or a Tribune user the stand-in knows (its profiles), has that nickname. */
    private boolean taken(String nickname, JsonObject member, JsonArray members) {
        JsonArray users = new JsonArray();
        for (JsonElement m : members) if (m != member) users.add(m.getAsJsonObject().get("tribunUser"));
        for (Map.Entry<String, JsonElement> p : server.same(new JsonPrimitive("@same:GET v2/mobile/tribun/public/user/anotheruser")).getAsJsonObject().entrySet()) {
            if (p.getValue().isJsonObject()) users.add(p.getValue().getAsJsonObject().get("tribunUser"));
        }
        for (JsonElement user : users) {
            if (user != null && user.isJsonObject() && text(user.getAsJsonObject().get("username")).equalsIgnoreCase(nickname)) return true;
        }
        return false;
    }

    /** The member's own Tribune user (null for a guest or a member without one). */
    private static JsonObject own(BackendServer.Call call) {
        JsonElement user = call.session() == null ? null : call.session().user.get("tribunUser");
        return user != null && user.isJsonObject() ? user.getAsJsonObject() : null;
    }

    /** The member's Tribune user id ("" for a guest or a member without one). */
    private static String memberId(BackendServer.Call call) {
        return own(call) == null ? "" : text(own(call).get("userId"));
    }

    private static String text(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
