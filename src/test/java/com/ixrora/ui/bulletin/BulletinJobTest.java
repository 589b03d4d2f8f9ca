package com.ixrora.ui.bulletin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import com.google.android.material.tabs.TabLayout;
import com.ixrora.start.AppDriver;
import com.ixrora.start.BackendRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

// the application is made when the driver first asks for it, after the rule has pointed the app at the stand-in
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w400dp-h2000dp")
public class BulletinJobTest {
    @Rule public BackendRule backend = new BackendRule();

    @Test
    public void bulletinShowsSportGroupsAndATappedOddGoesToTheBetSlip() {
        AppDriver app = new AppDriver();
        app.launch();
        app.waitFor(2000);
        ((TabLayout) app.require("tabLayoutFooter")).getTabAt(1).view.performClick();
        app.waitFor(3000);
        String screen = app.screen();
        assertTrue(screen, screen.contains("MaterialTextView \"Basketbol\""));            // sport groups
        assertTrue(screen, screen.contains("#textViewEventHomName \"Real Madrid\""));     // events of the first one
        ViewGroup odds = (ViewGroup) app.require("preEventOddPager");
        ViewGroup page = (ViewGroup) odds.getChildAt(0);
        page.getChildAt(0).performClick();                                                // the home win of the first event
        app.waitFor(2500);                                                                // the socket pushes two seconds after the last request
        screen = app.screen();
        assertTrue(screen, screen.contains("#textViewBetEventCount \"1 Maç\""));
        assertTrue(screen, screen.contains("#textViewTotalOdds \"2,20\""));              // 2.10 loaded, 2.20 from the socket

        app.tap("buttonFilter");                                                          // the filter: one league
        app.waitFor(1500);
        app.tap("İspanya La Liga");
        app.tap("buttonSubmit");
        app.waitFor(1500);
        screen = app.screen();
        assertTrue(screen, screen.contains("\"Real Madrid\"") && !screen.contains("\"Galatasaray\"") && !screen.contains("#buttonSubmit"));
        app.tap("buttonSearch");                                                          // a search, closed: the league's events again
        app.type("editTextSearch", "Galatasaray");
        app.waitFor(1000);
        assertTrue(app.screen(), app.screen().contains("\"Galatasaray\"") && !app.screen().contains("\"Real Madrid\""));
        app.tap("Vazgeç");
        app.waitFor(1500);
        assertTrue(app.screen(), app.screen().contains("\"Real Madrid\"") && !app.screen().contains("\"Galatasaray\""));
        app.tap("buttonFilter");                                                          // cleared, all events again
        app.waitFor(1500);
        app.tap("buttonClearFilter");
        app.waitFor(1500);
        assertTrue(app.screen(), app.screen().contains("\"Galatasaray\"") && !app.screen().contains("#buttonSubmit"));

        app.tap("Basketbol");                                                             // a sport lists its own events
        app.waitFor(2000);
        screen = app.screen();
        assertTrue(screen, screen.contains("#textViewEventHomName \"Fenerbahçe Beko\""));

        app.tap("Fenerbahçe Beko");                                                       // its match card, and back:
        app.waitFor(2500);
        app.back();
        app.waitFor(3000);
        screen = app.screen();                                                            // the sport tabs and events again
        assertTrue(screen, screen.contains("MaterialTextView \"Futbol\"") && screen.contains("#textViewEventHomName \"Fenerbahçe Beko\""));
        assertTrue(screen, !screen.contains("Bu kategoride maç bulunamadı."));             // the football page beside it, not shown yet, isn't empty

        app.tap("UV Futbol");                                                             // a long-term event opens its odds, and closes them again
        app.waitFor(2000);
        app.tap("Türkiye Süper Lig - Şampiyon");
        app.waitFor(1500);
        assertTrue(app.screen(), app.screen().contains("HorizontalBetButton \"Galatasaray 1.80\""));
        app.tap("Türkiye Süper Lig - Şampiyon");
        app.waitFor(1500);
        assertFalse(app.screen(), app.screen().contains("HorizontalBetButton \"Galatasaray 1.80\""));
    }
}
