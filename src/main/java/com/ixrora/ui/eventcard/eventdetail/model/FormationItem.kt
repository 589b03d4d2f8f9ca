/*
 * A player placed at a row and column of a formation, with the changes listed under them.
 */
package com.ixrora.ui.eventcard.eventdetail.model

import java.util.ArrayList

data class FormationItem private constructor(
    val playerFirstName: String,
    val playerLastName: String,
    val playerNumber: Int,
    val row: Int,
    val column: Int,
    val subItems: ArrayList<PlayerChangeItem>
) {
    /**
     * The primary constructor is private, so outside code comes in here; note that the arguments
     * are in a different order and playerLastName is set to "".
     */
    constructor(
        playerNumber: Int,
        row: Int,
        column: Int,
        playerFirstName: String,
        subItems: ArrayList<PlayerChangeItem>
    ) : this(playerFirstName, "", playerNumber, row, column, subItems)
}
