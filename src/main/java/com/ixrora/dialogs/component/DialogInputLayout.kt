package com.ixrora.dialogs.component

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import kotlinx.android.parcel.Parcelize

/** The text field of a dialog: its text, hint and text colour and size. */
@Parcelize
class DialogInputLayout(
    val text: String?,
    val hint: String?,
    @ColorRes val textColorRes: Int,
    @DimenRes val textSizeRes: Int
) : Parcelable
