package com.ixrora.ui.livestream;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.Network;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixrora.start.AppDriver;
import com.ixrora.start.BackendRule;
import com.ixrora.ui.user.LoggedIn;
import com.ixrora.ui.video.VideoPlayerActivity;
import com.ixrora.util.ConnectionManager;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowNetwork;

/**
 * J12: a member opens the live streams from Home, picks a streamed match, passes the contact-permission gate by
 * allowing the missing permission, and watches the provider's stream full screen.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON) // the app is created after BackendRule points it at the stand-in
@Config(qualifiers = "w400dp-h2000dp")
public class LiveStreamJobTest {
    @Rule public BackendRule backend = new BackendRule();

    @Test
    public void memberAllowsTheMissingPermissionAndWatchesTheStreamFullScreen() {
        AppDriver app = LoggedIn.as("10000000146", "Deneme123");
        app.launch();
        app.waitFor(2000);
        app.tap("textViewLiveStreams");
        app.waitFor(1000);
        String list = app.screen();                        // the first sport tab's streamed events
        assertTrue(list, list.contains("#textViewTabTitle \"Futbol\"") && list.contains("#textViewHomeTeamName \"Bayern München\""));

        app.tap("İzle");                                   // the started stream of Bayern München - Borussia Dortmund
        app.tap("dialogDismissButton");                    // the mobile-data dialog's X: nothing plays, its row reads İzle
        assertTrue(app.screen(), app.screen().contains("#buttonLiveStream \"İzle\" [click] (1)") && !app.screen().contains("Durdur"));
        app.tap("İzle");                                   // and asks again
        app.tap("buttonPositive");                         // the phone is on mobile data: go on
        app.waitFor(1000);
        String gate = app.screen();                        // she has not allowed calls from customer service yet
        assertTrue(gate, gate.contains("#textViewStreamEventHome \"Bayern München\"") && gate.contains("#contactPermissionCheckLayout"));
        assertFalse(app.require("buttonFullScreen").isEnabled());
        app.tap("buttonCloseStream");                      // the player's X ends the stream: its row reads İzle again
        assertTrue(app.screen(), app.screen().contains("#buttonLiveStream \"İzle\" [click] (1)") && !app.screen().contains("Durdur"));
        app.tap("İzle");
        app.tap("buttonPositive");
        app.waitFor(1000);

        app.tap("switchCommunicationCampaignCR");
        app.tap("buttonUpdateSettings");
        app.waitFor(3500);                                 // the saved-settings notice shows and hides
        assertTrue(LoggedIn.get(backend.server, "contact-permissions").contains("\"campaignCallCenter\":true"));
        assertFalse(app.screen().contains("#contactPermissionCheckLayout"));

        app.tap("buttonFullScreen");
        app.waitFor(1000);
        assertTrue(app.current() instanceof VideoPlayerActivity);
        ExoPlayer player = ((VideoPlayerActivity) app.current()).exoPlayerHelper.getPlayer();
        assertTrue(player.getCurrentMediaItem().localConfiguration.uri.toString().startsWith("data:audio/wav;base64,UklGR")); // the stand-in's stream
        assertTrue(player.getPlayWhenReady());
        // the player got ready (then played the short tone through) and the app reported the stream's start
        assertTrue(FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).loggedEvents.contains("StartStream"));
    }

    @Test
    public void theStreamStopsWhenThePhoneLosesItsConnection() {
        AppDriver app = LoggedIn.as("10000000146", "Deneme123");
        app.launch();
        app.waitFor(2000);
        app.tap("textViewLiveStreams");
        app.waitFor(1000);
        app.tap("İzle");
        app.tap("buttonPositive");
        app.waitFor(1000);
        app.tap("switchCommunicationCampaignCR");
        app.tap("buttonUpdateSettings");
        app.waitFor(3500);
        app.tap("buttonCloseStream");                      // with every permission given, the stream plays at once
        app.tap("İzle");
        app.tap("buttonPositive");
        app.waitFor(1000);
        Player player = ((PlayerView) app.require("playerView")).getPlayer();
        assertTrue(player.getPlayWhenReady());

        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        Network wifi = ShadowNetwork.newInstance(1);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            if (callback instanceof ConnectionManager.NetworkCallback) {
                callback.onAvailable(wifi);                // the phone's only network comes and goes
                callback.onLost(wifi);
            }
        }
        app.waitFor(500);
        assertFalse(player.getPlayWhenReady());            // the stream stops
    }
}
