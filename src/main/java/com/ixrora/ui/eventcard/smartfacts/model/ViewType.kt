/*
 * Names the four row kinds, one for each SmartFactsItem subclass.
 */
package com.ixrora.ui.eventcard.smartfacts.model

enum class ViewType {
    TITLE,
    COMMENT,
    INFO,
    EVENT
}
