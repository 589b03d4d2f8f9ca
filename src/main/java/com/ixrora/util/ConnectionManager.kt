/*
 * Publishes whether the device has a usable network as a LiveData<Boolean>. Construction registers
 * a NetworkCallback with the system ConnectivityManager for a request built in init, and that
 * callback keeps a list of matching networks, posting true when one becomes available and false
 * once the last one is lost. Until the first callback arrives the LiveData holds no value, so
 * observers receive nothing. postValue, unlike setValue, may be called off the main thread, where
 * these callbacks run.
 */
package com.ixrora.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.lifecycle.LiveData
import com.ixrora.injection.qualifier.ApplicationContext
import com.ixrora.injection.scopes.PerApplication
import javax.inject.Inject
import timber.log.Timber

@PerApplication
class ConnectionManager @Inject constructor(@ApplicationContext context: Context) :
    LiveData<Boolean>() {

    class NetworkCallback(val liveData: ConnectionManager) : ConnectivityManager.NetworkCallback() {

        /**
         * Networks currently reported available; lets one lost network leave the state true while
         * another remains.
         */
        val networks: ArrayList<Network> = ArrayList<Network>()

        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            networks.add(network)
            val hasNetwork: Boolean = networks.isNotEmpty()
            // Always true right after add, so every onAvailable posts true, even when already
            // connected.
            if (hasNetwork) {
                liveData.postValue(true)
            }
            Timber.d("Has network --->", hasNetwork)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            // Removing a network not in the list leaves it unchanged; false is posted only when
            // the list ends up empty.
            networks.remove(network)
            val hasNetwork: Boolean = networks.isNotEmpty()
            if (!hasNetwork) {
                liveData.postValue(false)
            }
            Timber.d("Has network --->", hasNetwork)
        }
    }

    init {
        val connectivityManager: ConnectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val callback: NetworkCallback = NetworkCallback(this)

        // Matches networks with internet capability over Wi-Fi or cellular (transports are
        // alternatives); newer API levels also require validated connectivity and, from P, a
        // foreground network.
        val networkRequestBuilder: NetworkRequest.Builder = NetworkRequest.Builder().apply {
            addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                addCapability(NetworkCapabilities.NET_CAPABILITY_FOREGROUND)
            }
        }

        connectivityManager.registerNetworkCallback(networkRequestBuilder.build(), callback)
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
