/*
 * Three plain constants with no data or behaviour of their own.
 */
package com.ixrora.ui.occupation

enum class OccupationType {
    PROFILE, REGISTER, MAIN
}
