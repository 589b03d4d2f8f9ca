package com.ixrora.ui.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;

import com.ixrora.IxroraApp;
import com.ixrora.data.cache.LocalStorage;
import com.ixrora.data.remote.api.ApiClient;
import com.ixrora.data.remote.api.internal.UserAgent;
import com.ixrora.data.remote.auth.Token;
import com.ixrora.data.repository.login.LoginDataRepository;
import com.ixrora.data.repository.login.remote.LoginRemote;
import com.ixrora.data.serialization.GsonProvider;
import com.ixrora.domain.rxcallback.ApiCallback;
import com.ixrora.domain.usecase.ApiError;
import com.ixrora.domain.usecase.login.GetLogin;
import com.ixrora.domain.usecase.login.model.LoginRequest;
import com.ixrora.domain.usecase.login.model.LoginResponse;
import com.ixrora.injection.module.RemoteModule_ProvideLoginServiceFactory;
import com.ixrora.start.AppDriver;

import io.reactivex.schedulers.Schedulers;
import org.robolectric.RuntimeEnvironment;
import server.BackendServer;

/**
 * The account screens need a member: logs in through the app's login use case against the stand-in and keeps the
 * answer in the app's SessionManager, as the login screen does on success (on a phone with Play services).
 */
public final class LoggedIn {
    private LoggedIn() {
    }

    public static AppDriver as(String username, String password) {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        shadowOf(app.getPackageManager()).installPackage(gms);
        AppDriver.createProviders(app);
        ApiClient apiClient = new ApiClient(new GsonProvider(), new Token(new LocalStorage(app)),
                new UserAgent("device-1", "ANDROID", "15", "8.3.538"));
        GetLogin getLogin = new GetLogin(new LoginDataRepository(new LoginRemote(
                new RemoteModule_ProvideLoginServiceFactory(() -> apiClient).get())), Schedulers::trampoline);
        Object[] result = new Object[1];
        getLogin.execute(new ApiCallback<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse response) {
                result[0] = response;
            }

            @Override
            public void onError(ApiError apiError) {
                result[0] = apiError;
            }
        }, new LoginRequest(username, password, "android.app.example", null));
        // GetLogin subscribes on io: wait for its answer
        for (int i = 0; i < 200 && result[0] == null; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        if (!(result[0] instanceof LoginResponse)) throw new IllegalStateException("login failed: " + result[0]);
        ((IxroraApp) app).getSessionManager().saveLoginResponse((LoginResponse) result[0]);
        return new AppDriver();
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
