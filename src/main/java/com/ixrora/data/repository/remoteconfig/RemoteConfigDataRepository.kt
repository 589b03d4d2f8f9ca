/*
 * Reads maintenance state from Firebase Remote Config and refreshes it on request. Construction
 * activates values already fetched and starts a background fetch. fetch() fetches, activates on
 * success and reports completion. isMaintenance() reads the active value.
 */
package com.ixrora.data.repository.remoteconfig

import android.util.Log
import com.ixrora.domain.usecase.remoteconfig.RemoteConfigRepository
import com.ixrora.domain.usecase.remoteconfig.FetchCompleteCallback
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject

class RemoteConfigDataRepository @Inject constructor(private val firebaseRemoteConfig: FirebaseRemoteConfig) : RemoteConfigRepository {

    companion object {
        const val defaultValue = 0
    }

    /**
     * Values fetched in this block are not activated here, so they take effect only at the next
     * activate call, such as the one in fetch().
     */
    init {
        firebaseRemoteConfig.apply {
            activate()
            // The argument is the minimum fetch interval in seconds, so a fetch within 1 second of
            // the last successful one can be served from cache.
            fetch(1).addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Log.w("RCDataRepository", "task=$task")
                }
            }
        }
    }

    /**
     * The callback runs once on each path: after activation completes on success, right after a
     * failed fetch, or from the catch block if the call throws. A null callback is skipped.
     */
    override fun fetch(callback: FetchCompleteCallback?) {
        try {
            firebaseRemoteConfig.apply {
                fetch(1).addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        Log.w("RCDataRepository", "task=$task")
                        activate().addOnCompleteListener { callback?.onComplete() }
                    } else {
                        callback?.onComplete()
                    }
                }
            }
        }catch (e:Exception){
            Log.w("RCDataRepository", "task=$e")
            callback?.onComplete()
        }
    }

    /**
     * Reads only activated values, so a fetch shows here only after activation; getBoolean gives
     * false when the key has no value.
     */
    override fun isMaintenance(): Boolean {
        val isMaintenance = firebaseRemoteConfig.getBoolean("isMaintenanceAnd")
        Log.w("RCDataRepository", "isMaintenanceAnd=$isMaintenance")
        return isMaintenance
    }

}
