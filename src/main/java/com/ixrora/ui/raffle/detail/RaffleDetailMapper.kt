/*
 * Injectable class that holds only a RowType enum with HEADLINE and DESCRIPTION; it has no
 * methods.
 */
package com.ixrora.ui.raffle.detail

import javax.inject.Inject

class RaffleDetailMapper @Inject constructor() {

    companion object {
        enum class RowType {
            HEADLINE, DESCRIPTION
        }
    }
}
