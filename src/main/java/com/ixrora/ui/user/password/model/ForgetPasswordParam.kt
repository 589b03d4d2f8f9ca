/*
 * Carries the identity number, birth date, and optional password and masked phone number between
 * forgot-password screens as a parcelable value.
 */
package com.ixrora.ui.user.password.model

import android.os.Parcelable
import com.ixrora.domain.usecase.register.model.submodels.BirthDate
import kotlinx.android.parcel.Parcelize

// Property order defines toString, equals, hashCode and the parcel layout.
@Parcelize
data class ForgetPasswordParam private constructor(
    val tckn: String,
    val birthDate: BirthDate,
    val password: String?,
    val maskedPhoneNumber: String?
) : Parcelable {

    /**
     * This public constructor takes birth date before the identity number and passes them to the
     * private primary constructor in its own order.
     */
    constructor(birthDate: BirthDate, tckn: String, password: String?, maskedPhoneNumber: String?) :
        this(tckn, birthDate, password, maskedPhoneNumber)
}
