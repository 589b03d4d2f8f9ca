/*
 * Checks that a phone string is exactly ten characters and starts with 5, and warns during typing
 * as soon as the first character is not 5.
 */
package com.ixrora.ui.register.validator

import android.text.TextUtils

object PhoneValidator : BaseValidator<String?> {

    @Throws(ValidatorException::class)
    override fun validate(value: String?) {

        if (TextUtils.isEmpty(value)) throw ValidatorException(
            ValidatorException.DisplayType.INLINE, "Lütfen cep telefonu numaranızı giriniz"
        )

        // Length is tested before the prefix, so "41234" reports the length error rather than the
        // prefix one.
        if (value!!.length != 10) throw ValidatorException(
            ValidatorException.DisplayType.INLINE, "Girdiğin telefon numarası hatalı"
        )

        if (!value.startsWith("5")) throw ValidatorException(
            ValidatorException.DisplayType.INLINE, "Lütfen operatör kodunu 5 ile başlayacak şekilde gir."
        )
    }

    @Throws(ValidatorException::class)
    override fun onChanged(value: String?) {
        // Only a one-character value is checked, so "4" throws here, while "41" passes and is
        // caught later by validate.
        if (!TextUtils.isEmpty(value) && value!!.length == 1 && !value.startsWith("5")) throw ValidatorException(
            ValidatorException.DisplayType.INLINE, "Lütfen operatör kodunu 5 ile başlayacak şekilde gir."
        )
    }
}
