/*
 * Starting pages the home screen can open, each with a text value and a mutable cards page
 * position.
 */
package com.ixrora.ui.chanceGames.home

enum class ScratchHomeItem(val value: String, var cardsPagePosition: Int) {
    CARDS("kartlar", 0),
    RULES("kurallar", -1)
}
