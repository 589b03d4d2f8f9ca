/*
 * Holds InputDialog arguments in a Bundle, and the constructor requires only the title.
 * injectArguments reads the arguments back into the dialog's setters. The title is always applied,
 * while the icon, hint, save button, maximum length and save-on-input flag apply only when their
 * keys exist.
 */
package com.ixrora.dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ixrora.dialogs.component.DialogButton;
import com.ixrora.dialogs.component.DialogIcon;
import com.ixrora.dialogs.component.DialogTitle;

public final class InputDialogBuilder {
    public final Bundle arguments = new Bundle();

    public InputDialogBuilder(@NonNull final DialogTitle dialogTitle) {

        arguments.putParcelable("dialogTitle", dialogTitle);
    }

    public static final void injectArguments(@NonNull final InputDialog dialog) {
        Bundle args = dialog.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }
        // Unlike the optional keys, the title key is not checked: when it is missing,
        // getParcelable yields null and setDialogTitle receives null.
        dialog.setDialogTitle((DialogTitle) args.getParcelable("dialogTitle"));
        if (args.containsKey("icon")) dialog.setIcon((DialogIcon) args.getParcelable("icon"));
        if (args.containsKey("promptHint")) dialog.setPromptHint(args.getString("promptHint"));
        if (args.containsKey("saveButton")) dialog.setSaveButton((DialogButton) args.getParcelable("saveButton"));
        if (args.containsKey("maxLength")) dialog.setMaxLength(args.getInt("maxLength"));
        if (args.containsKey("enableSaveOnInput")) dialog.setEnableSaveOnInput(args.getBoolean("enableSaveOnInput"));
    }

}
