/*
 * Lists the three refresh choices: a regular refresh, a forced refresh, or none.
 */
package com.ixrora.ui.bulletin.model

enum class RefreshType {
    REFRESH,
    FORCE_REFRESH,
    NONE
}
