/*
 * Three plain enum constants with no fields or behaviour of their own.
 */
package com.ixrora.ui.splash.model

enum class UpdateType {
    LOCATION, FORCE_UPDATE, NO_UPDATE
}
