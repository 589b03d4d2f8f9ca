package com.ixrora.ui.jaldaRix;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.ixrora.IxroraApp;
import com.ixrora.app.R;
import com.ixrora.navigation.deeplink.DeepLinkHandler;
import com.ixrora.start.AppDriver;
import com.ixrora.start.BackendRule;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J15: the chance-games hub from /sans-oyunlari lists the CMS games, and a game's how-to sheet turns its pages; a logged-in member plays a digital game in the provider's web shell and backs out to the hub; a guest's Oyna logs in, then opens the game. */
@RunWith(RobolectricTestRunner.class)
public class JaldaRixJobTest {
    // a class rule: the app builds its API client when it is created, before a method's rules run
    @ClassRule public static BackendRule backend = new BackendRule();

    static Intent link(String url) {
        return new DeepLinkHandler(((IxroraApp) RuntimeEnvironment.getApplication()).sessionManager).buildIntent(url);
    }

    /** The play button of the games list row that shows that game's name. */
    static View playOf(AppDriver app, String game) {
        RecyclerView list = (RecyclerView) app.require("recyclerViewGamesList");
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView name = row.findViewById(R.id.appCompatTextViewGameName);
            if (name != null && game.contentEquals(name.getText())) return row.findViewById(R.id.appCompatTextViewPlay);
        }
        throw new AssertionError("no row for " + game);
    }

    /** Süper Tombala's countdown on the games list, in seconds. */
    static int nextGame(String screen) {
        java.util.regex.Matcher count = java.util.regex.Pattern.compile("#appCompatTextViewNextTime \"Sonraki oyun: (\\d\\d):(\\d\\d)\"").matcher(screen);
        assertTrue(screen, count.find());
        return Integer.parseInt(count.group(1)) * 60 + Integer.parseInt(count.group(2));
    }

    @Test
    public void hubListsTheGamesAndADigitalGameOpensInItsWebShell() {
        AppDriver app = new AppDriver().logIn("10000000146", "Deneme123");
        app.start(link("https://www.sportsbook.example/sans-oyunlari"));
        app.waitFor(1500);
        String hub = app.screen();
        assertTrue(hub, hub.contains("\"Şans Kartı\"") && hub.contains("\"Eşya Piyangosu\"") && hub.contains("\"Süper Tombala\""));
        app.tap("Yardım");                                  // another tab and back: the hub loads again, its countdown read on
        app.waitFor(2000);
        app.tap("Şans Oyunları");
        app.waitFor(1500);
        int ran = (nextGame(hub) - nextGame(app.screen()) + 900) % 900;     // Süper Tombala starts every 15 minutes
        assertTrue(app.screen(), ran >= 3 && ran < 60);

        app.tap("Nasıl Oynanır? 4");                          // Hızlı Tombala's how-to sheet: its own title and steps, two pages
        app.waitFor(500);
        String sheet = app.screen();
        assertTrue(sheet, sheet.contains("\"Hızlı Tombala Nasıl Oynanır?\"") && sheet.contains("\"1. Listedeki geri sayım") && !sheet.contains("\"Geri\""));
        app.tap("İleri");                                   // the second page: Geri stands in İleri's place
        assertTrue(app.screen(), ((ViewPager) app.require("viewpager")).getCurrentItem() == 1 && !app.screen().contains("\"İleri\""));
        app.tap("Geri");
        assertTrue(app.screen(), ((ViewPager) app.require("viewpager")).getCurrentItem() == 0 && !app.screen().contains("\"Geri\""));
        app.tap("appCompatImageViewClose");
        app.waitFor(500);

        playOf(app, "Süper Tombala").performClick();
        app.waitFor(1500);
        String shell = shadowOf((WebView) app.require("webview")).getLastLoadDataWithBaseURL().data;
        assertTrue(shell, shell.contains("\"GameId\": 3") && shell.contains("\"AuthUrl\": \"" + backend.server.baseUrl() + "web/tombala\""));

        app.back();                                         // backing out of the game: the hub and its tabs again
        app.waitFor(500);
        assertTrue(app.screen(), app.require("tabLayoutJaldaRix").isShown() && app.screen().contains("\"Süper Tombala\""));
    }

    @Test
    public void aGuestsPlayAsksToLogInThenOpensTheGame() {
        AppDriver app = new AppDriver();
        app.launch();
        app.waitFor(2000);
        app.tap("textViewChanceGames");
        app.waitFor(1500);
        playOf(app, "Süper Tombala").performClick();        // a guest: log in first
        app.waitFor(500);
        app.type("editTextIdentity", "10000000146");
        app.type("editTextPassword", "Deneme123");
        app.tap("buttonSignIn");
        app.waitFor(1500);
        // the log-in's result opens the game; the games reloaded for the member don't select the list's first (Şans Kartı)
        String shell = shadowOf((WebView) app.require("webview")).getLastLoadDataWithBaseURL().data;
        assertTrue(shell, shell.contains("\"GameId\": 3") && app.screen().contains("#text1 \"Süper Tombala\""));
    }
}
