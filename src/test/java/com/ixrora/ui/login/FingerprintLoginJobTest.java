/*
 * Checks fingerprint login end to end on a Robolectric phone, driving the app through AppDriver
 * with BackendRule's server answering its calls. Each test first calls enrolledFingerprint, which
 * reports a sensor with one enrolled finger and returns the shadow that later decides each
 * authentication's outcome. The first test turns Touch ID on from the settings, signs out, then
 * starts a new driver whose successful scan lands on the main screen with a token. The second
 * accepts fingerprint at the login's offer, signs out, and checks that a failed scan leaves the
 * member on LoginActivity with no token.
 */
package com.ixrora.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricManager;
import android.hardware.fingerprint.FingerprintManager;
import android.widget.CompoundButton;

import com.ixrora.data.remote.auth.Token;
import com.ixrora.start.AppDriver;
import com.ixrora.start.BackendRule;
import com.ixrora.ui.main.MainActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowFingerprintManager;

/** J03/J25: Touch ID turned on in the settings; at the next start the login takes the member's fingerprint. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON) // the app is created after BackendRule points it at the stand-in
public class FingerprintLoginJobTest {
    /**
     * A method-level rule, so each test gets its own BackendRule.
     */
    @Rule public BackendRule backend = new BackendRule();

    @Test
    public void touchIdTurnedOnInTheSettingsLogsInWithTheFingerprintAtTheNextStart() {
        // The shadow is kept so that later steps, not a real finger, decide whether each scan
        // matches.
        ShadowFingerprintManager fingerprint = enrolledFingerprint();
        AppDriver app = new AppDriver().logIn("10000000146", "Deneme123");
        app.tap("textViewDoNotUseFingerPrint");             // not at the login's offer: later, in the settings
        app.tap("imageButtonToolbarAvatar");
        app.waitFor(600);
        app.tap("Ayarlar");
        app.waitFor(600);                                   // the drawer closes, then opens the settings
        app.tap("buttonSettingsTouchID");
        CompoundButton touchId = (CompoundButton) app.require("switchTouchIdEnable");
        assertTrue(touchId.isEnabled() && !touchId.isChecked());
        app.tap("switchTouchIdEnable");
        // Answers the scan that turning the switch on asks for; the success dialog is checked
        // next.
        fingerprint.authenticationSucceeds();
        app.waitFor(300);
        assertTrue(app.screen(), app.screen().contains("\"Doğrulama Başarılı\""));
        app.tap("buttonPositive");
        app.back();                                         // the settings menu
        app.back();                                         // the main screen
        // Signing out here makes the next start open signed out, with only the fingerprint to log
        // in.
        logOut(app);

        // Robolectric keeps the application for the whole test method, so this driver sees the
        // same enrolled finger and the Touch ID setting saved above.
        AppDriver next = new AppDriver();                   // the next start: signed out, the toolbar's login
        next.launch();
        next.waitFor(2000);
        next.tap("buttonToolbarLogin");
        assertTrue(next.current() instanceof LoginActivity);
        fingerprint.authenticationSucceeds();              // the login screen listens: a matching finger
        next.waitFor(1500);
        assertTrue(next.current() instanceof MainActivity);
        // A non-empty access token shows the fingerprint login reached the server, not only the
        // screen change.
        assertFalse(Token.Companion.getAccessToken().isEmpty());
        assertTrue(next.screen(), next.screen().contains("#textViewToolbarUsername \"Ayşe Yılmaz\""));
    }

    @Test
    public void aFingerprintThatDoesNotMatchLeavesTheMemberSignedOut() {
        ShadowFingerprintManager fingerprint = enrolledFingerprint();
        AppDriver app = new AppDriver().logIn("10000000146", "Deneme123");
        app.tap("buttonUseFingerPrint");                    // yes at the login's offer
        logOut(app);
        app.tap("buttonToolbarLogin");
        // Simulates a finger that does not match the enrolled one.
        fingerprint.authenticationFails();
        app.waitFor(500);
        String screen = app.screen();
        assertTrue(screen, screen.contains("\"Parmak izi ile giriş tanımlanamadı.\""));
        assertTrue(app.current() instanceof LoginActivity);
        // The token stays an empty string: the failed scan sent no login.
        assertEquals("", Token.Companion.getAccessToken());
        // The default preferences file name is the package name plus "_preferences"; after the
        // failed scan it must hold no fingerprint_encrypted_data_key.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences(
                RuntimeEnvironment.getApplication().getPackageName() + "_preferences", 0).contains("fingerprint_encrypted_data_key"));
    }

    /** A phone with a fingerprint sensor and one enrolled finger (what the device reports to the app). */
    private static ShadowFingerprintManager enrolledFingerprint() {
        Application app = RuntimeEnvironment.getApplication();
        // Declares the fingerprint feature so the package manager reports a sensor.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager fingerprint = Shadow.extract(app.getSystemService(FingerprintManager.class));
        fingerprint.setIsHardwareDetected(true);
        fingerprint.setDefaultFingerprints(1);
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        return fingerprint;
    }

    /**
     * Opens the drawer, waits 600 ms for it to slide in, taps Çıkış Yap and waits 1600 ms for the
     * sign-out to finish.
     */
    private static void logOut(AppDriver app) {
        app.tap("imageButtonToolbarAvatar");
        app.waitFor(600);
        app.tap("Çıkış Yap");
        app.waitFor(1600);
    }
}
