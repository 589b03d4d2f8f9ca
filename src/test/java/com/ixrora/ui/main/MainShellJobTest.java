package com.ixrora.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import com.google.android.material.tabs.TabLayout;
import com.ixrora.app.R;
import com.ixrora.start.AppDriver;
import com.ixrora.start.BackendRule;
import com.ixrora.ui.splash.SplashActivity;
import com.ixrora.ui.splash.StartJobTest;
import com.ixrora.ui.user.profile.ProfileActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/** J02: the main shell — drawer, bottom tabs, back-press order, links routed to their tab, log out. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON) // the app is created after BackendRule has pointed it at the stand-in
public class MainShellJobTest {
    @Rule public BackendRule backend = new BackendRule();

    @Test
    public void drawerTabsAndBackPressOrder() {
        AppDriver app = new AppDriver();
        app.launch();
        app.waitFor(1000);
        app.tap("imageButtonToolbarAvatar");
        app.waitFor(600);
        String drawer = app.screen();
        for (String item : new String[] {"Giriş Yap", "Üye Ol", "Kişisel Bilgilerim", "Hesabım", "Sorumlu Bahis", "Kampanyalar",
                "Ayarlar", "Arkadaşını Getir", "Duyurular", "Yardım"}) {
            assertTrue(item + "\n" + drawer, drawer.contains("\"" + item + "\""));
        }
        app.back();                                                 // back closes the drawer first
        app.waitFor(600);
        assertFalse(app.screen().contains("Kişisel Bilgilerim"));
        app.tap("Kuponlarım");
        assertTrue(app.screen().contains("Oynanan"));
        app.back();                                                 // then goes back to the home tab
        assertEquals(0, selectedTab(app));
        assertTrue(app.screen().contains("Popüler Bahisler"));
        app.back();                                                 // and only then leaves the app
        assertNull(app.current());
    }

    @Test
    public void aLinkOpensItsTab() {
        AppDriver app = new AppDriver();
        app.launch();
        app.waitFor(1000);
        app.start(new Intent(Intent.ACTION_VIEW, Uri.parse("ixrora://tribun"))
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class));
        app.waitFor(1000);
        assertTrue(app.current() instanceof MainActivity);
        assertEquals(3, selectedTab(app));                        // Tribün
    }

    @Test
    public void logOutFromTheDrawer() throws Exception {
        StartJobTest.storeTokenOf(backend.server, "10000000146", "Deneme123");
        AppDriver app = new AppDriver();
        app.launch();
        app.waitFor(1000);
        app.tap("imageButtonToolbarAvatar");
        app.waitFor(600);
        assertTrue(app.screen().contains("Ayşe Yılmaz"));
        app.tap("layoutMemberInfo");                              // her name opens her profile, not the sign-up
        app.waitFor(1000);
        assertTrue(app.current() instanceof ProfileActivity);
        app.back();
        app.waitFor(600);
        app.tap("imageButtonToolbarAvatar");
        app.waitFor(600);
        app.tap("Çıkış Yap");
        app.waitFor(1600);
        String screen = app.screen();
        assertTrue(screen, screen.contains("buttonToolbarLogin"));
        assertFalse(screen, screen.contains("250,00"));
    }

    @Test
    public void occupationPopupAsksAMemberWithoutOneOnce() throws Exception {
        StartJobTest.storeTokenOf(backend.server, "10000000214", "Sifre4567");   // his profile: showOccupationPopUp
        AppDriver app = new AppDriver();
        app.launch();
        app.waitFor(1000);
        assertTrue(app.screen().contains("Mesleğini Seç"));
        app.tap("İptal");                                           // home's e-mail prompt, shown over it
        assertFalse(app.require("buttonApprove").isEnabled());     // nothing picked yet
        app.tap("Öğretmen");
        app.tap("Onayla");                                          // User.updateOccupation, then the popup leaves
        app.waitFor(1500);
        assertFalse(app.screen().contains("Mesleğini Seç"));
        app.waitFor(3500);                                          // the saved-occupation note goes
        app.tap("Şans Oyunları");
        app.waitFor(1000);
        app.tap("Santra");                                          // the chance games' Santra tab: a new main screen
        app.waitFor(1000);
        assertTrue(app.current() instanceof MainActivity);
        assertFalse(app.screen(), app.screen().contains("Mesleğini Seç"));   // he answered: not asked again
    }

    @Test
    public void aMemberWhoseConsentIsOutOfDateReadsTheNewTextAndConsents() {
        AppDriver app = new AppDriver().logIn("10000000382", "Onay2468");   // her profile: isReadLatestPolicy false
        assertTrue(app.screen(), app.screen().contains("KVKK Aydınlatma Metni güncellendi"));
        app.tap("tıklayınız");                                     // the link in the dialog's text opens the new text
        app.waitFor(500);
        app.tap("dialogDismissButton");                             // closing it (its X, as back) consents
        app.waitFor(500);
        assertTrue(backend.server.requests().toString(), backend.server.requests().contains("PUT users/contracts/save?contractType=PRIVACY_POLICY"));
        assertFalse(app.screen(), app.screen().contains("KVKK Aydınlatma Metni"));
        app.tap("imageButtonToolbarAvatar");
        app.waitFor(600);
        app.tap("Çıkış Yap");
        app.waitFor(1600);
        app.logIn("10000000382", "Onay2468");                       // her consent is kept: not asked again
        assertFalse(app.screen(), app.screen().contains("KVKK Aydınlatma Metni"));
    }

    private static int selectedTab(AppDriver app) {
        return ((TabLayout) app.current().findViewById(R.id.tabLayoutFooter)).getSelectedTabPosition();
    }
}
