/*
 * Checks the app's start path under Robolectric. Each test first sets up the backend or the device
 * state, then launches through AppDriver, waits, and checks which activity is current and what
 * text the rendered screen holds. JUnit makes a fresh test instance, and so a fresh BackendRule,
 * for each test. storeTokenOf logs in over HTTP and writes the returned tokens into both the
 * default shared preferences and Token's static fields. For a test to start signed in, it must
 * call storeTokenOf before launch. The force-update test instead starts its own server from an
 * edited data copy and points the app at it through a system property before creating the driver.
 */
package com.ixrora.ui.splash;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixrora.data.remote.auth.Token;
import com.ixrora.start.AppDriver;
import com.ixrora.start.BackendRule;
import com.ixrora.ui.main.MainActivity;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import server.BackendServer;

/** J01: the launcher opens the splash, which passes its gates against the stand-in and opens the main screen. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON) // the app is created after BackendRule has pointed it at the stand-in
public class StartJobTest {
    /**
     * The tests reach the backend's server through backend.server, both for logging in directly
     * and for overriding answers with backend.answer.
     */
    @Rule public BackendRule backend = new BackendRule();

    @Test
    public void launchInIstanbulPassesTheGatesIntoTheHomeTab() {
        AppDriver app = new AppDriver();
        app.launch();
        // One simulated second is enough for the splash to pass its gates and open MainActivity.
        app.waitFor(1000);
        assertTrue(app.current() instanceof MainActivity);
        String screen = app.screen();
        assertTrue(screen, screen.contains("Popüler Bahisler"));   // the home tab, titled from Cms.getConfig
        assertTrue(screen, screen.contains("Galatasaray"));        // with the stand-in's events
        assertTrue(screen, screen.contains("#buttonToolbarLogin")); // no stored token: signed out
    }

    @Test
    public void aStoredTokenSignsTheMemberInAtStart() throws Exception {
        // Stored before launch, so the splash finds the tokens when it starts.
        storeTokenOf(backend.server, "10000000146", "Deneme123");
        AppDriver app = new AppDriver();
        app.launch();
        app.waitFor(1000);
        assertTrue(app.current() instanceof MainActivity);
        String screen = app.screen();
        assertTrue(screen, screen.contains("250,00"));             // her balance from Login.getUserDetail
        assertTrue(screen, !screen.contains("#buttonToolbarLogin"));
    }

    @Test
    public void offlineTheStartWaitsForRetry() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so that connectivity can be restored before the retry.
        NetworkInfo online = cm.getActiveNetworkInfo();
        // A null active network makes the device look offline, so the splash stops at its
        // connection error.
        shadowOf(cm).setActiveNetworkInfo(null);
        AppDriver app = new AppDriver();
        app.launch();
        app.waitFor(500);
        assertTrue(app.current() instanceof SplashActivity);
        assertTrue(app.screen(), app.screen().contains("Bağlantı Hatası"));
        // Restored before the tap, so that Tekrar Dene finds a network and the start goes on.
        shadowOf(cm).setActiveNetworkInfo(online);
        app.tap("Tekrar Dene");
        app.waitFor(1000);
        assertTrue(app.current() instanceof MainActivity);
    }

    @Test
    public void aConfigAskingForANewerVersionShowsTheForceUpdateInsteadOfTheMainScreen() throws Exception {
        java.nio.file.Path data = BackendRule.dataCopy();
        java.nio.file.Path cms = data.resolve("api/Cms.json");
        String config = new String(java.nio.file.Files.readAllBytes(cms), java.nio.charset.StandardCharsets.UTF_8);
        // The replace only works if Cms.json holds this exact key/value text; raising the minimum
        // from 8.0.0 to 9.0.0 puts it above the app's version.
        java.nio.file.Files.write(cms, config.replace("{\"key\":\"and_force_update\",\"value\":\"8.0.0\"}",
                "{\"key\":\"and_force_update\",\"value\":\"9.0.0\"}").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        BackendServer newer = BackendServer.start(data.toFile());   // its config's minimum version is above 8.3.538
        // Set before the AppDriver is created, because the lazily created app reads its base URL
        // at that point.
        System.setProperty(BackendServer.SETTING, newer.baseUrl());
        try {
            AppDriver app = new AppDriver();
            app.launch();
            app.waitFor(1000);
            assertTrue(app.current() instanceof SplashActivity);
            assertTrue(app.screen(), app.screen().contains("Devam etmek için uygulamanın yeni sürümünü yüklemelisin."));
        } finally {
            // Stopped in finally, so the extra server closes even when an assertion fails.
            newer.stop();
        }
    }

    @Test
    public void aFailedCmsConfigAtStartShowsTheConnectionErrorWithRetry() throws Exception {
        // Answers the config route with a 503 status and an error body, so the splash cannot load
        // its config.
        backend.answer("Cms.json", "{\"@status\":503,\"@body\":{\"code\":503,\"domain\":\"cms\",\"message\":\"Servis geçici olarak kullanılamıyor.\"}}",
                "GET client/v1/config/params/platform/{platform}");   // the CMS strings and config answer an error
        AppDriver app = new AppDriver();
        app.launch();
        app.waitFor(1000);
        assertTrue(app.current() instanceof SplashActivity);
        assertTrue(app.screen(), app.screen().contains("Bağlantı Hatası") && app.screen().contains("Tekrar Dene"));
    }

    @Test
    public void outsideTurkeyTheGeoDialogBlocksTheStart() {
        // Places the device at a location in Germany with country code DE, which fails the geo
        // gate.
        AppDriver app = new AppDriver().at(52.52, 13.40, "DE");
        app.launch();
        app.waitFor(1000);
        assertTrue(app.current() instanceof SplashActivity);
        assertTrue(app.screen(), app.screen().contains("Uygulamayı yalnızca Türkiye'den kullanabilirsin."));  // the CMS message_geo_location
        app.tap("Tamam");
        app.waitFor(1000);
        // Dismissing the dialog does not let the start continue.
        assertTrue(app.current() instanceof SplashActivity);                      // the dialog leaves, the start stays blocked
    }

    /** A member who signed in on an earlier run: the tokens the app keeps on the device (read into Token at start). */
    public static void storeTokenOf(BackendServer server, String tc, String password) throws Exception {
        // Built by string concatenation, so the arguments must not contain quotes or backslashes.
        String body = "{\"username\":\"" + tc + "\",\"password\":\"" + password + "\"}";
        Request login = new Request.Builder().url(server.baseUrl() + "v2/oauth-manager/users/login")
                .post(RequestBody.create(body, MediaType.get("application/json"))).build();
        JsonObject answer;
        // The try-with-resources block closes the response once its body has been read.
        try (Response response = new OkHttpClient().newCall(login).execute()) {
            answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
        // The test fails with an exception if the login answer lacks either token.
        String access = answer.get("accessToken").getAsString();
        String refresh = answer.get("refreshToken").getAsString();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("access_token", access).putString("refresh_token", refresh).commit();
        // Token's static fields get the same pair as the preferences.
        Token.accessToken = access;
        Token.refreshToken = refresh;
    }
}
