package com.ixrora.ui.memberReference;

import static org.junit.Assert.assertTrue;

import com.ixrora.start.AppDriver;
import com.ixrora.start.BackendRule;
import com.ixrora.ui.main.MainActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** J21: a member opens "bring a friend" and sees the referred friends and the link to share. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON) // the app is created once the stand-in runs, so that it is pointed at it
public class MemberReferenceJobTest {
    @Rule public BackendRule backend = new BackendRule();

    @Test
    public void aMemberSeesReferredFriendsAndTheShareLink() {
        AppDriver app = new AppDriver().logIn("10000000146", "Deneme123");
        // what the drawer calls (MainDrawerFragment -> MainCallback.onNavigationRefresh)
        ((MainActivity) app.current()).onNavigationRefresh();
        app.waitFor(2000);
        String screen = app.screen();
        assertTrue(screen, screen.contains("#rvMemberReference") && screen.contains("\"Name 1\"")
                && screen.contains("#tvReferenceLink") && screen.contains("#buttonShare"));
    }
}
