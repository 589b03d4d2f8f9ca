/*
 * Numbers the two password-reset flows, starting from zero.
 */
package com.ixrora.ui.user.password.model

enum class PasswordStep(val value: Int) {
    FORGET(0),
    EMAIL_FORGET(1);

    companion object
}
