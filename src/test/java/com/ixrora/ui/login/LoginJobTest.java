package com.ixrora.ui.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixrora.data.remote.auth.Token;
import com.ixrora.start.AppDriver;
import com.ixrora.start.BackendRule;
import com.ixrora.ui.main.MainActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** J03: log in from the main screen's toolbar with the TC identity number and password. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON) // the app is created after BackendRule points it at the stand-in
public class LoginJobTest {
    @Rule public BackendRule backend = new BackendRule();

    @Test
    public void wrongPasswordShowsTheErrorRightOneLogsIn() {
        AppDriver app = new AppDriver();
        app.launch();
        app.waitFor(2000);
        app.tap("buttonToolbarLogin");
        assertFalse(app.require("buttonSignIn").isEnabled());       // nothing typed yet
        app.type("editTextIdentity", "1000000014");                 // one digit short: the field says so
        app.type("editTextPassword", "yanlis1");
        assertTrue(app.screen(), app.screen().contains("#floatingHintText \"T.C. Kimlik Numaranız 11 haneli olmalıdır.\""));
        assertFalse(app.require("buttonSignIn").isEnabled());

        app.type("editTextIdentity", "10000000146");
        app.type("editTextPassword", "yanlis1");
        app.tap("buttonSignIn");
        app.waitFor(1500);
        assertTrue(app.screen(), app.screen().contains("T.C. Kimlik No veya şifre hatalı"));
        assertTrue(app.current() instanceof LoginActivity);
        assertTrue(Token.Companion.getAccessToken().isEmpty());

        app.tap("dialogDismissButton");                             // the alert's close X
        app.type("editTextPassword", "Deneme123");
        app.tap("buttonSignIn");
        app.waitFor(1500);
        assertTrue(app.current() instanceof MainActivity); // the login screen closed
        assertFalse(Token.Companion.getAccessToken().isEmpty());
        assertTrue(app.screen(), app.screen().contains("#textViewToolbarUsername \"Ayşe Yılmaz\""));
        assertTrue(app.screen(), app.screen().contains("\"250,00₺\""));
    }
}
