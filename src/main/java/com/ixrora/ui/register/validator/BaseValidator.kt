/*
 * Contract for validators that report invalid input by throwing ValidatorException.
 */
package com.ixrora.ui.register.validator

interface BaseValidator<in T> {
    @Throws(ValidatorException::class)
    fun validate(value: T)

    @Throws(ValidatorException::class)
    fun onChanged(value: T)
}
