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
            if (args.containsKey("dismissEnable")) {
                dialog.dismissEnable = args.getBoolean("dismissEnable");
            }

            if (!args.containsKey("negativeButton")) {
                throw new IllegalStateException("required argument negativeButton is not set");
            } else {
                dialog.negativeButton = (DialogButton)args.getParcelable("negativeButton");
                if (!args.containsKey("positiveButton")) {
                    throw new IllegalStateException("required argument positiveButton is not set");
                } else {
                    dialog.positiveButton = (DialogButton)args.getParcelable("positiveButton");
                    if (args.containsKey("dialogTitle")) {
                        dialog.title = (DialogTitle)args.getParcelable("dialogTitle");
                    }

                    if (args.containsKey("message")) {
                        dialog.message = args.getString("message");
                    }

                    if (args.containsKey("dialogIcon")) {
                        dialog.icon = (DialogIcon)args.getParcelable("dialogIcon");
                    }

                }
            }
        }
    }

}
