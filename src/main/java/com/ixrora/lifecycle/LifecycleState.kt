/*
 * Lists the states emitted on AppLifecycle; only Stopped carries data, a reason with a default
 * value.
 */
package com.ixrora.lifecycle

sealed class LifecycleState {

    object Started : LifecycleState()

    data class Stopped(val shutdownReason: String = "App is paused") : LifecycleState()

    object Connected : LifecycleState()

    object Disconnected : LifecycleState()
}
