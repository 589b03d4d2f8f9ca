/*
 * Picks one of five background jobs by an integer type and casts the target to the class that job
 * needs, so a mismatched target throws ClassCastException. Type 0 clears the bet slip tables and
 * returns Unit. Type 1 reads the cached coupon, type 2 turns the first CMS row into CmsCacheData,
 * and type 3 gets the "firebase" entry from a remote config component. Any other type reads a
 * config file and parses it as JSON.
 */
package com.ixrora.data.repository.betslip.cache

import com.ixrora.domain.usecase.cms.model.cache.CmsCacheData
import com.ixrora.ui.betslip.BetManager
import com.ixrora.ui.splash.SplashPresenter
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigStorageClient

import org.json.JSONException
import org.json.JSONObject

import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.Callable

/**
 * Runs one of several background tasks on [target], chosen by [type].
 */
internal class CacheCallable(private val target: Any, private val type: Int) : Callable<Any> {
    /**
     * A null result makes a Maybe built with fromCallable complete empty instead of emitting an
     * item.
     */
    override fun call(): Any? {
        when(type){
            0 -> {
                (target as BetSlipCacheDataStore).betEventDao.clearAll()
                return Unit
            }
            1 -> return (target as BetManager).betSlipDataRepository.getCachedCoupon()
            2 -> {
                return (target as SplashPresenter).cmsDataStore.cmsDao().getAll().firstOrNull()?.run {
                    CmsCacheData(version, data)
                }
            }
            3 -> {
                return (target as RemoteConfigComponent).get("firebase")
            }
            else -> {
                val client = target as ConfigStorageClient
                // Locks on the client object itself, so no other block synchronized on the same
                // client runs during the file read.
                synchronized(client) {
                    var stream: FileInputStream? = null
                    try {
                        stream = client.context.openFileInput(client.fileName)
                        // The buffer is sized from available() and filled by one read call, then
                        // decoded as UTF-8 text.
                        val available = stream.available()
                        val bytes = ByteArray(available)
                        stream.read(bytes, 0, available)
                        return ConfigContainer.copyOf(JSONObject(String(bytes, charset("UTF-8"))))
                    } catch (e: JSONException) {
                        // Malformed JSON and a missing file both give null, while other IO errors
                        // propagate. Once the stream has been opened, the finally block closes it
                        // on every path.
                        return null
                    } catch (e: FileNotFoundException) {
                        return null
                    } finally {
                        stream?.close()
                    }
                }
            }
        }
    }
}
