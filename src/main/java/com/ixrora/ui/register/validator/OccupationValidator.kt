/*
 * Requires a non-empty occupation string; null or empty input throws an inline ValidatorException,
 * and changes go unchecked.
 */
package com.ixrora.ui.register.validator

import android.text.TextUtils

object OccupationValidator : BaseValidator<String?> {

    @Throws(ValidatorException::class)
    override fun validate(value: String?) {
        // isEmpty is true for null too, which keeps the !! below from throwing.
        if (TextUtils.isEmpty(value)) throw ValidatorException(
            ValidatorException.DisplayType.INLINE, "Meslek (Bu alan zorunludur)"
        )

        if (value!!.length < 1) throw ValidatorException(
            ValidatorException.DisplayType.INLINE, "Lütfen meslek seçiniz"
        )
    }

    override fun onChanged(value: String?) = Unit
}
