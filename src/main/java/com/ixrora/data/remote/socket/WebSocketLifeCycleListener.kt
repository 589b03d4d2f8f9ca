/*
 * Start and stop hooks for a socket connection's lifecycle.
 */
package com.ixrora.data.remote.socket

interface WebSocketLifeCycleListener
{
    fun start()
    fun stop(reason: String?)
}
