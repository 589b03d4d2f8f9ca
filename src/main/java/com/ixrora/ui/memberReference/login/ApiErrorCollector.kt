/*
 * Shows the fragment's reference campaign error dialog on every emitted API error, whatever the
 * error holds.
 */
package com.ixrora.ui.memberReference.login

import com.ixrora.domain.usecase.ApiError
import kotlinx.coroutines.flow.FlowCollector

internal class ApiErrorCollector(
    private val fragment: LoginReferenceFragment
) : FlowCollector<ApiError> {
    override suspend fun emit(value: ApiError) {
        fragment.showReferenceCampaignErrorDialog()
    }
}
