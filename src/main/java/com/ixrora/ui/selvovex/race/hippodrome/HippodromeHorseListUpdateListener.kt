/*
 * Declares an empty interface; implementers gain no members from it.
 */
package com.ixrora.ui.selvovex.race.hippodrome

interface HippodromeHorseListUpdateListener
