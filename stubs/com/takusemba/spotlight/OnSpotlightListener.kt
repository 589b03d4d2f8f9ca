// Stand-in for com.takusemba.spotlight.OnSpotlightListener (Spotlight, not served): told when the walkthrough
// starts and ends.
package com.takusemba.spotlight

interface OnSpotlightListener {
    fun onStarted()
    fun onEnded()
}
