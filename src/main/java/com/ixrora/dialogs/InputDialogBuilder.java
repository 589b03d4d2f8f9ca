package com.ixrora.dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ixrora.dialogs.component.DialogTitle;

public final class InputDialogBuilder {
    public final Bundle arguments = new Bundle();

    public InputDialogBuilder(@NonNull final DialogTitle dialogTitle) {

        arguments.putParcelable("dialogTitle", dialogTitle);
    }

}
