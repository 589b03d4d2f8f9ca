/*
 * Lists the row kinds of the prediction info lists, each carrying a distinct integer from 0 to 8.
 */
package com.ixrora.ui.selvovex.predictionsagf.predictions.racepage.predictionInfo

enum class RowType(val type: Int) {
    PREDICTION_HEADER_ITEM(0),
    PREDICTION_DESCRIPTION_ITEM(1),
    PREDICTION_JOKEY_HEADER_ITEM(2),
    PREDICTION_JOKEY_DESCRIPTION_ITEM(3),
    AGF_HEADER_ITEM(4),
    AGF_DESCRIPTION_ITEM(5),
    AGF_DESCRIPTION_MULTIPLE_ITEM(6),
    PREDICTION_INFO(7),
    EMPTY_ITEM(8)
}
