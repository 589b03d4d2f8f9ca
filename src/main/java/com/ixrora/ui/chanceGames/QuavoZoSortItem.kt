/*
 * Direction in which mapDrawsList orders draws by columnPrice.
 */
package com.ixrora.ui.chanceGames

enum class QuavoZoSortItem {
    DESCENDING,ASCENDING
}
