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

/** J18: a member opens the Tribune tab and reads the shared coupons of the feed. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON) // the app is created once the stand-in runs, so that it is pointed at it
public class TribuneJobTest {
    @Rule public BackendRule backend = new BackendRule();

    @Test
    public void aMemberReadsTheFeed() {
        AppDriver app = new AppDriver().logIn("10000000146", "Deneme123");
        // the Tribune tab, as Navigator.createMainNavigation(HomeTabType.TRIBUNE) opens it
        app.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).setAction("TabNav").putExtra("selectedTab", 3));
        app.waitFor(3000);
        String screen = app.screen();
        assertTrue(screen, screen.contains("textViewTabTitle") && screen.contains("\"kartal34\"") && screen.contains("\"Description 1\""));
    }
}
