/*
 * Handles a click on the personalization dialog: index 0 runs the allow callback, any other index
 * runs remind-later, and the dialog then always closes.
 */
package com.ixrora.ui.bulletin

import android.view.View

internal class BulletinButtonClickListener(
    private val fragment: BulletinPersonalizationDialogFragment,
    private val buttonIndex: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (buttonIndex) {
            0 -> fragment.onAllowClick?.invoke()
            else -> fragment.onRemindLaterClick?.invoke()
        }
        fragment.dismissAllowingStateLoss()
    }
}
