/*
 * The row kind that each SupportItem subclass fixes for itself.
 */
package com.ixrora.ui.support.contactus.model

enum class RowType {
    CATEGORY, EMPTY
}
