/*
 * Tracks page views, custom events and products, and turns push data into notifications. Static
 * state (application context, preferences, one shared editor, cookie store and request queue) is
 * set once by init from the first non-null context and is then used by every static helper, so a
 * call that passes a context has to come before the helpers that read that state. A Mivetra object
 * adds only a mode and a list of encoded queries, and the most recently constructed one is the one
 * sendCustomEvent uses. Each tracking call encodes its parameters with buildQuery, records that
 * query in pendingItems and then asks buildUrl for a URL, which comes back empty while no server
 * is stored. Other helpers store labels, actions, cookies, entries and inbox messages in shared
 * preferences, schedule and show banners, and call methods by reflection.
 */
package mivetra.android_wis;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.ixrora.app.R;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Timer;

import org.json.JSONObject;

/**
 * The tracker of the WIS SDK: page views, custom events and products go to its server as query strings,
 * and the server answers with banners, cookies and inbox messages. It sends only when the "wis_server"
 * setting (in the "wis_defaults" preferences) names a server; until then the items stay pending.
 */
public class Mivetra {
    public interface pageStart { void onEvent(); }
    public interface pageEnd { void onEvent(); }
    public interface pageHalfwayDown { void onEvent(); }
    public interface pageDownUp { void onEvent(); }
    public interface scrollStart { void onEvent(); }
    public interface shake { void onEvent(); }

    public static final String sdkId = "wis_android";
    public static final int minuteFactor = 60;
    public static final String defaultIcend = "1440";
    public static final String defaultClcend = "1440";
    public static final String viewFunction = "wisView";
    public static final String webFunction = "wisWeb";

    /**
     * Application context of the first non-null context passed to init; it is never replaced, and
     * requests, badges and notifications without an activity use it.
     */
    public static Context context;
    /**
     * Set only by sendPageView, so customEvent and handleRemoteData see null until the first page
     * view.
     */
    public static Activity currentActivity;
    public static SharedPreferences preferences;
    public static SharedPreferences prefs;
    /**
     * One editor shared by all writers; each write calls apply(), which commits whatever that
     * editor holds.
     */
    public static SharedPreferences.Editor editor;
    public static SharedPreferences cookieStore;
    public static RequestQueue requestQueue;
    public static Long requestTime = System.currentTimeMillis() / 1000L;
    public static long currentTime = requestTime;
    public static long currentTimestamp = requestTime;
    public static boolean isDebug;
    /**
     * Holds only the outcome of the latest answer to any sendRequest call, so it can't tell which
     * URL succeeded.
     */
    public static boolean requestSuccess;
    public static boolean badgesPending;
    public static int bannerCloseCount;
    public static String bcValue = "";
    public static String c10Value = "";

    /**
     * The most recently constructed tracker; sendCustomEvent does nothing while it is null.
     */
    private static Mivetra instance;

    public final int mode;
    /**
     * One encoded query per sendPageView or customEvent call, in call order; addProduct adds its
     * query through customEvent.
     */
    public final ArrayList<String> pendingItems = new ArrayList<>();

    /**
     * Apart from registering as instance, the constructor leaves static state alone: preferences
     * and the queue stay unset until a call passes a context to init.
     */
    public Mivetra(int mode) {
        this.mode = mode;
        instance = this;
    }

    static void init(Context ctx) {
        // Later calls return at once, so every store binds to the first context's application
        // context; a null ctx, as from customEvent before any page view, leaves everything unset.
        if (ctx == null || context != null) return;
        context = ctx.getApplicationContext();
        WisUtil.appContext = context;
        preferences = context.getSharedPreferences("wis_defaults", Context.MODE_PRIVATE);
        prefs = preferences;
        editor = preferences.edit();
        cookieStore = context.getSharedPreferences("wis_cookies", Context.MODE_PRIVATE);
    }

    // The request queue, made when the first request goes out
    static RequestQueue queue() {
        // Needs the context from init for its cache folder; start() launches the queue's threads,
        // and this one queue then serves every request.
        if (requestQueue == null) {
            requestQueue = new RequestQueue(new DiskBasedCache(new File(context.getCacheDir(), "wis")), new BasicNetwork(new HurlStack()));
            requestQueue.start();
        }
        return requestQueue;
    }

    // Sends a page view with the activity's screen; the answer may carry banners and badges
    public void sendPageView(Map<String, Object> params, Activity activity) {
        init(activity);
        currentActivity = activity;
        String query = buildQuery(params);
        // Recorded before the server check, so the query is kept even when no URL can be built.
        pendingItems.add(query);
        String url = buildUrl(activity, "pageview", params);
        if (!url.equals("")) {
            // Only page views send a request whose listener gets the activity, the parameters and
            // this tracker; events go through sendRequest, which keeps just a success flag.
            queue().add(new CustomRequest(url, new BadgeResponseListener(activity, params, this), new PageviewErrorListener(), activity));
        }
    }

