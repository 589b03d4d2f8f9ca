/*
 * A singleton whose invoke does nothing; usable as an empty callback.
 */
package com.ixrora.util

internal object AlerterHelperShowInfoClosure5 : Function0<Unit> {
    override final fun invoke() {
        // Empty action
    }

}
