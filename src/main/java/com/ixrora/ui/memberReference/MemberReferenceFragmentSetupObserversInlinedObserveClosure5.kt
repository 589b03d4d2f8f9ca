/*
 * Collects an API error flow with an ErrorWarningCollector, so every error hides the content and
 * raises a warning dialog.
 */
package com.ixrora.ui.memberReference

import com.ixrora.domain.usecase.ApiError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

class MemberReferenceFragmentSetupObserversInlinedObserveClosure5(
    private val flow: Flow<ApiError>,
    private val fragment: MemberReferenceFragment
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        flow.collect(ErrorWarningCollector(fragment))
        Timber.i("")
    }
}
