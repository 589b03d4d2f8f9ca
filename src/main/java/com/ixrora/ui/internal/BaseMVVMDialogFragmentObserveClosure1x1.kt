/*
 * Collects a flow into a callback; the log call after collect runs only if the flow completes, not
 * on cancellation.
 */
package com.ixrora.ui.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

class BaseMVVMDialogFragmentObserveClosure1x1<T>(
    private val block: (T) -> Unit,
    private val flow: Flow<T>
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { value -> block(value) }
        Timber.i("")
    }
}
