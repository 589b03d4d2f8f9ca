package com.ixrora.ui.coupons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixrora.start.AppDriver;
import com.ixrora.start.BackendRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON) // the app is created after BackendRule has pointed it at the stand-in
@Config(qualifiers = "w400dp-h2000dp")
public class CouponsJobTest {
    @Rule public BackendRule backend = new BackendRule();

    @Test
    public void myCouponsTabListsTheStandInsCouponsByStatusWithTheirSelections() throws Exception {
        AppDriver app = new AppDriver().logIn("10000000146", "Deneme123");
        app.tap("Kuponlarım");
        app.waitFor(1000);
        String played = app.screen();                       // the played coupon of lists.json, opened with its selections
        assertTrue(played, played.contains("\"Derbi kuponu\""));
        assertTrue(played, played.contains("#textViewCouponCost \"20 TL\""));
        assertTrue(played, played.contains("#textViewMaxWinning \"81,40 TL\""));
        assertTrue(played, played.contains("#textViewEventName \"Galatasaray - Fenerbahçe\""));
        assertTrue(played, !played.contains("Hafta sonu"));
        assertTrue(played, played.matches("(?s).*#textViewDate \"\\d\\d\\.\\d\\d\\.\\d{4} 17:00\".*"));   // not started: its date, no score
        assertTrue(played, !played.contains("#textScore \""));

        app.tap("Kazanan");
        app.waitFor(1000);
        String won = app.screen();
        assertTrue(won, won.contains("\"Hafta sonu\""));
        assertTrue(won, won.contains("#textViewMaxWinning \"34,50 TL\""));
        app.tap("Kaybeden");
        app.waitFor(1000);
        String lost = app.screen();                         // a finished match: its score and first half
        assertTrue(lost, lost.contains("#textScore \"2-2\""));
        assertTrue(lost, lost.contains("#textHalfScore \"iy:0-1\""));
        app.tap("imageButtonCouponsToolbarSportoto");       // Spor Toto's played coupon: its picks as played (1, X, 2, ...)
        app.waitFor(1500);
        app.tap("constrainLayoutCouponBox");
        app.waitFor(1500);
        assertTrue(app.screen(), app.screen().contains("#textViewColumnA \"X\" (3)"));   // row 2 (after the header A, row 1): X, not 2
        app.tap("buttonCouponClose");                       // and its won coupon, under its own Kazanan
        app.tap("Kazanan");
        app.waitFor(1500);
        assertTrue(app.screen(), app.screen().contains("#textViewMaxWinning \"125,00 TL\""));

        app.tap("Santra");                                  // a coupon just played can still be cancelled from the list
        app.tap("Hepsini Kupona Ekle");
        app.tap("betFabButton");
        app.waitFor(1000);
        app.tap("betslipIddiaButtonPlay");
        app.waitFor(1500);
        app.tap("KUPONLARIM");
        app.waitFor(1500);
        app.tap("imageButtonTrash");
        app.tap("İptal Et");
        app.waitFor(1500);
        assertTrue(app.screen(), !app.screen().contains("#imageButtonTrash"));
        assertEquals(250.0, member().get("balance").getAsDouble(), 0.001);   // its cost back on the balance

        app.tap("Santra");                                  // a saved coupon is listed under Kaydedilen, named by its date
        app.tap("Hepsini Kupona Ekle");
        app.tap("betFabButton");
        app.waitFor(1000);
        app.tap("buttonSave");
        app.waitFor(1500);
        app.tap("KUPONLARIM");
        app.waitFor(1500);
        app.tap("Kaydedilen");
        app.waitFor(1500);
        assertTrue(app.screen(), app.screen().contains("#textViewMatchCount \"3 Maç\""));
        assertTrue(app.screen(), app.screen().matches("(?s).*#textViewCouponDateOrName \"\\d\\d\\.\\d\\d\\.\\d{4} \\d\\d:\\d\\d\".*"));
        assertTrue(app.screen(), app.screen().matches("(?s).*#textViewDate \"\\d\\d\\.\\d\\d\\.\\d{4} 18:30\".*"));   // its matches' dates (City - Arsenal)
    }

    /** The first member as the stand-in keeps her. */
    private com.google.gson.JsonObject member() throws Exception {
        java.lang.reflect.Field users = server.BackendServer.class.getDeclaredField("users");
        users.setAccessible(true);
        return ((com.google.gson.JsonObject) users.get(backend.server)).getAsJsonArray("users").get(0).getAsJsonObject();
    }
}
