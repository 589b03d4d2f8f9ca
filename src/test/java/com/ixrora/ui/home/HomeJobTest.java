package com.ixrora.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.material.tabs.TabLayout;
import com.ixrora.start.AppDriver;
import com.ixrora.start.BackendRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

// the application is made when the driver first asks for it, after the rule has pointed the app at the stand-in
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HomeJobTest {
    @Rule public BackendRule backend = new BackendRule();

    @Test
    public void homeShowsBannersCategoriesAndPopularBetsThatGoToTheBetSlip() {
        AppDriver app = new AppDriver();
        app.launch();
        app.waitFor(3000);
        String screen = app.screen();
        assertTrue(screen, screen.contains("com.ixrora.ui.main.MainActivity"));
        assertTrue(screen, screen.contains("#textViewHomeTeamName \"Galatasaray\""));      // bettable banner
        assertTrue(screen, screen.contains("#textViewName \"Basketbol\""));                // sport category chip
        assertTrue(screen, screen.contains("#textViewEventName \"Real Madrid - Barcelona\"")); // popular bet
        String saleEnd = java.time.LocalDate.now().plusDays(1).format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy"));
        assertTrue(screen, screen.contains("#textViewSporTotoDate \"" + saleEnd + " 19:00\""));  // Spor Toto draw card: its sale ends tomorrow
        String today = java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy"));
        assertTrue(screen, screen.contains("#textViewTime \"" + today + " 17:00\""));           // the derby banner's kick-off, as the app's dates read
        assertTrue(screen, screen.contains("#textViewEventDate \"" + today + " 17:00\""));      // and the popular bet's
        app.tap("imageViewBanner 3");                       // the derby banner: its match card over the home, the only page shown
        app.waitFor(1500);
        app.tap("buttonCloseLeagueEventOnboarding");
        assertTrue(app.screen(), app.screen().contains("#textViewCompetitors \"Galatasaray - Fenerbahçe\"") && !app.screen().contains("Canlı Sonuçlar"));
        app.back();                                         // and back, the home as it was
        app.waitFor(1000);
        assertTrue(app.screen(), app.screen().contains("#textViewLiveScores \"Canlı Sonuçlar\"") && !app.screen().contains("#textViewCompetitors"));
        app.tap("buttonPlayPopularBets");
        app.waitFor(1000);
        assertTrue(app.screen(), app.screen().contains("#textViewBetEventCount \"3 Maç\""));
        app.tap("betFabButton");                            // the slip names each pick's market, as the bulletin's
        app.waitFor(500);
        assertTrue(app.screen(), app.screen().contains("#recyclerViewBetSlip") && app.screen().contains("#textViewMarketName \"Maç Sonucu\" (1)"));
        app.back();
        app.waitFor(500);
        app.tap("buttonPlayPopularBets");                   // again, over its own 3 picks: asked first, then the same 3
        app.waitFor(1000);
        assertTrue(app.screen(), app.screen().contains("#textViewTitle \"Kayıtlı kuponu kuponuna eklemek ister misin?\""));
        app.tap("buttonPositive");
        app.waitFor(1000);
        assertTrue(app.screen(), app.screen().contains("#textViewBetEventCount \"3 Maç\"") && !app.screen().contains("#buttonPositive"));

        app.tap("textViewPopularAll");                      // "Tümü": the popular page, on its most popular tab
        app.waitFor(1000);
        assertTrue(app.screen(), app.screen().contains("#textViewEventName \"Manchester City - Arsenal\""));
        app.tap("Basketbol");
        app.waitFor(1000);
        assertTrue(app.screen(), app.screen().contains("#textViewEventName \"Real Madrid - Olympiacos\""));
        app.tap("Trend");                                   // its live tab
        app.waitFor(1000);
        assertTrue(app.screen(), app.screen().contains("#textViewEventName \"Bayern München"));
        app.back();     // the page's presenter hears the session (a static subject) until its view goes; later tests log in
        assertFalse(app.screen(), app.screen().contains("#viewPagerEvents"));
        app.tap("Lider Form");                              // the widget's link: the TJK program
        app.waitFor(2000);
        assertTrue(app.screen(), app.screen().contains("activity com.ixrora.ui.selvovex.SelvoVexActivity") && app.screen().contains("\"İstanbul Veliefendi\""));
    }

    @Test
    public void aPopularTabWhoseRequestFailsShowsTheError() throws Exception {
        backend.answer("HomePage.json", "{\"@status\":400,\"@body\":{\"code\":400,\"domain\":\"gamelist\",\"message\":\"Popüler bahisler alınamadı.\"}}",
                "GET v3/mobile/aggregator/gamelist/events/selections/popular", "5");   // the Tenis tab's
        AppDriver app = new AppDriver();
        app.launch();
        app.waitFor(3000);
        app.tap("textViewPopularAll");
        app.waitFor(1000);
        app.tap("Tenis");
        app.waitFor(1000);
        assertTrue(app.screen(), app.screen().contains("Popüler bahisler alınamadı."));
        app.waitFor(3500);                                  // the banner hides itself
        app.back();     // the page's presenter hears the session (a static subject) until its view goes; later tests log in
        assertFalse(app.screen(), app.screen().contains("#viewPagerEvents"));
    }

    @Test
    public void theHomePromptVerifiesTheMembersPhoneWithTheSmsCode() {
        AppDriver app = new AppDriver().logIn("10000000450", "Dogrula135");   // her profile: displaySmsOtpActionSheet
        app.waitFor(2000);
        app.tap("Doğrula");
        assertFalse(app.screen(), app.screen().contains("Telefonuna gönderilen"));   // the phone step asks for the number, not a code
        app.type("editTextPhoneNumber", "5359876543");
        app.tap("buttonPositive");                          // the code is sent to the phone
        app.waitFor(1000);
        for (int i = 1; i <= 6; i++) app.type("otpChar" + i, i < 6 ? String.valueOf(i) : "x");
        app.tap("buttonPositive");
        app.waitFor(1000);
        assertTrue(app.screen(), app.screen().contains("#tvMessage \"Girdiğiniz doğrulama kodu hatalı."));   // refused
        app.type("otpChar6", "6");
        app.tap("buttonPositive");
        app.waitFor(1000);
        assertFalse(app.screen(), app.screen().contains("#otpChar1"));   // taken: the code sheet is gone
        assertFalse(app.screen(), app.screen().contains("Telefon numaranı doğrula"));   // and she isn't asked again
        assertEquals(2, backend.server.requests().stream().filter("PUT users/informations/phone"::equals).count());
    }

    @Test
    public void aSportCategoryChipOpensTheBulletinOnItsSport() {
        AppDriver app = new AppDriver();
        app.launch();
        app.waitFor(3000);
        app.tap("Basketbol");                               // the chip's server link: ixrora://bulten/2
        app.waitFor(2000);
        TabLayout sports = (TabLayout) app.require("tabLayoutSportGroups");
        assertEquals("Basketbol", sports.getTabAt(sports.getSelectedTabPosition()).getText().toString());
        app.tap("Santra");
        app.tap("Tenis");                                   // ixrora://bulten/5: the bulletin's tennis, with its event
        app.waitFor(2000);
        sports = (TabLayout) app.require("tabLayoutSportGroups");
        assertEquals("Tenis", sports.getTabAt(sports.getSelectedTabPosition()).getText().toString());
        assertTrue(app.screen(), app.screen().contains("#textViewEventHomName \"Zeynep Sönmez\""));
        app.tap("Zeynep Sönmez");                           // its match card, with no dialog over it
        app.waitFor(2000);
        assertTrue(app.screen(), app.screen().contains("#textViewRootHomeName \"Zeynep Sönmez\""));
        assertEquals(app.screen(), 1, app.windows().size());
    }
}
