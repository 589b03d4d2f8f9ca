/*
 * Four column identifiers, declared Serializable so values can be serialized.
 */
package com.ixrora.ui.pools.model

import java.io.Serializable

enum class Column : Serializable {
    A, B, C, D;

    companion object
}
