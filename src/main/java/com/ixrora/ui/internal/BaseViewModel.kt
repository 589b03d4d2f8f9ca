/*
 * Base view model that runs suspend tasks in viewModelScope and gives its screens a loading
 * signal, an event channel and a message StateFlow. attach creates the RxJava disposable container
 * and detach disposes it. executeWithLoading sends true on the loading channel before the task and
 * false after the task returns.
 */
package com.ixrora.ui.internal

import androidx.annotation.UiThread
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

open class BaseViewModel : ViewModel() {
    lateinit var disposables: CompositeDisposable
    /**
     * Conflated, so a slow collector sees only the latest loading state and trySend never
     * suspends.
     */
    private val loadingChannel = Channel<Boolean>(Channel.CONFLATED)
    val loadingEvents = loadingChannel
    val eventChannel = Channel<Any>(Channel.RENDEZVOUS)
    val events = eventChannel
    protected val messageFlow = MutableStateFlow("")
    val message: StateFlow<String> = messageFlow

    @UiThread
    fun attach() {
        Timber.i("attached")
        disposables = CompositeDisposable()
    }

    @UiThread
    fun detach() {
        Timber.i("detached")
        // Skips disposal when attach never ran, because reading an uninitialized lateinit property
        // throws.
        if (::disposables.isInitialized) {
            disposables.dispose()
        }
    }

    fun execute(taskInCoroutine: suspend () -> Unit) {
        viewModelScope.launch {
            taskInCoroutine()
        }
    }

    fun executeWithLoading(taskInCoroutine: suspend () -> Unit) {
        val showLoading = true
        viewModelScope.launch {
            if (showLoading) loadingChannel.trySend(true)
            taskInCoroutine()
            if (showLoading) loadingChannel.trySend(false)
        }
    }
}
