package com.ixrora.internal

import android.content.Context
import android.view.Gravity
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import com.ixrora.injection.qualifier.ActivityContext
import java.util.UUID
import javax.inject.Inject

class BottomSheetDialogBuilderFactory @Inject constructor(@param:ActivityContext private val ctx: Context, private val fm: FragmentManager) {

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
            cancelableOnTouchOutside(cancelable = cancelableOnTouchOutside)
        }
        return BottomSheetAlertDialogFragment.newInstance(builder).apply {
            show(fm, UUID.randomUUID().toString())
        }
    }
}
