/*
 * A shared empty action: invoking this singleton does nothing.
 */
package com.ixrora.ui.home

object HomeFragmentDoCheckAfterDeleteOldAppClosure2 : () -> Unit {

    override fun invoke() {
        // no-op
    }
}
