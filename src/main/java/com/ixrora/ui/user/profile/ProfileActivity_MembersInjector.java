/*
 * Dagger members injector for ProfileActivity; the component passes each activity instance to
 * injectMembers.
 */
package com.ixrora.ui.user.profile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
    @Override
    public final void injectMembers(ProfileActivity instance) {
        throw null;
    }
}
