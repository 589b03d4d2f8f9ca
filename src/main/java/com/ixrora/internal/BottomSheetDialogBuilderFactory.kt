/*
 * Builds and shows bottom-sheet alerts through the injected fragment manager. createAlertFragment
 * copies each of its arguments into a BottomSheetAlertDialogFragment.Builder, creates the fragment
 * from that builder, shows it and returns it. create and show are shortcuts that fill a few of
 * those arguments and leave the rest at their defaults.
 */
package com.ixrora.internal

import android.content.Context
import android.view.Gravity
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import com.ixrora.injection.qualifier.ActivityContext
import java.util.UUID
import javax.inject.Inject

/**
 * ctx goes to every Builder this factory makes; fm hosts every fragment it shows.
 */
class BottomSheetDialogBuilderFactory @Inject constructor(@param:ActivityContext private val ctx: Context, private val fm: FragmentManager) {

    /**
     * Each argument is passed to its Builder setter unchanged, including nulls. This means text
     * and resource-id pairs such as title and titleRes or positiveText and positiveTextRes are
     * both handed over, and how a pair is resolved is left to the Builder. messageGravity defaults
     * to horizontal centring rather than null, and the three button flags and
     * cancelableOnTouchOutside always carry a concrete Boolean.
     */
    fun createAlertFragment(alertType: AlertType = AlertType.DEFAULT, iconRes: Int? = null, iconTintRes: Int? = null, title: String? = null, @StringRes titleRes: Int? = null, message: String? = null, messageText: CharSequence? = null, messageGravity: Int? = Gravity.CENTER_HORIZONTAL, positiveText: String? = null, @StringRes positiveTextRes: Int? = null, negativeText: String? = null, @StringRes negativeTextRes: Int? = null, @StringRes neutralTextRes: Int? = null, onPositiveClick: (() -> Unit)? = null, onNegativeClick: (() -> Unit)? = null, selectionSettings: BottomSheetAlertDialogFragment.SelectionSettings? = null, cancelableOnTouchOutside: Boolean = true, buttonsSplit: Boolean = false, buttonsInline: Boolean = false): BottomSheetAlertDialogFragment {
        val builder = BottomSheetAlertDialogFragment.Builder(ctx).apply {
            alertType(alertType)
            iconRes(iconRes)
            iconTintRes(iconTintRes)
            title(title)
            titleRes(titleRes)
            message(message)
            messageText(messageText)
            messageGravity(messageGravity)
            positiveText(positiveText)
            positiveTextRes(positiveTextRes)
            onPositiveClick(onPositiveClick)
            negativeText(negativeText)
            negativeTextRes(negativeTextRes)
            onNegativeClick(onNegativeClick)
            neutralTextRes(neutralTextRes)
            buttonsSplit(buttonsSplit)
            buttonsInline(buttonsInline)
            selectionSettings(selectionSettings)
            // Passed under the Builder's own parameter name, cancelable.
            cancelableOnTouchOutside(cancelable = cancelableOnTouchOutside)
        }
        return BottomSheetAlertDialogFragment.newInstance(builder).apply {
            // A fresh UUID tag on each call means repeated calls add separate fragments rather
            // than finding one by tag; the fragment is returned after show is called.
            show(fm, UUID.randomUUID().toString())
        }
    }

    /** A message under a top icon with one button (log in's HTML error); the sheet drags as every bottom sheet does. */
    fun create(topCircleIconResId: Int, text: CharSequence, @StringRes buttonTextResId: Int, onButtonClick: () -> Unit, draggable: Boolean, cancelable: Boolean) =
        createAlertFragment(iconRes = topCircleIconResId, messageText = text, positiveTextRes = buttonTextResId, onPositiveClick = onButtonClick, cancelableOnTouchOutside = cancelable)

    /** A message with two buttons: the right one acts, the left one closes (the blacklisted phone's sheet). */
    fun show(alertType: AlertType, iconRes: Int, message: CharSequence, leftButtonText: String, rightButtonText: String, rightButtonClickListener: () -> Unit) =
        createAlertFragment(alertType = alertType, iconRes = iconRes, messageText = message, negativeText = leftButtonText, positiveText = rightButtonText, onPositiveClick = rightButtonClickListener)
}
