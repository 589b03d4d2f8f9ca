/*
 * Does nothing when invoked, for input info sheet callbacks that need no action.
 */
package com.ixrora.ui.memberReference.login

internal object ReferenceCampaignInputInfoSheetNoOp : () -> Unit {
    override fun invoke() {
    }
}
