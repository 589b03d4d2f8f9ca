/*
 * Group-header expansion state; hidden defaults to false.
 */
package com.ixrora.widget.recyclerview.base

interface ParentItem {
    fun isExpanded(): Boolean
    fun setExpanded(expanded: Boolean)
    fun isHidden(): Boolean = false
}
