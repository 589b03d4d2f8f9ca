package com.ixrora.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import com.ixrora.data.remote.auth.Token;
import com.ixrora.start.AppDriver;
import com.ixrora.start.BackendRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** J03: log in with the TC identity number and password on the screen that Navigator.createLoginNavigation opens. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON) // the app is created after BackendRule points it at the stand-in
public class LoginJobTest {
    @Rule public BackendRule backend = new BackendRule();

    @Test
    public void wrongPasswordShowsTheErrorRightOneLogsInAndCloses() {
        AppDriver app = new AppDriver().at(41.01, 28.97, "TR");
        Application context = RuntimeEnvironment.getApplication();
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        shadowOf(context.getPackageManager()).installPackage(gms);
        AppDriver.createProviders(context);
        Activity login = app.start(LoginActivity.createIntent(context, null, null, true));

        app.type("editTextIdentity", "10000000146");
        app.type("editTextPassword", "yanlis1");
        app.tap("buttonSignIn");
        app.waitFor(1000);
        assertTrue(app.screen(), app.screen().contains("T.C. Kimlik No veya şifre hatalı"));
        assertTrue(Token.Companion.getAccessToken().isEmpty());
        assertFalse(login.isFinishing());

        app.back();
        app.type("editTextPassword", "Deneme123");
        app.tap("buttonSignIn");
        app.waitFor(1000);
        assertFalse(Token.Companion.getAccessToken().isEmpty());
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }
}
