// Stand-in for com.takusemba.spotlight.OnTargetListener (Spotlight, not served): told when a target is shown and left.
package com.takusemba.spotlight

interface OnTargetListener {
    fun onStarted()
    fun onEnded()
}
