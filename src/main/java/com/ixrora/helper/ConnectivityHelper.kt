/*
 * Answers two connectivity questions from the platform ConnectivityManager, reached through the
 * injected application context: whether the active network is connected, and whether it is
 * cellular. Each method looks up the system service fresh on every call and keeps no state between
 * calls.
 */
package com.ixrora.helper

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.ixrora.injection.qualifier.ApplicationContext
import com.ixrora.injection.scopes.PerApplication
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@PerApplication
class ConnectivityHelper @Inject constructor(
    @param:ApplicationContext private val context: Context
) {

    interface PingCallback

    init {
        // Builds the ping request chain; it is not subscribed here.
        Maybe.fromCallable(PingCallable(0))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Gives false when the service lookup does not yield a ConnectivityManager or there is no
     * active network; only a connected active network gives true.
     */
    fun isConnected(): Boolean {
        var connected = false
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        if (cm != null) {
            val activeNetwork = cm.activeNetworkInfo
            connected = activeNetwork != null && activeNetwork.isConnected
        }
        return connected
    }

    fun isMobileNetwork(): Boolean {
        var isOnMobileNetwork = false
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // From API 23 the check reads the transport capabilities of the active network, and null
        // capabilities leave the result false. Older versions need a connected network whose type
        // is TYPE_MOBILE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = cm.activeNetwork
            val capabilities = cm.getNetworkCapabilities(network)
            capabilities?.let { isOnMobileNetwork = it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) }
        } else {
            val info = cm.activeNetworkInfo
            if (info != null && info.isConnected && info.type == ConnectivityManager.TYPE_MOBILE) {
                isOnMobileNetwork = true
            }
        }
        return isOnMobileNetwork
    }
}
