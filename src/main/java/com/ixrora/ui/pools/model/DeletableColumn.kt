/*
 * Lists the four column letters plus ALL as a fifth choice.
 */
package com.ixrora.ui.pools.model

enum class DeletableColumn {
    A, B, C, D, ALL
}
