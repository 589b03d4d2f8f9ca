package com.ixrora.ui.campaigns;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import com.ixrora.start.AppDriver;
import com.ixrora.start.BackendRule;
import com.ixrora.ui.login.LoginActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/** J20: read the campaigns, open one, and spin the wheel of fortune that its page links to. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON) // the app is created once the stand-in runs, so that it is pointed at it
public class CampaignsJobTest {
    @Rule public BackendRule backend = new BackendRule();

    @Test
    public void aGuestIsTakenToLogInAtTheWheelThenSpinsIt() {
        AppDriver app = new AppDriver();
        app.launch();
        app.waitFor(2000);

        // as the drawer's Campaigns item opens it (Navigator.createCampaignsNavigation)
        app.start(new Intent(RuntimeEnvironment.getApplication(), CampaignsActivity.class));
        app.waitFor(1000);
        String screen = app.screen();
        assertTrue(screen, screen.contains("Derbi Kombine Bonusu") && screen.contains("Canlı Bahis Haftası"));
        app.tap("Derbi Kombine Bonusu");
        app.waitFor(1000);
        WebView page = (WebView) app.require("campaignWebView");
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().contains("/kampanyalar/1001?renderType=webView&channel=ANDROID"));

        // a guest's page offers its login link; its wheel needs a member, so the wheel's link asks for the login first
        assertTrue(app.screen(), app.screen().contains("link \"Giriş Yap\"") && app.screen().contains("link \"Çarkı Çevir\""));
        app.tap("Çarkı Çevir");
        app.waitFor(1000);
        assertTrue(app.current().getClass().getName(), app.current() instanceof LoginActivity);
        app.type("editTextIdentity", "10000000146");
        app.type("editTextPassword", "Deneme123");
        app.tap("buttonSignIn");
        app.waitFor(2000);
        assertTrue(app.screen(), app.screen().contains("#textViewFendaDexTitle \"Çarkıfelek\""));  // the wheel's CMS texts
        app.tap("ÇEVİR");
        app.waitFor(8000);
        screen = app.screen();
        assertTrue(screen, screen.contains("50 TL bonus hesabınıza yüklendi."));
        app.tap("Detaylar");                                    // the won campaign's own page
        app.waitFor(1000);
        page = (WebView) app.require("campaignWebView");
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().contains("/kampanyalar/1001?"));
        app.tap("Çarkı Çevir");                                 // turned once: the wheel again shows its prize
        app.waitFor(2000);
        assertTrue(app.screen(), app.screen().contains("50 TL bonus hesabınıza yüklendi.") && !app.screen().contains("ÇEVİR"));
    }
}
