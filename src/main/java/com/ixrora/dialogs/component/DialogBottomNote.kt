package com.ixrora.dialogs.component

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** A note under a dialog's buttons, whose [highlightedText] part stands out. */
@Parcelize
class DialogBottomNote(val highlightedText: String?, val text: String?) : Parcelable
