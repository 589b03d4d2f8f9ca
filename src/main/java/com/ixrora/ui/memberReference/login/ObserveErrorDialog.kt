/*
 * Suspends while collecting error signals into ErrorDialogCollector, and logs once the flow
 * completes.
 */
package com.ixrora.ui.memberReference.login

import kotlinx.coroutines.flow.Flow
import timber.log.Timber

internal suspend fun LoginReferenceFragment.observeErrorDialog(flow: Flow<Unit>) {
    flow.collect(ErrorDialogCollector(this))
    Timber.i("")
}
