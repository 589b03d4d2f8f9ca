/*
 * Carries a validation message together with where the UI should display it.
 */
package com.ixrora.ui.register.validator

class ValidatorException(val displayType: DisplayType, override val message: String) : Exception(message) {

    enum class DisplayType {
        DEFAULT, INLINE, TOAST
    }
}
