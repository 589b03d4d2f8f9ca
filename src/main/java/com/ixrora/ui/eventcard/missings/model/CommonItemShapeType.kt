/*
 * Shape kinds, each tagged with its own integer code.
 */
package com.ixrora.ui.eventcard.missings.model

enum class CommonItemShapeType(val type: Int) {
    TITLE(100),
    SINGLE(200),
    MEDIUM(300),
    TOP_BORDER(400),
    BOTTOM_BORDER(500),
    SHOW_HIDE(600)
}
