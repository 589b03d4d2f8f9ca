/*
 * Singleton callback with an empty body, used as the not-started dialog's negative button action.
 */
package com.ixrora.ui.livestream

object LiveStreamPresenterHandleStreamNotStaredClosure2 : () -> Unit {
    override fun invoke() { }
}
