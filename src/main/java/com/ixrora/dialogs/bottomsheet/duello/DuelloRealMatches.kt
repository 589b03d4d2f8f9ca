/*
 * Holds the title, button labels and image URLs that the real-matches bottom sheet shows.
 */
package com.ixrora.dialogs.bottomsheet.duello

data class DuelloRealMatches(
    val title: String,
    val infoImageUrls: List<String>,
    val positiveButtonText: String,
    val negativeButtonText: String
)
