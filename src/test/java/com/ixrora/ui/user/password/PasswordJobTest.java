package com.ixrora.ui.user.password;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.ixrora.start.AppDriver;
import com.ixrora.start.BackendRule;
import com.ixrora.ui.login.LoginActivity;
import com.ixrora.ui.main.MainActivity;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** J05: a member who forgot the password renews it from the login screen with a code sent by SMS. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON) // the app is created after BackendRule points it at the stand-in
public class PasswordJobTest {
    @Rule public BackendRule backend = new BackendRule();

    @Test
    public void forgottenPasswordIsRenewedWithTheSmsCode() {
        AppDriver app = new AppDriver();
        app.launch();
        app.waitFor(2000);
        app.tap("buttonToolbarLogin");
        app.tap("textViewForgetPassword");
        assertFalse(app.require("buttonResetPassword").isEnabled()); // the empty form can't be sent
        app.type("editTextIdentity", "10000000146");
        app.tap("birthDateClickView");                              // its month wheel names the months in Turkish
        assertTrue(app.screen(), app.screen().contains("\"" + new SimpleDateFormat("MMMM", new Locale("tr")).format(new Date()) + "\""));
        app.tap("textViewOkay");                                    // the picker's own date: not hers
        app.type("editTextCaptcha", "X7K2Q");
        app.tap("buttonResetPassword");
        app.waitFor(500);
        assertTrue(app.screen(), app.screen().contains("doğum tarihin eşleşmiyor"));
        app.tap("Tamam");

        pickBirthDate(app, "12", "3", "1990");                      // hers, 12.04.1990
        app.type("editTextCaptcha", "X7K2Q");
        app.tap("buttonResetPassword");
        app.waitFor(500);
        assertTrue(app.screen(), app.screen().contains("532*****67 numaralı telefonuma SMS ile gönder"));

        app.tap("checkBoxSms"); // SMS, not e-mail: the code screen follows
        app.tap("buttonPositive");
        app.waitFor(500);
        assertFalse(app.screen(), app.screen().contains("Kodu tekrar gönder")); // offered once the countdown ends
        String code = "654321";
        for (int i = 0; i < 6; i++) app.type("otpChar" + (i + 1), code.substring(i, i + 1));
        app.tap("buttonVerifyOtp");
        app.waitFor(500);
        assertFalse(app.require("buttonResetPassword").isEnabled());   // empty passwords can't be sent
        app.type("editTextNewPassword", "Lale202");                 // 7 characters: the rule asks for 8
        app.type("editTextRepeatPassword", "Lale202");
        assertTrue(app.screen(), app.screen().contains("\"Şifreniz en az 8 karakter olmalıdır.\"") && !app.require("buttonResetPassword").isEnabled());
        app.type("editTextNewPassword", "YeniSifre2026");
        app.type("editTextRepeatPassword", "YeniSifre2026");
        app.tap("buttonResetPassword");
        app.waitFor(500);
        assertTrue(app.screen(), app.screen().contains("Şifreniz başarıyla değiştirildi."));

        app.tap("buttonPositive");
        assertTrue(app.current().getClass().getName(), app.current() instanceof LoginActivity);

        app.back();
        app.logIn("10000000146", "YeniSifre2026");                // the new password logs in
        assertTrue(app.screen(), app.screen().contains("#textViewToolbarUsername \"Ayşe Yılmaz\""));
    }

    @Test
    public void theEmailBranchSendsTheLinkToTheMembersOwnAddressAndItsNoteClosesWithItsX() {
        AppDriver app = new AppDriver();
        app.launch();
        app.waitFor(2000);
        app.tap("buttonToolbarLogin");
        app.tap("Şifremi Unuttum");
        app.type("editTextIdentity", "10000000450");
        pickBirthDate(app, "17", "6", "1994");                      // hers, 17.07.1994
        app.type("editTextCaptcha", "X7K2Q");
        app.tap("Gönder");
        app.waitFor(500);
        assertTrue(app.screen(), app.screen().contains("535*****43 numaralı telefonuma SMS ile gönder"));   // her own contacts
        app.tap("checkBoxEmail");
        app.tap("buttonPositive");
        app.waitFor(500);
        assertTrue(app.screen(), app.screen().contains("Şifre yenileme bağlantısı el***@example.com adresine gönderildi."));
        app.tap("dialogDismissButton");                             // the note has no button: its X closes it
        app.waitFor(500);
        assertTrue(app.current().getClass().getName(), app.current() instanceof MainActivity);
        assertFalse(app.screen(), app.screen().contains("Şifre yenileme bağlantısı"));
    }

    @Test
    public void aBirthDatePickedLastEnablesTheResetButtonOnBothForms() {
        AppDriver app = new AppDriver();
        app.launch();
        app.waitFor(2000);
        app.tap("buttonToolbarLogin");
        app.tap("textViewForgetPassword");
        app.type("editTextIdentity", "10000000146");
        app.type("editTextCaptcha", "X7K2Q");
        turnBirthDate(app, "12", "3", "1990");                      // the last field: the form is complete now
        app.back();                                                 // the picker closed without Tamam keeps the date
        assertTrue(app.screen(), app.require("buttonResetPassword").isEnabled());

        // the e-mailed reset link, /sifre-yenile/{code}/1
        app.start(new Intent(RuntimeEnvironment.getApplication(), PasswordActivity.class).putExtra("passwordStep", 1).putExtra("code", "123456"));
        app.waitFor(500);
        app.type("editTextIdentity", "10000000146");
        app.type("editTextNewPassword", "YeniSifre2026");
        app.type("editTextRepeatPassword", "YeniSifre2026");
        turnBirthDate(app, "12", "3", "1990");
        app.back();
        assertTrue(app.screen(), app.require("buttonResetPassword").isEnabled());
    }

    /** Turns the birth-date picker's wheels to a date and takes it. */
    private static void pickBirthDate(AppDriver app, String day, String month, String year) {
        turnBirthDate(app, day, month, year);
        app.tap("textViewOkay");
    }

    /** Opens the birth-date picker and turns its wheels to a date (the month wheel counts from 0). */
    private static void turnBirthDate(AppDriver app, String day, String month, String year) {
        app.tap("birthDateClickView");
        app.type("numberpicker_input 3", year);
        app.type("numberpicker_input 2", month);
        app.type("numberpicker_input", day);
    }
}
