/*
 * Marks a row as a single comment or as the all-comments row.
 */
package com.ixrora.ui.tribune.comment.model

enum class ViewType {
    COMMENT, ALL_COMMENT
}
