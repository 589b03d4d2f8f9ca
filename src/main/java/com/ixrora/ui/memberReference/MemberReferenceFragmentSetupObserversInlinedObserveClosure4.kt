/*
 * Collects the reference list flow and passes each list to a ReferenceListCollector built for the
 * fragment.
 */
package com.ixrora.ui.memberReference

import com.ixrora.ui.memberReference.model.MemberReferenceItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

class MemberReferenceFragmentSetupObserversInlinedObserveClosure4(
    private val flow: Flow<List<MemberReferenceItem>>,
    private val fragment: MemberReferenceFragment
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        flow.collect(ReferenceListCollector(fragment))
        // This runs only after the list flow completes, because collect keeps suspending while
        // values arrive.
        Timber.i("")
    }
}
