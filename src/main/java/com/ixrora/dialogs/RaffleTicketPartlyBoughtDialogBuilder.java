/*
 * Requires four strings, stored in a Bundle at construction: the button label, failed text,
 * success text and title. injectArguments copies them straight into the dialog's fields. The
 * checks run in a fixed order and stop at the first missing key with IllegalStateException, so
 * fields set before that key are already assigned when it throws.
 */
package com.ixrora.dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class RaffleTicketPartlyBoughtDialogBuilder {
    public final Bundle arguments;

    public RaffleTicketPartlyBoughtDialogBuilder(@NonNull final String button,
                                                 @NonNull final String failedText,
                                                 @NonNull final String successText,
                                                 @NonNull final String title) {
        // Only absent keys fail the later checks. An empty string, or a null passed despite
        // @NonNull, is still stored under its key and passes.
        arguments = new Bundle();

        arguments.putString("button", button);

        arguments.putString("failedText", failedText);

        arguments.putString("successText", successText);

        arguments.putString("title", title);
    }

    public static final void injectArguments(@NonNull final RaffleTicketPartlyBoughtDialog dialog) {
        Bundle args = dialog.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        } else {
            // Example: with button and failedText present but no successText, dialog.button and
            // dialog.failedText are set, then the successText exception is thrown and title is
            // left untouched.
            if (!args.containsKey("button")) {
                throw new IllegalStateException("required argument button is not set");
            } else {
                dialog.button = args.getString("button");
                if (!args.containsKey("failedText")) {
                    throw new IllegalStateException("required argument failedText is not set");
                } else {
                    dialog.failedText = args.getString("failedText");
                    if (!args.containsKey("successText")) {
                        throw new IllegalStateException("required argument successText is not set");
                    } else {
                        dialog.successText = args.getString("successText");
                        if (!args.containsKey("title")) {
                            throw new IllegalStateException("required argument title is not set");
                        } else {
                            dialog.title = args.getString("title");
                        }
                    }
                }
            }
        }
    }
}
