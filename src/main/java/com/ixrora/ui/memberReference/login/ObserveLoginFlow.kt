/*
 * Suspends while collecting login signals into LoginFlowCollector, and logs once the flow
 * completes.
 */
package com.ixrora.ui.memberReference.login

import kotlinx.coroutines.flow.Flow
import timber.log.Timber

internal suspend fun LoginReferenceFragment.observeLoginFlow(flow: Flow<Unit>) {
    flow.collect(LoginFlowCollector(this))
    Timber.i("")
}