    public void customEvent(String name, Map<String, Object> params) {
        // If no context has ever reached init, buildUrl finds no preferences and returns an empty
        // URL, so the event is only recorded.
        init(currentActivity);
        // A caller's map is changed in place and keeps the OM.evt key afterwards.
        Map<String, Object> all = params == null ? new java.util.LinkedHashMap<>() : params;
        // In addProduct's LinkedHashMap this key comes last, giving
        // OM.pbid=7&...&OM.pn=Shoe&OM.evt=AddProduct.
        all.put("OM.evt", name);
        pendingItems.add(buildQuery(all));
        String url = buildUrl(context, "event", all);
        if (!url.equals("")) sendRequest(url);
    }

    public void addProduct(String id, String price, String quantity, String category, String name, Map<String, String> custom) {
        // Insertion order is the query's order; custom entries go in after and replace any product
        // field with the same key.
        Map<String, Object> params = new java.util.LinkedHashMap<>();
        params.put("OM.pbid", id);
        params.put("OM.ppr", price);
        params.put("OM.pu", quantity);
        params.put("OM.pcat", category);
        params.put("OM.pn", name);
        if (custom != null) params.putAll(custom);
        customEvent("AddProduct", params);
    }

    // The test platform link turns on the SDK's test-mode logs
    public void activateTestPlatform(Activity activity, String appLink, Bundle extras) {
        init(activity);
        // appLink takes precedence; otherwise the wistest extra is used, and getString gives its
        // "" default when the extra is missing.
        String link = appLink != null ? appLink : (extras != null ? extras.getString("wistest", "") : "");
        if (link != null && link.contains("wistest")) {
            editor.putString("wistest", "1").apply();
        }
    }

    // An item the server has taken
    public void processItem(String item, Object unused) {
        WisUtil.logPrefs(preferences, "sent : " + item);
    }

    public static String getJsonString(String key, String defaultValue, JSONObject json) {
        // isNull is true for a missing key and for JSON null, so both give defaultValue rather
        // than text.
        if (json == null || json.isNull(key)) return defaultValue;
        return json.optString(key, defaultValue);
    }

    public static JSONObject getJsonObject(String key, JSONObject json) {
        return json == null ? null : json.optJSONObject(key);
    }

    public static boolean isNumeric(String value) {
        // Optional minus, digits, optional fraction: "12", "-3" and "2.5" pass; "1e3", ".5", "+1"
        // and null fail.
        return value != null && value.matches("-?\\d+(\\.\\d+)?");
    }

