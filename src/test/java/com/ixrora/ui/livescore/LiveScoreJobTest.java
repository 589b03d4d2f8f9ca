package com.ixrora.ui.livescore;

import static org.junit.Assert.assertTrue;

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
public class LiveScoreJobTest {
    @Rule public BackendRule backend = new BackendRule();

    @Test
    public void homeShortcutShowsTheLiveScoresOfEachSportTab() {
        AppDriver app = new AppDriver();
        app.launch();
        app.waitFor(2000);
        app.tap("textViewLiveScores");
        app.waitFor(3000);
        String screen = app.screen();
        assertTrue(screen, screen.contains("#textViewTabTitle \"Basketbol\""));            // the header's sport tabs
        assertTrue(screen, screen.contains("#textViewHeader \"Almanya Bundesliga\""));     // competitions of the day
        assertTrue(screen, screen.contains("#textViewHomeTeamName \"Bayern München\""));
        assertTrue(screen, screen.contains("#textViewCurrentScore \"2 - 1\""));          // 1 - 1 loaded, 2 - 1 from the socket
        assertTrue(screen, screen.contains("#textViewEventStatus \"67'\""));
    }
}
