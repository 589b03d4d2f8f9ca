/*
 * Dagger members injector for PersonalInfoFragment that injects nothing; injectMembers leaves the
 * given instance untouched.
 */
package com.ixrora.ui.user.profile.personal;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class PersonalInfoFragment_MembersInjector implements MembersInjector<PersonalInfoFragment> {
        @Override
        public void injectMembers(PersonalInfoFragment instance) {
        }
    }
