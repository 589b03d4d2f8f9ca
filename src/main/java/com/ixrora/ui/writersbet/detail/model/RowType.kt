/*
 * Row kinds of the writer detail list, one for each WriterBetItem subclass.
 */
package com.ixrora.ui.writersbet.detail.model

enum class RowType {
    PROFILE,
    EVENT
}
