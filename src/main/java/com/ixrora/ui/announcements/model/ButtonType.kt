/*
 * Enum of two button kinds, each carrying a lowercase string value.
 */
package com.ixrora.ui.announcements.model

enum class ButtonType(val type: String) {
    TRIBUNE("tribune"),
    BULLETIN("bulletin");

    companion object
}
