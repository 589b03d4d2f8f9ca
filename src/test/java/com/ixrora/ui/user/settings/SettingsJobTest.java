/*
 * Checks the settings screens of a signed-in member: contact permissions, password change,
 * notifications and personalisation. Each change is confirmed by reading the backend through
 * LoggedIn.get or by opening the screen again. One server serves the whole class, so whatever a
 * test saves stays for the other tests. The password test signs in as a second member, so the
 * Deneme123 login that the other two tests use still works in any order.
 */
package com.ixrora.ui.user.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CompoundButton;

import com.ixrora.start.AppDriver;
import com.ixrora.start.BackendRule;
import com.ixrora.ui.splash.StartJobTest;
import com.ixrora.ui.user.LoggedIn;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {
    @ClassRule public static BackendRule backend = new BackendRule();

    @Test
    public void contactPermissionsShowTheSavedOnesAndSendTheChangedOne() {
        AppDriver app = LoggedIn.as("10000000146", "Deneme123");
        // the drawer's Settings (Navigator.createSettingsNavigation opens the contact permissions)
        app.start(new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class).putExtra("page", "iletisim-izinleri"));
        app.waitFor(1000);
        assertTrue(checked(app, "switchCommunicationCampaignSms"));
        assertFalse(checked(app, "switchCommunicationWonSms"));
        // The update button starts disabled and turns on only once a switch has changed, which the
        // next assertion confirms after a single tap.
        assertFalse(app.require("buttonUpdateSettings").isEnabled());

        app.tap("switchCommunicationWonSms");
        assertTrue(app.require("buttonUpdateSettings").isEnabled());
        app.tap("buttonUpdateSettings");
        app.waitFor(1000);
        // The permission is read back from the backend as JSON, which shows the request was sent
        // and not just that the switch moved on screen.
        assertTrue(LoggedIn.get(backend.server, "contact-permissions").contains("\"wonInformationSms\":true"));
    }

    @Test
    public void changePasswordRefusesAWrongCurrentOneAndTakesTheRightOne() throws Exception {
        AppDriver app = LoggedIn.as("10000000214", "Sifre4567");   // the other member: the class shares one stand-in
        app.start(new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class));
        app.tap("buttonSettingsChangePassword");
        assertFalse(app.require("buttonChangePassword").isEnabled());   // the empty form can't be sent
        app.type("editTextOldPassword", "Yanlis999");
        app.type("editTextNewPassword", "Yeni4826");
        app.type("editTextRepeatPassword", "Yeni4826");
        app.tap("buttonChangePassword");
        app.waitFor(1000);
        // Only the old password is typed again below, so the test relies on the new and repeated
        // fields keeping their values after the alert is closed.
        assertTrue(app.screen().contains("#textViewMessage \"Mevcut şifrenizi hatalı girdiniz.\""));

        app.tap("dialogDismissButton");                             // the alert's close X
        app.type("editTextOldPassword", "Sifre4567");
        app.tap("buttonChangePassword");
        app.waitFor(1000);
        StartJobTest.storeTokenOf(backend.server, "10000000214", "Yeni4826");   // the stand-in now takes the new password (throws otherwise)
    }

    @Test
    public void notificationAndPersonalisationChangesShowWhenReopened() {
        AppDriver app = LoggedIn.as("10000000146", "Deneme123");
        app.start(new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class));
        app.tap("buttonSettingsNotification");
        app.waitFor(1000);
        assertTrue(checked(app, "switchNotificationButton 2"));    // Maç Sonucu
        app.tap("switchNotificationButton 2");
        app.tap("buttonUpdateSettings");                            // PUT user-settings/notifications/v2, then back
        app.waitFor(1000);
        app.tap("buttonSettingsNotification");
        app.waitFor(1000);
        // The switch is off when the screen opens again, and that only holds if the update was
        // saved before the screen went back.
        assertFalse(checked(app, "switchNotificationButton 2"));

        app.back();
        app.tap("buttonSettingsPersonalization");
        assertTrue(checked(app, "switchCommunicationPersonalization"));
        app.tap("switchCommunicationPersonalization");
        app.tap("buttonUpdateSettings");
        app.waitFor(1000);
        // Personalisation is confirmed on the backend as the exact substring
        // "isAcceptedPersonalizationPolicy":false, not by opening the screen again.
        assertTrue(LoggedIn.get(backend.server, "user-settings").contains("\"isAcceptedPersonalizationPolicy\":false"));
    }

    /**
     * The view is cast to CompoundButton, so this works for switches and checkboxes but throws
     * ClassCastException for any other kind of view.
     */
    private static boolean checked(AppDriver app, String id) {
        return ((CompoundButton) app.require(id)).isChecked();
    }
}
