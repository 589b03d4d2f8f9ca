/*
 * Runs collection of the campaign info flow, passing every value to a BringYourFriendInfoCollector
 * bound to the fragment.
 */
package com.ixrora.ui.memberReference

import com.ixrora.domain.usecase.user.response.BringYourFriendInfoResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

class MemberReferenceFragmentSetupObserversInlinedObserveClosure2(
    private val flow: Flow<BringYourFriendInfoResponse?>,
    private val fragment: MemberReferenceFragment
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        flow.collect(BringYourFriendInfoCollector(fragment))
        // This log line runs only after the flow completes, because collect suspends until then.
        Timber.i("")
    }
}
