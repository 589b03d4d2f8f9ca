/*
 * Checks email input for the register form. validate throws an inline ValidatorException with a
 * missing-address message or a malformed-address message.
 */
package com.ixrora.ui.register.validator

import android.text.TextUtils
import android.util.Patterns

object EmailValidator : BaseValidator<String?> {

    fun isValid(value: String?): Boolean =
        !TextUtils.isEmpty(value) && Patterns.EMAIL_ADDRESS.matcher(value!!).matches()

    @Throws(ValidatorException::class)
    override fun validate(value: String?) {
        if (TextUtils.isEmpty(value)) throw ValidatorException(
            ValidatorException.DisplayType.INLINE, "Lütfen e-posta adresinizi giriniz"
        )

        if (!isValid(value)) throw ValidatorException(
            ValidatorException.DisplayType.INLINE, "Girdiğin e-posta adresi hatalı"
        )
    }

    /**
     * Input changes trigger nothing.
     */
    override fun onChanged(value: String?) = Unit
}
