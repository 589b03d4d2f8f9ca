/*
 * Rejects a missing birth date with an inline error; nothing is checked while the value changes.
 */
package com.ixrora.ui.register.validator

import java.util.Date

object BirthDateValidator : BaseValidator<Date?> {

    @Throws(ValidatorException::class)
    override fun validate(value: Date?) {
        if (value == null) throw ValidatorException(
            ValidatorException.DisplayType.INLINE, "Lütfen doğum tarihinizi giriniz"
        )
    }

    override fun onChanged(value: Date?) = Unit
}
