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
import com.ixrora.start.AppDriver;
import com.ixrora.start.BackendRule;
import java.util.List;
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
    @Rule public BackendRule backend = new BackendRule();

    @Test
    public void aPushShowsANotificationWhoseTapOpensItsLink() {
        AppDriver app = new AppDriver();
        Bundle push = new Bundle();
        push.putString("title", "Derbi başlıyor");
        push.putString("body", "Kadıköy'de ilk düdük çaldı.");
        push.putString("sound", "g");
        push.putString("link", "https://www.sportsbook.example/kampanyalar");
        IxroraFirebaseMessagingService service = Robolectric.buildService(IxroraFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(push));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("Derbi başlıyor", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));

        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        app.launch();
        app.waitFor(3000);
        app.start(tap); // the person taps the notification
        app.waitFor(3000);
        String screen = app.screen();
        assertTrue(screen, app.current() instanceof com.ixrora.ui.campaigns.CampaignsActivity && screen.contains("Derbi Kombine Bonusu"));
    }
}
