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

/** J13: the horse-race program from the /tjk link, a horse picked into the TJK slip, playing it asks for a login; the program's TJK TV. */
@RunWith(RobolectricTestRunner.class)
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

        app.tap("GÜLŞAH");
        app.tap("fabButtonSelvoVex");
        app.waitFor(500);
        String slip = app.screen();
        assertTrue(slip, slip.contains("#textViewHippodromeName \"İstanbul Veliefendi\"") && slip.contains("(1. Koşu - St 1)"));

        // one horse doesn't complete the coupon: Play stays disabled (issue U: a guest's complete coupon asks for a login)
        assertTrue(!app.require("buttonPlay").isEnabled());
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
}
