/*
 * Starts a local backend server, stores its address in the ixrora.backend system property, and
 * builds the GetLogin use case by hand from ApiClient, the login service factory, LoginRemote and
 * LoginDataRepository. RxJava's io scheduler and the use case's own scheduler are both trampoline,
 * so execute runs the request and its callback on the test thread before it returns. The test logs
 * in first with a wrong password, expecting an ApiError with code 4001 and the server's message,
 * and then with the right one, expecting a token and a refresh token.
 */
package com.ixrora.data.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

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

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Logging in through the app's login use case against the backend stand-in, on its own port. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackendLoginTest {

    private BackendServer backend;
    private GetLogin getLogin;

    @Before
    public void setUp() throws Exception {
        // Started for each test and stopped in tearDown, so each test gets its own server.
        backend = BackendServer.start(BackendServer.defaultDataDir());
        System.setProperty("ixrora.backend", backend.baseUrl());
        // Trampoline runs io work on the calling thread, so the request completes inside execute.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        ApiClient apiClient = new ApiClient(new GsonProvider(), new Token(new LocalStorage(RuntimeEnvironment.getApplication())),
                new UserAgent("device-1", "ANDROID", "15", "8.3.538"));
        getLogin = new GetLogin(new LoginDataRepository(new LoginRemote(
                new RemoteModule_ProvideLoginServiceFactory(() -> apiClient).get())), Schedulers::trampoline);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
        // Cleared and reset so no later test inherits this server address or the synchronous
        // schedulers.
        System.clearProperty("ixrora.backend");
        RxJavaPlugins.reset();
    }

    private Object login(String username, String password) {
        // A one-element array lets the anonymous callback hand back a result; it is filled before
        // execute returns only because every scheduler here is synchronous, otherwise this method
        // would return null.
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
        return result[0];
    }

    @Test
    public void wrongPasswordGetsTheErrorMessageAndTheRightOneLogsIn() {
        Object wrong = login("10000000146", "yanlis");
        assertTrue(wrong instanceof ApiError);
        // A wrong password must arrive through onError as an ApiError with code 4001 and the
        // server's message, not as an exception.
        assertEquals(4001, ((ApiError) wrong).getCode());
        assertEquals("T.C. Kimlik No veya şifre hatalı. Lütfen bilgilerinizi kontrol edip tekrar deneyiniz.",
                ((ApiError) wrong).getMessage());

        Object right = login("10000000146", "Deneme123");
        // The right password gets a LoginResponse carrying both a token and a refresh token.
        assertTrue(right instanceof LoginResponse);
        assertNotNull(((LoginResponse) right).getToken());
        assertNotNull(((LoginResponse) right).getRefreshToken());
    }
}
