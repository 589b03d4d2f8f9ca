/*
 * Gender choices, each pairing a display label with a one-letter type code.
 */
package com.ixrora.ui.user.profile.model

enum class Gender(val text: String, val type: String) {
    MALE("Erkek", "M"),
    FEMALE("Kadın", "F"),
    RATHER_NOT_SAY("Belirtmek İstemiyorum", "U")
}
