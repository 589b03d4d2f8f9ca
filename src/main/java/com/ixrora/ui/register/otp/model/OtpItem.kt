/*
 * Parcelable wrapper that lets an OTPResponse travel in a Bundle.
 */
package com.ixrora.ui.register.otp.model

import android.os.Parcelable
import com.ixrora.domain.usecase.user.response.OTPResponse
import kotlinx.android.parcel.Parcelize

@Parcelize
class OtpItem(val data: OTPResponse) : Parcelable
