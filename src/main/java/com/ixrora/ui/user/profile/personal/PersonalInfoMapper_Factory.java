/*
 * Dagger factory holding one ResourceRepository provider. Each get() requests a repository value
 * and wraps it in a new PersonalInfoMapper, and a null provider fails only when get() runs.
 */
package com.ixrora.ui.user.profile.personal;

import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PersonalInfoMapper_Factory implements Factory<PersonalInfoMapper> {
        public final Provider<ResourceRepository> resourceRepository;

        public PersonalInfoMapper_Factory(Provider<ResourceRepository> resourceRepository) {
            this.resourceRepository = resourceRepository;
        }

        @Override
        public final PersonalInfoMapper get() {
            return new PersonalInfoMapper(resourceRepository.get());
        }
    }
