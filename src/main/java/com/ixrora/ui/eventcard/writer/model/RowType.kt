/*
 * Tags the two row kinds a WriterItem can be: profile or event.
 */
package com.ixrora.ui.eventcard.writer.model

enum class RowType {
    PROFILE,
    EVENT
}
