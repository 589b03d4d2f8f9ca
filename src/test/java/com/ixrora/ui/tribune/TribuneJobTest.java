package com.ixrora.ui.tribune;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.ixrora.start.AppDriver;
import com.ixrora.start.BackendRule;
import com.ixrora.ui.main.MainActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/** J18: a guest reads the public feed; a member reads the shared coupons of the feed, opens the leaderboard and the own profile. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON) // the app is created once the stand-in runs, so that it is pointed at it
public class TribuneJobTest {
    @Rule public BackendRule backend = new BackendRule();

    // the Tribune tab, as Navigator.createMainNavigation(HomeTabType.TRIBUNE) opens it
    static Intent tribune() {
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).setAction("TabNav").putExtra("selectedTab", 3);
    }

    @Test
    public void aGuestReadsThePublicFeedAndAMemberOpensTheLeaderboardAndProfile() {
        AppDriver guest = new AppDriver();
        guest.launch();
        guest.waitFor(2000);
        guest.start(tribune());
        guest.waitFor(3000);
        assertTrue(guest.screen(), guest.screen().contains("\"kartal34\"")
                && backend.server.requests().contains("POST v2/mobile/tribun/public/feed/topHundred"));

        AppDriver app = new AppDriver().logIn("10000000146", "Deneme123");
        app.start(tribune());
        app.waitFor(3000);
        String screen = app.screen();
        assertTrue(screen, screen.contains("textViewTabTitle") && screen.contains("\"kartal34\"")
                && screen.contains("\"Derbide ev sahibi, akşama da Beşiktaş.\""));

        app.tap("buttonLeaderboardPage");   // the trio's names are auto-sized text views
        app.waitFor(2000);
        assertTrue(app.screen(), app.screen().contains("#appCompatTextViewScore1 \"1.250\"")
                && app.screen().contains("#appCompatTextViewUserName1 \"kartal34\""));
        app.back();
        app.waitFor(1000);

        app.tap("imageViewAvatar 1");   // my own profile: its header above the feeds
        app.waitFor(2500);
        assertTrue(app.screen(), app.screen().contains("#textViewUserName \"ayse34\""));
    }
}
