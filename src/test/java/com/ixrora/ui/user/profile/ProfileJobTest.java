/*
 * Drives the profile screens as a signed-in member through AppDriver and proves each edit stuck,
 * either by reading the backend with LoggedIn.get or by opening the form again. Both tests sign in
 * as the same member on one server that lasts for the whole class, so an edit made in one test is
 * still there in the other. Neither test changes a field the other one asserts, so they pass in
 * either order.
 */
package com.ixrora.ui.user.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.android.material.textfield.TextInputLayout;
import com.ixrora.start.AppDriver;
import com.ixrora.start.BackendRule;
import com.ixrora.ui.user.LoggedIn;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest {
    @ClassRule public static BackendRule backend = new BackendRule();

    @Test
    public void personalInfoShowsTheMemberAndKeepsTheNewTeam() {
        AppDriver app = LoggedIn.as("10000000146", "Deneme123");
        // the drawer's Personal info (Navigator.createProfileNavigation)
        app.start(new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class));
        app.tap("Kişisel Bilgiler");
        app.waitFor(1000);
        String screen = app.screen();
        // The screen text holds lines of the form #id "text", so these checks fail if either the
        // view id or the exact displayed string changes.
        assertTrue(screen, screen.contains("#editTextName \"Ayşe\""));
        assertTrue(screen, screen.contains("#editTextSurname \"Yılmaz\""));
        assertTrue(screen, screen.contains("#editTextFavouriteTeam \"Galatasaray\""));

        app.tap("editTextFavouriteTeam");
        app.tap("Trabzonspor");
        app.tap("textViewOkay");
        app.tap("editTextOccupation");                              // the occupation picker
        app.tap("Öğretmen");                                        // picked, the picker closes half a second later
        // The 600 ms wait outlasts the half-second closing delay noted above, so the screen is
        // read after the picker has closed and no longer covers the field.
        app.waitFor(600);
        assertTrue(app.screen(), app.screen().contains("#editTextOccupation \"Öğretmen\""));
        app.tap("buttonSubmit");
        app.waitFor(1000);
        // the save is confirmed by the success pop-up, and the stand-in now answers the new team and occupation
        assertTrue(app.screen(), app.screen().contains("#buttonPositive") && app.screen().contains("Yaptığın değişiklikler hesabına kaydedildi."));
        String info = LoggedIn.get(backend.server, "users/informations");
        // The check matches raw JSON substrings, so a space after a colon or a different number
        // format in the server's output would fail it even when the values are right.
        assertTrue(info, info.contains("\"supportedTeamId\":4") && info.contains("\"occupation\":\"Öğretmen\""));
        app.tap("buttonPositive");                                  // Tamam closes it
        // The missing button shows the pop-up has closed before a new ProfileActivity is started.
        assertFalse(app.screen(), app.screen().contains("#buttonPositive"));

        // A new ProfileActivity shows its menu again, from which the gift form is opened.
        app.start(new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class));
        app.tap("Hediye Bilgileri");                                // none given yet
        app.waitFor(1000);
        assertTrue(app.screen(), app.screen().contains("#editTextSize \"Lütfen seçiniz\""));
        // getHint returns a CharSequence that may be null, and String.valueOf turns null into
        // "null", so a missing hint fails the assert with a message instead of throwing.
        assertEquals("Beden", String.valueOf(((TextInputLayout) app.require("customSpinnerSize")).getHint()));   // each picker names what it picks
        app.tap("editTextFavouriteTeam");
        app.tap("Trabzonspor");
        app.tap("textViewOkay");
        app.tap("editTextSize");
        app.tap("L");
        app.tap("textViewOkay");
        app.tap("editTextGender");
        app.tap("Kadın");
        app.tap("textViewOkay");
        app.type("editTextAddress", "Moda Cad. 5 Kadıköy");
        app.tap("Kaydet");
        app.waitFor(1000);
        assertTrue(app.screen(), app.screen().contains("Yaptığın değişiklikler hesabına kaydedildi."));
        app.start(new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class));
        app.tap("Hediye Bilgileri");                                // reopened: the kept gift info
        app.waitFor(1000);
        String gift = app.screen();
        // The form comes from a new activity, so these values come from what was saved and not
        // from the fields filled in earlier.
        assertTrue(gift, gift.contains("#editTextFavouriteTeam \"Trabzonspor\"") && gift.contains("#editTextSize \"L\"")
                && gift.contains("#editTextGender \"Kadın\"") && gift.contains("#editTextAddress \"Moda Cad. 5 Kadıköy\""));
    }

    @Test
    public void aNewNicknameAndANewPhoneNumberShowWhenReopened() {
        AppDriver app = LoggedIn.as("10000000146", "Deneme123");   // her Tribune name, ayse34
        app.start(new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class));
        app.tap("buttonTribunUserNameForm");
        app.waitFor(1000);
        app.type("editTextTribuneUsername", "ayse35");
        app.tap("buttonSubmit");                                    // PUT users/informations
        app.waitFor(1000);
        app.tap("buttonPositive");
        app.tap("buttonTribunUserNameForm");
        app.waitFor(1000);
        // Opening the Tribune form again after the pop-up shows the saved nickname, not just the
        // one typed before.
        assertTrue(app.screen(), app.screen().contains("#editTextTribuneUsername \"ayse35\""));

        app.back();
        app.tap("buttonGsmForm");
        app.waitFor(1000);
        app.type("editTextPhoneNumber", "5467778899");
        app.tap("buttonSubmit");                                    // the masked field gives the number: the SMS code step
        app.waitFor(1000);
        String code = "123456";
        for (int i = 0; i < 6; i++) app.type("otpChar" + (i + 1), code.substring(i, i + 1));
        app.tap("buttonVerifyOtp");
        app.waitFor(1000);
        assertTrue(app.screen(), app.screen().contains("Telefon numaranız güncellendi."));
        app.tap("buttonPositive");                                  // back to the profile menu
        app.tap("buttonGsmForm");
        app.waitFor(1000);
        // The ten digits typed come back through the field's mask as (546) 777 88 99, so this
        // check depends on that display format as well as on the save.
        assertTrue(app.screen(), app.screen().contains("#editTextPhoneNumber \"(546) 777 88 99\""));
    }
}
