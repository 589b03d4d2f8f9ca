/*
 * Holds a user's personal details as a Parcelable so they can travel in a Bundle; only gender may
 * be null.
 */
package com.ixrora.ui.user.profile.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class PersonalInfo(
    val userId: String,
    val membershipDate: String,
    val firstName: String,
    val lastName: String,
    val birthDate: String,
    val gender: Gender?,
    val occupation: String
) : Parcelable
