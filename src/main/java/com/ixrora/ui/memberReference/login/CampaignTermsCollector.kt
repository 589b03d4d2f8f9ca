/*
 * Shows an agreement dialog for each campaign-terms agreement a flow emits, using a different
 * title key than AgreementCollector.
 */
package com.ixrora.ui.memberReference.login

import com.ixrora.domain.usecase.cms.model.LatestAgreementResponse
import kotlinx.coroutines.flow.FlowCollector

internal class CampaignTermsCollector(
    private val fragment: LoginReferenceFragment
) : FlowCollector<LatestAgreementResponse?> {
    override suspend fun emit(value: LatestAgreementResponse?) {
        // Null emissions open no dialog.
        if (value != null) {
            fragment.showAgreementDialog(
                response = value,
                title = fragment.resourceRepository.getString("reference_kampanya_kosullari_title")
            )
        }
    }
}
