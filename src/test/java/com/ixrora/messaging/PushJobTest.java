/*
 * End-to-end Robolectric tests of push handling, against a backend served by BackendRule and an
 * app driven by AppDriver. A push Bundle is handed straight to a messaging service's
 * onMessageReceived, and the resulting notification is read from the shadow NotificationManager.
 * Its tap or button intent is then replayed to reach the app's screens or NotificationService. The
 * backend's recorded request list proves the unfollow call and the token register and invalidate
 * calls.
 */
package com.ixrora.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.firebase.messaging.RemoteMessage;
import com.ixrora.messaging.firebase.IxroraFirebaseMessagingService;
import com.ixrora.messaging.huawei.IxroraHuaweiMessagingService;
import com.ixrora.start.AppDriver;
import com.ixrora.start.BackendRule;
import java.util.List;
import java.util.function.Consumer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/** J27: a push message becomes a notification; tapping it opens the screen of its link through the splash. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON) // the app is created once the stand-in runs, so that it is pointed at it
public class PushJobTest {
    /**
     * The rule's server records each request, as method and path, in arrival order; the asserts
     * below search that list.
     */
    @Rule public BackendRule backend = new BackendRule();

    @Test
    public void aPushShowsANotificationWhoseTapOpensItsLink() {
        AppDriver app = new AppDriver();
        Bundle push = new Bundle();
        push.putString("title", "Derbi başlıyor");
        push.putString("body", "Kadıköy'de ilk düdük çaldı.");
        push.putString("sound", "g");
        push.putString("link", "https://www.sportsbook.example/kampanyalar");
        // The service is built and created directly, and the message is delivered by calling
        // onMessageReceived.
        IxroraFirebaseMessagingService service = Robolectric.buildService(IxroraFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(push));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        // Exactly one notification is shown, and its title comes from the push's "title" key.
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("Derbi başlıyor", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));

        // The saved intent is the one the notification's PendingIntent would fire on a tap.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        // The app is launched and given time before the tap intent is started. The waits are fixed
        // durations.
        app.launch();
        app.waitFor(3000);
        app.start(tap); // the person taps the notification
        app.waitFor(3000);
        String screen = app.screen();
        // The screen text is the failure message. The tap must end on the campaigns screen,
        // showing a campaign from the backend.
        assertTrue(screen, app.current() instanceof com.ixrora.ui.campaigns.CampaignsActivity && screen.contains("Derbi Kombine Bonusu"));
    }

    @Test
    public void aMatchPushsUnfollowButtonUnfollowsItsOwnEventAndCancelsOnlyItsNotification() throws Exception {
        AppDriver app = new AppDriver().logIn("10000000146", "Deneme123");   // she follows event 1003
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // on a Huawei phone HMS delivers the pushes to the app's Huawei service, on the others FCM to its Firebase service
        IxroraHuaweiMessagingService huawei = Robolectric.buildService(IxroraHuaweiMessagingService.class).create().get();
        IxroraFirebaseMessagingService firebase = Robolectric.buildService(IxroraFirebaseMessagingService.class).create().get();
        // Both delivery paths run the same checks in one loop, each wrapping the Bundle in its
        // platform's RemoteMessage.
        List<Consumer<Bundle>> phones = List.of(push -> huawei.onMessageReceived(new com.huawei.hms.push.RemoteMessage(push)),
                push -> firebase.onMessageReceived(new RemoteMessage(push)));
        for (Consumer<Bundle> deliver : phones) {
            deliver.accept(goal("Real Madrid 1-0 Barcelona", 1003));
            // A push of another match arrives after the first and must stay shown as a separate
            // notification.
            deliver.accept(goal("Galatasaray 1-0 Fenerbahçe", 1001));   // a later push, of another match
            Notification first = shown(manager, "Real Madrid 1-0 Barcelona");
            // The button title comes from "Takibi bırak" in the actions JSON, upper-cased with
            // Turkish rules, so the dotted i becomes İ.
            assertEquals("TAKİBİ BIRAK", String.valueOf(first.actions[0].title));

            // The request count is recorded first, so only requests caused by the button are
            // checked.
            int sent = backend.server.requests().size();
            first.actions[0].actionIntent.send(); // the person taps the first one's button; Android starts the service it names
            List<Intent> started = shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices();
            // The last started service is taken as the one the button's intent started.
            Intent delivered = started.get(started.size() - 1);
            assertEquals(NotificationService.class.getName(), delivered.getComponent().getClassName());
            // Robolectric records started services without running them, so the service is built
            // from the delivered intent and started here by hand.
            Robolectric.buildService(NotificationService.class, delivered).create().startCommand(0, 1);
            // Idling the main looper runs what the service posted before the notifications are
            // checked.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            // Only the tapped notification is cancelled; the later one of the other match remains.
            assertTrue("the tapped one goes, the later one stays", shown(manager, "Real Madrid 1-0 Barcelona") == null
                    && shown(manager, "Galatasaray 1-0 Fenerbahçe") != null);
            app.waitFor(1000);                          // FollowEvent unfollows through the bulletin's endpoint
            List<String> requests = backend.server.requests().subList(sent, backend.server.requests().size());
            // The DELETE carries the event id from the end of the button's url: 1003 is unfollowed
            // and 1001 is left alone.
            assertTrue(requests.toString(), requests.contains("DELETE v3/mobile/aggregator/subscriptions/1003")
                    && !requests.contains("DELETE v3/mobile/aggregator/subscriptions/1001"));
            // Clearing everything keeps the next loop's lookups by text from finding this loop's
            // notifications.
            manager.cancelAll();                        // the person clears the other one
        }
    }

    @Test
    public void thePushTokenIsRegisteredAfterLogInAndInvalidatedOnLogOut() {
        AppDriver app = new AppDriver().logIn("10000000146", "Deneme123");
        // Logging in must have sent the token registration POST.
        assertTrue(backend.server.requests().toString(), backend.server.requests().contains("POST user-settings/notifications"));
        app.tap("imageButtonToolbarAvatar");
        app.waitFor(600);
        // Log out is tapped by its text; after the wait, the invalidate POST must appear among the
        // requests.
        app.tap("Çıkış Yap");
        app.waitFor(1600);
        assertTrue(backend.server.requests().toString(), backend.server.requests().contains("POST user-settings/notifications/invalidate"));
    }

    // a goal push of a match, with the button that stops following it
    private static Bundle goal(String body, long eventId) {
        Bundle push = new Bundle();
        push.putString("title", "Gol!");
        push.putString("body", body);
        push.putString("sound", "g");
        // "actions" is a JSON array in a string. Its url ends with the event id, which the
        // unfollow request takes.
        push.putString("actions", "[{\"title\":\"Takibi bırak\",\"identifier\":\"unfollow\",\"url\":\"https://www.sportsbook.example/notification/unfollow/" + eventId + "\"}]");
        return push;
    }

    // the shown notification with that text, or null
    private static Notification shown(NotificationManager manager, String body) {
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            // Notifications are matched on the big-text extra, where the push body is expected to
            // appear.
            if (body.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT)))) return n;
        }
        return null;
    }
}
