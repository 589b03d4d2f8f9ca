/*
 * Mutable holder for one nullable string, whose toString gives empty when null.
 */
package com.ixrora.data.remote.auth

class ExternalCustomerID {

    var value: String? = null

    override fun toString(): String {
        return value ?: ""
    }
}
