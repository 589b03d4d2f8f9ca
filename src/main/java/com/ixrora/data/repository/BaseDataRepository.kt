/*
 * Abstract base for repositories that hold a socket data repository and take socket callbacks;
 * onReceived ignores every payload.
 */
package com.ixrora.data.repository

import com.ixrora.data.remote.socket.SocketDataRepository
import com.ixrora.data.remote.socket.SocketReceivedListener

abstract class BaseDataRepository<T>(val socketDataRepository: SocketDataRepository) : SocketReceivedListener<T>{

    override fun onReceived(t: Any) {
    }
}
