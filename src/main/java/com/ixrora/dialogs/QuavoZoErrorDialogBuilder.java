/*
 * Reads the title, message and dismiss flag from a QuavoZoErrorDialog's arguments and passes each
 * to its setter, but only when its key is present.
 */
package com.ixrora.dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ixrora.dialogs.component.DialogTitle;

public final class QuavoZoErrorDialogBuilder {
    public final Bundle arguments = new Bundle();

    public static final void injectArguments(@NonNull final QuavoZoErrorDialog dialog) {
        Bundle args = dialog.getArguments();
        // Thrown only when the dialog has no arguments at all; missing keys are simply skipped.
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }
        if (args.containsKey("dialogTitle")) dialog.setTitle((DialogTitle) args.getParcelable("dialogTitle"));
        if (args.containsKey("dialogMessage")) dialog.setMessage(args.getString("dialogMessage"));
        if (args.containsKey("dismissEnable")) dialog.setDismissEnabled(args.getBoolean("dismissEnable"));
    }
}
