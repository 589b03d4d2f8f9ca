/*
 * Shared empty callback handed to the leader-form dialog when race info is off.
 */
package com.ixrora.ui.selvovex.race.hippodrome.hippodromePage

// No-op action
internal object HippodromePageFragmentInitUserInterfaceClosure5x2 : () -> Unit {
    override fun invoke() {
    }
}
