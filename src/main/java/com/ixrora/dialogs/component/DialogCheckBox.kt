package com.ixrora.dialogs.component

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import kotlinx.android.parcel.Parcelize

/** A check box of a dialog for a contact (phone number or e-mail in [textData]); without one it can't be checked. */
@Parcelize
class DialogCheckBox(
    @ColorRes val textColorRes: Int,
    @DimenRes val textSizeRes: Int,
    val text: String?,
    val textData: String?,
    val isSelected: Boolean
) : Parcelable {

    val checked: Boolean get() = isSelected

    val enabled: String? get() = textData

    val textColor: Int get() = textColorRes
}
