/*
 * Builds a ConfirmDialog whose two buttons are required: the constructor stores both in the
 * argument Bundle. Optional setters add the title, icon and message and return the builder for
 * chaining, and build attaches the Bundle to a new dialog. injectArguments is the reading side,
 * applied to the dialog once it has arguments. It throws IllegalStateException when the arguments
 * or either button key is missing.
 */
package com.ixrora.dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ixrora.dialogs.component.DialogButton;
import com.ixrora.dialogs.component.DialogIcon;
import com.ixrora.dialogs.component.DialogTitle;

public final class ConfirmDialogBuilder {
    public final Bundle arguments = new Bundle();

    public ConfirmDialogBuilder(@NonNull final DialogButton negativeButton,
                                @NonNull final DialogButton positiveButton) {
        arguments.putParcelable("negativeButton", negativeButton);

        arguments.putParcelable("positiveButton", positiveButton);
    }

    public static final void injectArguments(@NonNull final ConfirmDialog dialog) {
        Bundle args = dialog.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        } else {
            // dismissEnable is read before the required buttons are checked. No setter here writes
            // it, so it applies only if something else puts it into the public Bundle.
            if (args.containsKey("dismissEnable")) {
                dialog.setDismissEnable(args.getBoolean("dismissEnable"));
            }

            // The negative button is checked and set before the positive one, so a Bundle missing
            // both reports the negative button first. If only the positive button is missing, the
            // negative one has already been applied when the exception is thrown.
            if (!args.containsKey("negativeButton")) {
                throw new IllegalStateException("required argument negativeButton is not set");
            } else {
                dialog.setNegativeButton((DialogButton)args.getParcelable("negativeButton"));
                if (!args.containsKey("positiveButton")) {
                    throw new IllegalStateException("required argument positiveButton is not set");
                } else {
                    dialog.setPositiveButton((DialogButton)args.getParcelable("positiveButton"));
                    // Optional keys are applied only when present, and only after both buttons
                    // have been set.
                    if (args.containsKey("dialogTitle")) {
                        dialog.setTitle((DialogTitle)args.getParcelable("dialogTitle"));
                    }

                    if (args.containsKey("message")) {
                        dialog.setMessage(args.getString("message"));
                    }

                    if (args.containsKey("dialogIcon")) {
                        dialog.setIcon((DialogIcon)args.getParcelable("dialogIcon"));
                    }

                }
            }
        }
    }


    public final ConfirmDialogBuilder setDialogTitle(@NonNull final DialogTitle title) {
        arguments.putParcelable("dialogTitle", title);
        return this;
    }

    public final ConfirmDialogBuilder setIcon(@NonNull final DialogIcon icon) {
        arguments.putParcelable("dialogIcon", icon);
        return this;
    }

    public final ConfirmDialogBuilder setMessage(@NonNull final String message) {
        arguments.putString("message", message);
        return this;
    }

    @NonNull
    public final ConfirmDialog build() {
        final ConfirmDialog dialog = new ConfirmDialog();
        // Each build passes this same Bundle object to its new dialog.
        dialog.setArguments(arguments);
        return dialog;
    }
}
