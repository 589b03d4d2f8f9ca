/*
 * Describes one dialog button: its text, colours, background, margins, font and behaviour flags,
 * as a Parcelable so it can travel in a Bundle. Every companion factory goes through one private
 * builder. The builder picks the positive look (white text, green background, positive margins) or
 * the negative look (jungle_green text, negative background and margins) and attaches the click
 * action. Several factories differ only in name or parameter names. The extra properties read and
 * write the constructor fields' own storage, so they are aliases, not copies.
 */
package com.ixrora.dialogs.component

import android.content.Context
import android.os.Parcelable
import android.text.method.TransformationMethod
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.appcompat.text.AllCapsTransformationMethod
import com.ixrora.app.R
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/** A button of a dialog: its text (a text, else a string resource), look and click action. */
@Parcelize
class DialogButton(
    @StringRes var textRes: Int = -1,
    @ColorRes var textColorRes: Int = R.color.theme_white,
    @DrawableRes var buttonBackgroundResDrawable: Int = R.drawable.btn_main_green,
    var buttonText: String? = null,
    @DimenRes var marginStart: Int? = R.dimen.positive_button_margin_start,
    @DimenRes var marginEnd: Int? = R.dimen.positive_button_margin_end,
    var allCaps: Boolean = false,
    @FontRes var buttonTextTypeFace: Int? = null,
    var isPrimary: Boolean = false,
    var isTribuneButton: Boolean = false,
    var dismissOnClick: Boolean = true
) : Parcelable {

    /** Not parcelled: a dialog that is restored after the process died has no action to call back. */
    @IgnoredOnParcel
    var clickAction: (() -> Unit)? = null

    /**
     * action and onClick both read clickAction, so setting action or clickAction changes what all
     * three return.
     */
    var action: (() -> Unit)?
        get() = clickAction
        set(value) {
            clickAction = value
        }

    val onClick: (() -> Unit)? get() = clickAction

    var text: String?
        get() = buttonText
        set(value) {
            buttonText = value
        }

    val textColor: Int get() = textColorRes

    val background: Int get() = buttonBackgroundResDrawable

    val backgroundRes: Int get() = buttonBackgroundResDrawable

    companion object {

        /**
         * positive defaults to true, so leaving it out gives the positive look. allCaps, font,
         * isPrimary, isTribuneButton and dismissOnClick keep the constructor defaults, so every
         * factory's button starts with dismissOnClick true and allCaps false.
         */
        private fun button(
            @StringRes textRes: Int, action: (() -> Unit)?, buttonText: String? = null, positive: Boolean = true
        ) = DialogButton(
            textRes = textRes,
            textColorRes = if (positive) R.color.theme_white else R.color.jungle_green,
            buttonBackgroundResDrawable = if (positive) R.drawable.btn_main_green else R.drawable.btn_negative,
            buttonText = buttonText,
            marginStart = if (positive) R.dimen.positive_button_margin_start else R.dimen.negative_button_margin_start,
            marginEnd = if (positive) R.dimen.positive_button_margin_end else R.dimen.negative_button_margin_end
        ).also { it.clickAction = action }

        /**
         * Starts from the positive look and then overrides the background and font; with both
         * defaults the result equals createPositive for the same text and action.
         */
        fun createPositiveButton(
            @StringRes textRes: Int,
            action: (() -> Unit)? = null,
            @DrawableRes buttonBackgroundRes: Int = R.drawable.btn_main_green,
            @FontRes buttonTextTypeFace: Int? = null
        ) = button(textRes, action).also {
            it.buttonBackgroundResDrawable = buttonBackgroundRes
            it.buttonTextTypeFace = buttonTextTypeFace
        }

        fun createPositiveButtonWithMargins(
            @StringRes textRes: Int,
            action: (() -> Unit)?,
            @DimenRes buttonBackgroundRes: Int,
            @DimenRes buttonTextTypeFace: Int?,
            buttonText: String?
        ) = button(textRes, action, buttonText).also {
            it.marginStart = buttonBackgroundRes
            it.marginEnd = buttonTextTypeFace
        }

        /**
         * createNegativeButton, createNegative, cancelButton and negative without a remote title
         * all build the same negative button for a text resource and an action.
         */
        fun createNegativeButton(@StringRes textRes: Int, action: (() -> Unit)? = null) = button(textRes, action, positive = false)

        fun createPositiveTextButton(@StringRes textRes: Int, action: (() -> Unit)? = null, buttonText: String?) =
            button(textRes, action, buttonText)

        fun createNegativeTextButton(@StringRes textRes: Int, action: (() -> Unit)?, buttonText: String?) =
            button(textRes, action, buttonText, positive = false)

        /**
         * createPositive, positiveButton and positive without a remote title give the same button
         * as createPositiveTextButton with a null text.
         */
        fun createPositive(@StringRes textRes: Int, action: (() -> Unit)?) = button(textRes, action)

        fun createNegative(@StringRes textRes: Int, action: (() -> Unit)?) = button(textRes, action, positive = false)

        /**
         * remoteTitle lands in buttonText, the same slot that the text factories fill.
         */
        fun positive(@StringRes textRes: Int, onClick: (() -> Unit)? = null, remoteTitle: String? = null) =
            button(textRes, onClick, remoteTitle)

        fun negative(@StringRes textRes: Int, onClick: (() -> Unit)? = null, remoteTitle: String? = null) =
            button(textRes, onClick, remoteTitle, positive = false)

        fun positiveButton(@StringRes textRes: Int, onClick: (() -> Unit)? = null) = button(textRes, onClick)

        fun cancelButton(@StringRes textRes: Int, onClick: (() -> Unit)? = null) = button(textRes, onClick, positive = false)

        /**
         * Builds a new AllCapsTransformationMethod on each call; the two functions below only
         * forward to this one.
         */
        fun allCapsTransformation(context: Context): TransformationMethod = AllCapsTransformationMethod(context)

        fun createTransformationMethod(context: Context): TransformationMethod = allCapsTransformation(context)

        fun getAllCapsTransformation(context: Context): TransformationMethod = allCapsTransformation(context)
    }
}
