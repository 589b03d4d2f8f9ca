/*
 * Fills a PlayEventChangesDialog's fields from its argument Bundle. The fields cover a tribune
 * flag, and the text, text colour and background resource ids for the positive and negative
 * buttons. They also cover repeat button text, coupon info text and an input layout. Each field
 * changes only when its key is present, and a dialog with no Bundle at all is rejected.
 */
package com.ixrora.dialogs.playeventchanges;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ixrora.dialogs.component.DialogInputLayout;

public final class PlayEventChangesDialogBuilder {
    public final Bundle mArguments = new Bundle();

    public static final void injectArguments(@NonNull PlayEventChangesDialog target) {
        Bundle args = target.getArguments();
        if (args == null) {
            // The exception is thrown before any field is touched, so a missing Bundle never
            // leaves the dialog partly filled.
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }
        if (args.containsKey("isTribuneEnabled")) {
            // For example, a Bundle holding only isTribuneEnabled=true sets that flag and leaves
            // every resource id and text at its prior value.
            target.isTribuneEnabled = args.getBoolean("isTribuneEnabled");
        }
        if (args.containsKey("negativeButtonTextResId")) {
            target.negativeButtonTextResId = args.getInt("negativeButtonTextResId");
        }
        if (args.containsKey("positiveButtonTextColorResId")) {
            target.positiveButtonTextColorResId = args.getInt("positiveButtonTextColorResId");
        }
        if (args.containsKey("negativeButtonTextColorResId")) {
            target.negativeButtonTextColorResId = args.getInt("negativeButtonTextColorResId");
        }
        if (args.containsKey("positiveButtonTextResId")) {
            target.positiveButtonTextResId = args.getInt("positiveButtonTextResId");
        }
        if (args.containsKey("repeatButtonText")) {
            // Bundle.getString returns null when the key maps to a null value, so a present key
            // can still set this field to null.
            target.repeatButtonText = args.getString("repeatButtonText");
        }
        if (args.containsKey("dialogCouponInfo")) {
            target.dialogCouponInfo = args.getString("dialogCouponInfo");
        }
        if (args.containsKey("inputLayout")) {
            // The parcelable is cast to DialogInputLayout, so a value of another type under this
            // key raises ClassCastException.
            target.inputLayout = (DialogInputLayout) args.getParcelable("inputLayout");
        }
        if (args.containsKey("negativeButtonBackgroundResId")) {
            target.negativeButtonBackgroundResId = args.getInt("negativeButtonBackgroundResId");
        }
        if (args.containsKey("positiveButtonBackgroundResId")) {
            target.positiveButtonBackgroundResId = args.getInt("positiveButtonBackgroundResId");
        }
    }
}
