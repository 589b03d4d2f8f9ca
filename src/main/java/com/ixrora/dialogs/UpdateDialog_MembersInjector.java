package com.ixrora.dialogs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class UpdateDialog_MembersInjector implements MembersInjector<UpdateDialog> {
    @Override
    public void injectMembers(UpdateDialog instance) {
    }
}
