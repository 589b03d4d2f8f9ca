package app.tasks

import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.ui.betslip.BetManager
import com.google.common.base.Supplier
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer
import java.util.concurrent.Callable

/** Runs one of several wrapped actions, selected by [kind]. */
class DispatchingCallable(
    val kind: Int,
    val arg0: Any?,
    val arg1: Any?,
) : Any(), Callable<Any?> {

    private fun writeConfig() {
        val cacheClient = arg0 as ConfigCacheClient
        val container = arg1 as ConfigContainer
        val storageClient = cacheClient.storageClient
        synchronized(storageClient) {
            val stream = storageClient.context.openFileOutput(storageClient.fileName, 0)
            try {
                stream.write(container.toString().toByteArray(charset("UTF-8")))
            } finally {
                stream.close()
            }
        }
    }

    /** Guava's private Callables.trySetName: renames the thread unless a security manager forbids it. */
    private fun trySetName(threadName: String, thread: Thread): Boolean = try {
        thread.name = threadName
        true
    } catch (e: SecurityException) {
        false
    }

    override fun call(): Any? = when (kind) {
        // ApiUseCase.run is protected outside the use case classes
        0 -> ApiUseCase::class.java.getDeclaredMethod("run", Any::class.java).apply { isAccessible = true }.invoke(arg0, arg1)

        1 -> {
            val manager = arg0 as BetManager
            @Suppress("UNCHECKED_CAST")
            val systemItems = arg1 as List<Int>
            val couponItem = manager.betCouponItem
            manager.betSlipDataRepository.updateSelections(couponItem.multiplier, couponItem.selectedCount, systemItems)
            Unit
        }

        2 -> {
            val nameSupplier = arg0 as Supplier<*>
            val callable = arg1 as Callable<*>
            val thread = Thread.currentThread()
            val oldName = thread.name
            // The old name is put back only if the rename succeeded.
            val restoreName = trySetName(nameSupplier.get() as String, thread)
            try {
                callable.call()
            } finally {
                if (restoreName) {
                    trySetName(oldName, thread)
                }
            }
        }

        3 -> {
            val remoteConfig = arg0 as FirebaseRemoteConfig
            val settings = arg1 as FirebaseRemoteConfigSettings
            val metadataClient = remoteConfig.frcMetadata
            synchronized(metadataClient.frcInfoLock) {
                metadataClient.frcMetadata.edit().putLong("fetch_timeout_in_seconds", settings.fetchTimeoutInSeconds)
                    .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds).commit()
                null
            }
        }

        else -> {
            writeConfig()
            null
        }
    }
}
