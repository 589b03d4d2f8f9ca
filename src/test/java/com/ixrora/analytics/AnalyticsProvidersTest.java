/*
 * Launches the app under the backend rule, takes the AnalyticsManager from the current activity
 * and checks that its providers are exactly seven provider classes. It then taps the popular-bets
 * button and looks for the resulting event in each provider's own output: the Firebase instance's
 * logged event list, the events Mixpanel queued in its database, log lines under the Ixrora,
 * Facebook, Adjust and Dengage tags, and the pending queries of the Mivetra provider's tracker.
 * The providers name the same action differently, so each check looks for its own name.
 */
package com.ixrora.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.facebook.appevents.AppEventsConstants;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixrora.analytics.provider.AdjustProvider;
import com.ixrora.analytics.provider.DengageProvider;
import com.ixrora.analytics.provider.FacebookProvider;
import com.ixrora.analytics.provider.FirebaseProvider;
import com.ixrora.analytics.provider.IxroraProvider;
import com.ixrora.analytics.provider.MivetraProvider;
import com.ixrora.analytics.provider.MixpanelProvider;
import com.ixrora.start.AppDriver;
import com.ixrora.start.BackendRule;
import com.ixrora.ui.base.mvp.BaseMvpActivity;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLog;

/** The app's AnalyticsManager hands an event to every provider of the component's set (what each SDK stand-in keeps). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AnalyticsProvidersTest {
    @Rule public BackendRule backend = new BackendRule();

    @Test
    public void anOddAddedFromHomeReachesEveryProvider() {
        AppDriver app = new AppDriver();
        app.launch();
        app.waitFor(3000);
        AnalyticsManager manager = ((BaseMvpActivity<?>) app.current()).getAnalyticsManager();
        Set<Class<?>> kinds = new HashSet<>();
        MivetraProvider mivetra = null;
        for (AnalyticsProvider provider : manager.getProviders()) {
            kinds.add(provider.getClass());
            if (provider instanceof MivetraProvider) mivetra = (MivetraProvider) provider;
        }
        // Set equality fails on a missing or an extra provider class; two providers of the same
        // class would count once.
        assertEquals(Set.of(IxroraProvider.class, FirebaseProvider.class, MixpanelProvider.class, FacebookProvider.class,
                AdjustProvider.class, DengageProvider.class, MivetraProvider.class), kinds);
        List<String> firebase = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).loggedEvents;
        // The logged list keeps growing, so only entries after this index are checked; clearing
        // the log does the same for the tag checks.
        int firebaseBefore = firebase.size();
        ShadowLog.clear();

        app.tap("buttonPlayPopularBets");    // the home's popular bets go to the bet slip: an OddAdded for each
        app.waitFor(1000);

        assertTrue(firebase.subList(firebaseBefore, firebase.size()).toString(), firebase.subList(firebaseBefore, firebase.size()).contains("OddAdded"));
        assertTrue(mixpanelEvents().toString(), mixpanelEvents().contains("OddAdded"));
        assertTrue(logged("IxroraProvider", "OddAdded("));
        assertTrue(logged("AppEventsLogger", AppEventsConstants.EVENT_NAME_ADDED_TO_CART));
        assertTrue(logged("Adjust", "event ADJUST_ODD_ADDED_EVENT_TOKEN"));
        assertTrue(logged("Dengage", "type=add_to_cart"));
        // The set check above ensures mivetra was found; the event reaches it as an encoded query,
        // so its name shows up as OM.evt=AddBet.
        assertTrue(mivetra.getWiso().pendingItems.toString(), mivetra.getWiso().pendingItems.toString().contains("OM.evt=AddBet"));
    }

    private static boolean logged(String tag, String text) {
        // True when any message under that tag contains the text.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) if (item.msg.contains(text)) return true;
        return false;
    }

    /** The events Mixpanel has queued for sending (its own database). */
    private static List<String> mixpanelEvents() {
        List<String> names = new ArrayList<>();
        String path = RuntimeEnvironment.getApplication().getDatabasePath("mixpanel").getPath();
        // Opened read-only and closed, cursor first, by try-with-resources; each row's data column
        // is JSON whose event field holds the name.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("SELECT data FROM events", null)) {
            while (cursor.moveToNext()) names.add(new org.json.JSONObject(cursor.getString(0)).optString("event"));
        } catch (org.json.JSONException e) {
            // A row that isn't valid JSON fails the test.
            throw new AssertionError(e);
        }
        return names;
    }
}
