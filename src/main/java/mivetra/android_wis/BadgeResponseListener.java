/*
 * Volley success callback for a JSON array request. On each response it marks the shared request
 * flag as successful and hands every queued item of the owning Mivetra to processItem. If a badge
 * pass is pending, it reads each badge campaign stored in the shared preferences and matches the
 * campaign's ids against the entries of the request's wislid parameter. For each match it builds a
 * badge view and adds it to the container named by the campaign selector plus that id. It then
 * clears badgesPending and the owner's queue.
 */
package mivetra.android_wis;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

class BadgeResponseListener implements Response.Listener<JSONArray> {
    public final Mivetra owner;
    public final Context context;
    /**
     * Raw map of request parameters; only the "wislid" entry is read, as a JSON array string.
     */
    public final Map params;

    public BadgeResponseListener(Activity activity, Map params, Mivetra manage) {
        super();
        this.owner = manage;
        this.context = activity;
        this.params = params;
    }

    @Override
    public final void onResponse(JSONArray response) {
        // Set before the queued items are processed, so the requestSuccess check further down sees
        // true unless processItem changes the shared flag.
        Mivetra.requestSuccess = true;
        // Each item queued while the request was in flight goes to processItem; the queue is
        // cleared only at the end, after any badge pass.
        for (String c : this.owner.pendingItems) {
            this.owner.processItem(c, null);
        }
        // Badges are drawn only when a pass was requested through the shared badgesPending flag,
        // which is cleared after the pass whatever its outcome.
        if (Mivetra.badgesPending) {
            Activity activity = (Activity) this.context;
            Map params = this.params;

            if (!Mivetra.requestSuccess)
                Mivetra.badgesPending = true;
            else {

                try {
                    // Without a wislid parameter no badge is drawn, yet badgesPending is still
                    // cleared below.
                    if (params.get("wislid") != null) {
                        Map<String, ?> allEntries = Mivetra.preferences.getAll();
                        for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
                            // Each preference whose key starts with wiso_badges_ holds one badge
                            // campaign as a JSON string.
                            if (entry.getKey().startsWith("wiso_badges_")) {
                                JSONObject cookieJSON = new JSONObject(entry.getValue().toString());
                                String bo = Mivetra.getJsonString("bo", "{}", cookieJSON);
                                String text_format = Mivetra.getJsonString("text_format", "{}", cookieJSON);
                                String function = Mivetra.getJsonString("function", "0", cookieJSON);
                                String selector = Mivetra.getJsonString("selector", "", cookieJSON);
                                String CampaignMessage = Mivetra.getJsonString("campaign_message", "", cookieJSON);
                                List<String> items = new ArrayList<>();
                                try {
                                    JSONArray jsonMainArr = null;

                                    // A missing or non-array ids throws JSONException, caught
                                    // below, so items stays empty and this campaign places no
                                    // badge.
                                    if (cookieJSON.getJSONArray("ids") != null)
                                        jsonMainArr = cookieJSON.getJSONArray("ids");
                                    if (jsonMainArr != null && jsonMainArr.length() > 0) {
                                        for (int i = 0; i < jsonMainArr.length(); i++) {
                                            items.add(jsonMainArr.get(i).toString());
                                            Log.v("", "");

                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                JSONObject boj;
                                JSONObject tfj;
                                try {
                                    // Both style objects must parse; if either is malformed this
                                    // campaign is skipped and the next preference entry is tried.
                                    boj = new JSONObject(bo);
                                    tfj = new JSONObject(text_format);
                                } catch (JSONException e) {
                                    tfj = null;
                                    boj = null;
                                    e.printStackTrace();
                                    continue;
                                }
                                // Parsed outside the inner try, so malformed wislid JSON reaches
                                // the outer handler and ends the scan of all remaining campaigns.
                                JSONArray jsonMainArr = new JSONArray((String) params.get("wislid"));
                                String variable;
                                try {
                                    // The variable field of text_format names which field of each
                                    // wislid entry gets formatted; if it is missing, this throws
                                    // and the campaign is skipped.
                                    variable = tfj.get("variable").toString();


                                    for (int i = 0; i < jsonMainArr.length(); i++) {
                                        JSONObject json = jsonMainArr.getJSONObject(i);

                                        String wislid = json.get("i").toString();

                                        // Example: a campaign_message of "Only $$FORMATTED$$ left"
                                        // and a formatted value of "3" give the message "Only 3
                                        // left".
                                        String formatted = Mivetra.formatText(json.get(variable).toString(), tfj);
                                        String message = CampaignMessage.replace("$$FORMATTED$$", formatted);
                                        if (items.contains(wislid)) {
                                            // The container is looked up by selector + wislid; for
                                            // example, "badge_" and "42" give "badge_42". A result
                                            // of 0 is treated as not found.
                                            final int hidden = Mivetra.findViewId(activity, selector + wislid);
                                            if (hidden != 0) {
                                                if (activity.findViewById(hidden) != null) {
                                                    ViewGroup rl = (ViewGroup) activity.findViewById(hidden);
                                                    if (rl != null) {
                                                        // The container is made visible before the badge is
                                                        // attached.
                                                        rl.setVisibility(View.VISIBLE);
                                                        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                                                        View wisBadge = Mivetra.createBadge(function, message, boj, null);
                                                        // A View can have only one parent, so an already
                                                        // attached badge is detached first; otherwise
                                                        // addView would throw IllegalStateException.
                                                        if (wisBadge != null && wisBadge.getParent() != null) {
                                                            ViewGroup view = ((ViewGroup) wisBadge.getParent());
                                                            view.removeView(wisBadge);
                                                        } else
                                                            WisUtil.logPrefs(Mivetra.preferences, "badge or badge parent null");

                                                        // A failed addView is only logged, so the remaining
                                                        // wislid entries are still processed.
                                                        try {
                                                            rl.addView(wisBadge);
                                                            WisUtil.logPrefs(Mivetra.preferences, "view added to : " + selector + wislid);
                                                        } catch (Exception e) {
                                                            WisUtil.logPrefs(Mivetra.preferences, "view not added to : " + selector + wislid);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            Mivetra.badgesPending = false;
        }
        // Cleared on every response, whether or not a badge pass ran, so each queued item is
        // processed once.
        this.owner.pendingItems.clear();
    }
}
