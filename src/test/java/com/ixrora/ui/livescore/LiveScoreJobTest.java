package com.ixrora.ui.livescore;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.ixrora.start.AppDriver;
import com.ixrora.start.BackendRule;
import com.ixrora.ui.user.LoggedIn;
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
        AppDriver app = LoggedIn.as("10000000146", "Deneme123");
        app.tap("textViewLiveScores");
        app.waitFor(3000);
        String screen = app.screen();
        assertTrue(screen, screen.contains("#textViewTabTitle \"Basketbol\""));            // the header's sport tabs
        assertTrue(screen, screen.contains("#textViewTabTitle \"Kuponumdakiler\""));       // a member with coupons: their events
        assertTrue(screen, screen.contains("#textViewHeader \"Almanya Bundesliga\""));     // competitions of the day
        assertTrue(screen, screen.contains("#textViewHomeTeamName \"Bayern München\""));
        assertTrue(screen, screen.contains("#textViewCurrentScore \"2 - 1\""));          // 1 - 1 loaded, 2 - 1 from the socket
        assertTrue(screen, screen.contains("#textViewEventStatus \"67'\""));
        assertFalse(screen, screen.contains("\"0 - 0\""));                                 // a match not started has no score

        app.type("editTextSearch", "Bayern");                                             // a search and its clearing keep the pushed score
        app.waitFor(500);
        assertTrue(app.screen(), app.screen().contains("#textViewCurrentScore \"2 - 1\"") && !app.screen().contains("Beşiktaş"));
        app.type("editTextSearch", "");
        app.waitFor(500);
        assertTrue(app.screen(), app.screen().contains("#textViewCurrentScore \"2 - 1\"") && app.screen().contains("Beşiktaş"));

        app.tap("buttonFilter");                                                          // the filter gets its tab
        assertTrue(app.screen().contains("#buttonApplyFilters"));
        app.back();
        app.tap("buttonCalendar");                                                        // the day's date is within the calendar's range
        assertTrue(app.screen().contains("#calendarView"));
    }

    @Test
    public void leavingTheLiveScoresLetsGoOfTheirStateEvents() {
        AppDriver app = LoggedIn.as("10000000146", "Deneme123");
        app.tap("textViewLiveScores");
        app.waitFor(3000);
        LiveScoreManager manager = ((LiveScorePresenter) liveScores(((FragmentActivity) app.current()).getSupportFragmentManager()).presenter).getLiveScoreManager();
        assertTrue(manager.getPublisherStateState().hasObservers());
        app.back();                                                                       // home again: the live scores' views are gone
        app.waitFor(500);
        assertFalse(app.screen(), manager.getPublisherStateState().hasObservers());
    }

    /** The shown live scores screen, wherever it is nested. */
    private static LiveScoreFragment liveScores(FragmentManager fragments) {
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof LiveScoreFragment) return (LiveScoreFragment) fragment;
            LiveScoreFragment inner = fragment.isAdded() ? liveScores(fragment.getChildFragmentManager()) : null;
            if (inner != null) return inner;
        }
        return null;
    }
}
