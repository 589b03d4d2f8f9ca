/*
 * Does nothing when invoked, for campaign info sheet callbacks that need no action.
 */
package com.ixrora.ui.memberReference.login

internal object ReferenceCampaignInfoSheetNoOp : () -> Unit {
    override fun invoke() {
    }
}
