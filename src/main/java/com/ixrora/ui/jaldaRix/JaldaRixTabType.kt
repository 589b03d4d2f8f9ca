/*
 * Three tab types, each with a fixed integer value from 0 to 2.
 */
package com.ixrora.ui.jaldaRix

enum class JaldaRixTabType(val value : Int) {
    SANTRA(0),
    GAMES(1),
    HELP(2);

    companion object
}
