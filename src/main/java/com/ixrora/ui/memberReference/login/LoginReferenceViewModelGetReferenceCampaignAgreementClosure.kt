/*
 * Fetches the reference-campaign agreement and stores the response in the view model's agreement
 * flow; the other two callbacks are empty, so a failure leaves the earlier value unchanged.
 */
package com.ixrora.ui.memberReference.login

import com.ixrora.domain.usecase.cms.GetReferenceCampaignAgreement

internal class LoginReferenceViewModelGetReferenceCampaignAgreementClosure(
    private val model: LoginReferenceViewModel,
    private val params: GetReferenceCampaignAgreement.Params,
) : suspend () -> Unit {
    override suspend fun invoke() {
        model.agreementUseCase.execute(params,
            { response ->
                model.mutableAgreement.value = response
            }, {
            }, {
            })
    }
}
