/*
 * Requires a surname of at least two characters and throws an inline ValidatorException for null,
 * empty or one-character input.
 */
package com.ixrora.ui.register.validator

import android.text.TextUtils

object SurnameValidator : BaseValidator<String?> {

    @Throws(ValidatorException::class)
    override fun validate(value: String?) {
        if (TextUtils.isEmpty(value)) throw ValidatorException(
            ValidatorException.DisplayType.INLINE, "Bu alan boş bırakılamaz"
        )

        // For example "Y" fails here and "Yi" passes.
        if (value!!.length < 2) throw ValidatorException(
            ValidatorException.DisplayType.INLINE, "Lütfen soyadınızı giriniz"
        )
    }

    override fun onChanged(value: String?) = Unit
}
