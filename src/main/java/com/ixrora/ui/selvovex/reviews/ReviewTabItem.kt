/*
 * Pairs the title shown on a review tab with the key that selects its reviews.
 */
package com.ixrora.ui.selvovex.reviews

data class ReviewTabItem(val title: String, val key: String)
