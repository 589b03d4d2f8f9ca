/*
 * Copies raffle ticket dialog options from a RaffleTicketDialog's arguments into its setters.
 * Every key is optional and is applied only when present. The only error is a dialog with no
 * arguments, which throws IllegalStateException. The builder's public Bundle is not read here:
 * injectArguments works only on the Bundle already attached to the dialog.
 */
package com.ixrora.dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ixrora.dialogs.component.DialogBottomNote;
import com.ixrora.dialogs.component.DialogButton;
import com.ixrora.dialogs.component.DialogIcon;
import com.ixrora.dialogs.component.DialogInputLayout;
import com.ixrora.dialogs.component.DialogTitle;

public final class RaffleTicketDialogBuilder {
    public final Bundle arguments = new Bundle();

    public static final void injectArguments(@NonNull final RaffleTicketDialog dialog) {
        Bundle args = dialog.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        } else {
            if (args.containsKey("dismissEnable")) {
                dialog.setDismissEnabled(args.getBoolean("dismissEnable"));
            }

            if (args.containsKey("raffleTicketDescription")) {
                dialog.setDescription(args.getString("raffleTicketDescription"));
            }

            // The key and setter names differ here and below: messageClickablePart drives
            // setHighlightText, messageAutoLink drives setLinkifyMessage, closeButtonVisible
            // drives setOutsideTouchEnabled, and neutralButton drives setExtraButton. Renaming a
            // key means updating the code that writes it and this reader together.
            if (args.containsKey("messageClickablePart")) {
                dialog.setHighlightText(args.getString("messageClickablePart"));
            }

            if (args.containsKey("message")) {
                dialog.setMessage(args.getString("message"));
            }

            if (args.containsKey("dialogIcon")) {
                dialog.setIcon((DialogIcon)args.getParcelable("dialogIcon"));
            }

            Object bottomNote;
            if (args.containsKey("bottomNote")) {
                bottomNote = (DialogBottomNote)args.getParcelable("bottomNote");
            }

            // The amount is stored and passed on as a string, not a number, so any formatting is
            // the job of whoever writes the key.
            if (args.containsKey("raffleTicketAmount")) {
                dialog.setAmount(args.getString("raffleTicketAmount"));
            }

            if (args.containsKey("messageAutoLink")) {
                dialog.setLinkifyMessage(args.getBoolean("messageAutoLink"));
            }

            if (args.containsKey("closeButtonVisible")) {
                dialog.setOutsideTouchEnabled(args.getBoolean("closeButtonVisible"));
            }

            if (args.containsKey("negativeButton")) {
                dialog.setNegativeButton((DialogButton)args.getParcelable("negativeButton"));
            }

            if (args.containsKey("positiveButton")) {
                dialog.setPositiveButton((DialogButton)args.getParcelable("positiveButton"));
            }

            if (args.containsKey("dialogTitle")) {
                dialog.setTitle((DialogTitle)args.getParcelable("dialogTitle"));
            }

            Object isSingleCheck;
            if (args.containsKey("isSingleCheck")) {
                isSingleCheck = args.getBoolean("isSingleCheck");
            }

            if (args.containsKey("neutralButton")) {
                dialog.setExtraButton((DialogButton)args.getParcelable("neutralButton"));
            }

            Object inputLayout;
            if (args.containsKey("inputLayout")) {
                inputLayout = (DialogInputLayout)args.getParcelable("inputLayout");
            }

        }
    }
}
