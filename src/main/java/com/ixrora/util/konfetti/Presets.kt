/*
 * Supplies one Konfetti Party that sprays confetti in four fixed colors along the top edge of its
 * view.
 */
package com.ixrora.util.konfetti

import java.util.concurrent.TimeUnit
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter

object Presets {

    fun createParties(): List<Party> {
        val colors = listOf(0xFCE18A, 0xFF726D, 0xF4306D, 0xB48DEF)

        // Emitting for one second at 100 per second gives about 100 particles in total.
        val emitterConfig = Emitter(duration = 1000, TimeUnit.MILLISECONDS).perSecond(100)

        // Relative coordinates run from 0 to 1, so this span covers the full width at the top.
        val position = Position.Relative(0.0, 0.0).between(Position.Relative(1.0, 0.0))

        return listOf(
            Party(
                colors = colors,
                emitter = emitterConfig,
                position = position
            )
        )
    }

}
