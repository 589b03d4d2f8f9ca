/*
 * Sends real campaign requests through ApiClient to a mock server to check 401 handling. An
 * expired token must lead to a PUT refresh and a retry that carries the new token; a refresh that
 * is also rejected must end in an HttpException and one UnAuthorized authorization error. The mock
 * server answers requests in the order its responses were queued, so each test queues them in the
 * order the calls are expected. Token keeps its access and refresh tokens in static fields, so
 * tearDown clears them to keep later tests from starting with these values.
 */
package com.ixrora.data.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.ixrora.data.cache.LocalStorage;
import com.ixrora.data.remote.api.ApiClient;
import com.ixrora.data.remote.api.internal.UserAgent;
import com.ixrora.data.remote.auth.AuthorizationError;
import com.ixrora.data.remote.auth.Token;
import com.ixrora.data.remote.auth.UserID;
import com.ixrora.data.repository.campaigns.CampaignsDataRepository;
import com.ixrora.data.repository.campaigns.remote.CampaignsRemote;
import com.ixrora.data.serialization.GsonProvider;
import com.ixrora.domain.usecase.campaigns.model.CampaignsResponse;
import com.ixrora.injection.module.RemoteModule_ProvideCampaignsServiceFactory;

import io.reactivex.observers.TestObserver;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.HttpException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A repository call whose access token has expired: the OAuth authenticator refreshes it and the call is retried. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TokenRefreshTest {

    private final MockWebServer server = new MockWebServer();
    private LocalStorage localStorage;
    private Token token;
    private CampaignsDataRepository repository;

    @Before
    public void setUp() throws Exception {
        server.start();
        System.setProperty("ixrora.backend", server.url("/").toString());
        localStorage = new LocalStorage(RuntimeEnvironment.getApplication());
        // The same number is stored in preferences and in UserID; the refresh body's username
        // below expects this value.
        localStorage.putPreference("user_id", "12345678901");
        token = new Token(localStorage);
        // The access token is saved through the instance, while the refresh token is a static
        // field written directly.
        token.saveAccessToken("expired-token");
        Token.refreshToken = "refresh-token";
        ApiClient apiClient = new ApiClient(new GsonProvider(), token, new UserAgent("device-1", "ANDROID", "15", "8.3.538"));
        UserID userID = new UserID();
        userID.setValue("12345678901");
        repository = new CampaignsDataRepository(new CampaignsRemote(
                new RemoteModule_ProvideCampaignsServiceFactory(() -> apiClient).get(), userID));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        System.clearProperty("ixrora.backend");
        Token.accessToken = null;
        Token.refreshToken = null;
    }

    @Test
    public void expiredTokenIsRefreshedAndTheCallRetried() throws Exception {
        // Three answers in order: 401 for the first call, the refresh answer with the new token,
        // then a campaign list with one entry for the retry.
        server.enqueue(new MockResponse().setResponseCode(401));
        server.enqueue(new MockResponse().setBody("{\"accessToken\":\"fresh-token\",\"accessTokenExpireDate\":\"2099-01-01T00:00:00.000\"}"));
        server.enqueue(new MockResponse().setBody("{\"campaigns\":[{\"id\":7}]}"));

        // The call blocks and returns only after the refresh and the retry, so the three requests
        // below are already recorded.
        CampaignsResponse response = repository.getCampaigns();

        assertEquals(1, response.getCampaigns().size());
        RecordedRequest first = server.takeRequest();
        assertEquals("/campaigns/active", first.getPath());
        // The first request carries the stored token in the X-Auth-Token header.
        assertEquals("expired-token", first.getHeader("X-Auth-Token"));
        RecordedRequest refresh = server.takeRequest();
        assertEquals("PUT", refresh.getMethod());
        assertEquals("/v2/oauth-manager/users/login/refresh", refresh.getPath());
        // The refresh body holds the refresh token and the username, in this field order.
        assertEquals("{\"token\":\"refresh-token\",\"username\":\"12345678901\"}", refresh.getBody().readUtf8());
        RecordedRequest retried = server.takeRequest();
        assertEquals("/campaigns/active", retried.getPath());
        assertEquals("fresh-token", retried.getHeader("X-Auth-Token"));
        // the new token is kept for the next start
        assertEquals("fresh-token", new Token(localStorage).getAccessToken());
    }

    @Test
    public void rejectedRefreshEndsTheSession() {
        // The test observer is subscribed before the call so the authorization error emitted
        // during it is captured.
        TestObserver<AuthorizationError> errors = token.getAuthorizationErrors().test();
        // The first 401 answers the campaign call and the second answers the refresh request.
        server.enqueue(new MockResponse().setResponseCode(401));
        server.enqueue(new MockResponse().setResponseCode(401));

        try {
            repository.getCampaigns();
            fail("the call went through");
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }

        errors.assertValueCount(1);
        assertTrue(errors.values().get(0) instanceof AuthorizationError.UnAuthorized);
        // Exactly two requests show that no retry follows a rejected refresh.
        assertEquals(2, server.getRequestCount());
    }
}
