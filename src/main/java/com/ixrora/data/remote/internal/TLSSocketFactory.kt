/*
 * Wraps a socket factory from a TLSv1.2 SSLContext so every socket it creates, connected or not,
 * has TLS 1.1 and 1.2 enabled. Cipher suite queries pass straight through to the wrapped factory.
 * Each createSocket overload delegates, then calls enableTlsProtocols on the result.
 */
package com.ixrora.data.remote.internal

import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

class TLSSocketFactory : SSLSocketFactory() {

    private val sslSocketFactory: SSLSocketFactory

    init {
        val sslContext = SSLContext.getInstance("TLSv1.2")
        // Nulls select the default key managers, trust managers and random source.
        sslContext.init(null, null, null)
        sslSocketFactory = sslContext.socketFactory
    }

    override fun getDefaultCipherSuites(): Array<String> = sslSocketFactory.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> = sslSocketFactory.supportedCipherSuites

    /**
     * Layers TLS over an already connected socket; autoClose decides whether closing the result
     * also closes s.
     */
    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket {
        return sslSocketFactory.createSocket(s, host, port, autoClose).apply {
            enableTlsProtocols(this)
        }
    }

    override fun createSocket(host: String, port: Int): Socket {
        return sslSocketFactory.createSocket(host, port).apply {
            enableTlsProtocols(this)
        }
    }

    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket {
        return sslSocketFactory.createSocket(host, port, localHost, localPort).apply {
            enableTlsProtocols(this)
        }
    }

    override fun createSocket(host: InetAddress, port: Int): Socket {
        return sslSocketFactory.createSocket(host, port).apply {
            enableTlsProtocols(this)
        }
    }

    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket {
        return sslSocketFactory.createSocket(address, port, localAddress, localPort).apply {
            enableTlsProtocols(this)
        }
    }

    /**
     * Returns an unconnected socket whose protocols are set before it ever connects.
     */
    override fun createSocket(): Socket {
        return sslSocketFactory.createSocket().apply {
            enableTlsProtocols(this)
        }
    }

    companion object {
        /**
         * Null or non-TLS sockets are left unchanged; the array replaces the enabled protocol list
         * rather than adding to it.
         */
        fun enableTlsProtocols(socket: Socket?) {
            if (socket is SSLSocket) {
                socket.enabledProtocols = arrayOf("TLSv1.1", "TLSv1.2")
            }
        }
    }
}
