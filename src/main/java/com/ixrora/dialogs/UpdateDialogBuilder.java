package com.ixrora.dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class UpdateDialogBuilder {
    public final Bundle mArguments = new Bundle();

    @NonNull
    public UpdateDialog build() {
        final UpdateDialog fragment = new UpdateDialog();
        fragment.setArguments(mArguments);
        return fragment;
    }
}
