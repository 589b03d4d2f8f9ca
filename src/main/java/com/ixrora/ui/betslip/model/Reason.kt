/*
 * Four reason kinds; the no-argument ReasonType constructor picks DISABLE.
 */
package com.ixrora.ui.betslip.model

enum class Reason {
    LOCAL,
    API,
    LOGIN,
    DISABLE
}
