/*
 * Wraps a TribuneUser in a Parcelable holder, and @Parcelize generates its write and read code.
 */
package com.ixrora.ui.tribune.createuser.model

import android.os.Parcel
import android.os.Parcelable
import com.ixrora.domain.usecase.tribune.model.TribuneUser
import kotlinx.android.parcel.Parcelize

@Parcelize
class CreateTribuneUser(val tribuneUser: TribuneUser) : Parcelable
