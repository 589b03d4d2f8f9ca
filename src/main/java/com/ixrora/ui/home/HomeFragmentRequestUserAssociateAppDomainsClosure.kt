/*
 * An internal () -> Unit callback that throws NullPointerException every time it is invoked.
 */
package com.ixrora.ui.home

internal class HomeFragmentRequestUserAssociateAppDomainsClosure : () -> Unit {

    override fun invoke() {
        throw NullPointerException()
    }
}
