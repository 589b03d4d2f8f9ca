/*
 * Collects AlertDialog options into a Bundle under string keys, and build attaches that Bundle to
 * a new dialog as its fragment arguments. injectArguments reads the arguments back and calls the
 * dialog's setters. The key strings written by the setters must match those read in
 * injectArguments. injectArguments also reads keys that no setter here writes, such as the check
 * boxes, input layout and footer note; these apply only if something else puts them into the
 * arguments. Expected order: set options, build, then call injectArguments on the created dialog.
 */
package com.ixrora.dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrora.dialogs.component.DialogBottomNote;
import com.ixrora.dialogs.component.DialogButton;
import com.ixrora.dialogs.component.DialogCheckBox;
import com.ixrora.dialogs.component.DialogIcon;
import com.ixrora.dialogs.component.DialogInputLayout;
import com.ixrora.dialogs.component.DialogTitle;

public final class AlertDialogBuilder {
    /**
     * Shared by build and every setter; each build passes this same Bundle object to its new
     * dialog.
     */
    public final Bundle arguments = new Bundle();

    public final Bundle getBundle() {
        return arguments;
    }

    @NonNull public final AlertDialog build() {
        final AlertDialog fragment = new AlertDialog();
        fragment.setArguments(arguments);
        return fragment;
    }

    @NonNull public final void setIcon(@Nullable final DialogIcon dialogIcon) {
        arguments.putParcelable("dialogIcon", dialogIcon);
    }

    @NonNull public final void setTitle(@Nullable final DialogTitle title) {
        arguments.putParcelable("dialogTitle", title);
    }

    @NonNull public final void setDismissEnable(final boolean dismissEnable) {
        arguments.putBoolean("dismissEnable", dismissEnable);
    }

    @NonNull public final void setMessage(@Nullable final String message) {
        // A null message is skipped, so an earlier message stays in place. The other setters store
        // a null under a present key, which injectArguments then passes on as null.
        if (message == null) return;
        arguments.putString("message", message);
    }

    @NonNull public final void setNegativeButton(@Nullable final DialogButton negativeButton) {
        arguments.putParcelable("negativeButton", negativeButton);
    }

    @NonNull public final void setPositiveButton(@Nullable final DialogButton positiveButton) {
        arguments.putParcelable("positiveButton", positiveButton);
    }

    public static final void injectArguments(@NonNull final AlertDialog dialog) {
        Bundle args = dialog.getArguments();
        // Thrown when the dialog was neither created through build nor given arguments in some
        // other way.
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }
        // Each option is applied only if its key is present, so unset options keep the dialog's
        // own values. A key stored with a null value still passes null to its setter.
        if (args.containsKey("message")) dialog.setMessage(args.getString("message"));
        if (args.containsKey("messageClickablePart")) dialog.setBoldText(args.getString("messageClickablePart"));
        if (args.containsKey("positiveButton")) dialog.setPositiveButton((DialogButton) args.getParcelable("positiveButton"));
        if (args.containsKey("negativeButton")) dialog.setNegativeButton((DialogButton) args.getParcelable("negativeButton"));
        if (args.containsKey("secondaryButton")) dialog.setSecondaryButton((DialogButton) args.getParcelable("secondaryButton"));
        if (args.containsKey("smsCheck")) dialog.setSmsCheckBox((DialogCheckBox) args.getParcelable("smsCheck"));
        if (args.containsKey("emailCheck")) dialog.setEmailCheckBox((DialogCheckBox) args.getParcelable("emailCheck"));
        if (args.containsKey("inputLayout")) dialog.setInputLayout((DialogInputLayout) args.getParcelable("inputLayout"));
        if (args.containsKey("bottomNote")) dialog.setFooterNote((DialogBottomNote) args.getParcelable("bottomNote"));
        // Boolean options use getBoolean, which returns false when the stored value is missing or
        // of another type.
        if (args.containsKey("linkifyMessage")) dialog.setLinkifyMessage(args.getBoolean("linkifyMessage"));
        if (args.containsKey("dialogIcon")) dialog.setIcon((DialogIcon) args.getParcelable("dialogIcon"));
        if (args.containsKey("dialogTitle")) dialog.setTitle((DialogTitle) args.getParcelable("dialogTitle"));
        if (args.containsKey("touchOutsideEnabled")) dialog.setTouchOutsideEnabled(args.getBoolean("touchOutsideEnabled"));
        if (args.containsKey("dismissEnable")) dialog.setDismissEnabled(args.getBoolean("dismissEnable"));
    }
}
