/*
 * Feeds a flow's campaign-terms agreements to CampaignTermsCollector, which opens the dialogs.
 */
package com.ixrora.ui.memberReference.login

import com.ixrora.domain.usecase.cms.model.LatestAgreementResponse
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

internal suspend fun LoginReferenceFragment.observeCampaignTerms(flow: Flow<LatestAgreementResponse?>) {
    flow.collect(CampaignTermsCollector(this))
    // Logged only once the flow has completed.
    Timber.i("")
}
