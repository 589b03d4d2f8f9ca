package com.ixrora.data.repository.remoteconfig

import android.util.Log
import com.ixrora.domain.usecase.remoteconfig.RemoteConfigRepository
import com.ixrora.ui.splash.SplashPresenterFetchMaintenanceCallback
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject

class RemoteConfigDataRepository @Inject constructor(private val firebaseRemoteConfig: FirebaseRemoteConfig) : RemoteConfigRepository {

    companion object {
        const val defaultValue = 0
    }

    init {
        firebaseRemoteConfig.apply {
            activate()
            fetch(1).addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Log.w("RCDataRepository", "task=$task")
                }
            }
        }
    }

    override fun fetch(callback: SplashPresenterFetchMaintenanceCallback?) {
        try {
            firebaseRemoteConfig.apply {
                fetch(1).addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        Log.w("RCDataRepository", "task=$task")
                        callback?.onSuccess(isMaintenance())
                    } else {
                        callback?.onError()
                    }
                }
            }
        }catch (e:Exception){
            Log.w("RCDataRepository", "task=$e")
            callback?.onError()
        }
    }

    override fun isMaintenance(): Boolean {
        val isMaintenance = firebaseRemoteConfig.getBoolean("isMaintenanceAnd")
        Log.w("RCDataRepository", "isMaintenanceAnd=$isMaintenance")
        return isMaintenance
    }

}
