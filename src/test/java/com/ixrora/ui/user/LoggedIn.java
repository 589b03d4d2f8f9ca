package com.ixrora.ui.user;

import com.ixrora.data.remote.auth.Token;
import com.ixrora.start.AppDriver;

import server.BackendServer;

/**
 * The account screens need a member: signs in as a user does (the app launched, its toolbar's login), on a phone
 * with Play services.
 */
public final class LoggedIn {
    private LoggedIn() {
    }

    /** The app with that member signed in (throws when the stand-in refuses the password). */
    public static AppDriver as(String username, String password) {
        AppDriver app = new AppDriver().logIn(username, password);
        if (Token.Companion.getAccessToken().isEmpty()) throw new IllegalStateException("login failed:\n" + app.screen());
        return app;
    }

    /** What the stand-in answers the logged-in member for that path (to read back what the app saved). */
    public static String get(BackendServer server, String path) {
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(server.baseUrl() + path).header("X-Auth-Token", Token.accessToken).build()).execute()) {
            return response.body().string();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
