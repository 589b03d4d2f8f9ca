/*
 * Uses the same pattern for the campaign conditions: the success callback writes into
 * mutableConditions, and the two empty callbacks leave any earlier value in place.
 */
package com.ixrora.ui.memberReference.login

import com.ixrora.domain.usecase.cms.GetReferenceCampaignConditions

internal class LoginReferenceViewModelGetReferenceCampaignConditionsClosure(
    private val model: LoginReferenceViewModel,
    private val params: GetReferenceCampaignConditions.Params,
) : suspend () -> Unit {
    override suspend fun invoke() {
        model.conditionsUseCase.execute(params, { response ->
            model.mutableConditions.value = response
        }, {
        }, {
        })
    }
}
