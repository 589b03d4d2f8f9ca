package com.ixrora.dialogs.component

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import com.ixrora.app.R
import kotlinx.android.parcel.Parcelize

/** The title of a dialog: a text, else a string resource, in a colour and size. */
@Parcelize
class DialogTitle(
    val text: String? = null,
    @StringRes val textRes: Int = 0,
    @ColorRes val textColorRes: Int = R.color.black_two,
    @DimenRes val textSizeRes: Int = R.dimen.dialog_title_text_size
) : Parcelable {

    val textColor: Int get() = textColorRes

    val textSize: Int get() = textSizeRes
}
