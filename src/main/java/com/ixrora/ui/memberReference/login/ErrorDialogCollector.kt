/*
 * Shows the fragment's reference campaign error dialog each time the Unit signal flow emits.
 */
package com.ixrora.ui.memberReference.login

import kotlinx.coroutines.flow.FlowCollector

internal class ErrorDialogCollector(
    private val fragment: LoginReferenceFragment
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.showReferenceCampaignErrorDialog()
    }
}
