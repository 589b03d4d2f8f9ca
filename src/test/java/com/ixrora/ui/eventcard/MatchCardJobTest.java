package com.ixrora.ui.eventcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.tabs.TabLayout;
import com.ixrora.start.AppDriver;
import com.ixrora.start.BackendRule;
import com.ixrora.widget.odds.BetButton;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

// the application is made when the driver first asks for it, after the rule has pointed the app at the stand-in
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w400dp-h2000dp")
public class MatchCardJobTest {
    @Rule public BackendRule backend = new BackendRule();

    @Test
    public void aTeamPageWhoseRequestFailsShowsTheError() throws Exception {
        backend.answer("EventCard.json", "{\"@status\":400,\"@body\":{\"code\":400,\"domain\":\"match-card\",\"message\":\"Takım bilgisi alınamadı.\"}}",
                "GET mobile/match-card/{eventId}/team-card/v2");
        AppDriver app = realMadridCard();
        app.tap("imageViewAwayTeamAvatar");
        app.waitFor(2000);
        assertEquals("Takım bilgisi alınamadı.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTappedEventOpensItsCardWithMarketsAndOddsAndATappedOddGoesToTheBetSlip() {
        AppDriver app = realMadridCard();
        String screen = app.screen();
        assertTrue(screen, screen.contains("#textViewRootHomeName \"Real Madrid\""));      // the card's header
        assertTrue(screen, screen.contains("#textViewRootAwayName \"Barcelona\""));
        assertTrue(screen, screen.contains("TabView desc \"Oranlar\""));
        assertTrue(screen, screen.contains("#textViewEventName \"Maç Sonucu\""));          // the markets of the odds tab
        assertTrue(screen, screen.contains("#textViewEventName \"Karşılıklı Gol\""));
        List<BetButton> odds = new ArrayList<>();
        for (View root : app.windows()) collect(root, odds);
        List<String> shown = new ArrayList<>();
        for (BetButton odd : odds) shown.add(odd.getBetName() + " " + odd.getBetValue());
        assertEquals(List.of("1 2.45", "X 3.60", "2 2.55", "Var 1.70", "Yok 2.05"), shown);       // the event's own odds
        odds.get(0).performClick();                                                       // the home win
        app.waitFor(1000);
        screen = app.screen();
        assertTrue(screen, screen.contains("#textViewBetEventCount \"1 Maç\""));
        assertTrue(screen, screen.contains("#textViewTotalOdds \"2,45\""));
        app.tap("betFabButton");                                                          // the slip names the pick's market, as the card does
        app.waitFor(500);
        assertTrue(app.screen(), app.screen().contains("#textViewMarketName \"Maç Sonucu\""));
        app.back();
        app.waitFor(500);

        app.tap("textViewMatchInfoLeagueName");                                           // the league name: its league card
        app.waitFor(2000);
        assertEquals("com.ixrora.ui.eventcard.league.LeagueActivity", app.current().getClass().getName());
        assertTrue(app.screen(), app.screen().contains("#buttonSelect \"Fikstür\""));            // its web-widget tabs
        app.tap("Navigate up");                                                           // its toolbar's up arrow returns
        app.waitFor(1000);
        app.tap("imageViewAwayTeamAvatar");                                               // a team's badge: its own page
        app.waitFor(2000);
        screen = app.screen();
        assertTrue(screen, screen.contains("#textViewTeamName \"Barcelona\"") && !screen.contains("Name 1"));

        app.tap("Navigate up");                                                           // the up arrows leave the team's page and the card
        app.tap("Navigate up");
        app.waitFor(1000);
        assertTrue(app.screen(), app.screen().contains("#toolbarBulletin") && !app.screen().contains("#textViewRootHomeName"));
        app.tap("Galatasaray");                                                           // the derby's card, its odds pushed
        app.waitFor(3000);
        app.tap("competitorsDropdownLayout");                                             // the league's other matches
        app.waitFor(1000);
        screen = app.screen().substring(app.screen().lastIndexOf("window "));         // its popup: the derby and the other not started
        assertTrue(screen, screen.matches("(?s).*#textViewEventHeader \"Türkiye Süper Lig\".*\"Beşiktaş \".*#textViewEventDate \"[\\d.]+ 19:00\".*")
                && !screen.contains("\"Canlı\"") && !screen.contains("Real Madrid "));
        app.back();
        app.tap("imageViewOddChanges");                                                   // Maç Sonucu's odd history
        app.waitFor(1000);
        screen = app.screen();
        assertTrue(screen, screen.contains("#textViewFirstOdd \"2.10\"") && screen.contains("#textViewLatestOdd \"2.20\""));
    }

    @Test
    public void theStatisticsTabShowsTheTeamsLastMatches() {
        AppDriver app = realMadridCard();
        app.tap("İstatistikler");                                                         // the card's statistics tab
        app.waitFor(3000);
        String screen = app.screen();
        assertTrue(screen, screen.contains("#buttonSelect \"Karşılaştırma\""));          // its H2H sub-tab
        assertTrue(screen, screen.contains("#textViewHomeTeamName \"Real Madrid\""));       // a past match of the two
        assertTrue(screen, screen.contains("#textViewAwayTeamName \"Barcelona\""));
        assertTrue(screen, screen.contains("#textViewShortLeagueName \"İspanya La Liga\""));
        assertTrue(screen, screen.contains("#textViewStatisticsInfo \"İstatistikler bilgi amaçlıdır.\""));
        assertTrue(screen, screen.matches("(?s).*#textViewMatchDate \"\\d\\d\\.\\d\\d\\.\\d{4}\".*"));  // dated as the app shows dates
        String tomorrow = java.time.LocalDate.now().plusDays(1).format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy"));
        assertTrue(screen, screen.contains("#textViewMatchInfoHeaderDate \"" + tomorrow + "\""));   // the bulletin's day
        assertTrue(screen, !screen.contains("\"Canlı İstatistik\""));                  // not started: no live statistics
        assertTrue(screen, screen.contains("#textViewTopScorerName \"Diego Santos\""));    // its teams' top scorers
        assertTrue(screen, screen.contains("#textViewBetTypeName \"Galibiyet\""));          // and charts of their matches
        app.tap("Puan Durumu");                                                           // its standings: the event's own league
        app.waitFor(2000);
        assertTrue(app.screen(), app.screen().contains("#textViewTopTitle \"İspanya La Liga\""));
        assertTrue(app.screen(), app.screen().contains("#textViewTeamName \"Real Madrid\""));
        app.tap("Sakat & Cezalı");                                                        // its own missing players
        app.waitFor(2000);
        assertTrue(app.screen(), app.screen().contains("#textViewPlayerSituation \"Ayak bileği sakatlığı\"") && !app.screen().contains("Name 1"));
        app.tap("Kadrolar");                                                              // another tab of the card, with data
        app.waitFor(2000);
        assertTrue(app.screen(), app.screen().contains("#textViewPlayerName \"Fernando Molina\""));
        assertTrue(app.screen(), app.screen().contains("#textViewFormations \"4-3-3\""));    // not started: its pitch still shows the formation
        app.tap("Önemli Anlar");                                                          // not started: no highlights
        app.waitFor(2000);
        assertTrue(app.screen(), !app.screen().contains("#textViewHighlightName"));
    }

    @Test
    public void smartFactsOfAnEventWithoutAnalysisSaySo() {
        AppDriver app = new AppDriver();
        app.launch();
        app.waitFor(2000);
        ((TabLayout) app.require("tabLayoutFooter")).getTabAt(1).view.performClick();
        app.waitFor(3000);
        app.tap("Basketbol");
        app.waitFor(2000);
        app.tap("Fenerbahçe Beko");                                                       // 1007, which has no analysis
        app.waitFor(3000);
        app.tap("İstatistikler");
        app.waitFor(3000);
        app.tap("Akıllı Analiz");
        app.waitFor(2000);
        assertTrue(app.screen(), app.screen().contains("#textViewErrorState \"Bu maç için analiz bulunmamaktadır.\""));
    }

    /** The app launched, its bulletin tab open, and the Real Madrid - Barcelona event's card opened from it. */
    private static AppDriver realMadridCard() {
        AppDriver app = new AppDriver();
        app.launch();
        app.waitFor(2000);
        ((TabLayout) app.require("tabLayoutFooter")).getTabAt(1).view.performClick();
        app.waitFor(3000);
        app.tap("Real Madrid");                                                           // the event in the bulletin
        app.waitFor(3000);
        return app;
    }

    private static void collect(View v, List<BetButton> out) {
        if (!v.isShown()) return;
        if (v instanceof BetButton) out.add((BetButton) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
