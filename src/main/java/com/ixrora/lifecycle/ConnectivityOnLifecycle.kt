/*
 * Publishes network connectivity to the shared AppLifecycle. On construction it emits Connected or
 * Disconnected based on the current active network. It then registers a receiver that emits the
 * same states on every connectivity broadcast. Subscribers therefore see an initial value followed
 * by each change.
 */
package com.ixrora.lifecycle

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

import com.ixrora.injection.qualifier.ApplicationContext
import com.ixrora.injection.scopes.PerApplication

import javax.inject.Inject

@PerApplication
class ConnectivityOnLifecycle @Inject constructor(@ApplicationContext applicationContext: Context,
                                                        val appLifecycle: AppLifecycle) {


    inner class ConnectivityChangeBroadcastReceiver : BroadcastReceiver() {

        public override fun onReceive(context: Context, intent: Intent) {
            // A broadcast with no extras is ignored.
            val extras = intent.extras ?: return
            // getBoolean returns false when the extra is missing, so such a broadcast reports
            // Connected.
            val noConnectivity = extras.getBoolean(ConnectivityManager.EXTRA_NO_CONNECTIVITY)
            if (noConnectivity) {
                appLifecycle.states.onNext(LifecycleState.Disconnected)
            } else {
                appLifecycle.states.onNext(LifecycleState.Connected)
            }
        }
    }

    init {
        val connectivityManager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        // No active network counts as disconnected, and a network that is still connecting counts
        // as connected.
        val isConnected = networkInfo?.isConnectedOrConnecting ?: false

        val states = appLifecycle.states

        when {
            isConnected -> states.onNext(LifecycleState.Connected)
            else -> states.onNext(LifecycleState.Disconnected)
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        applicationContext.registerReceiver(ConnectivityChangeBroadcastReceiver(), intentFilter)
    }
}
