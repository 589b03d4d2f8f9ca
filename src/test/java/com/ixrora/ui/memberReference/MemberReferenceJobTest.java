package com.ixrora.ui.memberReference;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import com.ixrora.start.AppDriver;
import com.ixrora.start.BackendRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** J21: a member opens "bring a friend" and sees the referred friends and shares the link. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp") // a phone tall enough to show all the drawer's rows
@LazyApplication(LazyApplication.LazyLoad.ON) // the app is created once the stand-in runs, so that it is pointed at it
public class MemberReferenceJobTest {
    @Rule public BackendRule backend = new BackendRule();

    @Test
    public void aMemberSeesReferredFriendsAndTheShareLink() {
        AppDriver app = bringAFriend();
        String screen = app.screen();
        assertTrue(screen, screen.contains("#rvMemberReference") && screen.contains("\"Can Öztürk\"")
                && screen.contains("#tvReferenceLink") && screen.contains("#buttonShare"));
        app.tap("buttonShare");                                    // Paylaş hands the link to the phone's share sheet
        app.waitFor(500);
        String shared = String.join("\n", app.handedOver);
        assertTrue(shared, shared.contains("share sheet") && shared.contains("arkadasini-getir?referans-kod=700146"));
        assertTrue(app.screen(), app.screen().contains("#rvMemberReference"));  // and the phone comes back to the page
        app.tap("QR Kod");                                         // the link's QR code in a sheet
        app.waitFor(1000);
        assertNotNull(((ImageView) app.require("ivQR")).getDrawable());
        app.back();
        app.tap("Navigate up");                                    // the toolbar's up arrow returns home
        app.waitFor(1000);
        assertTrue(app.screen(), !app.screen().contains("#rvMemberReference") && app.screen().contains("#tabLayoutFooter"));
        app.tap("imageButtonToolbarAvatar");
        app.waitFor(600);
        app.tap("Arkadaşını Getir");
        app.waitFor(2000);
        app.tap("Kampanyalar");                                    // the link in the page's text: the campaign it names
        app.waitFor(1500);
        assertTrue(app.screen(), app.screen().contains("#toolbarTitle \"Derbi Kombine Bonusu\""));
    }

    @Test
    public void aFailedCampaignRequestWarnsAndLeavesThePage() throws Exception {
        backend.answer("User.json", "{\"@status\":400,\"@body\":{\"code\":400,\"domain\":\"users\",\"message\":\"Kampanya bilgisi alınamadı.\"}}",
                "GET users/campaign/v2/bring-your-friend");
        AppDriver app = bringAFriend();
        assertTrue(app.screen(), app.screen().contains("Kampanya bilgisi alınamadı."));
        app.tap("dialogDismissButton");                            // closing the warning leaves the page
        app.waitFor(1000);
        assertTrue(app.screen(), !app.screen().contains("#rvMemberReference") && app.screen().contains("#tabLayoutFooter"));
    }

    @Test
    public void aFailedPointsRequestHidesOnlyThePoints() throws Exception {
        backend.answer("User.json", "{\"@status\":400,\"@body\":{\"code\":400,\"domain\":\"users\",\"message\":\"Puan bilgisi alınamadı.\"}}",
                "GET users/campaign/v2/bring-your-friend/amount");
        AppDriver app = bringAFriend();
        String screen = app.screen();
        assertTrue(screen, screen.contains("\"Can Öztürk\"") && !screen.contains("#tvReferenceMembersPoint"));
    }

    /** A member logged in, her "bring a friend" page opened from the drawer. */
    private static AppDriver bringAFriend() {
        AppDriver app = new AppDriver().logIn("10000000146", "Deneme123");
        app.tap("imageButtonToolbarAvatar");
        app.waitFor(600);
        app.tap("Arkadaşını Getir");                               // the drawer's item
        app.waitFor(2000);
        return app;
    }
}
