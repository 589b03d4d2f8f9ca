/*
 * Handles stream results for the bulletin repository, choosing the handling by type. Type 0 caches
 * a successful main-tabs response, type 2 starts a one-shot delayed tick whose value and error go
 * to new consumers of type 3 and type 4, and type 3 publishes event-added notices for cached
 * filter ids. Every branch except type 2 ends with disposeCompletedTasks, so the type 3 or type 4
 * consumer does the cleanup for the tick that type 2 starts.
 */
package com.ixrora.data.repository.bulletin

import com.ixrora.data.repository.bulletin.cache.BulletinCacheDataStore
import com.ixrora.domain.usecase.bulletin.model.BulletinType
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.bulletin.model.response.MainTabsResponse

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import timber.log.Timber

class BulletinResponseConsumer(repository: BulletinDataRepository, type: Int) : Consumer<Any?> {
    val repository: BulletinDataRepository = repository

    // Selects which of the bundled callbacks this instance runs
    val type: Int = type

    override fun accept(t: Any?) {
        when (type) {
            0 -> {
                // A null response or an unsuccessful one skips caching, but the disposal below
                // still runs.
                val mainTabsResponse = t as MainTabsResponse?
                if (mainTabsResponse != null && mainTabsResponse.isSuccess) {
                    // A caching failure is only logged, so it never stops disposeCompletedTasks
                    // from running.
                    try {
                        repository.cacheSportGroups(mainTabsResponse)
                    } catch (e: Exception) {
                        Timber.i("SportGroupHeaders not cached")
                    }
                }
                repository.disposeCompletedTasks()
                return
            }
            1 -> {
                repository.disposeCompletedTasks()
                return
            }
            2 -> {
                // Falls back to 3000 ms when the config gives no interval
                val interval: Long = repository.cmsConfigRepository.getConfig()?.restEventAddedTimeInterval ?: 3000L
                // With count 1, this emits the single value 0 after the delay (3000 ms by default)
                // and then completes, so the period argument has no effect.
                val disposable: Disposable = Observable.intervalRange(0L, 1L, interval, 1L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .subscribe(BulletinResponseConsumer(repository, 3), BulletinResponseConsumer(repository, 4))
                // The disposable is kept in both repository collections, and this branch does not
                // dispose anything itself.
                repository.pendingDisposables.add(disposable)
                repository.disposables.add(disposable)
                return
            }
            3 -> {
                val bulletinCacheDataStore: BulletinCacheDataStore = repository.dataStoreFactory.bulletinCacheDataStore
                // The live bulletin is announced once with the LIVE_ALL sport type before the
                // per-bulletin ids.
                if (bulletinCacheDataStore.hasLiveFilterIds()) {
                    Timber.i("Notify add event to bulletinType=" + BulletinType.LIVE.type + " sport=" + SportType.LIVE_ALL.type)
                    repository.publishEventAdded(BulletinType.LIVE.type, SportType.LIVE_ALL.type)
                }
                // Keys and values are read as Numbers, so an entry with key 1 and values 5 and 7
                // publishes (1, 5) and then (1, 7).
                for (entry in bulletinCacheDataStore.findFilterIds().entries) {
                    for (number in entry.value) {
                        val sportType = (number as Number).toInt()
                        Timber.i("Notify add event to bulletinType=" + entry.key + " sport=" + sportType)
                        repository.publishEventAdded((entry.key as Number).toInt(), sportType)
                    }
                }
                // Clearing after publishing means a later tick will not announce the same ids
                // again.
                bulletinCacheDataStore.clearFilterIds()
                repository.disposeCompletedTasks()
                return
            }
            else -> {
                // This branch covers type 4, the error consumer, and any other type, and it
                // expects t to be a Throwable or null.
                val e = t as Throwable?
                Timber.i("Notify add event to error=" + e)
                repository.disposeCompletedTasks()
                return
            }
        }
    }
}
