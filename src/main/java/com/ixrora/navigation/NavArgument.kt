/*
 * Holds the type and default of one deep link argument; a null default counts as no default.
 */
package com.ixrora.navigation

class NavArgument(val type: NavType, val isNullable: Boolean = false, val defaultValue: Any? = null) {
    val hasDefault: Boolean
        get() = defaultValue != null
}
