package com.ixrora.ui.betslip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixrora.start.AppDriver;
import com.ixrora.start.BackendRule;
import java.lang.reflect.Method;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON) // the app is created after BackendRule has pointed it at the stand-in
@Config(qualifiers = "w400dp-h2000dp")
public class BetSlipJobTest {
    @Rule public BackendRule backend = new BackendRule();

    @Test
    public void playedSlipReachesTheStandInAndARejectedOneShowsTheError() throws Exception {
        AppDriver app = new AppDriver().logIn("10000000146", "Deneme123");
        app.tap("Hepsini Kupona Ekle");                    // the home's popular bets go into the slip
        app.tap("betFabButton");
        app.waitFor(1000);
        assertEquals("3", text(app, "textViewBetCount"));

        refused(app, "1", "Kupon bedeli en az 5 TL olmalıdır.");       // 1 TL is below the config's min__stake of 5
        refused(app, "300", "Kuponunuz reddedildi: bakiyeniz bu kuponu oynamak için yeterli değil.");   // more than the balance of 250

        app.type("editTextMultiplier", "10");
        app.waitFor(1500);
        app.tap("betslipIddiaButtonPlay");
        app.waitFor(1500);
        assertTrue(app.screen(), app.screen().contains("Kuponunuz oynandı"));
        assertEquals("240,00₺", text(app, "textViewToolbarBalanceValue1"));   // the home toolbar's balance at once
        JsonArray coupons = accepted();                    // the four of lists.json, then the one played
        assertEquals(5, coupons.size());
        JsonObject coupon = coupons.get(4).getAsJsonObject();
        assertEquals(3, coupon.getAsJsonArray("bets").size());
        assertEquals(10.0, coupon.get("couponCost").getAsDouble(), 0.001);

        app.tap("Bültene Git");                            // the slip again: the balance the play left
        app.tap("1 2.45");                                 // one match that needs two (MBS 2) tells why it can't be played
        app.tap("betFabButton");
        app.waitFor(1500);
        assertEquals("240,00 TL", text(app, "textViewUserBalance"));
        app.tap("betslipIddiaButtonPlay");
        app.waitFor(1000);
        assertTrue(app.screen(), app.screen().contains("Bu kuponu oynamak için daha fazla maç eklemelisiniz."));

        app.tap("TAMAM");                                  // three more, the derby's pushed home win among them: system 3 of 4
        app.tap("linearLayoutClose");
        for (String odd : new String[] {"2 4.20", "1 2.20", "X 3.50"}) app.tap(odd);
        app.tap("betFabButton");
        app.tap("layoutBetSystem");
        app.tap("4");                                      // the full system off, 3 on
        app.tap("3");
        app.tap("TAMAM");
        app.type("editTextMultiplier", "2");
        app.waitFor(3000);                                 // past the socket's push: the derby's odd is not pushed again
        assertEquals("3 8 TL", text(app, "textViewSystem") + " " + text(app, "textViewCouponCost"));
        app.tap("betslipIddiaButtonPlay");
        app.waitFor(1500);
        assertTrue(app.screen(), app.screen().contains("Kuponunuz oynandı"));
    }

    /** Plays the slip at that misli (one TL a column): the cost shows, and the play is refused with that message. */
    private static void refused(AppDriver app, String misli, String message) {
        app.type("editTextMultiplier", misli);
        app.waitFor(1500);
        assertEquals(misli + " TL", text(app, "textViewCouponCost"));
        app.tap("betslipIddiaButtonPlay");
        app.waitFor(1500);
        assertTrue(app.screen(), app.screen().contains(message));
        app.tap("TAMAM");
    }

    private static String text(AppDriver app, String id) {
        return ((android.widget.TextView) app.require(id)).getText().toString();
    }

    /** The coupons that the stand-in accepted (its kept list "coupons"). */
    private JsonArray accepted() throws Exception {
        Method list = server.BackendServer.class.getDeclaredMethod("list", String.class);
        list.setAccessible(true);
        return (JsonArray) list.invoke(backend.server, "coupons");
    }
}
