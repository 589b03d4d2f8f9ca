/*
 * Runs collection of the reward amount flow, sending each response to a
 * BringYourFriendAmountCollector tied to the fragment.
 */
package com.ixrora.ui.memberReference

import com.ixrora.domain.usecase.user.response.BringYourFriendAmountResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

class MemberReferenceFragmentSetupObserversInlinedObserveClosure3(
    private val flow: Flow<BringYourFriendAmountResponse?>,
    private val fragment: MemberReferenceFragment
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        flow.collect(BringYourFriendAmountCollector(fragment))
        // This line is reached only once the flow has finished, since collect suspends until it
        // ends.
        Timber.i("")
    }
}
