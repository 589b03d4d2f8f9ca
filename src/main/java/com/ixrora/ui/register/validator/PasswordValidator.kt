/*
 * Accepts passwords of eight or more characters and rejects shorter, empty or null ones, all with
 * the same inline message.
 */
package com.ixrora.ui.register.validator

import android.text.TextUtils

class PasswordValidator : BaseValidator<String?> {

    @Throws(ValidatorException::class)
    override fun validate(value: String?) {
        if (TextUtils.isEmpty(value)) {
            throw ValidatorException(
                ValidatorException.DisplayType.INLINE, "Şifren kurallara uygun değil."
            )
        }

        // Length counts UTF-16 chars, so "abcdefg" (7) fails and "abcdefgh" (8) passes.
        if (value!!.length < 8) {
            throw ValidatorException(
                ValidatorException.DisplayType.INLINE, "Şifren kurallara uygun değil."
            )
        }
    }

    override fun onChanged(value: String?) = Unit

    companion object
}