    static String buildQuery(Map<String, ?> params) {
        StringBuilder query = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                // The separator goes only between pairs, so a single entry gives k=v.
                if (query.length() > 0) query.append('&');
                // Keys and values are percent-encoded, and values go through String.valueOf:
                // {OM.evt: "Add Bet"} gives OM.evt=Add%20Bet, and a null value gives the text
                // null.
                query.append(Uri.encode(entry.getKey())).append('=').append(Uri.encode(String.valueOf(entry.getValue())));
            }
        }
        return query.toString();
    }

    public static String buildUrl(Context ctx, String type, Map<String, ?> params) {
        init(ctx);
        String server = preferences == null ? "" : preferences.getString("wis_server", "");
        // The empty URL is the signal every caller checks before sending.
        if (server.equals("")) return "";
        // With stored server S, type event and {OM.evt: X}, the result is S/event?OM.evt=X; the
        // server value is used exactly as stored.
        return server + "/" + type + "?" + buildQuery(params);
    }

    public static String buildPushRequest(Context ctx, String type, Map params) {
        init(ctx);
        // prefs is read before any check, so init must already have run, with ctx or an earlier
        // call.
        String token = prefs.getString("wis_token", "");
        if (token.equals("")) return "";
        Map<String, Object> all = new java.util.LinkedHashMap<>();
        if (params != null) all.putAll(params);
        // Token and substype go in after the caller's entries and replace any with the same name;
        // substype is "0" when none is stored.
        all.put("token", token);
        all.put("substype", prefs.getString("wissubstype", "0"));
        return buildUrl(ctx, type, all);
    }

    public static void sendRequest(String url) {
        // Drops the request before init or for an empty URL, which is what buildUrl and
        // buildPushRequest return when they cannot build one.
        if (context == null || url == null || url.equals("")) return;
        // The body is discarded; the only trace of the answer is requestSuccess.
        queue().add(new StringRequest(url, response -> requestSuccess = true, error -> requestSuccess = false));
    }

    public static void loadUrl(String url) {
        sendRequest(url);
    }

    public static void sendCustomEvent(String name) {
        if (instance != null) instance.customEvent(name, null);
    }

    public static void handleAvfUrl(String url) {
        sendRequest(url);
    }

    // A "ui_sb" answer: the banner shows after the delay it names
    public static void handleUiRequest(Activity activity, JSONObject params) {
        // delay is in seconds and may be fractional: "1.5" gives 1500 ms; a missing or non-numeric
        // delay gives 0, so the task runs at once.
        long delay = isNumeric(getJsonString("delay", "0", params)) ? (long) (Double.parseDouble(getJsonString("delay", "0", params)) * 1000L) : 0L;
        // Each call starts its own Timer, which runs the task on its background thread, not the UI
        // thread.
        new Timer().schedule(new ImpressionTrackTask(activity, getJsonString("action", "", params), params, null), delay);
    }

    public static void handleScRequest(JSONObject params) {
        WisUtil.setCookie(params);
    }

    public static void handleSlRequest(JSONObject params) {
        // One entry per zbid (default "0") holding the whole JSON; a later call with the same zbid
        // overwrites it.
        editor.putString("wis_sl_" + getJsonString("zbid", "0", params), params.toString()).apply();
    }

    public static void addLabel(JSONObject params) {
        editor.putString("wis_label_" + getJsonString("name", "", params), getJsonString("value", "", params)).apply();
    }

    public static void addAction(JSONObject params) {
        editor.putString("wis_action_" + getJsonString("name", "", params), params.toString()).apply();
    }

    public static boolean isInboxEnabled(Activity activity) {
        init(activity);
        // Only the exact value "1" turns the inbox on; a missing value means off.
        return preferences.getString("wisibx", "0").equals("1");
    }

    public static String getInboxAction(Activity activity, JSONObject params) {
        // Returns write when wisibxttl is present and not JSON null, else an empty string.
        return params.isNull("wisibxttl") ? "" : "write";
    }

    public static void saveInboxMessage(Activity activity, String messageJson) {
        WisInboxMessage message = WisInboxHelper.parseMessage(messageJson);
        // At maxMessageCount the first stored message is deleted before the new one is written,
        // which keeps the count at the cap.
        if (WisInbox.getAllMessages(activity).size() >= WisInbox.maxMessageCount) {
            WisInbox.deleteFirstMessage(activity);
        }
        // Keyed by the message id, so a message whose id is already stored replaces that entry.
        activity.getSharedPreferences("wis_messages", Context.MODE_PRIVATE).edit().putString(message.id, messageJson).apply();
    }

    public static void setCookie(String prefix, String key, String value, long endTime, SharedPreferences store) {
        // Value and end time share one string with a space between: value abc and endTime 90 are
        // stored as abc 90 under prefix+key.
        store.edit().putString(prefix + key, value + " " + endTime).apply();
    }

    public static void handleCookie(String name) {
        String value = cookieStore.getString(name, "0");
        // A missing or non-numeric value counts as 0, so the first call stores "1" and each later
        // call adds one.
        int count = isNumeric(value) ? Integer.parseInt(value) : 0;
        cookieStore.edit().putString(name, String.valueOf(count + 1)).apply();
    }

    public static boolean hasEntry(String zbid, String clickId, String type, SharedPreferences store) {
        String entry = store.getString("wiso_entry_" + zbid + "_" + clickId, null);
        // Only the first space-separated part, the types written by addEntry, is checked, and by
        // substring: types ab matches both type a and type b.
        return entry != null && entry.split(" ")[0].contains(type);
    }

    public static void addEntry(String zbid, String clickId, long endTime, String types, SharedPreferences store) {
        store.edit().putString("wiso_entry_" + zbid + "_" + clickId, types + " " + endTime).apply();
    }

    // An empty selector matches every screen, else it names the activity
    public static boolean matchesSelector(Activity activity, String selector) {
        // getLocalClassName is relative to the app package, e.g. ui.MainActivity, so selector
        // MainActivity matches it, as does any name ending the same way.
        return selector == null || selector.equals("") || activity.getLocalClassName().endsWith(selector);
    }

    // Calls the named method, taking the parameters, on the named class (the activity when it is that class)
    public static void invokeFunction(Activity activity, String function, JSONObject params, String className) {
        if (function == null || function.equals("")) return;
        try {
            // The activity is the target only when its local class name equals className;
            // otherwise the target is null, which works only for a static method.
            Object target = activity.getLocalClassName().equals(className) ? activity : null;
            // Class.forName needs a fully qualified name, unlike the package-relative name
            // compared above.
            Class<?> clazz = target != null ? target.getClass() : Class.forName(className);
            // getMethod finds only a public method that takes exactly one JSONObject.
            Method method = clazz.getMethod(function, JSONObject.class);
            method.invoke(target, params);
        } catch (Exception e) {
            // Any failure, from an unknown class or method to an exception thrown inside the
            // method, is logged and the call returns.
            WisUtil.logPrefs(preferences, "function not run : " + function + " " + e.getMessage());
        }
    }

    public static void runFunction(Context ctx, String method, JSONObject params, String className) {
        if (ctx instanceof Activity) invokeFunction((Activity) ctx, method, params, className);
    }

    public static void runInlineFunction(Activity activity, String method, String className, String fragment, JSONObject params) {
        invokeFunction(activity, method, params, className);
    }

    // Puts the banner image (or its text) over the activity's content
    public static void showBanner(Activity activity, String action, JSONObject params, Bitmap bitmap) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // An existing view with id wispop means a banner is already showing, so at most one is
        // added.
        if (content == null || activity.findViewById(R.id.wispop) != null) return;
        View banner;
        if (bitmap != null) {
            ImageView image = new ImageView(activity);
            image.setImageBitmap(bitmap);
            banner = image;
        } else {
            TextView text = new TextView(activity);
            text.setText(getJsonString("text", "", params));
            banner = text;
        }
        banner.setId(R.id.wispop);
        // A tap counts the close and removes the banner, which lets the next banner in.
        banner.setOnClickListener(v -> {
            bannerCloseCount++;
            content.removeView(v);
        });
        content.addView(banner);
    }

    public static int findViewId(Activity activity, String name) {
        // getIdentifier returns 0 when no id has that name.
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    public static String formatText(String value, JSONObject format) {
        // A missing prefix or suffix counts as empty: value 5 with {suffix: %} gives 5%.
        return getJsonString("prefix", "", format) + value + getJsonString("suffix", "", format);
    }

    public static View createBadge(String function, String message, JSONObject style, Object unused) {
        TextView badge = new TextView(context);
        badge.setText(message);
        return badge;
    }

    // A push message of the WIS server: an image is fetched first when it names one
    public static void handleRemoteData(Map<String, String> data, Context ctx) {
        init(ctx);
        JSONObject json = new JSONObject(data);
        String title = getJsonString("title", "", json);
        String message = getJsonString("message", "", json);
        // tag falls back to sdkId and later keys both the PendingIntent and the notification.
        String tag = getJsonString("tag", sdkId, json);
        String image = getJsonString("img", "", json);
        if (image.equals("")) {
            showNotification(title, message, tag, currentActivity, json, prefs, null);
        } else {
            // Width and height 0 let Volley decode the image at full size; one listener gets the
            // bitmap and the other gets the error, and both hold the text fields and the data.
            queue().add(new ImageRequest(image, new MivetraClosure57(title, message, tag, json), 0, 0,
                    ImageView.ScaleType.CENTER_CROP, Bitmap.Config.RGB_565, new MivetraClosure58(title, message, tag, json)));
        }
    }

    public static void showNotification(String title, String message, String tag, Activity activity, JSONObject data, SharedPreferences prefs, Bitmap bitmap) {
        // Without an activity, the application context from init is used.
        Context ctx = activity != null ? activity : context;
        NotificationManager manager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Needed from Android O for the notification to show; creating an existing channel
            // again leaves it in place.
            manager.createNotificationChannel(new NotificationChannel("wis_channel", "WIS", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        if (intent == null) intent = new Intent();
        String url = getJsonString("url", "", data);
        if (!url.equals("")) intent.setData(Uri.parse(url));
        for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // Every push field, url included, is also added as a string extra.
            intent.putExtra(key, data.optString(key));
        }
        // The request code comes from tag, so a second push with the same tag reuses the
        // PendingIntent and FLAG_UPDATE_CURRENT gives it the new extras; newer Android versions
        // require a mutability flag.
        PendingIntent pendingIntent = PendingIntent.getActivity(ctx, tag.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx, "wis_channel")
                .setSmallIcon(ctx.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        if (bitmap != null) {
            // The bitmap appears as the large icon and, when the notification is expanded, as a
            // big picture.
            builder.setLargeIcon(bitmap).setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap));
        }
        // Tag plus id 0 identify the notification, so a push with the same tag replaces the one
        // already shown.
        manager.notify(tag, 0, builder.build());
    }
}
