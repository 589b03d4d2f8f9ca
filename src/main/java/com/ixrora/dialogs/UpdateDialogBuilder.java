/*
 * Carries update-dialog settings in a Bundle. Callers fill the bundle through getBundle, and build
 * attaches it as the arguments of a new UpdateDialog. Later, injectArguments copies each known key
 * back into the dialog through its setters. injectArguments needs a dialog whose arguments have
 * already been set.
 */
package com.ixrora.dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ixrora.dialogs.component.DialogButton;
import com.ixrora.dialogs.component.DialogIcon;
import com.ixrora.dialogs.component.DialogTitle;

public final class UpdateDialogBuilder {
    /**
     * Each call to build hands this same Bundle instance to setArguments, so it is shared by every
     * dialog built from one builder.
     */
    public final Bundle arguments = new Bundle();

    public final Bundle getBundle() {
        return arguments;
    }

    @NonNull
    public UpdateDialog build() {
        final UpdateDialog fragment = new UpdateDialog();
        fragment.setArguments(arguments);
        return fragment;
    }

    public static final void injectArguments(@NonNull final UpdateDialog dialog) {
        Bundle args = dialog.getArguments();
        // A dialog with no attached Bundle is rejected with IllegalStateException before any
        // setter runs.
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }
        // A key is applied only if it is present, and absent keys leave the dialog's current
        // values. For example, a Bundle holding only message calls setMessage alone.
        if (args.containsKey("forceUpdate")) dialog.setRequired(args.getBoolean("forceUpdate"));
        // Parcelable values are cast to the expected type, so a value of another type under this
        // key raises ClassCastException.
        if (args.containsKey("dialogIcon")) dialog.setIcon((DialogIcon) args.getParcelable("dialogIcon"));
        if (args.containsKey("dialogTitle")) dialog.setTitle((DialogTitle) args.getParcelable("dialogTitle"));
        if (args.containsKey("message")) dialog.setMessage(args.getString("message"));
        if (args.containsKey("positiveButton")) dialog.setPositiveButton((DialogButton) args.getParcelable("positiveButton"));
        if (args.containsKey("negativeButton")) dialog.setNegativeButton((DialogButton) args.getParcelable("negativeButton"));
        if (args.containsKey("neutralButton")) dialog.setNeutralButton((DialogButton) args.getParcelable("neutralButton"));
        if (args.containsKey("footerMessageResId")) dialog.setFooterMessageResId(args.getInt("footerMessageResId"));
        if (args.containsKey("dismissEnable")) dialog.setDismissEnable(args.getBoolean("dismissEnable"));
    }
}
