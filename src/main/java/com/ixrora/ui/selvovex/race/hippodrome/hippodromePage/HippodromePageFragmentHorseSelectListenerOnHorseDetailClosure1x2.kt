/*
 * Being an object, a single shared instance serves every caller of this callback.
 */
package com.ixrora.ui.selvovex.race.hippodrome.hippodromePage

// No-op action
internal object HippodromePageFragmentHorseSelectListenerOnHorseDetailClosure1x2 : () -> Unit {
    override fun invoke() {
    }
}
