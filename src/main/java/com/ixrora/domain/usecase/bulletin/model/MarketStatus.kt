/*
 * Lists market states, each with an integer status code.
 */
package com.ixrora.domain.usecase.bulletin.model

enum class MarketStatus(val status: Int) {
    SUSPENDED(-2),
    PAUSED(-1),
    CLOSED(0),
    OPEN(1);

    companion object {}

}
