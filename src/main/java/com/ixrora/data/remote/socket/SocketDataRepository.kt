/*
 * Contract for subscribing to socket topics and registering per-topic message listeners.
 */
package com.ixrora.data.remote.socket

interface SocketDataRepository 
{
    fun subscribeTopic(topic: String)
    fun addListener(listener: SocketReceivedListener<*>, topic: String)
    fun unsubscribeTopic(topic: String)
    fun removeListeners(topic: String)
}
