/*
 * Runs a job chosen by mode when called, which lets it feed Maybe.fromCallable. Mode 0 pings
 * PingHelper.pingUrl over an instrumented HTTP connection and returns a Boolean, and any other
 * mode returns the Android main-thread scheduler.
 */
package com.ixrora.helper

import android.util.Log
import com.ixrora.data.remote.internal.PingHelper
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.net.HttpURLConnection
import java.util.concurrent.Callable

class PingCallable(
    private val mode: Int
) : Callable<Any?> {

    @Throws(Exception::class)
    override fun call(): Any? {
        return when (mode) {
            0 -> {
                // Pings the check endpoint and expects an HTTP 204 answer.
                try {
                    val connection = FirebasePerfUrlConnection.instrument(
                        PingHelper.pingUrl.openConnection()
                    ) as HttpURLConnection
                    // Connecting and reading each give up after 6000 ms, and a timeout throws into
                    // the catch below.
                    connection.connectTimeout = 6000
                    connection.readTimeout = 6000
                    connection.connect()
                    // Any other status, such as 200, yields false.
                    connection.responseCode == 204
                } catch (e: Exception) {
                    // Every exception from the ping becomes false here, so callers get a value
                    // instead of an error.
                    Log.e("Connectivity", "Ping failed: http://google.com/generate_204")
                    e.printStackTrace()
                    false
                }
            }
            else -> AndroidSchedulers.mainThread()
        }
    }
}
