/*
 * Validates an identity-number string in a fixed order: not empty, no leading 0, exactly 11
 * characters, not one repeated digit; the first failing rule decides both message and display
 * type.
 */
package com.ixrora.ui.register.validator

import android.text.TextUtils

object TCKNValidator : BaseValidator<String?> {

    @Throws(ValidatorException::class)
    override fun validate(value: String?) {

        if (TextUtils.isEmpty(value)) throw ValidatorException(
            ValidatorException.DisplayType.INLINE, "Lütfen T.C. kimlik numaranızı giriniz"
        )

        // The leading-zero check runs before the length check, so "0123" gets the wrong-number
        // message, not the length one.
        if (value!!.startsWith("0")) {
            throw ValidatorException(
                ValidatorException.DisplayType.INLINE, "Girdiğin T.C. kimlik numarası hatalı"
            )
        }

        if (value.length != 11) {
            throw ValidatorException(
                ValidatorException.DisplayType.INLINE, "T.C. kimlik numaran 11 haneli olmalı"
            )
        }

        // A number made of one repeated digit is rejected
        val allSame = value.all { it == value.first() }
        // Unlike the other rules this failure is shown as a toast; "11111111111" passes the
        // earlier checks and fails here.
        if (allSame) throw ValidatorException(
            ValidatorException.DisplayType.TOAST, "11 haneli sayı T.C. kimlik algoritmasına uygun olmalıdır."
        )
    }

    @Throws(ValidatorException::class)
    override fun onChanged(value: String?) {
        // While typing, any value starting with 0 triggers a toast at once, whatever its length.
        if (!TextUtils.isEmpty(value) && value!!.startsWith("0")) {
            throw ValidatorException(
                ValidatorException.DisplayType.TOAST, "Hatalı bir T.C. kimlik numarası girişi yapıyorsun, lütfen kontrol et."
            )
        }
    }
}
