package com.ixrora.dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrora.dialogs.component.DialogButton;
import com.ixrora.dialogs.component.DialogIcon;
import com.ixrora.dialogs.component.DialogTitle;

public final class AlertDialogBuilder {
    public final Bundle arguments = new Bundle();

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
        if (message == null) return;
        arguments.putString("message", message);
    }

    @NonNull public final void setNegativeButton(@Nullable final DialogButton negativeButton) {
        arguments.putParcelable("negativeButton", negativeButton);
    }

    @NonNull public final void setPositiveButton(@Nullable final DialogButton positiveButton) {
        arguments.putParcelable("positiveButton", positiveButton);
    }

}
