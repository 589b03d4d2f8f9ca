/*
 * Copies the positive-button text colour, text and background resource ids from a
 * CancelMultiCouponDialog's argument Bundle directly into the dialog's fields.
 */
package com.ixrora.dialogs.cancelmulticoupondialog;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class CancelMultiCouponDialogBuilder {
    public final Bundle arguments = new Bundle();

    public static final void injectArguments(@NonNull CancelMultiCouponDialog target) {
        Bundle args = target.getArguments();
        // A dialog without arguments is rejected with IllegalStateException rather than being left
        // with its default ids.
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }
        // Each key is optional, and a missing key keeps the field's current value.
        if (args.containsKey("positiveButtonTextColorResId")) {
            target.positiveButtonTextColorResId = args.getInt("positiveButtonTextColorResId");
        }
        if (args.containsKey("positiveButtonTextResId")) {
            target.positiveButtonTextResId = args.getInt("positiveButtonTextResId");
        }
        if (args.containsKey("positiveButtonBackgroundResId")) {
            target.positiveButtonBackgroundResId = args.getInt("positiveButtonBackgroundResId");
        }
    }
}
