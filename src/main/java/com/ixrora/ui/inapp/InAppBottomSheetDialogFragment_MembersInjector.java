package com.ixrora.ui.inapp;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import java.util.Objects;

@DaggerGenerated
public final class InAppBottomSheetDialogFragment_MembersInjector implements MembersInjector<InAppBottomSheetDialogFragment> {

    @Override
    public final void injectMembers(InAppBottomSheetDialogFragment instance) {
        Objects.requireNonNull(instance);
    }
}
