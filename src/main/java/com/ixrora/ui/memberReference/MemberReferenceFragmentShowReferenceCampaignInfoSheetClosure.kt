/*
 * A singleton callback whose invoke does nothing, usable wherever a () -> Unit is expected.
 */
package com.ixrora.ui.memberReference

internal object MemberReferenceFragmentShowReferenceCampaignInfoSheetClosure : () -> Unit {

    override fun invoke() {
        // Intentionally left empty.
    }
}
