package com.ixrora.ui.memberReference;

import static org.junit.Assert.assertTrue;

import com.ixrora.start.AppDriver;
import com.ixrora.start.BackendRule;
import com.ixrora.ui.login.LoginActivity;
import com.ixrora.ui.main.MainActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/** J21: a member opens "bring a friend" and sees the referred friends and the link to share. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON) // the app is created once the stand-in runs, so that it is pointed at it
public class MemberReferenceJobTest {
    @Rule public BackendRule backend = new BackendRule();

    @Test
    public void aMemberSeesReferredFriendsAndTheShareLink() {
        AppDriver app = new AppDriver();
        app.launch();
        app.waitFor(3000);
        app.start(LoginActivity.createIntent(RuntimeEnvironment.getApplication(), null, null, true));
        app.type("editTextIdentity", "10000000146");
        app.type("editTextPassword", "Deneme123");
        app.tap("buttonSignIn");
        app.waitFor(1000);
        // what the drawer calls (MainDrawerFragment -> MainCallback.onNavigationRefresh)
        ((MainActivity) app.current()).onNavigationRefresh();
        app.waitFor(2000);
        String screen = app.screen();
        assertTrue(screen, screen.contains("#rvMemberReference") && screen.contains("\"Name 1\"")
                && screen.contains("#tvReferenceLink") && screen.contains("#buttonShare"));
    }
}
