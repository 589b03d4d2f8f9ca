/*
 * Start and end callbacks for animation code to report to.
 */
package com.ixrora.util.extensions

interface AnimationListener {

    fun onStart()

    fun onEnd()
}
