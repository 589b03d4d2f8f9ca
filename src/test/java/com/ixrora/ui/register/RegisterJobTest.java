package com.ixrora.ui.register;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixrora.data.remote.auth.Token;
import com.ixrora.start.AppDriver;
import com.ixrora.start.BackendRule;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** J04: a new member signs up from the main screen's toolbar, confirms the SMS code and is logged in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON) // the app is created after BackendRule points it at the stand-in
public class RegisterJobTest {
    @Rule public BackendRule backend = new BackendRule();

    @Test
    public void newMemberFillsTheFormConfirmsTheSmsCodeAndIsLoggedIn() {
        AppDriver app = new AppDriver();
        app.launch();
        app.waitFor(2000);
        app.tap("buttonToolbarSignUp");
        app.type("editTextTckn", "10000000078");
        app.type("editTextName", "Zeynep");
        app.type("editTextSurname", "Demir");
        app.tap("editTextBirthDate");
        app.tap("textViewOkay"); // the picker's date: 19 years ago today
        app.tap("editTextOccupation");
        app.tap("Mühendis");
        app.waitFor(600);                                           // the picker closes shortly after the pick
        app.type("editTextPhoneNumber", "5551234567");
        app.type("editTextEmail", "zeynep.demir@example");        // no top-level domain: the field says so once she moves on
        app.type("editTextPassword", "Guvenli2024");
        assertTrue(app.screen(), app.screen().contains("#floatingHintText \"Girdiğin e-posta adresi hatalı\""));
        app.type("editTextEmail", "zeynep.demir@example.com");
        app.type("editTextPassword", "Guvenli2024");
        app.tap("Aydınlatma Metni");                               // the KVKK line's link: the KVKK text, closed with its X
        app.waitFor(500);
        assertTrue(app.screen(), app.screen().contains("#titleTextView \"KVKK Aydınlatma Metni\""));
        app.tap("dialogDismissButton");
        app.tap("switchConfirmUserAgreement");
        app.tap("switchConfirmKvkkAgreement");
        app.tap("buttonRegister");                                 // the e-mail is a member's already: the platform refuses it
        app.waitFor(500);
        assertTrue(app.screen(), app.screen().contains("#textViewMessage \"E-posta adresin sistemimizde kayıtlı.\""));
        app.tap("buttonPositive");
        app.type("editTextEmail", "zeynep.d@example.com");
        app.tap("buttonRegister");
        app.waitFor(500);
        assertTrue(app.screen(), app.screen().contains("#otpChar6"));
        assertTrue(Token.Companion.getAccessToken().isEmpty());

        String code = "123456";
        for (int i = 0; i < 6; i++) app.type("otpChar" + (i + 1), code.substring(i, i + 1));
        app.waitFor(1000);
        assertTrue(app.screen(), app.screen().contains("Aramıza hoş geldin!"));
        assertFalse(Token.Companion.getAccessToken().isEmpty()); // registered, then logged in with the new TC number
        app.tap("buttonNegative");                                 // to the main page
        app.waitFor(1000);
        assertTrue(app.screen(), app.screen().contains("#textViewToolbarUsername \"Zeynep Demir\""));
        app.tap("imageButtonToolbarAvatar");                       // her personal info keeps the occupation she picked
        app.waitFor(600);
        app.tap("Kişisel Bilgilerim");
        app.tap("Kişisel Bilgiler");
        app.waitFor(1000);
        assertTrue(app.screen(), app.screen().contains("#editTextOccupation \"Mühendis\""));
    }

    @Test
    public void theBirthDateWheelsStopAtEighteenYearsAgo() {
        AppDriver app = new AppDriver();
        app.launch();
        app.waitFor(2000);
        app.tap("buttonToolbarSignUp");
        Calendar latest = Calendar.getInstance();                   // the latest birth date the form takes: 18 years and a day ago
        latest.add(Calendar.YEAR, -18);
        latest.add(Calendar.DATE, -1);
        app.tap("editTextBirthDate");
        app.type("numberpicker_input 3", String.valueOf(latest.get(Calendar.YEAR)));
        app.type("numberpicker_input 2", "11");                     // December of that year: not 18 yet
        app.type("numberpicker_input", "31");
        app.tap("textViewOkay");
        assertTrue(app.screen(), app.screen().contains("#editTextBirthDate \"" + new SimpleDateFormat("dd / MM / yyyy", Locale.US).format(latest.getTime()) + "\""));
    }
}
