/*
 * An instance whose invoke does nothing; usable as an empty callback.
 */
package com.ixrora.util

internal class AlerterHelperShowTribuneInfoClosure3 : Function0<Unit> {
    override final fun invoke() {
        // Empty action
    }

}
