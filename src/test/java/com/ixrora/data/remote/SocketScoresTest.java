/*
 * Runs the live-score path against a local MockWebServer that upgrades its requests to a web
 * socket. The app is pointed at it through the ixrora.backend system property, the real
 * NetworkModule builds the WebSocketClient, and the repository is wired with a queue as the sink
 * for its scores. The first test checks the subscribe frame, the connect path and the parsing of
 * one pushed StreamMessage. The second checks which topics are sent again after the connection
 * drops. tearDown shuts the server and clears the property so that the next test starts without
 * them.
 */
package com.ixrora.data.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.ixrora.data.cache.LocalStorage;
import com.ixrora.data.remote.api.ApiClient;
import com.ixrora.data.remote.api.internal.UserAgent;
import com.ixrora.data.remote.auth.Token;
import com.ixrora.data.remote.auth.UserID;
import com.ixrora.data.remote.socket.WebSocketClient;
import com.ixrora.data.repository.livescore.LiveScoreDataRepository;
import com.ixrora.data.repository.livescore.LiveScoreDataStoreFactory;
import com.ixrora.data.repository.livescore.remote.LiveScoreRemoteDataStore;
import com.ixrora.data.repository.livescore.remote.LiveScoreRemoteImpl;
import com.ixrora.data.serialization.GsonProvider;
import com.ixrora.domain.interactor.score.model.ScoreSocketEvent;
import com.ixrora.injection.module.NetworkModule;
import com.ixrora.injection.module.RemoteModule_ProvideLiveScoreServiceFactory;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Live scores: the repository subscribes its topic on the web socket and hands each pushed score on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SocketScoresTest {

    /**
     * JUnit makes a new instance for each test, so each test gets a fresh server and queues its
     * own upgrades.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // Cleared so that a later test doesn't read the address of a server that has already shut
        // down.
        System.clearProperty("ixrora.backend");
    }

    @Test
    public void pushedScoresReachTheScoreChanges() throws Exception {
        BlockingQueue<String> sent = new LinkedBlockingQueue<>();
        // For each text frame the client sends, the server records it and pushes back one
        // StreamMessage on the match-details topic, with sbsEventId 2412345 and currentPeriodHome
        // 2.
        server.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                sent.add(text);
                webSocket.send("{\"key\":\"1\",\"kind\":\"StreamMessage\",\"order\":1,\"timestamp\":1,"
                        + "\"topic\":\"perform-match-details-socket\",\"value\":{\"sbsEventId\":2412345,\"currentPeriodHome\":2}}");
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                // Answering the close lets the client's stop finish the close handshake.
                webSocket.close(code, reason);
            }
        }));
        server.start();
        // Set before NetworkModule and ApiClient are built in this test, so they are created with
        // the mock server's address.
        System.setProperty("ixrora.backend", server.url("/").toString());
        LocalStorage localStorage = new LocalStorage(RuntimeEnvironment.getApplication());
        GsonProvider gsonProvider = new GsonProvider();
        UserAgent userAgent = new UserAgent(localStorage.getClientId(), "ANDROID", "15", "8.3.538");
        WebSocketClient socket = new NetworkModule().provideWebSocketClient(localStorage, gsonProvider, userAgent);
        ApiClient apiClient = new ApiClient(gsonProvider, new Token(localStorage), userAgent);
        BlockingQueue<ScoreSocketEvent> scores = new LinkedBlockingQueue<>();
        // The repository is only constructed and never called afterwards, yet its subscribe frame
        // is sent, so its topic is registered with the socket here; every score it parses lands in
        // the scores queue through scores::add.
        new LiveScoreDataRepository(socket, new LiveScoreDataStoreFactory(new LiveScoreRemoteDataStore(new LiveScoreRemoteImpl(
                new RemoteModule_ProvideLiveScoreServiceFactory(() -> apiClient).get(), new UserID()))), gsonProvider, scores::add);

        socket.connect();

        // The first frame the server reads is the subscribe frame, which shows that a registration
        // made before connect is sent once the socket opens.
        assertEquals("{\"kind\":\"SubscribeStreamTopic\",\"topic\":\"perform-match-details-socket\"}", sent.poll(10, TimeUnit.SECONDS));
        // The upgrade request's path ends with the client id held in LocalStorage.
        assertEquals("/ws/connect/" + localStorage.getClientId(), server.takeRequest().getPath());
        ScoreSocketEvent score = scores.poll(10, TimeUnit.SECONDS);
        assertNotNull(score);
        // The fields of the pushed value object reach the event: sbsEventId as a long and
        // currentPeriodHome as an Integer.
        assertEquals(2412345L, score.getSbsEventId());
        assertEquals(Integer.valueOf(2), score.getCurrentPeriodHome());
        socket.stop("test over");
    }

    @Test
    public void anUnsubscribedTopicIsNotSubscribedAgainOnReconnect() throws Exception {
        BlockingQueue<String> sent = new LinkedBlockingQueue<>();
        WebSocketListener recorder = new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                sent.add(text);
                if (text.contains("UnsubscribeTopic")) webSocket.cancel();   // the connection drops; the socket reconnects
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(code, reason);
            }
        };
        // Two upgrades are queued, one for the first connection and one for the reconnection after
        // the server cancels on the unsubscribe frame.
        server.enqueue(new MockResponse().withWebSocketUpgrade(recorder));
        server.enqueue(new MockResponse().withWebSocketUpgrade(recorder));
        server.start();
        System.setProperty("ixrora.backend", server.url("/").toString());
        LocalStorage localStorage = new LocalStorage(RuntimeEnvironment.getApplication());
        WebSocketClient socket = new NetworkModule().provideWebSocketClient(localStorage, new GsonProvider(),
                new UserAgent(localStorage.getClientId(), "ANDROID", "15", "8.3.538"));
        // Registered before connect, so this frame goes out when the socket opens.
        socket.subscribeTopic("{\"kind\":\"SubscribeStreamTopic\",\"topic\":\"socket-tjk-agf\"}");
        socket.connect();
        assertEquals("{\"kind\":\"SubscribeStreamTopic\",\"topic\":\"socket-tjk-agf\"}", sent.poll(10, TimeUnit.SECONDS));
        // Registered while the socket is open, so it goes out at once.
        socket.subscribeTopic("{\"kind\":\"SubscribeStreamTopic\",\"topic\":\"socket-tjk-bulletin\"}");
        assertEquals("{\"kind\":\"SubscribeStreamTopic\",\"topic\":\"socket-tjk-bulletin\"}", sent.poll(10, TimeUnit.SECONDS));

        socket.unsubscribeTopic("{\"kind\":\"UnsubscribeTopic\",\"topic\":\"socket-tjk-agf\"}");
        assertEquals("{\"kind\":\"UnsubscribeTopic\",\"topic\":\"socket-tjk-agf\"}", sent.poll(10, TimeUnit.SECONDS));
        // After the drop, only the bulletin topic is sent again, because socket-tjk-agf was
        // removed by unsubscribeTopic.
        assertEquals("{\"kind\":\"SubscribeStreamTopic\",\"topic\":\"socket-tjk-bulletin\"}", sent.poll(10, TimeUnit.SECONDS));
        // Two quiet seconds show that no further frame followed, for example no second subscribe
        // for socket-tjk-agf.
        assertNull(sent.poll(2, TimeUnit.SECONDS));
        socket.stop("test over");
    }
}
