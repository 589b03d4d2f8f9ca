/*
 * A singleton whose invoke does nothing; usable as an empty callback.
 */
package com.ixrora.util

internal object AlerterHelperShowHintClosure4 : Function0<Unit> {
    override final fun invoke() {
        // Empty action
    }

}
