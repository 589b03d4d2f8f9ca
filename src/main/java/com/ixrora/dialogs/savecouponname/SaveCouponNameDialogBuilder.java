/*
 * Collects settings for the coupon-name dialog in a Bundle, hands that Bundle to a new dialog as
 * its fragment arguments, and later copies each entry back onto the dialog through its setters.
 * The key strings written by the setter methods must match those read in injectArguments exactly,
 * or a value is silently dropped. Call build() first, or set the arguments some other way, before
 * calling injectArguments.
 */
package com.ixrora.dialogs.savecouponname;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ixrora.dialogs.component.DialogButton;
import com.ixrora.dialogs.component.DialogTitle;

public final class SaveCouponNameDialogBuilder {
    public final Bundle bundle = new Bundle();

    public SaveCouponNameDialogBuilder dialogTitle(DialogTitle title) {
        bundle.putParcelable("dialogTitle", title);
        return this;
    }

    public SaveCouponNameDialogBuilder dialogMessage(String message) {
        bundle.putString("dialogMessage", message);
        return this;
    }

    public SaveCouponNameDialogBuilder dialogErrorHint(String errorHint) {
        bundle.putString("dialogErrorHint", errorHint);
        return this;
    }

    public SaveCouponNameDialogBuilder hint(String hint) {
        bundle.putString("hint", hint);
        return this;
    }

    public SaveCouponNameDialogBuilder positiveButton(DialogButton button) {
        bundle.putParcelable("positiveButton", button);
        return this;
    }

    public SaveCouponNameDialogBuilder negativeButton(DialogButton button) {
        bundle.putParcelable("negativeButton", button);
        return this;
    }

    @NonNull
    public SaveCouponNameDialog build() {
        final SaveCouponNameDialog dialog = new SaveCouponNameDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Throws when the dialog has no arguments. Each entry is applied only if its key is present,
     * so an option never set leaves the dialog's own default alone. A key stored with a null
     * value, as after dialogMessage(null), is still present and calls the setter with null.
     */
    public static final void injectArguments(@NonNull final SaveCouponNameDialog dialog) {
        Bundle args = dialog.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }
        if (args.containsKey("dialogTitle")) dialog.setTitle((DialogTitle) args.getParcelable("dialogTitle"));
        if (args.containsKey("dialogMessage")) dialog.setMessage(args.getString("dialogMessage"));
        if (args.containsKey("dialogErrorHint")) dialog.setErrorHint(args.getString("dialogErrorHint"));
        if (args.containsKey("hint")) dialog.setPromptHint(args.getString("hint"));
        if (args.containsKey("positiveButton")) dialog.setPositiveButton((DialogButton) args.getParcelable("positiveButton"));
        if (args.containsKey("negativeButton")) dialog.setNegativeButton((DialogButton) args.getParcelable("negativeButton"));
    }
}
