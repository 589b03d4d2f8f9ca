/*
 * Forwards a back press to the hosting activity, and throws if the fragment is detached.
 */
package com.ixrora.ui.memberReference.login

internal class ReferenceDismissBackAction(
    private val fragment: LoginReferenceFragment
) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().onBackPressed()
    }
}
