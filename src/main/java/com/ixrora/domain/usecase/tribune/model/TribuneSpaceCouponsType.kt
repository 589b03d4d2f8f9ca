/*
 * Pairs each coupon sort kind's type key with a separate path string.
 */
package com.ixrora.domain.usecase.tribune.model

enum class TribuneSpaceCouponsType(
    val type: String,
    val path: String
) {
    RATIO("ratio", "oran"),
    EARNING("earning", "kazanç")
}
