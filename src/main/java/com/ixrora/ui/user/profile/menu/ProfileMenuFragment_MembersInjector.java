/*
 * Dagger members injector for ProfileMenuFragment that injects nothing; injectMembers leaves the
 * given instance untouched.
 */
package com.ixrora.ui.user.profile.menu;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ProfileMenuFragment_MembersInjector implements MembersInjector<ProfileMenuFragment> {
        @Override
        public void injectMembers(ProfileMenuFragment instance) {
        }
    }
