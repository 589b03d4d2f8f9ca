/*
 * Receives socket payloads converted to the class that getType reports.
 */
package com.ixrora.data.remote.socket

interface SocketReceivedListener<T> {
    fun onReceived(t: Any)
    fun getType(): Class<T>
}
