/*
 * Raffle page identifiers whose string values are compared with the pageType value that deeplinks
 * carry.
 */
package com.ixrora.ui.jaldaRix

enum class JaldaRixItem(val value: String) {
    MY_TICKETS("biletlerim"),
    TICKET_DETAIL("bilet-detay"),
    RAFFLE_HOME("esya-piyangosu-cekilisi"),
    RAFFLE_RESULT("cekilis-sonuclari"),
    RAFFLE_DETAIL("detay")
}
