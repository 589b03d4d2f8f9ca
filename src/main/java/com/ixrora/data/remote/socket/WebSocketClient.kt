/*
 * Keeps a single OkHttp WebSocket to the backend, remembers subscribed topic strings and routes
 * incoming stream messages to typed listeners per topic. Calling start or connect opens the
 * socket, and onOpen then sends every remembered topic string. Incoming text or binary frames go
 * to handleMessage, which picks listeners by the event's topic. After a failure the client retries
 * with an exponential delay capped at 180 seconds. The connected, attempts, webSocket, topics and
 * listenersByTopic fields are shared between public callers and the OkHttp and Timer callbacks
 * without any synchronization.
 */
package com.ixrora.data.remote.socket

import android.util.ArrayMap
import com.ixrora.data.cache.LocalStorage
import com.ixrora.data.remote.api.internal.UserAgent
import com.ixrora.data.remote.api.internal.UserAgents
import com.ixrora.data.remote.socket.model.SocketEvent
import com.ixrora.data.serialization.GsonProvider
import com.google.gson.Gson

import java.nio.charset.Charset
import java.util.HashSet
import java.util.Timer
import java.util.TimerTask
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToLong
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.logging.HttpLoggingInterceptor
import okio.ByteString
import timber.log.Timber

class WebSocketClient(
    storage: LocalStorage,
    private val userAgent: UserAgent,
    private val gsonProvider: GsonProvider
) : WebSocketLifeCycleListener, SocketDataRepository 
{

    private companion object{
        private const val INITIAL_ATTEMPTS = 0
        /**
         * The frame is first read as a plain map, and only frames whose "kind" is "StreamMessage"
         * are parsed as SocketEvent. The event value is then serialized again and parsed into each
         * listener's own type. An exception from any step, including from a listener, is logged
         * and skips the listeners that have not run yet.
         */
        fun handleMessage(socket: WebSocketClient, eventData: String) {
            val converter = socket.gsonProvider
            try {
                val map = Gson().fromJson(eventData, MutableMap::class.java)
                if (map?.get("kind") == "StreamMessage") {
                    val rawEvent = converter.gson.fromJson(eventData, SocketEvent::class.java)
                    if (rawEvent != null) {
                        socket.listenersByTopic[rawEvent.topic]?.let { listeners ->
                            listeners.forEach { listener ->
                                val jsonObject = converter.gson.fromJson(converter.gson.toJson(rawEvent.value), listener.getType())
                                jsonObject?.let(listener::onReceived)
                            }
                        }
                    }
                }
            }catch(e:Exception){
                Timber.e(e.message ?: "")
            }
        }
    }

    // The backend system property becomes the socket URL by changing its first "http" to "ws", so
    // https becomes wss, and then appending "ws/connect".
    private val baseUrl = System.getProperty("ixrora.backend")?.replaceFirst("http", "ws")?.plus("ws/connect") ?: "wss://apiwsa.ixrora.com/ws/connect"
    private val path = storage.clientId
    private val maxAttempts = 10
    // Counts reconnect attempts and sets the backoff exponent. It is reset by onOpen and by start.
    private var attempts: Int = INITIAL_ATTEMPTS
    private val autoReconnect = true
    private val maxRetryDelay = 180.0
    private var connected: Boolean = false
    private var webSocket: WebSocket? = null
    private val httpClient: OkHttpClient
    private val topics = HashSet<String>()
    // Keys here are matched exactly against the topic field of incoming events, not against the
    // subscription strings kept in topics.
    private val listenersByTopic = ArrayMap<String, MutableList<SocketReceivedListener<*>>>()

    init {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.NONE

        // OkHttp's own connection retry is turned off, so reconnecting is left to onFailure.
        httpClient = OkHttpClient().newBuilder()
            .addInterceptor(logging)
            .retryOnConnectionFailure(false).build()
    }

    // The topic is always remembered, so it is sent again on every later onOpen. It is sent right
    // away only when already connected.
    override fun subscribeTopic(topic: String) {
        if (!topics.contains(topic))
            topics.add(topic)
        if (connected)
            sendSubscription(topic)
    }

    // A listener is appended to the topic's list, so adding the same listener twice makes it run
    // twice.
    override fun addListener(listener: SocketReceivedListener<*>, topic: String) {
        var listeners = listenersByTopic[topic]
        if (listeners == null)
            listeners = mutableListOf()
        listeners.add(listener)
        listenersByTopic[topic] = listeners
    }

    // Code 1000 is the normal-closure status. Nothing is sent while not connected.
    override fun stop(reason: String?) {
        if (connected) {
            Timber.i("Attempting to stop socket")
            webSocket?.close(1000, reason)
        }
    }

    override fun unsubscribeTopic(topic: String) {
        // Topic strings are JSON payloads. Every stored entry whose "topic" field matches is
        // removed, and then the given string is sent unchanged.
        val name = Gson().fromJson(topic, MutableMap::class.java)?.get("topic")
        topics.removeAll { Gson().fromJson(it, MutableMap::class.java)?.get("topic") == name }
        webSocket?.let {
            val result = it.send(topic)
            Timber.i(" $topic unsubscribeFromTopic = $result")
        }
    }

    override fun removeListeners(topic: String) {
        listenersByTopic.remove(topic)
    }

    private val webSocketListener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            connected = true
            // A successful open resets the backoff, so the next failure starts again at the
            // shortest delay.
            attempts = INITIAL_ATTEMPTS
            this@WebSocketClient.webSocket = webSocket
            topics.forEach(::sendSubscription)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            // Cancels every call queued or running on this client's dispatcher, not only this
            // socket.
            httpClient.dispatcher.cancelAll()
            webSocket.cancel()
            connected = false

            if (autoReconnect) {

                // Start retry logic
                // Get the time to elapse using exponential backoff equation
                val secondsToFirstElapse = min(0.5 * 2.0.pow((0 + attempts).toDouble()), maxRetryDelay)
                // The delay is 0.5 × 2^attempts, rounded to seconds. With attempts 0 it is 0.5,
                // which rounds to 1 s. With attempts 3 it is 4 s, and from attempts 9 on, 256 is
                // capped to 180 s.
                val secondsToElapse = secondsToFirstElapse.roundToLong()
                Timber.i("Websocket failed and retrying $attempts th with: $secondsToElapse s delay")

                // Reconnect after x seconds
                val timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        val connected = connected
                        // By the time this runs, attempts has already been increased below.
                        // Retries stop once it goes past 10, or if a connection opened meanwhile.
                        if (connected || attempts > maxAttempts) {
                            Timber.i("Websocket max attempts: $maxAttempts exceed, connected: $connected")
                        } else {
                            connect()
                        }
                    }
                }, secondsToElapse * 1000)
                attempts++
            }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            handleMessage(this@WebSocketClient, text)
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            // Binary frames are decoded with the platform's default charset.
            val charset = Charset.defaultCharset()
            val message = bytes.string(charset)
            handleMessage(this@WebSocketClient, message)
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {}
        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            connected = false
        }
    }

    // A socket that exists but is not yet open counts as not connected, so a second call in that
    // window opens another socket.
    fun connect() {
        if (webSocket != null && connected) {
            Timber.i("Socket is already open ignoring open request")
        } else {
            val endpointUrl = "$baseUrl/$path"
            val request = Request.Builder()
                .url(endpointUrl)
                .addHeader("User-Agent", UserAgents.buildUserAgent(userAgent.getAppVersion()))
                .addHeader("X-DEVICE-ID", userAgent.getDeviceId())
                .addHeader("X-CLIENT-CHANNEL", userAgent.getChannel())
                .addHeader("X-CLIENT-OS-VERSION", userAgent.getOsVersion())
                .addHeader("X-CLIENT-APP-VERSION", userAgent.getAppVersion())
                .build()

            // The field is set before onOpen runs, and onOpen sets it again to the same socket.
            webSocket = httpClient.newWebSocket(request, webSocketListener)
        }
    }

    private fun sendSubscription(topic: String) {
        webSocket?.let {
            val result = it.send(topic)
            Timber.i(" $topic subscriptionToTopic = $result")
        }
    }

    // Resets the backoff so that manual starts do not inherit earlier failures.
    override fun start() {
        Timber.i("Attempting to start socket")
        attempts = 0
        connect()
    }
}
