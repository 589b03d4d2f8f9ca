package com.ixrora.ui.selvovex;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import com.ixrora.IxroraApp;
import com.ixrora.navigation.deeplink.DeepLinkHandler;
import com.ixrora.start.AppDriver;
import com.ixrora.start.BackendRule;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J13: the horse-race program from the /tjk link, a horse picked into the TJK slip and its stake typed, playing it asks a guest to log in, the member plays it and finds it under My TJK coupons; the program's TJK TV. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")        // the program's header (hippodrome, its weather, bet type and race) above the horses, as the start command's phone
public class SelvoVexJobTest {
    // a class rule: the app builds its API client when it is created, before a method's rules run
    @ClassRule public static BackendRule backend = new BackendRule();

    /** The app's own link handling: what a Home chip or a pushed link opens. */
    static Intent link(String url) {
        return new DeepLinkHandler(((IxroraApp) RuntimeEnvironment.getApplication()).sessionManager).buildIntent(url);
    }

    @Test
    public void programShowsTheRaceAndAPickedHorseGoesToTheSlip() {
        AppDriver app = new AppDriver();
        app.launch();
        app.waitFor(1000);
        app.start(link("https://www.sportsbook.example/tjk"));
        app.waitFor(1500);
        String program = app.screen();
        assertTrue(program, program.contains("İstanbul Veliefendi") && program.contains("GÜLŞAH"));
        app.waitFor(2500);                                  // the TJK bulletin topic's push: the AGF moves
        assertTrue(app.screen(), app.screen().contains("#appCompatTextViewHorseAgf \"38.20 (1)\""));

        app.tap("appCompatTextViewHorseNo");                // GÜLŞAH's number picks her (her name opens her horse card)
        app.tap("fabButtonSelvoVex");
        app.waitFor(500);
        String slip = app.screen();                         // one horse, one column, stake 1: the stand-in's verify
        assertTrue(slip, slip.contains("#textViewHippodromeName \"İstanbul Veliefendi\"") && slip.contains("(1. Koşu - 14:30)")
                && slip.contains("#textViewCouponAmount \"1 TL\""));
        app.type("editTextBetStake", "0");                  // a stake of 0 is refused: the slip shows the refused amount
        assertTrue(app.screen(), app.screen().contains("#textViewCouponAmount \"0 TL\"") && app.screen().contains("Kupon tutarı en az 1 TL olmalıdır."));
        app.type("editTextBetStake", "3");                  // a stake typed on the slip: applied as the keyboard hides
        assertTrue(app.screen(), app.screen().contains("#textViewCouponAmount \"3 TL\""));

        app.tap("buttonPlay");                              // a guest's complete coupon: log in first
        assertTrue(app.screen().contains("Bu işlem için giriş yapmalısınız."));
        app.tap("buttonPositive");
        app.type("editTextIdentity", "10000000146");
        app.type("editTextPassword", "Deneme123");
        app.tap("buttonSignIn");
        app.waitFor(2500);
        app.tap("buttonPlay");                              // the member plays: 3 TL leaves her 250 TL
        app.waitFor(1500);
        String played = app.screen();
        assertTrue(played, played.contains("Kuponunuz başarıyla oynandı.") && played.contains("#textViewUserBalance \"247,00 TL\""));
        app.tap("buttonPositive");
        app.tap("Kuponlarım");                              // My TJK coupons: the one just played
        app.waitFor(1500);
        String coupons = app.screen();
        assertTrue(coupons, coupons.contains("#textViewBetMarketName \"Ganyan\"") && coupons.contains("#textViewCouponCost \"3 ₺\""));
        app.tap("textViewBetMarketName");                   // its row opens its detail
        app.waitFor(1500);
        assertTrue(app.screen(), app.screen().contains("#toolbarTitle \"İstanbul Veliefendi - Ganyan\""));
        app.back();
        app.waitFor(500);
        app.tap("Kayıtlı");                                 // no saved coupon: the empty tab's button goes to the program
        app.waitFor(1500);
        app.tap("Programa Git");
        app.waitFor(1500);
        assertTrue(app.screen(), app.screen().contains("activity com.ixrora.ui.selvovex.SelvoVexActivity") && !app.screen().contains("#buttonSignIn"));
    }

    @Test
    public void theProgramsTvButtonPlaysTheTjkStream() {
        AppDriver app = new AppDriver();
        app.launch();
        app.waitFor(1000);
        app.start(link("https://www.sportsbook.example/tjk"));
        app.waitFor(1500);
        app.tap("appCompatToggleButtonTV");
        app.waitFor(1000);
        Player player = ((PlayerView) app.require("playerView")).getPlayer();
        assertTrue(app.require("frameLayoutPlayer").isShown());
        assertTrue(player.getCurrentMediaItem().localConfiguration.uri.toString().startsWith("data:audio/wav;base64,UklGR")); // the config's tjk_tv1_url
        // the player got ready and played the stand-in's short tone (through READY to ENDED), without an error
        assertTrue(player.getPlayWhenReady() && player.getPlayerError() == null && player.getPlaybackState() >= Player.STATE_READY);
    }

    @Test
    public void theCouponDetailsInfoAndShareButtonsOpenTheirDialogsOverTheDetail() {
        AppDriver app = new AppDriver().logIn("10000000146", "Deneme123");
        app.start(link("https://www.sportsbook.example/tjk/at-yarisi-kuponlarim/detay/TJK000901"));   // a kept Ganyan coupon's detail
        app.waitFor(1500);
        app.tap("imageViewCouponInfo");                     // its KCI coupon numbers, over the detail, which stays
        String info = app.screen();
        assertTrue(info, info.contains("Kupon oynanma saati") && info.contains("#toolbarTitle \"İstanbul Veliefendi - Ganyan\""));
        app.back();
        app.tap("imageButtonShare");
        app.waitFor(500);
        String share = app.screen();                        // the share dialog, with the coupon's link
        assertTrue(share, share.contains("tjk-kupon/TJK000901 At yarışı kuponuma göz at!"));
    }
}
