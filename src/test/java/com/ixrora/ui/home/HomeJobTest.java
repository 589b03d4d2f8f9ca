package com.ixrora.ui.home;

import static org.junit.Assert.assertEquals;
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
        assertTrue(screen, screen.contains("#textViewSporTotoDate \"31.12.2029 21:00\""));  // Spor Toto draw card
        app.tap("buttonPlayPopularBets");
        app.waitFor(1000);
        assertTrue(app.screen(), app.screen().contains("#textViewBetEventCount \"3 Maç\""));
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
    }
}
