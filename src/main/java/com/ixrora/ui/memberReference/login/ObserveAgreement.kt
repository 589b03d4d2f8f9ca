/*
 * Feeds a flow's agreement emissions to AgreementCollector for this fragment.
 */
package com.ixrora.ui.memberReference.login

import com.ixrora.domain.usecase.cms.model.LatestAgreementResponse
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

internal suspend fun LoginReferenceFragment.observeAgreement(flow: Flow<LatestAgreementResponse?>) {
    flow.collect(AgreementCollector(this))
    // Reached only after collection ends normally.
    Timber.i("")
}
