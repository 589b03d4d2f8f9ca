/*
 * Holds an outcome and the selection characters for one cell. toString joins the characters with
 * hyphens, so ["1", "X"] becomes "1-X" and an empty array gives an empty string.
 */
package com.ixrora.ui.pools.bet.model

import com.ixrora.ui.pools.results.model.ResultType

class SelectionItem(val resultType: ResultType, val selections: Array<String>) {

    override fun toString(): String {
        var concatenatedSelections = ""
        for (index in selections.indices) {
            concatenatedSelections += selections[index]
            if (index != selections.lastIndex) {
                concatenatedSelections += "-"
            }
        }

        return concatenatedSelections
    }
}
