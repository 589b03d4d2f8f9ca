/*
 * Collects the flow until it completes, passing every value to a collector bound to the fragment,
 * and then writes an info log entry.
 */
package com.ixrora.ui.throwbackcoupon

import kotlinx.coroutines.flow.Flow
import timber.log.Timber

class ThrowbackCouponObserver<T>(
    private val flow: Flow<T>,
    private val fragment: ThrowbackCouponFragment
) {
    suspend fun observe() = flow.collect(ThrowbackCouponFragmentCollector<T>(fragment)).also {
        Timber.i("")
    }
}
