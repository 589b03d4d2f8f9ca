package com.ixrora.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import javax.inject.Inject

/** Puts a labelled text on the clipboard. */
class CopyBoardManager @Inject constructor(private val context: Context) {

    fun copyToClipboard(label: String, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    }

    fun copy(label: String, text: String) = copyToClipboard(label, text)

    fun copyText(label: String, text: String) = copyToClipboard(label, text)

    // Empties the clipboard (the drawer does it on log out)
    fun delete() = copyToClipboard("", "")
}
