/*
 * Runs the campaigns use case against a local mock HTTP server and checks which ApiError subtype
 * reaches its callback. setUp points the backend property at the server, makes the io scheduler
 * run work at once on the test thread, and builds the chain from ApiClient through the campaigns
 * service and repository to the use case. errorFor queues one server answer, executes the use case
 * and returns whatever onError stored. Each answer is consumed by exactly one request, in the
 * order it was queued.
 */
package com.ixrora.data.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ixrora.data.cache.LocalStorage;
import com.ixrora.data.remote.api.ApiClient;
import com.ixrora.data.remote.api.internal.UserAgent;
import com.ixrora.data.remote.auth.Token;
import com.ixrora.data.remote.auth.UserID;
import com.ixrora.data.repository.campaigns.CampaignsDataRepository;
import com.ixrora.data.repository.campaigns.remote.CampaignsRemote;
import com.ixrora.data.serialization.GsonProvider;
import com.ixrora.domain.rxcallback.ApiCallback;
import com.ixrora.domain.usecase.ApiError;
import com.ixrora.domain.usecase.campaigns.GetCampaigns;
import com.ixrora.domain.usecase.campaigns.model.CampaignsResponse;
import com.ixrora.injection.module.RemoteModule_ProvideCampaignsServiceFactory;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** What a use case hands its callback when the backend answers with an HTTP error or with a failed status. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ErrorMappingTest {

    /**
     * JUnit creates a new test instance for each test method, so each test gets its own server.
     */
    private final MockWebServer server = new MockWebServer();
    private GetCampaigns getCampaigns;

    @Before
    public void setUp() throws Exception {
        server.start();
        // Set before any client is constructed, so everything built in setUp points at this
        // server's base URL, which ends in a slash.
        System.setProperty("ixrora.backend", server.url("/").toString());
        // With trampoline the whole chain runs before execute returns; without it errorFor would
        // read the array before onError had run and return null.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        ApiClient apiClient = new ApiClient(new GsonProvider(), new Token(new LocalStorage(RuntimeEnvironment.getApplication())),
                new UserAgent("device-1", "ANDROID", "15", "8.3.538"));
        CampaignsDataRepository repository = new CampaignsDataRepository(new CampaignsRemote(
                new RemoteModule_ProvideCampaignsServiceFactory(() -> apiClient).get(), new UserID()));
        // The post-execution thread is trampoline too, so the callback is also called on the test
        // thread.
        getCampaigns = new GetCampaigns(repository, Schedulers::trampoline);
    }

    @After
    public void tearDown() throws Exception {
        // The backend property and the Rx hooks are global, so they are undone here to keep other
        // tests from seeing this server or the replaced scheduler.
        server.shutdown();
        System.clearProperty("ixrora.backend");
        RxJavaPlugins.reset();
    }

    private ApiError errorFor(MockResponse answer) {
        server.enqueue(answer);
        // A one-element array lets the anonymous callback write a result that the enclosing method
        // can read, since captured locals must be effectively final.
        ApiError[] error = new ApiError[1];
        getCampaigns.execute(new ApiCallback<CampaignsResponse>() {
            @Override
            public void onSuccess(CampaignsResponse result) {
                // Every answer used here should end in onError, so a success is treated as a test
                // failure.
                throw new AssertionError("success");
            }

            @Override
            public void onError(ApiError apiError) {
                error[0] = apiError;
            }
        }, null);
        // Stays null if onError was never called.
        return error[0];
    }

    @Test
    public void backendErrorsReachTheCallback() {
        // A 400 whose body has code, domain and message becomes a ResponseErrorNew carrying the
        // body's code, 1001, not the HTTP status.
        ApiError httpError = errorFor(new MockResponse().setResponseCode(400)
                .setBody("{\"code\":1001,\"domain\":\"campaign\",\"message\":\"Kampanya bulunamadı\"}"));
        assertTrue(httpError instanceof ApiError.ResponseErrorNew);
        assertEquals(1001, httpError.getCode());
        assertEquals("Kampanya bulunamadı", httpError.getMessage());

        // Here the HTTP status is the default 200, and the failure is only in the body's status
        // object, so the result is a ResponseError with that status code, 503.
        ApiError failedStatus = errorFor(new MockResponse().setBody("{\"status\":{\"code\":503,\"message\":\"Bakım\"}}"));
        assertTrue(failedStatus instanceof ApiError.ResponseError);
        assertEquals(503, failedStatus.getCode());
        assertEquals("Bakım", failedStatus.getMessage());
    }
}
